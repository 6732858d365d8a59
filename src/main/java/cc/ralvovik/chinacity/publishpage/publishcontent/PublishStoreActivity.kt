/*
 * Runs the form screen for creating or editing a shop-transfer listing: collecting fields, floor,
 * status and payment choices, a map location and photos, then submitting everything through the
 * PublishApi Retrofit service. onCreate fills the form from a "fabueditIID" extra when one is
 * present and sets isEdit, which later chooses between the edit and publish endpoints. Picker
 * popups and the map and photo results write into the views and into the fields longitude,
 * latitude, floorFrom, floorTo and imagePaths. The publish button validates the form, uploads the
 * photos through OssUploader, joins the upload keys into ossKeys and sends the request.
 */
package cc.ralvovik.chinacity.publishpage.publishcontent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import cc.ralvovik.chinacity.api.PublishApi
import cc.ralvovik.chinacity.allcustomadapter.publishpage.PublishHomeImgUpAdapter
import cc.ralvovik.chinacity.model.publishpage.EditState
import cc.ralvovik.chinacity.model.publishpage.PublishCodeModel
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPbInfoModel
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.OssUploader
import cc.ralvovik.chinacity.utils.PrefUtils

import cn.carbswang.android.numberpickerview.library.NumberPickerView
import cn.weixianyu.xianyushichuang.R

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zyyoona7.popup.EasyPopup

import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_publish_store.*

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Acts as its own click listener: onCreate registers this for the three picker rows, the publish
 * button and the location row, and onClick dispatches on the view id.
 */
class PublishStoreActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Handles three request codes, one per source: 58 is the code used with MapSearchActivity in
     * onClick, while 222 and 233 add a photo path to imagePaths and refresh the grid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK pass only when the result code is 58; any other result
        // code, such as a cancel, is dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK && resultCode != 58) {
            return
        }
        when (requestCode) {
            58 -> {
                try {
                    // The map screen returns one "##"-joined string; with no "dingwei" extra the
                    // method returns and the form is left unchanged.
                    var messagestr = data?.extras?.getString("dingwei") ?: return
                    // For "Some Road##116.40##39.90" the items are ["Some Road", "116.40",
                    // "39.90"]; trailing empty pieces are dropped. If fewer than three pieces
                    // remain, items[1] or items[2] throws inside the try, so the address text may
                    // already be set while the coordinates keep their previous values.
                    val items = messagestr.split("##".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    et_address_location.setText(items[0])
                    longitude = items[1]
                    latitude = items[2]
                } catch (e: Exception) {

                }

            }
            222 -> {
                var uri = data!!.data
                var proj = arrayOf(MediaStore.Images.Media.DATA)
                // Resolves the picked content URI to a file path through the MediaStore DATA
                // column; a null cursor ends handling with nothing added.
                var actualimagecursor = contentResolver.query(uri, proj, null, null, null) ?: return
                var actual_image_column_index = actualimagecursor.getColumnIndex(MediaStore.Images.Media.DATA)
                // The path is read only when the cursor has a first row and the column exists;
                // otherwise it is null and the method returns after closing the cursor.
                var img_path = if (actualimagecursor.moveToFirst() && actual_image_column_index >= 0) actualimagecursor.getString(actual_image_column_index) else null
                actualimagecursor.close()
                if (img_path == null) return
                imagePaths.add(img_path)
                imgAdapter.notifyDataSetChanged()
            }
            233 -> {
                //拍照返回
                var extras = data!!.extras
                // Reads the "data" extra as a Bitmap and saves it as a timestamp-named JPEG in the
                // public Pictures directory.
                var bitmap: Bitmap = extras!!.get("data") as Bitmap
                var pathimg = OssUploader.saveBitmap(bitmap, Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).toString() + "/" + System.currentTimeMillis() + ".jpg")
                // An empty path from saveBitmap is treated as a failed save, and no entry is added
                // to the grid.
                if (pathimg != "") {
                    imagePaths.add(pathimg)
                    imgAdapter.notifyDataSetChanged()
                }

            }
        }
    }
    /**
     * One popup slot shared by every picker and by showMessageDialog; the dismiss lambdas read it
     * when clicked, so they always close whichever popup was created last.
     */
    private var popup: EasyPopup ?= null
    private lateinit var imgAdapter: PublishHomeImgUpAdapter
    /**
     * Set only by onCreate when an edit extra is read; it decides whether the publish button calls
     * editHouseRent or publishRentHouse.
     */
    private var isEdit=false
    private lateinit var loadingDialog: QMUITipDialog
    /**
     * Raw picker texts such as "3楼" and "共5层" are sent as separate request fields; they stay empty
     * until the floor picker is confirmed or onCreate fills them from an edit record.
     */
    private var floorFrom=""
    private var floorTo=""

    /**
     * Local file paths of photos still to be uploaded. This list object is passed to the adapter
     * in onCreate, and each change here is followed by notifyDataSetChanged.
     */
    private val imagePaths: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * Coordinates stay at "0" unless the map result or an edit record sets them, and they are sent
     * as-is.
     */
    private var longitude="0"
    private var latitude="0"
    /**
     * Record id sent only by the edit request; onCreate replaces the default with the record's
     * unique_id.
     */
    private var uniqueId="1"
    /**
     * Comma-joined upload keys: prefilled from the record's oss_img in edit mode and rebuilt from
     * the new upload objects on submit.
     */
    private var ossKeys=""
    /**
     * Each picker row opens a bottom popup built from the same pattern; the cancel button only
     * dismisses it, and the confirm button dismisses it and copies the selected text into the
     * matching field.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_publish_syzr_state -> {
                popup = EasyPopup.create()
                        .setContentView(this, R.layout.item_bottom_publish_popup_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener { view, easyPopup ->
                            val orPicker: NumberPickerView = view?.findViewById(R.id.or_picker)!!
                            // Business status options; the chosen label goes into
                            // tv_publish_syzr_state and is sent verbatim as the state field.
                            orPicker.refreshByNewDisplayedValues(arrayOf("营业中", "停业", "关闭", "筹建", "其他"))
                            val tv_close_fotter_popup: TextView = view?.findViewById(R.id.tv_close_fotter_popup)!!
                            val tv_ok_fotter_popup: TextView = view?.findViewById(R.id.tv_ok_fotter_popup)!!
                            tv_close_fotter_popup.setOnClickListener {
                                popup!!.dismiss()
                            }
                            tv_ok_fotter_popup.setOnClickListener {
                                popup!!.dismiss()
                                tv_publish_syzr_state.setText(orPicker.contentByCurrValue)
                            }
                        }
                        .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                        .apply()
                // Shows the popup at the bottom of the window that holds the clicked row.
                popup!!.showAtLocation(v!!, Gravity.BOTTOM, 0, 0)
            }
            R.id.ll_publish_syzr_height -> {
                popup = EasyPopup.create()
                        .setContentView(this, R.layout.item_bottom_twoline_publish_popup_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener { view, easyPopup ->
                            val orPicker: NumberPickerView = view?.findViewById(R.id.or_picker)!!
                            val orPicker2: NumberPickerView = view?.findViewById(R.id.or_picker_2)!!
                            // Current-floor labels run from "-2楼" through "99楼", 101 entries in
                            // total; the second picker offers the building's total floors, from
                            // "共1层" to "共99层".
                            val ceng=arrayOf("-2楼","-1楼","1楼","2楼","3楼","4楼","5楼","6楼","7楼","8楼","9楼","10楼","11楼","12楼","13楼","14楼","15楼","16楼","17楼","18楼","19楼","20楼","21楼","22楼","23楼","24楼","25楼","26楼","27楼","28楼","29楼","30楼","31楼","32楼","33楼","34楼","35楼","36楼","37楼","38楼","39楼","40楼","41楼","42楼","43楼","44楼","45楼","46楼","47楼","48楼","49楼","50楼","51楼","52楼","53楼","54楼","55楼","56楼","57楼","58楼","59楼","60楼","61楼","62楼","63楼","64楼","65楼","66楼","67楼","68楼","69楼","70楼","71楼","72楼","73楼","74楼","75楼","76楼","77楼","78楼","79楼","80楼","81楼","82楼","83楼","84楼","85楼","86楼","87楼","88楼","89楼","90楼","91楼","92楼","93楼","94楼","95楼","96楼","97楼","98楼","99楼")
                            orPicker.refreshByNewDisplayedValues(ceng)
                            orPicker.setValue(2)
                            val ceng2=arrayOf("共1层","共2层","共3层","共4层","共5层","共6层","共7层","共8层","共9层","共10层","共11层","共12层","共13层","共14层","共15层","共16层","共17层","共18层","共19层","共20层","共21层","共22层","共23层","共24层","共25层","共26层","共27层","共28层","共29层","共30层","共31层","共32层","共33层","共34层","共35层","共36层","共37层","共38层","共39层","共40层","共41层","共42层","共43层","共44层","共45层","共46层","共47层","共48层","共49层","共50层","共51层","共52层","共53层","共54层","共55层","共56层","共57层","共58层","共59层","共60层","共61层","共62层","共63层","共64层","共65层","共66层","共67层","共68层","共69层","共70层","共71层","共72层","共73层","共74层","共75层","共76层","共77层","共78层","共79层","共80层","共81层","共82层","共83层","共84层","共85层","共86层","共87层","共88层","共89层","共90层","共91层","共92层","共93层","共94层","共95层","共96层","共97层","共98层","共99层")
                            orPicker2.refreshByNewDisplayedValues(ceng2)
                            orPicker.setValue(2)
                            val tv_close_fotter_popup: TextView = view?.findViewById(R.id.tv_close_fotter_popup)!!
                            val tv_ok_fotter_popup: TextView = view?.findViewById(R.id.tv_ok_fotter_popup)!!
                            tv_close_fotter_popup.setOnClickListener {
                                popup!!.dismiss()
                            }
                            tv_ok_fotter_popup.setOnClickListener {
                                popup!!.dismiss()
                                // Keeps both raw picker values for the request and shows them
                                // joined with "/", for example "3楼/共5层".
                                floorFrom=orPicker.contentByCurrValue
                                floorTo=orPicker2.contentByCurrValue
                                tv_publish_syzr_height.setText(orPicker.contentByCurrValue +"/"+orPicker2.contentByCurrValue)
                            }
                        }
                        .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                        .apply()
                popup!!.showAtLocation(v!!, Gravity.BOTTOM, 0, 0)
            }
            R.id.ll_publish_syzr_pay_type -> {
                popup = EasyPopup.create()
                        .setContentView(this, R.layout.item_bottom_publish_popup_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener { view, easyPopup ->
                            val orPicker: NumberPickerView = view?.findViewById(R.id.or_picker)!!
                            // Rent payment terms, from deposit-one-pay-one through yearly payment;
                            // the label is sent verbatim as the pay-type field.
                            orPicker.refreshByNewDisplayedValues(arrayOf("押一付一", "押一付三", "半年付", "年付"))
                            val tv_close_fotter_popup: TextView = view?.findViewById(R.id.tv_close_fotter_popup)!!
                            val tv_ok_fotter_popup: TextView = view?.findViewById(R.id.tv_ok_fotter_popup)!!
                            tv_close_fotter_popup.setOnClickListener {
                                popup!!.dismiss()
                            }
                            tv_ok_fotter_popup.setOnClickListener {
                                popup!!.dismiss()
                                tv_publish_syzr_pay_type.setText(orPicker.contentByCurrValue)
                            }
                        }
                        .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                        .apply()
                popup!!.showAtLocation(v!!, Gravity.BOTTOM, 0, 0)
            }
            // Reads every field as text, resolves the two price fields, then validates, uploads
            // and submits, in that order.
            R.id.bt_publish_syzr -> {
                var store_title=et_publish_syzr_title.text.toString()
                var store_mj=et_mj_syzr.text.toString()
                var store_mk=et_mk_syzr.text.toString()
                var store_js=et_js_syzr.text.toString()
                var store_cg=et_cg_syzr.text.toString()
                var store_address=et_address_location.text.toString()
                var store_louceng=tv_publish_syzr_height.text.toString()
                var store_tate=tv_publish_syzr_state.text.toString()
                var store_lsjy=et_lsjy_syzr.text.toString()
                var store_price=""
                // A typed rent wins; an empty field with the negotiable box checked becomes "面议";
                // empty with the box unchecked stays "" and fails validation below.
                if (et_publish_syzr_price.text.toString()!=""){
                    store_price=et_publish_syzr_price.text.toString()
                }else{
                    if (rb_publish_price_face_syzr.isChecked){
                        store_price="面议"
                    }
                }
                var store_pay_type=tv_publish_syzr_pay_type.text.toString()
                var store_remain_shenquan=et_syzq_syzr.text.toString()
                // The transfer fee follows the same rule as the rent, with its own text field and
                // negotiable box.
                var store_attorn_money=""
                if (et_publish_syzr_zr_price.text.toString()!=""){
                    store_attorn_money=et_publish_syzr_zr_price.text.toString()
                }else{
                    if (rb_publish_price_face.isChecked){
                        store_attorn_money="面议"
                    }
                }
                var store_des=et_des_publish.text.toString()
                var store_contact_name=et_home_store_name.text.toString()
                var store_contact_tel=et_home_store_tel.text.toString()

                // Used only for the image check in validation. For imagePaths ["a.jpg", "b.jpg"]
                // the loop gives "a.jpg,b.jpg"; an empty list gives "".
                var imgFinalPaths="";
                for(i in 0 until imagePaths.size){
                    if (i==0){
                        imgFinalPaths=imagePaths[i]
                    }else{
                        imgFinalPaths=imgFinalPaths+","+imagePaths[i]
                    }
                }
                // Checks run in form order and report only the first empty field; the floor check
                // reads the displayed text, not floorFrom or floorTo.
                if (store_title==""){
                    showMessageDialog(v!!, "请输入标题")
                }else if (store_mj==""){
                    showMessageDialog(v!!, "请输入面积")
                }else if (store_mk==""){
                    showMessageDialog(v!!, "请输入面宽")
                }else if (store_js==""){
                    showMessageDialog(v!!, "请输入进深")
                }else if (store_cg==""){
                    showMessageDialog(v!!, "请输入层高")
                }else if (store_address==""){
                    showMessageDialog(v!!, "请输入地址")
                }else if (store_louceng==""){
                    showMessageDialog(v!!, "请选择楼层")
                }else if (store_tate==""){
                    showMessageDialog(v!!, "请选择状态")
                }else if (store_lsjy==""){
                    showMessageDialog(v!!, "请输入历史经营")
                }else if (store_price==""){
                    showMessageDialog(v!!, "请输入租金")
                }else if (store_pay_type==""){
                    showMessageDialog(v!!, "请选择交租方式")
                }else if (store_remain_shenquan==""){
                    showMessageDialog(v!!, "请输入剩余租期")
                }else if (store_attorn_money==""){
                    showMessageDialog(v!!, "请输入转让费")
                }else if (store_des==""){
                    showMessageDialog(v!!, "请输入相关描述")
                }else if( store_contact_name==""){
                    showMessageDialog(v!!, "请输入联系人名称")
                }else if (store_contact_tel.toString().length!=11){
                    showMessageDialog(v!!, "请输入正确的手机号")
                }else if (imgFinalPaths == "" && ossKeys == ""){
                    showMessageDialog(v!!, "请上传至少一张图片")
                } else {
                    // Builds the upload object names for imagePaths, uploads the files under those
                    // names, and then joins the names into ossKeys.
                    val objects = OssUploader.buildImagePaths(this, imagePaths, "images")
                    OssUploader.uploadImages(this, imagePaths, "images", objects)
                    // ossKeys is assigned only inside this loop, so an empty objects list leaves
                    // the keys loaded in onCreate in place, while a non-empty list replaces them.
                    for(i in 0 until objects.size){
                        if (i==0){
                            ossKeys=objects[i]
                        }else{
                            ossKeys=ossKeys+","+objects[i]
                        }
                    }
                    // A new Retrofit client is built on each submit; the base URL comes from the
                    // "chinacity.server" system property, with a built-in default, and Gson and
                    // RxJava2 adapters are added.
                    var APIStoreImp=Retrofit.Builder()
                            .baseUrl(System.getProperty("chinacity.server", "https://www.shop-portal.example/app/index.php/"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build().create(PublishApi::class.java)
                    //发布申请
                    if (isEdit){
                        // Positional arguments whose order must match PublishApi.editHouseRent;
                        // the record id goes in uniqueId, and user and open ids are read from
                        // PrefUtils when the call is made.
                        APIStoreImp.editHouseRent("192","0","3.2","wxapp","entry","wxapp","my_xinxi","zh_tcwq","storefront","edit",uniqueId,PrefUtils.getUserId(),store_title,store_contact_name,store_contact_tel,PrefUtils.getOpenId(),floorFrom,floorTo,store_attorn_money,store_remain_shenquan,store_price,store_lsjy,store_mj,store_pay_type,store_des,store_address,longitude,latitude,store_mk,store_cg,store_js,ossKeys,store_tate)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : Observer<EditState> {
                                    // The request runs on the io scheduler and its callbacks on
                                    // the main thread, so the dialog and toasts can be touched
                                    // here.
                                    override fun onError(e: Throwable) {
                                        loadingDialog.dismiss()
                                        Toast.makeText(this@PublishStoreActivity, "操作失败，稍后重试", Toast.LENGTH_SHORT).show()
                                    }

                                    // The loading dialog is shown when the request starts and is
                                    // closed by onError or onComplete.
                                    override fun onSubscribe(d: Disposable) {
                                        loadingDialog.show()
                                    }

                                    override fun onComplete() {
                                        loadingDialog.dismiss()
                                    }

                                    // The server message is always shown; only code "200" awards
                                    // integral and closes the screen, and any other code leaves
                                    // the form open for another try.
                                    override fun onNext(t: EditState) {
                                        Toast.makeText(this@PublishStoreActivity, t.msg, Toast.LENGTH_SHORT).show()
                                        if (t.code=="200"){
                                            CommonUtils.updateIntegral(this@PublishStoreActivity,"8")
                                            finish()
                                        }

                                    }

                                })
                    }else{
                        // Positional arguments whose order must match PublishApi.publishRentHouse;
                        // there is no record id here.
                        APIStoreImp.publishRentHouse("192","0","3.2","wxapp","entry","wxapp","fabu","zh_tcwq","6",PrefUtils.getUserId(),store_title,store_contact_name,store_contact_tel,PrefUtils.getOpenId(),floorFrom,floorTo,store_attorn_money,store_remain_shenquan,store_price,store_lsjy,store_mj,store_pay_type,store_des,store_address,longitude,latitude,store_mk,store_cg,store_js,ossKeys,store_tate)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : Observer<PublishCodeModel> {
                                    override fun onError(e: Throwable) {
                                        loadingDialog.dismiss()
                                        Toast.makeText(this@PublishStoreActivity, "操作失败，稍后重试", Toast.LENGTH_SHORT).show()
                                    }

                                    override fun onSubscribe(d: Disposable) {
                                        loadingDialog.show()
                                    }

                                    override fun onComplete() {
                                        loadingDialog.dismiss()
                                    }

                                    // Success requires both code "200" and datas equal to 1; only
                                    // then is integral awarded, the "publishInfo" flag saved and
                                    // the screen closed.
                                    override fun onNext(t: PublishCodeModel) {
                                        Toast.makeText(this@PublishStoreActivity, t.msg, Toast.LENGTH_SHORT).show()
                                        if (t.code=="200"&&t.datas==1){
                                            CommonUtils.updateIntegral(this@PublishStoreActivity,"8")
                                            //发布成功
                                            PrefUtils.saveString("publishInfo","newinfo")
                                            finish()
                                        }
                                    }

                                })
                    }
                }
            }
            R.id.rl_location_publish -> {
                // Request code 58 routes the returned location to the first branch of
                // onActivityResult.
                startActivityForResult(Intent(this@PublishStoreActivity,MapSearchActivity::class.java),58)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_store)
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this, qbar_publish_syzr,"生意转让")
        var loadingBuilder = QMUITipDialog.Builder(this)
        loadingBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        loadingBuilder.setTipWord("正在发布")
        // Built before any request can start, because the submit callbacks use the lateinit
        // loadingDialog.
        loadingDialog = loadingBuilder.create()
        // The cast throws when the "fabueditIID" extra is absent. The catch then leaves the screen
        // in new-post mode. If a later field throws instead, the fields set before it stay filled,
        // and the screen stays in edit mode.
        try {
            var bd = intent.getSerializableExtra("fabueditIID") as MyPbInfoModel.DatasBean
            uniqueId=bd.unique_id
            isEdit=true
            et_publish_syzr_title.setText(bd.title)
            et_mj_syzr.setText(bd.mianji)
            et_mk_syzr.setText(bd.width)
            et_js_syzr.setText(bd.depth)
            et_cg_syzr.setText(bd.height)
            et_address_location.setText(bd.address)
            // The edit record's two floor values are shown joined with no separator, unlike the
            // "/" used after the picker is confirmed.
            tv_publish_syzr_height.setText(bd.louceng_1 + bd.louceng_2)
            floorFrom=bd.louceng_1
            floorTo=bd.louceng_2
            tv_publish_syzr_state.setText(bd.state)
            et_lsjy_syzr.setText(bd.management)
            // A stored amount that contains "面议" checks the negotiable box and leaves the amount
            // field empty.
            if (bd.mouth_zujin.contains("面议")) {
                rb_publish_price_face_syzr.isChecked = true
            } else {
                et_publish_syzr_price.setText(bd.mouth_zujin)
            }
            tv_publish_syzr_pay_type.setText(bd.zujin)
            et_syzq_syzr.setText(bd.lease_term)

            if (bd.attorn_money.contains("面议")) {
                rb_publish_price_face.isChecked = true
            } else {
                et_publish_syzr_zr_price.setText(bd.attorn_money)
            }
            et_des_publish.setText(bd.body)
            // Set here because the description watcher is added only after this block, so the
            // setText above does not update the counter.
            tv_publish_home_sell_des_number.setText("${bd.body.length}/200")

            et_home_store_name.setText(bd.name)
            et_home_store_tel.setText(bd.phone)
            longitude=bd.longs
            latitude=bd.lat
            // Joins the record's upload keys with commas, for example ["k1", "k2"] into "k1,k2",
            // so an edit with no new photos passes the image check.
            for(i in 0 until bd.oss_img.size){
                if (i==0){
                    ossKeys=bd.oss_img[i]
                }else{
                    ossKeys=ossKeys+","+bd.oss_img[i]
                }
            }
        }catch (e:Exception){

        }


        // Moves the cursor to the end of any prefilled title.
        et_publish_syzr_title.setSelection(et_publish_syzr_title.text.length)
        et_des_publish.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current description length out of 200, for example "37/200".
                tv_publish_home_sell_des_number.setText("${s!!.length}/200")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        ll_publish_syzr_height.setOnClickListener(this)
        ll_publish_syzr_state.setOnClickListener(this)
        ll_publish_syzr_pay_type.setOnClickListener(this)
        bt_publish_syzr.setOnClickListener(this)
        rl_location_publish.setOnClickListener(this)
        //面议租金模块判定
        et_publish_syzr_price.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing any rent unchecks the negotiable box, and checking the box clears the
                // text; clearing fires this watcher with length 0, so the box is not unchecked
                // again.
                if (s!!.length>0){
                    rb_publish_price_face_syzr.isChecked=false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        rb_publish_price_face_syzr.setOnCheckedChangeListener { buttonView, isChecked ->
            if (rb_publish_price_face_syzr.isChecked){
                et_publish_syzr_price.setText("")
            }
        }
        //面议转让费 模块判定
        et_publish_syzr_zr_price.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Gives the transfer fee the same mutual exclusion with its negotiable box as the
                // rent has.
                if (s!!.length>0){
                    rb_publish_price_face.isChecked=false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        rb_publish_price_face.setOnCheckedChangeListener { buttonView, isChecked ->
            if (rb_publish_price_face.isChecked){
                et_publish_syzr_zr_price.setText("")
            }
        }
        //图片展示模块
        rc_imgur_store.layoutManager = GridLayoutManager(this, 4)
        // The grid adapter gets this activity and the same imagePaths list that onActivityResult
        // and removeImage change.
        imgAdapter = PublishHomeImgUpAdapter(this, this, imagePaths,6)
        rc_imgur_store.adapter = imgAdapter
    }
    /**
     * Shows a one-button notice in the center of the window that holds pv; the two-button row is
     * hidden, and the single button only dismisses it.
     */
    private fun showMessageDialog(pv: View, messagestr: String) {
        popup = EasyPopup.create()
                .setContentView(this, R.layout.item_pop_dialog_layout)
                .setAnimationStyle(R.style.RightTopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f)
                .setOnViewListener { view, easyPopup ->
                    val tv_title_dialog: TextView = view?.findViewById(R.id.tv_title_dialog)!!
                    val tv_content_dialog: TextView = view?.findViewById(R.id.tv_content_dialog)!!
                    val ll_bt_two: LinearLayout = view?.findViewById(R.id.ll_bt_two)!!
                    val tv_button_1: TextView = view?.findViewById(R.id.tv_button_1)!!
                    val tv_button_2: TextView = view?.findViewById(R.id.tv_button_2)!!
                    val ll_button_one: LinearLayout = view?.findViewById(R.id.ll_button_one)!!
                    val tv_button: TextView = view?.findViewById(R.id.tv_button)!!
                    ll_bt_two.visibility = View.GONE
                    tv_button.text = "确定"
                    tv_title_dialog.text = "提示"
                    tv_content_dialog.text = messagestr
                    tv_button.setOnClickListener {
                        popup!!.dismiss()
                    }
                }
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .apply()
        popup!!.showAtLocation(pv, Gravity.CENTER, 0, 0)
    }
    /**
     * Public so the photo grid can drop an entry; position must be a valid index into imagePaths,
     * or removeAt throws.
     */
    fun removeImage(position: Int){
        imagePaths.removeAt(position)
        imgAdapter.notifyDataSetChanged()
    }
}
