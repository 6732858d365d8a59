/*
 * Shows a form that creates a new address or edits an existing one, then sends it to the server.
 * onCreate first looks for a MyAddress.DatasBean under the "addressID" intent extra. If one is
 * there, it fills the fields, switches the title, stores the id and sets isNew to false. The save
 * button checks the four fields in order, then calls addAddress or updateAddress on a Retrofit
 * AppApi and closes the screen when the reply counts as success. The province, city and county
 * fields are shared state: they are filled either from the edited bean or from the three-column
 * picker popup, and the save request sends them rather than the shown address text.
 */
package cc.ralvovik.chinacity.userpage.useraddress

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import cc.ralvovik.chinacity.api.AppApi
import cc.ralvovik.chinacity.model.ucenter.CityModel
import cc.ralvovik.chinacity.model.ucenter.address.DefaultState
import cc.ralvovik.chinacity.model.ucenter.address.MyAddress
import cc.ralvovik.chinacity.model.ucenter.address.UpAddressState
import cc.ralvovik.chinacity.utils.AssetReader
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.carbswang.android.numberpickerview.library.NumberPickerView
import cn.weixianyu.xianyushichuang.R

import com.zyyoona7.popup.EasyPopup

import io.reactivex.Observer

import kotlinx.android.synthetic.main.activity_add_user_address.*

