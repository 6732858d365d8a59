/*
 * Loads an order summary for the OrderInfo passed in the "orderId" extra, then lets the user
 * submit that order. A createOrder request is sent from onCreate and again from every onResume, so
 * returning from the address screen reloads the summary with the current default address.
 * bindOrderInfo fills the views from the response and attaches the submit listener, which sends
 * submitOrder and closes the activity on success. Every subscription goes into one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package cc.ralvovik.chinacity.homepage.qiandao

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Toast
import cc.ralvovik.chinacity.api.AppApi
import cc.ralvovik.chinacity.model.homepage.qiandao.OrderInfo
import cc.ralvovik.chinacity.model.ucenter.address.OrderInfoModel
import cc.ralvovik.chinacity.model.ucenter.address.OrderStateModel
import cc.ralvovik.chinacity.userpage.useraddress.UserAddressActivity
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import cn.weixianyu.xianyushichuang.R
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUITopBar
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_order.*

class OrderActivity : AppCompatActivity(), View.OnClickListener {

    // Set only in onCreate from the intent extra. A null value makes requestCreateOrder throw at
    // orderInfo!!.
    var orderInfo: OrderInfo? = null
        private set

    private val disposables = CompositeDisposable()

    override fun onClick(v: View?) {
        // Only the address row's id triggers navigation. Clicks on any other registered view do
        // nothing here.
        if (v!!.id == R.id.ll_order_address) {
            Toast.makeText(this,"添加或设置默认地址后返回",Toast.LENGTH_SHORT).show()
            // This replaces the activity's own intent. The order data survives because onResume
            // reads the orderInfo field, not the intent.
            intent = Intent(this, UserAddressActivity::class.java)
            startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order)
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this,findViewById<QMUITopBar>(R.id.topbar_order_do),"订单填写")
        tv_address.setOnClickListener(this)
        ll_order_address.setOnClickListener(this)
        try {
            // A wrong extra type, or a null that makes requestCreateOrder throw, is caught here
            // and shown as a toast.
            orderInfo = intent.getSerializableExtra("orderId") as OrderInfo?
            requestCreateOrder(orderInfo)
        }catch (e:Exception){
            Toast.makeText(this,"操作失败，稍后再试",Toast.LENGTH_SHORT).show()
        }
    }

    // onResume also runs right after onCreate, so on first launch createOrder is sent twice.
    override fun onResume() {
        super.onResume()
        requestCreateOrder(orderInfo)
    }

    override fun onDestroy() {
        // Disposing the subscriptions stops pending responses from touching the views of a
        // destroyed activity.
        disposables.clear()
        super.onDestroy()
    }
    private fun requestCreateOrder(orderInfo: OrderInfo?) {
        val api = RetrofitClient.getRetrofit().create(AppApi::class.java)
        // Product id, points and item count come from orderInfo. The other strings are sent as
        // they are.
        api.getOrderInfo("192", "0", "3.2",
            "wxapp","entry", "wxapp","pointsmall",
            "zh_tcwq","createOrder", PrefUtils.getOpenId(),
            PrefUtils.getUserId(),orderInfo!!.productId,
            orderInfo.point,orderInfo.numItem,"1"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OrderInfoModel> {
                override fun onSubscribe(d: Disposable) { disposables.add(d) }
                override fun onNext(model: OrderInfoModel) {
                    // A non-200 code and a network error show the same toast, which asks the user
                    // to add and set a default address.
                    if (model.code == "200") {
                        bindOrderInfo(model)
                    } else {
                        Toast.makeText(this@OrderActivity,
                            "操作失败，请确认已添加收获地址且设置默认后再试",
                            Toast.LENGTH_SHORT).show()
                    }
                }
                override fun onError(e: Throwable) {
                    Toast.makeText(this@OrderActivity,
                        "操作失败，请确认已添加收获地址且设置默认后再试",
                        Toast.LENGTH_SHORT).show()
                }
                override fun onComplete() { }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun bindOrderInfo(model: OrderInfoModel) {
        try {
            // The unit points come from orderInfo, but the quantity and total come from the server
            // response.
            tv_address.text = model.datas.address
            tv_title_order.text = model.datas.product.name
            tv_source.text = ""+orderInfo!!.point
            tv_num.text = "X" + model.datas.qty
            tv_total_source.text = "总计：" + model.datas.pointtotal +"积分"
            tv_to_do_order.text = "结算("+model.datas.qty+")"

            // The image loads only if the first thumb contains "http". Otherwise a placeholder is
            // shown. An empty images list throws, which aborts the rest of the binding, so the
            // submit listener is not attached.
            if (model.datas.product.images.get(0).thumb.contains("http")) {
                Glide.with(this).load(
                    model.datas.product.images.get(0).thumb
                ).into(nim_thumb_order)
            }else{
                nim_thumb_order.setImageResource(R.drawable.errorpic)
            }
            tv_name_tel.visibility = View.VISIBLE
            tv_name_tel.text = model.datas.consignee + "  " + model.datas.tel

            // Each call replaces the listener, so the button always submits the latest loaded
            // model.
            tv_to_do_order.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                        val api =
                            RetrofitClient.getRetrofit().create(AppApi::class.java)
                    // The product id and quantity come from the server response, and the points
                    // come from orderInfo.
                    val productId = model.datas.product_id
                    val point = orderInfo!!.point
                        api.getOrderState("192", "0",
                            "3.2",
                            "wxapp","entry",
                            "wxapp","pointsmall",
                            "zh_tcwq","submitOrder",
                            PrefUtils.getOpenId(), PrefUtils.getUserId(),productId,
                            point,
                            model.datas.qty, "1"
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<OrderStateModel> {
                                override fun onSubscribe(d: Disposable) {
                                    disposables.add(d)
                                }

                                override fun onNext(models: OrderStateModel) {
                                    // A code equal to 200.0 means success: the server message is
                                    // shown and the activity closes. A code equal to "400" shows
                                    // the server message and keeps the screen open. Anything else
                                    // shows a generic failure toast.
                                    if (models.code == 200.0) {
                                        Toast.makeText(
                                            this@OrderActivity,
                                            models.msg,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        finish()
                                    } else if (models.code == "400") {
                                        Toast.makeText(
                                            this@OrderActivity,
                                            models.msg,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        Toast.makeText(
                                            this@OrderActivity,
                                            "操作失败，稍后再试",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    Toast.makeText(
                                        this@OrderActivity,
                                        "操作失败，稍后再试",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                                override fun onComplete() {
                                }
                            })
                }
            })
        } catch (e: Exception) {
        }
    }
}
