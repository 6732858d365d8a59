/*
 * Runs a search screen where the user picks one of nine categories, types a keyword and opens a
 * result list, and it keeps a short list of recent searches. The category index in currentTag and
 * the typed text form a SearchInfoModel: type 0 goes to HomeSearchListActivity and any other type
 * to SearchListServiceActivity, both under the "searchinfo" extra. Each new search is appended to
 * historyModels. onPause writes that list to preferences as JSON, and loadHistory reads it back on
 * create, on resume and after a delete. Five fixed rows show the first five stored entries, and
 * each row's open and delete controls act on the list entry with the same index.
 */
package cc.ralvovik.chinacity.homepage.homesearch

import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import cc.ralvovik.chinacity.infopage.servicesearch.SearchListServiceActivity
import cc.ralvovik.chinacity.model.infopage.SearchInfoModel
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils

import cn.weixianyu.xianyushichuang.R

import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.activity_search_home.*

import java.util.ArrayList

class SearchHomeActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * True while the input holds at least one character; it decides whether the right-hand button
     * runs a search or closes the screen.
     */
    private var searchEnabled = false
    /**
     * Index of the chosen category, 0 to 8, matching both the bt_ button number and the position
     * in tagNames; it becomes the model's type.
     */
    private var currentTag = 0
    private val tagNames =
        arrayOf("资讯", "房屋出售", "房屋出租", "企业招聘",  "个人求职", "车辆交易","二手物品","拼车中心","生意转让")
    /**
     * Recent searches, oldest first. The search paths append new entries at the end and trim the
     * list to five, but loadHistory replaces it with whatever was last saved.
     */
    private var historyModels = ArrayList<SearchInfoModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_home)
        CommonUtils.setWhiteStatusBar(this)
        ll_tag_search.setOnClickListener(this)
        tv_search_service_close.setOnClickListener(this)
        ll_search_tags.setOnClickListener(this)
        bt_0.setOnClickListener(this)
        bt_1.setOnClickListener(this)
        bt_2.setOnClickListener(this)
        bt_3.setOnClickListener(this)
        bt_4.setOnClickListener(this)
        bt_5.setOnClickListener(this)
        bt_6.setOnClickListener(this)
        bt_7.setOnClickListener(this)
        bt_8.setOnClickListener(this)


        ll_history_1.setOnClickListener(this)
        ll_history_2.setOnClickListener(this)
        ll_history_3.setOnClickListener(this)
        ll_history_4.setOnClickListener(this)
        ll_history_5.setOnClickListener(this)
        iv_history_del_1.setOnClickListener(this)
        iv_history_del_2.setOnClickListener(this)
        iv_history_del_3.setOnClickListener(this)
        iv_history_del_4.setOnClickListener(this)
        iv_history_del_5.setOnClickListener(this)
        ll_clear_history.setOnClickListener(this)

        // Updates searchEnabled and the button label after every edit, including the clear done by
        // the keyboard search below.
        et_search_real.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
                val length = et_search_real.text.toString().length
                if (length > 0) {
                    searchEnabled = true
                    tv_search_service_close.text = "搜索"
                } else {
                    searchEnabled = false
                    tv_search_service_close.text = "取消"
                }
            }
        })
        // Runs a search from the keyboard's search key; other editor actions skip the block.
        et_search_real.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val inputMgr =
                    getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMgr.hideSoftInputFromWindow(et_search_real.windowToken, 0)
                inputMgr.hideSoftInputFromWindow(et_search_real.windowToken, 0)
                val kw = et_search_real.text.toString()
                val searchInfoModel = SearchInfoModel(currentTag, kw)
                // Clearing the box fires the text watcher, so searchEnabled goes back to false and
                // the button returns to its empty-input label.
                et_search_real.setText("")
                // Type 0, the first category, has its own result screen; all other categories
                // share the service list screen.
                if (searchInfoModel.type == 0) {
                    MobclickAgent.onEvent(this, "Um_Event_SearchSuc")
                    val intent = Intent(this, HomeSearchListActivity::class.java)
                    intent.putExtra("searchinfo", searchInfoModel)
                    startActivity(intent)
                } else {
                    MobclickAgent.onEvent(this, "Um_Event_SearchSuc")
                    val intent = Intent(this, SearchListServiceActivity::class.java)
                    intent.putExtra("searchinfo", searchInfoModel)
                    startActivity(intent)
                }
                // Keeps at most five entries by dropping the oldest first: [a,b,c,d,e] plus f
                // gives [b,c,d,e,f]. The list reaches preferences in onPause, which runs as the
                // result screen comes to the front.
                if (historyModels.size >= 5) {
                    historyModels.removeAt(0)
                    historyModels.add(searchInfoModel)
                } else {
                    historyModels.add(searchInfoModel)
                }

            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
        // Draws the saved rows once every listener is in place.
        loadHistory()
    }

    override fun onPause() {
        super.onPause()
        // the recent searches are kept under the key loadHistory reads
        PrefUtils.saveString("weixianyu_search_history", Gson().toJson(historyModels))
    }

    /**
     * Reloads from preferences, which onPause has just written, so a search made before leaving
     * shows in the rows on return.
     */
    override fun onResume() {
        super.onResume()
        loadHistory()
    }

    override fun onClick(v: View?) {
        // The non-null assertion throws if onClick is called with a null view.
        when (v!!.id) {
            R.id.et_search_real -> {

            }
            // Row n opens entry n-1. loadHistory shows a row only when the list has an entry at
            // that index.
            R.id.ll_history_1 -> {
                openHistoryItem(0)
            }
            R.id.ll_history_2 -> {
                openHistoryItem(1)
            }
            R.id.ll_history_3 -> {
                openHistoryItem(2)
            }
            R.id.ll_history_4 -> {
                openHistoryItem(3)
            }
            R.id.ll_history_5 -> {
                openHistoryItem(4)
            }
            // Each delete icon removes the list entry its row shows.
            R.id.iv_history_del_1 -> {
                deleteHistoryItem(0)
            }
            R.id.iv_history_del_2 -> {
                deleteHistoryItem(1)
            }
            R.id.iv_history_del_3 -> {
                deleteHistoryItem(2)
            }
            R.id.iv_history_del_4 -> {
                deleteHistoryItem(3)
            }
            R.id.iv_history_del_5 -> {
                deleteHistoryItem(4)
            }
            // Empties the list and hides every row; the empty list reaches preferences only at the
            // next onPause.
            R.id.ll_clear_history -> {
                historyModels.clear()
                ll_history_1.visibility = View.GONE
                ll_history_2.visibility = View.GONE
                ll_history_3.visibility = View.GONE
                ll_history_4.visibility = View.GONE
                ll_history_5.visibility = View.GONE
            }
            // Each category button flips the tag panel, paints itself as the only selected tag,
            // and stores its index and label; the nine branches differ only in the number.
            R.id.bt_0 -> {
                toggleSearchTags()
                resetTagStyles()
                bt_0.setBackgroundResource(R.color.colorPrimary)
                bt_0.setTextColor(Color.WHITE)
                currentTag = 0
                tv_tag_search.text = tagNames[0]
            }
            R.id.bt_1 -> {
                toggleSearchTags()
                resetTagStyles()
                bt_1.setBackgroundResource(R.color.colorPrimary)
                bt_1.setTextColor(Color.WHITE)
                currentTag = 1
                tv_tag_search.text = tagNames[1]
            }
            R.id.bt_2 -> {
                toggleSearchTags()
                resetTagStyles()
                bt_2.setBackgroundResource(R.color.colorPrimary)
                bt_2.setTextColor(Color.WHITE)
                currentTag = 2
                tv_tag_search.text = tagNames[2]
            }
            R.id.bt_3 -> {
                toggleSearchTags()
                resetTagStyles()
                bt_3.setBackgroundResource(R.color.colorPrimary)
                bt_3.setTextColor(Color.WHITE)
                currentTag = 3
                tv_tag_search.text = tagNames[3]
            }
            R.id.bt_4 -> {
                toggleSearchTags()
                resetTagStyles()
                bt_4.setBackgroundResource(R.color.colorPrimary)
                bt_4.setTextColor(Color.WHITE)
                currentTag = 4
                tv_tag_search.text = tagNames[4]
            }
            R.id.bt_5 -> {
                toggleSearchTags()
                resetTagStyles()
                bt_5.setBackgroundResource(R.color.colorPrimary)
                bt_5.setTextColor(Color.WHITE)
                currentTag = 5
                tv_tag_search.text = tagNames[5]
            }
            R.id.bt_6 -> {
                toggleSearchTags()
                resetTagStyles()
                bt_6.setBackgroundResource(R.color.colorPrimary)
                bt_6.setTextColor(Color.WHITE)
                currentTag = 6
                tv_tag_search.text = tagNames[6]
            }
            R.id.bt_7 -> {
                toggleSearchTags()
                resetTagStyles()
                bt_7.setBackgroundResource(R.color.colorPrimary)
                bt_7.setTextColor(Color.WHITE)
                currentTag = 7
                tv_tag_search.text = tagNames[7]
            }
            R.id.bt_8-> {
                toggleSearchTags()
                resetTagStyles()
                bt_8.setBackgroundResource(R.color.colorPrimary)
                bt_8.setTextColor(Color.WHITE)
                currentTag = 8
                tv_tag_search.text = tagNames[8]
            }
            // The label area only shows or hides the panel; the chosen category stays the same.
            R.id.ll_tag_search -> {
                toggleSearchTags()
            }
            // With text present this runs the same search as the keyboard path but leaves the text
            // in the box; with an empty box it closes the screen.
            R.id.tv_search_service_close -> {
                if (searchEnabled) {
                    val kw = et_search_real.text.toString()
                    val searchInfoModel = SearchInfoModel(currentTag, kw)
                    if (searchInfoModel.type == 0) {
                        MobclickAgent.onEvent(this, "Um_Event_SearchSuc")
                        val intent = Intent(this, HomeSearchListActivity::class.java)
                        intent.putExtra("searchinfo", searchInfoModel)
                        startActivity(intent)
                    } else {
                        MobclickAgent.onEvent(this, "Um_Event_SearchSuc")
                        val intent = Intent(this, SearchListServiceActivity::class.java)
                        intent.putExtra("searchinfo", searchInfoModel)
                        startActivity(intent)
                    }
                    if (historyModels.size >= 5) {
                        historyModels.removeAt(0)
                        historyModels.add(searchInfoModel)
                    } else {
                        historyModels.add(searchInfoModel)
                    }

                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Removes the entry at index, saves the list and draws the rows again from it.
     */
    private fun deleteHistoryItem(index: Int) {
        // Deleting index 1 of [a,b,c] saves [a,c], and the reload hides the third row. The index
        // must be below the list size, or removeAt throws.
        historyModels.removeAt(index)
        PrefUtils.saveString("weixianyu_search_history", Gson().toJson(historyModels))
        loadHistory()
    }

    /**
     * Opens the stored search again without adding it to the history, routed by its saved type in
     * the same way as a new search.
     */
    private fun openHistoryItem(index: Int) {
        val searchModel = historyModels[index]
        if (searchModel.type == 0) {
            MobclickAgent.onEvent(this, "Um_Event_SearchSuc")
            val intent = Intent(this, HomeSearchListActivity::class.java)
            intent.putExtra("searchinfo", historyModels[index])
            startActivity(intent)
        } else {
            MobclickAgent.onEvent(this, "Um_Event_SearchSuc")
            val intent = Intent(this, SearchListServiceActivity::class.java)
            intent.putExtra("searchinfo", historyModels[index])
            startActivity(intent)
        }
    }

    /**
     * Flips ll_search_tags between visible and gone; any other state, such as invisible, counts as
     * not visible and becomes visible.
     */
    private fun toggleSearchTags() {
        if (ll_search_tags.visibility == View.VISIBLE) {
            ll_search_tags.visibility = View.GONE
        } else {
            ll_search_tags.visibility = View.VISIBLE
        }
    }

    /**
     * Puts all nine category buttons back to the unselected background and grey text before the
     * chosen one is highlighted.
     */
    private fun resetTagStyles() {
        bt_0.setBackgroundResource(R.color.searchtagbg)
        bt_1.setBackgroundResource(R.color.searchtagbg)
        bt_2.setBackgroundResource(R.color.searchtagbg)
        bt_3.setBackgroundResource(R.color.searchtagbg)
        bt_4.setBackgroundResource(R.color.searchtagbg)
        bt_5.setBackgroundResource(R.color.searchtagbg)
        bt_6.setBackgroundResource(R.color.searchtagbg)
        bt_7.setBackgroundResource(R.color.searchtagbg)
        bt_8.setBackgroundResource(R.color.searchtagbg)
        bt_0.setTextColor(Color.parseColor("#666666"))
        bt_1.setTextColor(Color.parseColor("#666666"))
        bt_2.setTextColor(Color.parseColor("#666666"))
        bt_3.setTextColor(Color.parseColor("#666666"))
        bt_4.setTextColor(Color.parseColor("#666666"))
        bt_5.setTextColor(Color.parseColor("#666666"))
        bt_6.setTextColor(Color.parseColor("#666666"))
        bt_7.setTextColor(Color.parseColor("#666666"))
        bt_8.setTextColor(Color.parseColor("#666666"))
    }

    /**
     * Reads the saved history JSON; all five rows are hidden first, and each stored entry shows
     * its row again.
     */
    private fun loadHistory() {
        // A failure while reading or parsing is caught with no action. The rows stay hidden and
        // historyModels keeps its previous contents.
        try {
            // An empty string means nothing has been saved, and the rows stay hidden.
            val strHis = PrefUtils.getString2("weixianyu_search_history", "")
            ll_history_1.visibility = View.GONE
            ll_history_2.visibility = View.GONE
            ll_history_3.visibility = View.GONE
            ll_history_4.visibility = View.GONE
            ll_history_5.visibility = View.GONE
            if (strHis != "") {
                // The parsed list replaces historyModels outright, so later searches and deletes
                // work on what was last saved.
                historyModels = Gson().fromJson<ArrayList<SearchInfoModel>>(strHis, SearchHistoryType().type)
                val size = historyModels.size
                // Caps the loop at five rows: a saved list of 7 draws rows for indexes 0 to 4, and
                // entries 5 and 6 stay in the list without a row.
                val minSize = if (size > 5) 5 else size
                for (i in 0 until minSize) {
                    when (i) {
                        0 -> {
                            ll_history_1.visibility = View.VISIBLE
                            tv_history_1.text = historyModels[i].keyword
                        }
                        1 -> {
                            ll_history_2.visibility = View.VISIBLE
                            tv_history_2.text = historyModels[i].keyword
                        }
                        2 -> {
                            ll_history_3.visibility = View.VISIBLE
                            tv_history_3.text = historyModels[i].keyword
                        }
                        3 -> {
                            ll_history_4.visibility = View.VISIBLE
                            tv_history_4.text = historyModels[i].keyword
                        }
                        4 -> {
                            ll_history_5.visibility = View.VISIBLE
                            tv_history_5.text = historyModels[i].keyword
                        }
                    }
                }

            }
        } catch (e: Exception) {

        }
    }
}
