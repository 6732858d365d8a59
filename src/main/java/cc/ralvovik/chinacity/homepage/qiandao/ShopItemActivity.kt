/*
 * Shows one points-mall item and lets the user pick a quantity to redeem it. onCreate reads the
 * item id and calls loadItem, whose response goes to bindItemDetail. When type is "1",
 * bindItemDetail fills the header views and renders the HTML introduction. Otherwise
 * loadItemByType makes a second request, and bindContentDetail lists key/content rows instead.
 * Each binder wires the button to a popup with its own quantity counter. The two popup variants
 * share itemId and purchasePopup, which their confirm handlers dismiss.
 */
package cc.ralvovik.chinacity.homepage.qiandao

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.TextView
import android.widget.Toast

import cc.ralvovik.chinacity.R
import cc.ralvovik.chinacity.api.AppApi
import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.model.homepage.qiandao.OrderInfo
import cc.ralvovik.chinacity.model.homepage.qiandao.ShopContent
import cc.ralvovik.chinacity.model.homepage.qiandao.ShopContentObject
import cc.ralvovik.chinacity.model.ucenter.address.OrderStateModel
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import com.bumptech.glide.Glide
import com.zyyoona7.popup.EasyPopup

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_shop_item.*

class ShopItemActivity : AppCompatActivity() {

    // Set once in onCreate from the intent extra. Used for the second fetch and sent in both order
    // payloads.
    private var itemId: String = ""
    // Holds the most recently built popup. Both showPurchasePopup and showContentPurchasePopup
    // assign it before showing, so a confirm tap can dismiss the popup through this field.
    private var purchasePopup: EasyPopup? = null

    // Returns "" until onCreate has stored the extra.
    fun getItemId(): String {
        return itemId
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadDescription(description: String) {
        // A fully transparent ARGB colour lets the layout behind the web view show through the
        // description.
        wb_item_des.setBackgroundColor(Color.parseColor("#00000000"))
        // With a null base URL, relative links or image paths in the description markup have no
        // page address to resolve against.
        wb_item_des.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null)
        val wsetting: WebSettings = wb_item_des.getSettings()
        // Enabling JavaScript and DOM storage lets scripts in the server-supplied HTML run.
        // LOAD_NO_CACHE makes the view fetch its resources fresh each time.
        wsetting.javaScriptEnabled = true
        wsetting.cacheMode = WebSettings.LOAD_NO_CACHE
        wsetting.domStorageEnabled = true

        // ItemWebChromeClient has no overrides, so this behaves like a plain WebChromeClient.
        wb_item_des.webChromeClient = ItemWebChromeClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(cn.weixianyu.xianyushichuang.R.layout.activity_shop_item)
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this, qtop_shop_content, "积分兑换")

