/*
 * Shows topics in a two-column grid that loads page by page from CircleApi, with pull-to-refresh
 * and load-more, and lets the user search topics instead. requestTopics fetches a page on the io
 * scheduler and handles the response on the main thread, where showTopics either rebuilds or
 * extends the list. searchTopics replaces the list with results in one column and sets
 * showingSearch, which blocks load-more until a page-1 browse response clears it. Each request's
 * Disposable goes into disposables, which onDestroy clears.
 */
package cc.ralvovik.chinacity.circlepagecopy.topic

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import cc.ralvovik.chinacity.allcustomadapter.circlepage.topic.SelectTopicAdapter
import cc.ralvovik.chinacity.api.CircleApi
import cc.ralvovik.chinacity.model.circlepage.topics.TopicListsModel
import cc.ralvovik.chinacity.model.circlepage.topics.TopicSearchModel
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.weixianyu.xianyushichuang.R

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_select_topic.*

class SelectTopicActivity : AppCompatActivity(), View.OnClickListener {
    // The adapter is built over this same list object, so rows appended to it on later pages reach
    // the screen through notifyDataSetChanged alone.
    private var topics: ArrayList<TopicListsModel.DatasBean> = arrayListOf()
    private val keyword: String = ""
    // The last browse page requested, starting at 1; callbacks compare their own page against it
    // to drop responses that belong to older requests.
    private var page = 1
    private var adapter: SelectTopicAdapter? = null
    // Set while search results are shown, so load-more does not append browse rows to them.
    private var showingSearch = false
    private val disposables = CompositeDisposable()

    // Only the search button is registered with this listener; unlike the keyboard search action,
    // it leaves the typed text in the field.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_search_bt -> {
                val keyword = et_search.text.toString()
                searchTopics(keyword)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_topic);
        CommonUtils.setWhiteStatusBar(this)
        sm_topic.setRefreshHeader(ClassicsHeader(this))
        sm_topic.setRefreshFooter(ClassicsFooter(this))
        // The first page is requested before the refresh and load-more listeners are attached.
        requestTopics(page, keyword)
        sm_topic.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes showTopics rebuild the grid and clear showingSearch
                // once data arrives; the header is closed after a fixed 1000 ms rather than when
                // the response comes.
                page = 1
                requestTopics(page, keyword)
                sm_topic.finishRefresh(1000);
            }
        })
        sm_topic.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (showingSearch) {
                    // While search results are shown, the footer is closed at once and no request
                    // is sent.
                    sm_topic.finishLoadMore(0)
                    return
                }
                // It is raised before the request so showTopics appends. An empty page does not
                // lower it again; a failed one is lowered in onError.
                page += 1
                requestTopics(page, keyword)
                sm_topic.finishLoadMore(1000)
            }
        })

        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        tv_search_bt.setOnClickListener(this)
        et_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Any other editor action is ignored; returning false in every case leaves the
                // event to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(et_search.windowToken, 0)
                    //隐藏键盘代码
                    imm.hideSoftInputFromWindow(et_search.windowToken, 0)
                    // The text is read before the field is cleared, so the search still gets what
                    // was typed.
                    val keyword = et_search.text.toString()
                    et_search.setText("")
                    searchTopics(keyword)
                }
                return false
            }

        })
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    // The page parameter is captured by the callbacks below; for example, if page 2 is pending
    // when the user refreshes, the field becomes 1, and the page-2 response (2 ≠ 1) is discarded.
    private fun requestTopics(page: Int, keyword: String) {
        RetrofitClient.getRetrofit().create(CircleApi::class.java).getTopicList(
            "192",
            "0",
            "3.2",
            "wxapp",
            "entry",
            "wxapp",
            "topic",
            "zh_tcwq",
            "index",
            PrefUtils.getUserId(),
            "$page",
            keyword
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TopicListsModel> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                // A code other than "200" or an empty page leaves the current list untouched.
                // A failed load-more lowers the page field again in onError.
                override fun onNext(topicListsModel: TopicListsModel) {
                    if (topicListsModel.code == "200") {
                        // Both the size check and the page match must hold; a response for a page
                        // the user has already moved past is not shown.
                        if (topicListsModel.datas.size > 0 && page == this@SelectTopicActivity.page) {
                            showTopics(topicListsModel)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // For example, if page 3 fails while it is still the latest request, the field
                    // goes back to 2, so the next load-more asks for page 3 again; a failed page 1
                    // leaves the field at 1.
                    if (page > 1 && page == this@SelectTopicActivity.page) {
                        this@SelectTopicActivity.page -= 1
                    }
                }

            })
    }

    // Whether to replace or append is decided by the page field, which the caller has already
    // checked against the response's page. Any exception, for example from the cast below, is
    // caught and leaves the current view as it was.
    private fun showTopics(t: TopicListsModel) {
        try {
            if (page == 1) {
                // The response's own list becomes topics, and clearing showingSearch lets
                // load-more work again after a search.
                topics = t.datas as ArrayList<TopicListsModel.DatasBean>
                showingSearch = false
            } else {
                topics.addAll(t.datas)
            }
            if (page == 1) {
                // A new adapter and a two-column grid are set up on every page 1, which also
                // restores the grid after a search switched to a single column.
                adapter = SelectTopicAdapter(this@SelectTopicActivity, topics)
                rcy_topic.layoutManager = GridLayoutManager(this@SelectTopicActivity, 2)
                rcy_topic.adapter = adapter
            } else {
                adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {

        }
    }

    // A keyword that is blank after trimming only shows a toast. A search always asks for page "1"
    // and has no paging. A failed or empty result shows a toast and keeps the current list.
    private fun searchTopics(keyword: String) {
        if (keyword.trim().length > 0) {
            RetrofitClient.getRetrofit().create(CircleApi::class.java).searchTopics(
                "192",
                "0",
                "3.2",
                "wxapp",
                "entry",
                "wxapp",
                "topic",
                "zh_tcwq",
                "index",
                PrefUtils.getUserId(),
                "1",
                keyword
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<TopicSearchModel> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(topicSearchModel: TopicSearchModel) {
                        if (topicSearchModel.code == "200" && topicSearchModel.datas.size > 0) {
                            tv_hot_search.visibility = View.GONE
                            showingSearch = true
                            // Search rows are cast to the browse item list type so that the same
                            // adapter can show them.
                            topics = topicSearchModel.datas as ArrayList<TopicListsModel.DatasBean>
                            adapter = SelectTopicAdapter(this@SelectTopicActivity, topics)
                            // Results are shown in one column, unlike the browse grid.
                            rcy_topic.layoutManager = LinearLayoutManager(this@SelectTopicActivity)
                            rcy_topic.adapter = adapter
                        } else {
                            Toast.makeText(this@SelectTopicActivity, "没有搜索到相关话题，选一个话题参与吧", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }

                    override fun onError(e: Throwable) {
                        Toast.makeText(this@SelectTopicActivity, "没有搜索到相关话题，选一个话题参与吧", Toast.LENGTH_SHORT)
                            .show()
                    }

                })
        } else {
            Toast.makeText(this@SelectTopicActivity, "请输入搜索内容", Toast.LENGTH_SHORT).show()
        }
    }
}
