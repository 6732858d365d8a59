/*
 * Fetches one description record for the county id held in preferences and shows it as a title and
 * field list, an HTML body in a WebView and an image banner. onCreate builds the screen and starts
 * requestDetail. The request runs on an IO thread and delivers on the main thread. onNext either
 * hides the overlay and fills the views through the three setup methods, or hides the progress bar
 * and shows the no-data image. onError does the same. The subscription is kept so onDestroy can
 * dispose it, which stops callbacks from touching views after the activity is gone.
 */
package cc.ralvovik.chinacity.homepage.xianyudes

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.model.homepage.xydes.XyDesModel
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import cn.bingoogolapple.bgabanner.BGABanner
import cn.weixianyu.xianyushichuang.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_xianyudes.*
import java.util.Arrays

class XianyudesActivity : AppCompatActivity() {
    /**
     * Assigned in onSubscribe and null before that, so the safe call in onDestroy also covers a
     * request that never subscribed.
     */
    private var detailDisposable: Disposable? = null

    override fun onDestroy() {
        detailDisposable?.dispose()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xianyudes)
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this, qtop_des_xy, "百科")
        // Runs after setContentView because every callback writes to the synthetic view references
        // of this layout.
        requestDetail()
    }

    private fun setupBanner(xyDesModel: XyDesModel?) {
        try {

            // Each banner item is a URL string that Glide loads, center-cropped, into the item's
            // ImageView.
            banner_xy_des.setAdapter(BGABanner.Adapter<ImageView, String> { _, itemView, model, _ ->
                val options = RequestOptions().centerCrop()
                Glide.with(this@XianyudesActivity).load(model).apply(options).into(itemView)
            })
            val images = ArrayList<String>()
            // If the model, datas or descimgs is null, the !! throws and the catch below returns
            // before the banner receives any data.
            xyDesModel?.datas?.descimgs!!.forEach {
                if (it.contains("http")) {
                    images.add(it)
                } else {
                    // relative paths are served from the image storage host
                    images.add("https://cdn.example/$it")
                }
            }
            banner_xy_des.setData(images, Arrays.asList(""))
            banner_xy_des.setDelegate(BGABanner.Delegate<ImageView, String> { _, _, _, _ -> })
        } catch (e: Exception) {

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(xyDesModel: XyDesModel?) {
        try {
            web_des.isVerticalScrollBarEnabled = false
            val content: String = xyDesModel?.datas?.content!!
            // A plain text replace adds fixed sizing to every image tag. For example, <img
            // src="x"> becomes <img height="230px"; width="90%" src="x">.
            val html: String = content.replace(oldValue = "<img", newValue = "<img height=\"230px\"; width=\"90%\"")

            web_des.loadData(html, "text/html", "UTF-8")
            // Of the two loads, the content from this later one is what stays in the WebView.
            // Passing null as the base URL gives relative links no base.
            web_des.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

            val ws = web_des.settings
            ws.javaScriptEnabled = true

            ws.cacheMode = WebSettings.LOAD_NO_CACHE
            ws.domStorageEnabled = true
            ws.displayZoomControls = false
            web_des.isHorizontalScrollBarEnabled = false//水平不显示小方块
            web_des.isScrollContainer = false
            web_des.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                }
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Builds HomeApi from the shared Retrofit client and passes fixed arguments plus the county id
     * from PrefUtils.
     */
    private fun requestDetail() {
        RetrofitClient.getRetrofit().create(HomeApi::class.java)
                .fetchDescription("192", "0", "3.2", "wxapp", "entry", "wxapp", "county_dictionary", "zh_tcwq", "index", PrefUtils.getCountyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<XyDesModel> {
                    override fun onSubscribe(d: Disposable) {
                        detailDisposable = d
                    }

                    override fun onComplete() {

                    }

                    override fun onNext(xydesModel: XyDesModel) {
                        // Only the string code "200" counts as success. Any other code is treated
                        // like a network error.
                        if (xydesModel.code == "200") {
                            // Hides the overlay that covers the content while loading.
                            rl_zhezhao_xydes.visibility = View.GONE
                            setupCountyInfo(xydesModel)
                            setupWebView(xydesModel)
                            setupBanner(xydesModel)
                        } else {
                            pb_dcontent.visibility = View.GONE
                            iv_nodata.visibility = View.VISIBLE
                        }
                    }

                    override fun onError(e: Throwable) {
                        pb_dcontent.visibility = View.GONE
                        iv_nodata.visibility = View.VISIBLE
                    }
                })
    }

    /**
     * Fills the title and the field views from countyinfo. A null countyinfo throws at the first
     * setTitle call, so the catch leaves every view unchanged.
     */
    private fun setupCountyInfo(xyDesModel: XyDesModel?) {
        try {
            val countyInfo = xyDesModel?.datas?.countyinfo
            // Replaces the title set in onCreate with the county's Chinese name followed by the
            // same suffix.
            qtop_des_xy.setTitle(countyInfo!!.name_zh + "百科")
            tv_title_name_xy.text = countyInfo.name_zh
            tv_1.text = countyInfo.name_zh
            tv_2.text = countyInfo.name_en
            tv_3.text = countyInfo.byname
            tv_4.text = countyInfo.category
            tv_5.text = countyInfo.sheng
            tv_6.text = countyInfo.xia
            tv_7.text = countyInfo.zhudi
            tv_8.text = countyInfo.telquhao
            tv_9.text = countyInfo.quma
            tv_10.text = countyInfo.dili
            tv_11.text = countyInfo.mianji
            tv_12.text = countyInfo.renkou
            tv_13.text = countyInfo.fangyan
            tv_14.text = countyInfo.qihou
            tv_15.text = countyInfo.jingdian
            tv_16.text = countyInfo.chepai
            tv_17.text = countyInfo.xingzheng
            tv_18.text = countyInfo.techan
        } catch (e: Exception) {
        }
    }
}