        // The `as String` cast throws when the extra is absent, so the activity needs an "itemId"
        // string extra to start.
        itemId = intent.getStringExtra("itemId") as String
        loadItem(itemId)
    }

    @SuppressLint("CheckResult")
    private fun loadItem(id: String) {
        // The request runs on the IO scheduler, and its result is delivered on the main thread so
        // bindItemDetail can touch views directly.
        val requastClass = RetrofitClient.getRetrofit().create(HomeApi::class.java)
        // The positional values are passed unchanged. Only the last three vary: the stored open
        // id, the stored user id and the item id.
        requastClass.fetchShopContent(
            "192",
            "0",
            "3.2",
            "wxapp",
            "entry",
            "wxapp",
            "pointsmall",
            "zh_tcwq",
            "show",
            PrefUtils.getOpenId(),
            PrefUtils.getUserId(),
            id
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ShopContentObject> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

                // Only code "200" is bound. Other codes, and errors (onError is empty), leave the
                // screen with its layout defaults.
                override fun onNext(t: ShopContentObject) {
                    if (t.code == "200") {
                        bindItemDetail(t)
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun bindItemDetail(item: ShopContentObject) {
        // Any exception stops binding where it happens, with nothing reported. Views set before
        // that point keep their new values.
        try {
            // Type "1" means the introduction is HTML. Any other type goes to loadItemByType,
            // which only acts on "0".
            if (item.datas.type == "1") {
                // A non-string introduction fails this cast and jumps to the catch before any view
                // is filled.
                val content: String = item.datas.introduction as String
                ll_open_more.visibility = View.GONE
                wb_item_des.visibility = View.VISIBLE

                // A thumb containing "http" anywhere is loaded as is. Otherwise it is appended to
                // a fixed host prefix, so "img/a.jpg" becomes prefix plus "img/a.jpg". An empty
                // images list throws here and ends binding.
                if ((item.datas.images[0].thumb).contains("http")) {
                    Glide.with(this)
                        .load(item.datas.images[0].thumb)
                        .into(iv_thumb_shop)
                } else {
                    Glide.with(this)
                        .load("https://media-storage.example/" + item.datas.images[0].thumb)
                        .into(iv_thumb_shop)
                }
                tv_title_shop.setText(item.datas.name)
                // The point string is shown as text, so "50" displays "50积分".
                tv_num_shop.setText(item.datas.point + "积分")
                tv_shop_des.setText("商品详情：" + item.datas.description)
                // The whole response is handed over, so the popup reads point and reserve from it
                // when it is built.
                tv_bt_signup.setOnClickListener(View.OnClickListener { v ->
                    showPurchasePopup(item, v)
                })

                loadDescription(content)
            } else {
                // The second request uses the same stored item id.
                loadItemByType(this.itemId, item.datas.type)
            }

        } catch (e: Exception) {

        }

    }

    private
    fun showPurchasePopup(item: ShopContentObject, view: View) {
        // The popup keeps a quantity starting at 1 and shows quantity times the unit points. With
        // point "50" and quantity = 3 it shows "150积分".
        val popup = EasyPopup.create()
        // Each call builds a new popup whose listener creates a fresh quantity. The click lambdas
        // capture that quantity, so it is not carried over between popups.
        popup.setContentView(this, cn.weixianyu.xianyushichuang.R.layout.item_cut_source_layout)
            .setAnimationStyle(cn.weixianyu.xianyushichuang.R.style.RightTopPopAnim)
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(true)
            .setDimValue(0.3f)
            .setOnViewListener { holder, popup ->
                var quantity = 1
                // point must be an integer string, because toInt throws on values such as "50.5".
                val unitPoints: Int = item.datas.point.toInt()
                var totalPoints: Int = quantity * unitPoints
                holder.findViewById<TextView>(R.id.tv_num_need).setText(totalPoints.toString() + "积分")
                holder.findViewById<TextView>(R.id.tv_num_cut)
                    .setOnClickListener(View.OnClickListener {
                        // A decrement is allowed only while the result stays at least 1. At
                        // quantity 1 the toast appears and nothing changes.
                        if (quantity - 1 > 0) {
                            quantity -= 1
                            totalPoints = quantity * unitPoints
                            holder.findViewById<TextView>(R.id.tv_num_need)
                                .setText(totalPoints.toString() + "积分")
                            // The number view is written only on a change, so its first value
                            // comes from the layout.
                            holder.findViewById<TextView>(R.id.number).setText(quantity.toString())
                        } else {
                            Toast.makeText(this, "最小个数不能为0", Toast.LENGTH_SHORT).show()
                        }
                    })
                holder.findViewById<TextView>(R.id.tv_num_add)
                    .setOnClickListener(View.OnClickListener {
                        // An increment is accepted only while quantity + 1 is below reserve. With
                        // reserve 5, the largest quantity reached is 4.
                        if (quantity + 1 < item.datas.reserve.toInt()) {
                            quantity += 1
                            totalPoints = quantity * unitPoints
                            holder.findViewById<TextView>(R.id.tv_num_need)
                                .setText(totalPoints.toString() + "积分")
                            holder.findViewById<TextView>(R.id.number).setText(quantity.toString())
                        } else {
                            Toast.makeText(this, "不能超过库存上限", Toast.LENGTH_SHORT).show()
                        }
                    })
                holder.findViewById<TextView>(R.id.tv_to_get_item)
                    .setOnClickListener(View.OnClickListener {
                        try {
                            // The cost is recomputed from quantity and unitPoints rather than read
                            // from totalPoints. The value is the same.
                            val need = quantity * unitPoints
                            // The balance stored under "sourceIID" defaults to "0", and ".00" is
                            // stripped before parsing, so "120.00" becomes 120. A value like
                            // "120.50" fails toInt, and the catch drops the tap silently.
                            val have =
                                PrefUtils.getString2("sourceIID", "0").replace(".00", "").toInt()

                            // At 50 points per unit, quantity 3 needs 150. Against a balance of
                            // 120, the toast shows and the popup stays open.
                            if (need > have) {
                                Toast.makeText(this, "积分不足", Toast.LENGTH_SHORT).show()
                                return@OnClickListener
                            }
                            // The throw happens only when the field is null. The catch then skips
                            // navigation.
                            purchasePopup?.dismiss() ?: throw NullPointerException()
                            // This replaces the activity's own intent property, so later reads of
                            // intent in this activity return the OrderActivity intent.
                            intent = Intent(this, OrderActivity::class.java)
                            // The order details go to OrderActivity under the key "orderId".
                            // Nothing is submitted to the server from this handler.
                            val orderObj = OrderInfo(itemId, unitPoints.toString(), quantity.toString(), "1")
                            intent.putExtra("orderId", orderObj)
                            startActivity(intent)
                        } catch (e: Exception) {
                        }
                    })

            }
            .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        // The built popup is stored before it is shown, so the confirm handlers can reach it
        // through purchasePopup.
        purchasePopup = popup.apply()
        purchasePopup!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    private
    // Uses the same counter and limits as showPurchasePopup. Confirming submits the order
    // directly, with no local balance check.
    fun showContentPurchasePopup(item: ShopContent, view: View) {
        val popup = EasyPopup.create()
        popup.setContentView(this, cn.weixianyu.xianyushichuang.R.layout.item_cut_source_layout)
            .setAnimationStyle(cn.weixianyu.xianyushichuang.R.style.RightTopPopAnim)
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(true)
            .setDimValue(0.3f)
            .setOnViewListener { holder, popup ->
                var quantity = 1
                val unitPoints: Int = item.datas.point.toInt()
                var totalPoints: Int = quantity * unitPoints
                holder.findViewById<TextView>(R.id.tv_num_need).setText(totalPoints.toString() + "积分")
                holder.findViewById<TextView>(R.id.tv_num_cut)
                    .setOnClickListener(View.OnClickListener {
                        if (quantity - 1 > 0) {
                            quantity -= 1
                            totalPoints = quantity * unitPoints
                            holder.findViewById<TextView>(R.id.tv_num_need)
                                .setText(totalPoints.toString() + "积分")
                            holder.findViewById<TextView>(R.id.number).setText(quantity.toString())
                        } else {
                            Toast.makeText(this, "最小个数不能为0", Toast.LENGTH_SHORT).show()
                        }
                    })
                holder.findViewById<TextView>(R.id.tv_num_add)
                    .setOnClickListener(View.OnClickListener {
                        // The same reserve bound applies: with reserve 5, the quantity stops at 4.
                        if (quantity + 1 < item.datas.reserve.toInt()) {
                            quantity += 1
                            totalPoints = quantity * unitPoints
                            holder.findViewById<TextView>(R.id.tv_num_need)
                                .setText(totalPoints.toString() + "积分")
                            holder.findViewById<TextView>(R.id.number).setText(quantity.toString())
                        } else {
                            Toast.makeText(this, "不能超过库存上限", Toast.LENGTH_SHORT).show()
                        }
                    })
                holder.findViewById<TextView>(R.id.tv_to_get_item)
                    .setOnClickListener(View.OnClickListener {
                        // A new request is created on every confirm tap, so repeated taps submit
                        // repeated orders.
                        val request =
                            RetrofitClient.getRetrofit().create(AppApi::class.java)

                        // The "submitOrder" action sends the item id, unit points and quantity,
                        // followed by "0" as its last value.
                        request.getOrderState(
                            "192",
                            "0",
                            "3.2",
                            "wxapp",
                            "entry",
                            "wxapp",
                            "pointsmall",
                            "zh_tcwq",
                            "submitOrder",
                            PrefUtils.getOpenId(),
                            PrefUtils.getUserId(),
                            itemId,
                            unitPoints.toString(),
                            quantity.toString(),
                            "0"
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<OrderStateModel> {
                                // The server's msg is shown for the two matched codes. Any other
                                // code shows the generic failure text.
                                override fun onNext(state: OrderStateModel) {
                                    if (state.code == 200.0) {
                                        Toast.makeText(
                                            this@ShopItemActivity,
                                            state.msg, Toast.LENGTH_SHORT
                                        ).show()
                                    } else if (state.code == "400") {
                                        Toast.makeText(
                                            this@ShopItemActivity,
                                            state.msg, Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        Toast.makeText(
                                            this@ShopItemActivity,
                                            "操作失败，稍后再试", Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                }

                                override fun onComplete() {

                                }

                                override fun onSubscribe(d: Disposable) {
                                }

                                // Network or parsing failures show the same generic text as an
                                // unmatched code.
                                override fun onError(e: Throwable) {
                                    Toast.makeText(
                                        this@ShopItemActivity,
                                        "操作失败，稍后再试", Toast.LENGTH_SHORT
                                    ).show()
                                }
                            })

                        // The dismiss runs right after subscribing, so the popup closes before the
                        // response arrives. The toast appears afterwards over the item screen.
                        purchasePopup?.dismiss() ?: throw NullPointerException()
                    })

            }
            .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        purchasePopup = popup.apply()
        purchasePopup!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    @SuppressLint("CheckResult")
    private fun loadItemByType(id: String, type: String) {
        // Only type "0" triggers a request. Other types leave the screen unbound.
        if (type == "0") {
            val requastClass = RetrofitClient.getRetrofit().create(HomeApi::class.java)
            // The query matches loadItem's, but the result is parsed as ShopContent, whose
            // introduction is a list of key/content entries.
            requastClass.fetchShopItem(
                "192",
                "0",
                "3.2",
                "wxapp",
                "entry",
                "wxapp",
                "pointsmall",
                "zh_tcwq",
                "show",
                PrefUtils.getOpenId(),
                PrefUtils.getUserId(),
                id
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ShopContent> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: ShopContent) {
                        // As in loadItem, only code "200" is bound, and errors are ignored.
                        if (t.code == "200") {
                            bindContentDetail(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                    }
                })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindContentDetail(item: ShopContent?) {
        try {
            // Visibility is switched before any data is read, so even a failed bind shows the row
            // block and hides the web view.
            ll_open_more.visibility = View.VISIBLE
            wb_item_des.visibility = View.GONE

            // A null item jumps to the catch after the visibility switch, leaving the header views
            // as they were.
            item ?: throw NullPointerException()

            if ((item.datas.images[0].thumb).contains("http")) {
                Glide.with(this)
                    .load(item.datas.images[0].thumb)
                    .into(iv_thumb_shop)
            } else {
                Glide.with(this)
                    .load("https://media-storage.example/" + item.datas.images[0].thumb)
                    .into(iv_thumb_shop)
            }
            tv_title_shop.setText(item.datas.name)
            tv_num_shop.setText(item.datas.point + "积分")
            tv_shop_des.setText("商品详情：" + item.datas.description)
            tv_bt_signup.setOnClickListener(View.OnClickListener { v ->
                showContentPurchasePopup(item, v)
            })

            val content = item.datas.introduction

            // Up to four key/content rows are shown; longer lists leave the rows untouched
            if (content.size == 0) {
                // An empty list hides all four rows.
                tv_key_1.setVisibility(View.GONE)
                tv_key_2.setVisibility(View.GONE)
                tv_key_3.setVisibility(View.GONE)
                tv_key_4.setVisibility(View.GONE)
            } else if (content.size <= 4) {
                tv_key_1.setVisibility(View.VISIBLE)
                tv_key_1.setText(content[0].key + "：" + content[0].content)
                if (content.size >= 2) {
                    tv_key_2.setVisibility(View.VISIBLE)
                    tv_key_2.setText(content[1].key + "：" + content[1].content)
                }
                if (content.size >= 3) {
                    tv_key_3.setVisibility(View.VISIBLE)
                    tv_key_3.setText(content[2].key + "：" + content[2].content)
                }
                if (content.size >= 4) {
                    tv_key_4.setVisibility(View.VISIBLE)
                    tv_key_4.setText(content[3].key + "：" + content[3].content)
                }
            }


        } catch (e: Exception) {

        }
    }

    // Being nested rather than inner, it holds no reference to the activity.
    class ItemWebChromeClient : WebChromeClient()
}