class AddUserAddressActivity : AppCompatActivity() {
    // Kept as a field so the Cancel and OK handlers inside the popup can dismiss the same
    // instance; it is null until the region row is first tapped and is replaced on every tap.
    private  var popup: EasyPopup? = null
    // Top bar title: switched to the edit title when an address bean is read, and set back to the
    // add title if reading the extra throws.
    private var title: String="添加地址"
    // Position last settled in the province column; the city column's listener reads it to know
    // whose cities it is scrolling through.
    private var provinceIndex:Int=0
    // The three region values sent on save stay empty until an address is prefilled or the
    // picker's OK button is pressed.
    private var province: String=""
    private var city: String=""
    private var county: String=""
    // Picks between the add request and the update request; it becomes false only after an address
    // bean was taken from the intent.
    private var isNew:Boolean=true
    // Replaced by the bean's id in edit mode; only the update request sends it.
    private var addressId:String="1"
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_user_address)


        // If the extra is absent, the let block is skipped and the screen stays in add mode; if
        // the cast or any prefill step throws, the catch restores the add title.
        try {
            getIntent().getSerializableExtra("addressID")?.let {
                title="编辑地址"
                val bean=it as MyAddress.DatasBean
                et_name.setText(bean.name)
                et_tel.setText(bean.phone)
                province=bean.province
                city=bean.city
                county=bean.county
                // Joins the parts with single spaces, the same format the picker's OK button
                // writes.
                tv_address.setText(province+" "+city+" "+county)
                et_des_publish.setText(bean.address)
                isNew=false
                addressId=bean.id

            }



        }catch (e:Exception){
            title="添加地址"
        }


        // The title is final only after the intent has been read, which is why initTopBar runs
        // after that block.
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this,qtop_title,title)

        // All validation and the network call live in this button's click handler.
        val button_save = qtop_title.addRightTextButton("保存", R.id.tv_title_right)
        button_save.setTextColor(Color.parseColor("#333333"))
        button_save.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val name = et_name.text.toString()
                val tel = et_tel.text.toString()
                val address = tv_address.text.toString()
                val des = et_des_publish.text.toString()
                // The checks run in the order name, phone, region, detail, and only the first one
                // that fails shows its toast.
                if(!name.isEmpty()){
                    // Only the length after trimming is checked, so any 11-character text passes;
                    // "138 0013 800" trims to 12 characters and is rejected.
                    if(tel.trim().length==11){
                        // This is the shown region text, so it is non-empty once an address was
                        // prefilled or the picker was confirmed, even when the county is the
                        // single empty entry.
                        if(!address.isEmpty()){
                            if(!des.isEmpty()){

                                // A new API proxy is created on every save tap.
                                val appApi = RetrofitClient.retrofit.create(AppApi::class.java)

                                if (isNew){

                                    // The leading string constants are fixed request parameters
                                    // repeated in the update and list calls, with the user's open
                                    // id from PrefUtils. The request runs on the IO scheduler, and
                                    // its callbacks run on the main thread so they can show toasts
                                    // and call finish().
                                    appApi.addAddress("192","0","3.2","wxapp","entry","wxapp","address","zh_tcwq","addressAdd",PrefUtils.getOpenId(),name,tel,province,city,county,des,"1")
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(object :Observer<DefaultState> {
                                            override fun onError(e: Throwable) {
                                                Toast.makeText(this@AddUserAddressActivity,"操作失败，稍后再试",Toast.LENGTH_SHORT).show()
                                            }

                                            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

                                            }

                                            override fun onNext(t: DefaultState) {
                                                // Success needs both code "200" and msg "success".
                                                // Any other reply, and any error, shows the same
                                                // failure toast and leaves the form open for another
                                                // try.
                                                if(t.code == "200" && t.msg == "success"){
                                                    Toast.makeText(this@AddUserAddressActivity,"添加成功",Toast.LENGTH_SHORT).show()
                                                    finish()

                                                }else{
                                                    Toast.makeText(this@AddUserAddressActivity,"操作失败，稍后再试",Toast.LENGTH_SHORT).show()
                                                }
                                            }

                                            override fun onComplete() {

                                            }
                                        })
                                }else{
                                    // Uses the same fixed parameters as the add call, but a
                                    // different action string and addressId as the last argument.
                                    appApi.updateAddress("192","0","3.2","wxapp","entry","wxapp","address","zh_tcwq","addressUp",
                                        PrefUtils.getOpenId(),name,tel,province,city,county,des,addressId)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(object :Observer<UpAddressState> {
                                            override fun onError(e: Throwable) {
                                                Toast.makeText(this@AddUserAddressActivity,"操作失败，稍后再试",Toast.LENGTH_SHORT).show()
                                            }

                                            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

                                            }

                                            override fun onNext(t: UpAddressState) {
                                                // The update reply is judged differently from the
                                                // add reply: code "200" and datas equal to 1.
                                                if(t.code == "200" && t.datas==1){
                                                    Toast.makeText(this@AddUserAddressActivity,"编辑成功",Toast.LENGTH_SHORT).show()
                                                    finish()

                                                }else{
                                                    Toast.makeText(this@AddUserAddressActivity,"操作失败，稍后再试",Toast.LENGTH_SHORT).show()
                                                }
                                            }

                                            override fun onComplete() {

                                            }
                                        })
                                }


                            }
                            else{
                                Toast.makeText(this@AddUserAddressActivity,"补全详细地址",Toast.LENGTH_SHORT).show()
                            }

                        }else{
                            Toast.makeText(this@AddUserAddressActivity,"省市区不能为空",Toast.LENGTH_SHORT).show()
                        }


                    }else{
                        Toast.makeText(this@AddUserAddressActivity,"请输入正确的手机号",Toast.LENGTH_SHORT).show()
                    }
                }else{
                    Toast.makeText(this@AddUserAddressActivity,"姓名不能为空",Toast.LENGTH_SHORT).show()

                }

            }

        })

        // Each tap reads and parses city.json from assets again and builds a fresh popup, so every
        // column starts at its first entry.
        ll_city_select.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var provinces: ArrayList<CityModel>?=null
                val json = AssetReader.readAsset(this@AddUserAddressActivity,"city.json")
                // The JSON is a nested list: each CityModel has a name and a cityList of cities,
                // and each city has its own cityList of counties. Gson builds an ArrayList for a
                // List type, which the cast relies on.
                provinces = Gson().fromJson(json,object :TypeToken<List<CityModel>>(){}.getType()) as ArrayList<CityModel>

                val stations = provinces
                val popupBuilder = EasyPopup.create()
                popupBuilder.setContentView(
                    this@AddUserAddressActivity,
                    R.layout.item_bottom_threelines_publish_popup_layout)
                    .setAnimationStyle(R.style.RightTopPopAnim)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.3f)


                // The popup is stored in the field before it is shown, so the buttons wired in
                // initViews can dismiss it through that field.
                popup=popupBuilder
                 .setOnViewListener(object : EasyPopup.OnViewListener {
                // Fills the columns for the first province and its first city and resets all
                // positions to 0; these lookups have no guard, so that province and city must each
                // have a non-empty list in city.json.
                override fun initViews(view: View, popup: EasyPopup) {
                    val cp_content = view.findViewById(R.id.or_picker) as NumberPickerView
                    val cp_content2 = view.findViewById(R.id.or_picker_2) as NumberPickerView
                    val cp_content3 = view.findViewById(R.id.or_picker_3) as NumberPickerView

                    val strings = ArrayList<String>()
                    for (i in stations) {
                        strings.add(i.name)
                    }
                    cp_content.refreshByNewDisplayedValues(strings.toTypedArray())

                    val cityNames = ArrayList<String>()
                    for (i in stations[0].cityList) {
                        cityNames.add(i.name)
                    }
                    cp_content2.refreshByNewDisplayedValues(cityNames.toTypedArray())

                    val countyNames = ArrayList<String>()
                    for (i in stations[0].cityList[0].cityList) {
                        countyNames.add(i.name)
                    }
                    cp_content3.refreshByNewDisplayedValues(countyNames.toTypedArray())

                    cp_content.value = 0
                    cp_content2.value = 0
                    cp_content3.value = 0
                    provinceIndex = 0


                    // When the province column stops, its value selects the province. The city
                    // column is refilled with that province's cities and the county column with
                    // its first city's counties. For example, index 2 shows the cities in
                    // stations[2] and the counties in stations[2].cityList[0].
                    cp_content.setOnScrollListener(object : NumberPickerView.OnScrollListener {
                        override fun onScrollStateChange(picker: NumberPickerView, scrollState: Int) {
                            if (scrollState == NumberPickerView.OnScrollListener.SCROLL_STATE_IDLE) {
                                provinceIndex=picker.value
                                val provinceCities = ArrayList<String>()
                                for (i in stations[picker.value].cityList) {
                                    provinceCities.add(i.name)
                                }
                                cp_content2.refreshByNewDisplayedValues(provinceCities.toTypedArray())

                                // A single empty entry is shown when the first city has no counties
                                var countyArray = arrayOf("")
                                val cityCounties = ArrayList<String>()
                                try {
                                    // If the province has no cities, index 0 throws and the catch
                                    // shows the single empty entry instead.
                                    for (i in stations[picker.value].cityList[0].cityList) {
                                        cityCounties.add(i.name)
                                    }
                                    countyArray = cityCounties.toTypedArray()
                                    cp_content3.refreshByNewDisplayedValues(countyArray)
                                } catch (e: Exception) {
                                    cp_content3.refreshByNewDisplayedValues(countyArray)
                                }

                            }


                        }
                    })


                    // When this column settles, the province is taken from provinceIndex rather
                    // than from the province column itself; for example, province 3 with city 1
                    // lists the counties in stations[3].cityList[1].
                    cp_content2.setOnScrollListener(object : NumberPickerView.OnScrollListener {
                        override fun onScrollStateChange(picker: NumberPickerView, scrollState: Int) {
                            if (scrollState == NumberPickerView.OnScrollListener.SCROLL_STATE_IDLE) {
                                // A single empty entry is shown when the city has no counties
                                var countyArray = arrayOf("")
                                val cityCounties = ArrayList<String>()
                                try {
                                    val cityList = stations[provinceIndex].cityList
                                    for (i in cityList[picker.value].cityList) {
                                        cityCounties.add(i.name)
                                    }
                                    countyArray = cityCounties.toTypedArray()
                                    cp_content3.refreshByNewDisplayedValues(countyArray)
                                } catch (e: Exception) {
                                    cp_content3.refreshByNewDisplayedValues(countyArray)
                                }

                            }
                        }
                    })


                    val tv_cancle = view.findViewById<View>(R.id.tv_close_fotter_popup) as TextView
                    val tv_ok = view.findViewById<View>(R.id.tv_ok_fotter_popup) as TextView
                    tv_cancle.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            this@AddUserAddressActivity.popup!!.dismiss()
                        }

                    })

                    tv_ok.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Takes the text shown in each column, not its index, and writes it
                            // both to the fields sent on save and to the shown address.
                            this@AddUserAddressActivity.popup!!.dismiss()

                            province =  cp_content.getContentByCurrValue()
                            city = cp_content2.getContentByCurrValue()
                            county =cp_content3.getContentByCurrValue()


                            tv_address.setText(province+" "+city+" "+county)
                        }
                    })
                }
            })
                 .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                 .apply()
                // Shown at the bottom of the window with zero offsets, using the tapped row's
                // window.
                popup!!.showAtLocation(v, Gravity.BOTTOM, 0,0)
            }

        })


    }

}
