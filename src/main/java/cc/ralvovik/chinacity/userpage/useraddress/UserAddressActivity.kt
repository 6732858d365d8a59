/*
 * Lists the user's saved addresses and opens the add screen. loadAddresses requests the list for
 * the current open id off the main thread. On code "200" with at least one entry, it passes the
 * reply to showAddresses, which builds a new MyAddressAdapter over that list. The list is
 * requested in both onCreate and onResume, and every subscription goes into one
 * CompositeDisposable that onDestroy clears.
 */
package cc.ralvovik.chinacity.userpage.useraddress

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.MyAddressAdapter
import cc.ralvovik.chinacity.api.AppApi
import cc.ralvovik.chinacity.model.ucenter.address.MyAddress
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.weixianyu.xianyushichuang.R

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_user_address.*

class UserAddressActivity : AppCompatActivity() {
    // Swapped for the reply's list on each successful load, so removeAddress always edits the list
    // the current adapter was given.
    private var addresses: ArrayList<MyAddress.DatasBean> = ArrayList()
    private var adapter: MyAddressAdapter?=null
    // Collects every list request so onDestroy can cancel any still running.
    private val disposables = CompositeDisposable()

    private fun loadAddresses(){
        val appApi = RetrofitClient.retrofit.create(AppApi::class.java)
        appApi.getAddressList("192","0","3.2","wxapp","entry","wxapp","address","zh_tcwq","addressList", PrefUtils.getOpenId())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :Observer<MyAddress> {
                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(t: MyAddress) {
                    // A reply with no entries is ignored, and whatever rows were shown before stay
                    // on screen.
                    if (t.code == "200" && t.datas.size>0){
                        showAddresses(t)
                    }
                }

                override fun onComplete() {

                }
            })
    }


    // Removes by position and redraws the whole list; an empty list is left untouched.
    fun removeAddress(index:Int){
        if (addresses.size>0){
            addresses.removeAt(index)
            adapter?.notifyDataSetChanged()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_address)
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this,qtop_address,"地址管理")

        ll_add_address.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(this@UserAddressActivity,AddUserAddressActivity::class.java))
            }
        })
        loadAddresses()


    }

    override fun onResume() {
        super.onResume()

        // onResume also runs right after onCreate, and it fetches the list again when the user
        // returns from the add or edit screen.
        loadAddresses()

    }

    override fun onDestroy() {
        // Disposing pending requests keeps their callbacks from reaching views after the activity
        // is destroyed.
        disposables.clear()
        super.onDestroy()
    }



    private fun showAddresses(address: MyAddress) {
        try {
            // If this cast or the adapter setup throws, the catch keeps the previous list and
            // adapter.
            addresses = address.datas as ArrayList<MyAddress.DatasBean>
            adapter = MyAddressAdapter(this@UserAddressActivity,addresses,this)
            rcy_address.layoutManager = LinearLayoutManager(this@UserAddressActivity)
            rcy_address.adapter = adapter

        } catch (e: Exception) {

        }
    }

}
