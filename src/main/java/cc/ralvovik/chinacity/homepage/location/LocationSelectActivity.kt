/*
 * Lets the user choose a district and returns it to the caller as an activity result. On creation
 * it shows stored history, a lettered list of all cities and a letter index, all built from
 * bundled JSON assets, and it starts Baidu location. Each location fix is turned into a district
 * through the fetchAreas request and shown on the locate button. Choosing a district, through the
 * locate button or through saveAndReturn, appends it to a history string in PrefUtils, fetches its
 * area record, saves two preference values and finishes with result code 12211. The search box
 * filters another asset into searchResults, a list shared by the search adapter and
 * hideSearchResults.
 */
package cc.ralvovik.chinacity.homepage.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.allcustomadapter.location.HistoryCityAdapter
import cc.ralvovik.chinacity.allcustomadapter.location.LoZimuAzAdapter
import cc.ralvovik.chinacity.allcustomadapter.location.LocationAllCityAdapter
import cc.ralvovik.chinacity.allcustomadapter.location.LocationAzAdapter
import cc.ralvovik.chinacity.allcustomadapter.location.LocationSearchAdapter
import cc.ralvovik.chinacity.model.homepage.HomeAreaModel
import cc.ralvovik.chinacity.model.homepage.location.CityHistoryModel
import cc.ralvovik.chinacity.model.homepage.location.CitySearchXModel
import cc.ralvovik.chinacity.model.homepage.location.LoSerachAzModel
import cc.ralvovik.chinacity.model.ucenter.CityModel
import cc.ralvovik.chinacity.utils.AssetReader
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.weixianyu.xianyushichuang.R

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

/**
 * Implements View.OnClickListener itself, so one onClick handles taps on the back icon, the clear
 * icon, the search box and the locate button; the adapters also receive this activity as an
 * argument.
 */
class LocationSelectActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Created when the activity is constructed, and the !! throws at that point if RetrofitClient
     * returns null. The request methods below call RetrofitClient.getRetrofit() again rather than
     * reading this field.
     */
    private val retrofit: Retrofit = RetrofitClient.getRetrofit()!!

    init {
        val api = retrofit.create(HomeApi::class.java)!!
    }

    // the active district id & name (default: 城固县)
    var districtId = "2"
    var districtName = "城固县"
    /**
     * Rebuilt on every search that finds matches; kept here so hideSearchResults can notify it
     * after clearing the list.
     */
    var searchAdapter: LocationSearchAdapter? = null
    /**
     * One list instance for the activity's whole life. Each new LocationSearchAdapter receives
     * this same object, so clearing it empties whichever adapter is attached.
     */
    val searchResults = ArrayList<CitySearchXModel>()
    /**
     * Held only so onDestroy can stop the client that startLocation created.
     */
    private var locationClient: LocationClient? = null

    /**
     * The lint suppression covers the ignored subscription result. The permission answer is not
     * awaited: history, both lists and startLocation all run straight after the request within
     * onCreate.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_select)
        CommonUtils.initActivity(this)
        // Must follow setContentView, because initViews looks views up by id and calls methods on
        // them.
        initViews()

        // 请求定位权限
        RxPermissions(this)
            .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { }

        // load city history if any
        loadHistory()

        // load all cities right here
        loadAllCities()

        // load letter index here
        loadLetterIndex()

        // location managing
        startLocation(this)
    }

    /**
     * Stops the client before super.onDestroy, so the repeating fixes set up in startLocation end
     * together with the screen and LocationReceiver no longer starts lookups.
     */
    override fun onDestroy() {
        locationClient?.stop()
        locationClient = null
        super.onDestroy()
    }

    /**
     * Inner, so each fix can call locateDistrict on this activity. With the scan span and
     * auto-notify mode set in startLocation the callback repeats, and every call starts a new
     * fetchAreas request.
     */
    private inner class LocationReceiver : BDAbstractLocationListener() {
        /**
         * 百度定位回调函数
         * @param location 定位结果
         */
        override fun onReceiveLocation(location: BDLocation) {
            location.getLocType()
            // The adcode is passed on unchanged; locateDistrict sends it in the last fetchAreas
            // argument, the same slot that saveAndReturn fills with a chosen code.
            val adcode = location.getAdCode()

            // locate district via querying API
            locateDistrict(adcode)
        }
    }

    /**
     * Routes clicks on four views to onClick and adds a live-search watcher. The search box gets
     * both, so tapping it reruns the search and typing runs it again on every edit.
     */
    private fun initViews() {
        findViewById<ImageView>(R.id.iv_back_location).setOnClickListener(this)
        findViewById<Button>(R.id.bt_location_xianqu).setOnClickListener(this)
        findViewById<EditText>(R.id.et_search_real).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close_search).setOnClickListener(this)
        findViewById<EditText>(R.id.et_search_real).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

                /*
                    根据搜索框输入的文字内容，做相关的对比，然后填充列表
                    例如：中文进行汉子对比、英文进行首字母简写对比
                 */
                val wWaitToSearch = findViewById<EditText>(R.id.et_search_real).text.toString().trim()
                // Empty or whitespace-only input, like a search that finds nothing, empties and
                // hides the list, so the clear action's setText("") does not reopen it. The asset
                // is re-read and re-parsed on every text change.
                if (wWaitToSearch.isNotEmpty()) {
                    // Any exception while reading or parsing citysx.json is swallowed, and the
                    // list stays as the previous edit left it.
                    try {
                        // 遍历
                        val result: ArrayList<CitySearchXModel> = Gson().fromJson(AssetReader.readJson(this@LocationSelectActivity, "citysx.json"), object : TypeToken<ArrayList<CitySearchXModel>>() {}.type)
                        searchResults.clear()
                        // Each entry is tested with a plain, case-sensitive substring check on
                        // three fields and is added once, even when several fields match. For
                        // example, input "ab" keeps an entry whose shortX is "xabc" but drops one
                        // that only contains "AB".
                        for (i in result) {
                            if (i.countyname.contains(wWaitToSearch) ||
                                i.cityname.contains(wWaitToSearch) ||
                                i.shortX.contains(wWaitToSearch)
                            ) {
                                searchResults.add(i)
                            }
                        }
                        // Every search with matches installs a fresh layout manager and adapter
                        // around the same searchResults list; the close icon is shown only while
                        // results are shown.
                        if (searchResults.size > 0) {
                            findViewById<ViewGroup>(R.id.rcy_list_search).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.iv_close_search).visibility = View.VISIBLE
                            val searchLayoutManager = LinearLayoutManager(this@LocationSelectActivity)
                            searchAdapter =
                                LocationSearchAdapter(this@LocationSelectActivity, searchResults, this@LocationSelectActivity)
                            findViewById<RecyclerView>(R.id.rcy_list_search).layoutManager = searchLayoutManager
                            findViewById<RecyclerView>(R.id.rcy_list_search).adapter = searchAdapter
                        } else {
                            hideSearchResults()
                        }
                    } catch (ex: Exception) {

                    }
                } else {
                    hideSearchResults()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }
        })
    }

    /**
     * Empties and hides the result list and its clear button.
     */
    private fun hideSearchResults() {
        findViewById<ViewGroup>(R.id.rcy_list_search).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_close_search).visibility = View.GONE
        searchResults.clear()
        // Clearing first and then notifying keeps the attached adapter in step with the now-empty
        // shared list. The null check covers the case where no search has matched yet.
        searchAdapter?.notifyDataSetChanged()
    }

    /*
        相关事件处理
     */
    override fun onClick(v: View?) {
        // A null view makes v!! throw; ids not listed fall through to the empty else branch.
        when (v!!.id) {
            R.id.iv_back_location -> finish()
            // setText("") below fires afterTextChanged with empty input, which hides the list once
            // more before the hint is reset.
            R.id.iv_close_search -> try {
                hideSearchResults()
                // 恢复到默认状态
                findViewById<EditText>(R.id.et_search_real).setText("")
                findViewById<EditText>(R.id.et_search_real).hint = "请输入县域名/首字母查询"
            } catch (ex: Exception) {

            }
            // Runs the same filter as the text watcher when the box is tapped. Unlike the watcher,
            // empty input here leaves the list as it is instead of hiding it.
            R.id.et_search_real -> try {
                val wWaitToSearch = findViewById<EditText>(R.id.et_search_real).text.toString().trim()
                if (wWaitToSearch.isNotEmpty()) {
                    // 遍历
                    val result: ArrayList<CitySearchXModel> = Gson().fromJson(AssetReader.readJson(this@LocationSelectActivity, "citysx.json"), object : TypeToken<ArrayList<CitySearchXModel>>() {}.type)
                    searchResults.clear()
                    for (i in result) {
                        if (i.countyname.contains(wWaitToSearch) ||
                            i.cityname.contains(wWaitToSearch) ||
                            i.shortX.contains(wWaitToSearch)
                        ) {
                            searchResults.add(i)
                        }
                    }
                    if (searchResults.size > 0) {
                        findViewById<ViewGroup>(R.id.rcy_list_search).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_close_search).visibility = View.VISIBLE
                        val searchLayoutManager = LinearLayoutManager(this@LocationSelectActivity)
                        searchAdapter =
                            LocationSearchAdapter(
                                this@LocationSelectActivity,
                                searchResults,
                                this
                            )
                        findViewById<RecyclerView>(R.id.rcy_list_search).layoutManager = searchLayoutManager
                        findViewById<RecyclerView>(R.id.rcy_list_search).adapter = searchAdapter
                    } else {
                        hideSearchResults()
                    }
                }
            } catch (ex: java.lang.Exception) {
            }
            R.id.bt_location_xianqu -> try {
                // Only locateDistrict replaces the button text, and only after a successful
                // lookup. While the text still equals this placeholder, no district has been
                // located, so the tap just shows a toast explaining that.
                if (findViewById<Button>(R.id.bt_location_xianqu).text.toString() == "定位中....") { // 无法定位的情况下
                    Toast.makeText(
                        this,
                        "暂时无法定位，手动开启定位权限或启动GPS，也可以手动进行地区选择",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // 记录定位的地址
                    val txHistory = PrefUtils.getString2("cityHistoryIId", "00")
                    // History is a single preference string of "name#id" entries joined by "***",
                    // with "00" meaning no history yet; the first save writes one entry.
                    if (txHistory == "00") {
                        if (districtName.isNotEmpty() && districtId.isNotEmpty()) {
                            PrefUtils.saveString(
                                "cityHistoryIId",
                                districtName + "#" + districtId
                            )
                        }
                    } else {
                        // Saving is skipped when districtName occurs anywhere in the stored
                        // string. Otherwise, when there are six or more entries, the text of the
                        // first entry and its "***" are cut before appending. Example:
                        // "A#1***B#2***C#3***D#4***E#5***F#6" plus G#7 becomes
                        // "B#2***C#3***D#4***E#5***F#6***G#7", which is still six entries.
                        if (!txHistory.contains(districtName)) {
                            PrefUtils.saveString(
                                "cityHistoryIId",
                                (if (txHistory.split("***").size >= 6) {
                                    txHistory.replace(txHistory.split("***")[0] + "***", "")
                                } else {
                                    txHistory
                                }) + "***" + districtName + "#" + districtId
                            )
                        }
                    } // 记录历史完成
                    // Requests the area record for districtId. On success, the steps match those
                    // in saveAndReturn.
                    RetrofitClient.getRetrofit().create(
                        HomeApi::class.java
                    )
                        .fetchAreas(
                            "192",
                            "0",
                            "3.2",
                            "wxapp",
                            "entry",
                            "wxapp",
                            "zh_tcwq",
                            "common",
                            "87126dee0e09e612981c63ece01a8715",
                            districtId
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<HomeAreaModel> {
                            override fun onNext(homeAreaModel: HomeAreaModel) {
                                // Success needs code "200" and a non-null datas. Any other
                                // response, like a request error, only shows a toast: the screen
                                // stays open, and the history written above is kept.
                                if (homeAreaModel.code == "200" && homeAreaModel.datas != null) {
                                    // 数据OK
                                    PrefUtils.saveString(
                                        "weixianyu_weid",
                                        homeAreaModel.datas.id
                                    )
                                    // AreaCode stores the id that was requested, while the
                                    // response's own id field goes into weixianyu_weid.
                                    PrefUtils.saveString("AreaCode", districtId)
                                    val resultIntent = Intent()
                                    resultIntent.putExtra(
                                        "TotalWeiId",
                                        homeAreaModel.datas.districtname + "##" + homeAreaModel.datas.id + "##" + homeAreaModel.datas.districtid // 名字，id，区域id
                                    )
                                    // The caller receives the name, the record id and the district
                                    // id joined by "##" under TotalWeiId, for example "N##5##2"
                                    // for record 5 in district 2, with result code 12211.
                                    setResult(12211, resultIntent)
                                    finish()
                                } else {
                                    Toast.makeText(
                                        this@LocationSelectActivity,
                                        "数据更新中，请选择其他地区",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            override fun onError(e: Throwable) {
                                Toast.makeText(
                                    this@LocationSelectActivity,
                                    "数据更新中，请选择其他地区",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            override fun onComplete() {}
                            override fun onSubscribe(d: Disposable) {}
                        })
                }
            } catch (ex: Exception) {
            }
            else -> {
            }
        }
    }

    private fun loadAllCities() {
        try {
            // Each row of the lettered list is a LoSerachAzModel from citysy.json. scrollToLetter
            // depends on this list having a LinearLayoutManager and on its row order matching that
            // method's table. If reading or parsing fails, the list stays unset.
            val allCityAdapter = LocationAzAdapter(this, Gson().fromJson(AssetReader.readJson(this@LocationSelectActivity, "citysy.json"), object : TypeToken<ArrayList<LoSerachAzModel>>() {}.type) as ArrayList<LoSerachAzModel>, this)
            val layoutManager = LinearLayoutManager(this@LocationSelectActivity)
            findViewById<RecyclerView>(R.id.rcy_all_citys).layoutManager = layoutManager
            findViewById<RecyclerView>(R.id.rcy_all_citys).adapter = allCityAdapter
            findViewById<RecyclerView>(R.id.rcy_all_citys).setHasFixedSize(true)
            findViewById<RecyclerView>(R.id.rcy_all_citys).isNestedScrollingEnabled = true
        } catch (ex: Exception) {
        }
    }

    private fun loadLetterIndex() {
        try {
            findViewById<RecyclerView>(R.id.rcy_a_z).layoutManager = LinearLayoutManager(this)
            // The letter index adapter receives only the activity; no data list is passed to it
            // here.
            findViewById<RecyclerView>(R.id.rcy_a_z).adapter = LoZimuAzAdapter(this, this)
        } catch (ex: Exception) {
        }
    }

    private fun loadHistory() {
        try {
            val textHistory = PrefUtils.getString2("cityHistoryIId", "00")
            // With the "00" default, nothing is set up and the grid keeps its layout visibility.
            // Each "***" entry is split on "#", with the name first and the id second; an entry
            // without "#" fails at index 1, the catch skips the rest, and the grid is never made
            // visible.
            if (textHistory != "00") {

                // has history
                val entries = textHistory.split("***")
                val listHistory = ArrayList<CityHistoryModel>()
                for (i in entries) {
                    // For "N#7" this adds CityHistoryModel("N", "7"); any text after a second "#"
                    // is dropped.
                    listHistory.add(CityHistoryModel(i.split("#")[0], i.split("#")[1]))
                }
                val historyCityAdapter = HistoryCityAdapter(this, listHistory, this)
                findViewById<RecyclerView>(R.id.rcy_location_history).layoutManager = GridLayoutManager(this, 3) // 每行3个
                findViewById<RecyclerView>(R.id.rcy_location_history).adapter = historyCityAdapter
                findViewById<ViewGroup>(R.id.rcy_location_history).visibility = View.VISIBLE // 显示视图控件
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    // 根据定位得到的区域码查询区域信息并显示
    private fun locateDistrict(adcode: String) {
        // Sends the adcode as the district argument of fetchAreas. Results are observed on the
        // main thread, so the views below can be changed directly.
        RetrofitClient.getRetrofit().create(HomeApi::class.java).fetchAreas(
            "192",
            "0",
            "3.2",
            "wxapp",
            "entry",
            "wxapp",
            "zh_tcwq",
            "common",
            "87126dee0e09e612981c63ece01a8715",
            adcode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HomeAreaModel> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(homeAreaModel: HomeAreaModel) {
                    // Non-200 responses and errors change nothing: the button keeps its text and
                    // the district fields keep their values.
                    if (homeAreaModel.code == "200" && homeAreaModel.datas != null) {
                        try {

                            // 将定位得到的结果显示给用户：
                            findViewById<Button>(R.id.bt_location_xianqu).text = homeAreaModel.datas.districtname
                            // 记录当前的districtId，以及district名字
                            districtId = homeAreaModel.datas.districtid
                            // These two fields feed the locate-button branch of onClick, and each
                            // later fix overwrites them again.
                            districtName = homeAreaModel.datas.districtname
                            // The listener is replaced on every successful fix. The latest closure
                            // wins, so the city panel uses the province and city ids from the most
                            // recent lookup, and city.json is read on each tap.
                            findViewById<TextView>(R.id.tv_select_location).setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // 显示其他城市的列表
                                    val result: ArrayList<CityModel> = Gson().fromJson(AssetReader.readJson(this@LocationSelectActivity, "city.json"), object : TypeToken<ArrayList<CityModel>>() {}.type)
                                    val allCities = ArrayList<CityModel.CityListBeanX.CityListBean>()
                                    var matchedCities = ArrayList<CityModel.CityListBeanX.CityListBean>()
                                    // Every province and city is scanned. When several cities
                                    // match, the list of the last one is kept; when none matches,
                                    // the grid is shown empty.
                                    for (i in result) {
                                        if (i.code.equals(homeAreaModel.datas.provinceid)) {
                                            for (j in i.cityList) {
                                                if (j.code.equals(homeAreaModel.datas.cityid)) {
                                                    matchedCities = j.cityList as ArrayList<CityModel.CityListBeanX.CityListBean>
                                                }
                                            }
                                        }
                                    }

                                    // matched city
                                    val allCityAdapter = LocationAllCityAdapter(
                                        this@LocationSelectActivity,
                                        matchedCities,
                                        this@LocationSelectActivity
                                    )
                                    findViewById<RecyclerView>(R.id.rcy_select_city).layoutManager = GridLayoutManager(this@LocationSelectActivity, 3)
                                    findViewById<RecyclerView>(R.id.rcy_select_city).adapter = allCityAdapter
                                    // The panel becomes visible, and its title shows the city name
                                    // from the lookup.
                                    findViewById<LinearLayout>(R.id.ll_select_city).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_city_total).text = homeAreaModel.datas.cityname
                                }
                            })
                        } catch (ex: Exception) {
                        }
                    }
                }

                override fun onComplete() {}
                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Public entry for choosing a district by name and code. It records the choice in history,
     * requests its area record and, on success, stores the two preferences and returns the result
     * in the same form as the locate button. If anything before the request throws, the catch
     * means no request is sent.
     */
    fun saveAndReturn(name: String, code: String) {
        try {
            // 记录定位的地址
            val txHistory = PrefUtils.getString2("cityHistoryIId", "00")
            if (txHistory == "00") {
                if (name.isNotEmpty() && code.isNotEmpty()) {
                    PrefUtils.saveString("cityHistoryIId", name + "#" + code)
                }
            } else {
                // Unlike the locate button, this branch finds duplicates by comparing each entry's
                // name exactly, so "A" is not blocked by an existing "AB#3". An entry without "#"
                // yields its whole text as the name.
                if (txHistory.split("***").none { it.split("#")[0] == name }) {
                    PrefUtils.saveString(
                        "cityHistoryIId",
                        (if (txHistory.split("***").size >= 6) {
                            txHistory.replace(txHistory.split("***")[0] + "***", "")
                        } else {
                            txHistory
                        }) + "***" + name + "#" + code
                    )
                }
            } // 记录历史完成

            // 数据更新
            RetrofitClient.getRetrofit().create(HomeApi::class.java)
                .fetchAreas(
                    "192",
                    "0",
                    "3.2",
                    "wxapp",
                    "entry",
                    "wxapp",
                    "zh_tcwq",
                    "common",
                    "87126dee0e09e612981c63ece01a8715",
                    code
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<HomeAreaModel> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(homeAreaModel: HomeAreaModel) {
                        if (homeAreaModel.code == "200" && homeAreaModel.datas != null) {
                            // 数据OK
                            PrefUtils.saveString(
                                "weixianyu_weid",
                                homeAreaModel.datas.id
                            )
                            // Saves the code that was passed in, which is also the one the request
                            // used.
                            PrefUtils.saveString("AreaCode", code)
                            val resultIntent = Intent()
                            resultIntent.putExtra(
                                "TotalWeiId",
                                homeAreaModel.datas.districtname + "##" + homeAreaModel.datas.id + "##" + homeAreaModel.datas.districtid // 名字，id，区域id
                            )
                            setResult(12211, resultIntent)
                            finish()
                        } else {
                            Toast.makeText(
                                this@LocationSelectActivity,
                                "数据更新中，请选择其他地区",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onError(e: Throwable) {
                        Toast.makeText(
                            this@LocationSelectActivity,
                            "数据更新中，请选择其他地区",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onComplete() {}
                })
        } catch (ex: Exception) {
        }
    }

    /**
     * Maps an index from the letter index to a row of the lettered city list. The two arrays run
     * in parallel, 22 entries each, and I, O, U and V are absent, so index 8 is "J". Example: i =
     * 2 shows "C" and puts row 31 at the top. An index outside 0..21 throws and is swallowed, and
     * the list stays where it was.
     */
    fun scrollToLetter(i: Int) {
        try {
            val letter = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z")
            // Starting row of each letter's group in the list built by loadAllCities. If
            // citysy.json changes, these values must change with it, or the jump lands on the
            // wrong group.
            val position = arrayOf(0,
                11,    // B
                31,    // C
                51,
                67,
                71,
                79,
                91,
                127,
                149,
                155,
                183,
                190,
                203,
                212,
                226,
                229,
                259,
                275,
                290,
                311,
                337
            )
            Toast.makeText(this, letter[i], Toast.LENGTH_SHORT).show()
            val layoutManager = (findViewById<View>(R.id.rcy_all_citys) as RecyclerView).layoutManager as LinearLayoutManager
            val pos = position[i]
            // An offset of 0 aligns the row's top with the list's top, whereas scrollToPosition
            // only scrolls as far as needed to bring the row into view.
            layoutManager.scrollToPositionWithOffset(pos, 0) // 以pos为顶端显示
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * 启动定位，百度sdk定位
     */
    private fun startLocation(context: Context) {
        //定位服务的客户端
        var mLocationClient: LocationClient? = null
        //定位参数
        var locationOption: LocationClientOption? = null
        // The listener must be registered and the options applied before start(). The client is
        // also stored in locationClient so onDestroy can stop it.
        val myLocationListener =
            LocationReceiver()
        //初始化定位
        mLocationClient = LocationClient(context)
        locationClient = mLocationClient
        locationOption = LocationClientOption()
        mLocationClient!!.registerLocationListener(myLocationListener)
        //高精度定位模式
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        locationOption.setCoorType("bd09ll") //百度经纬度坐标
        locationOption.setScanSpan(2000) //定位请求的间隔，单位ms
        locationOption.setIsNeedAddress(true) //需要地址信息
        locationOption.setNeedDeviceDirect(false) //不需要设备方向
        locationOption.setLocationNotify(true) //gps有效时按照1S/1次频率输出GPS结果
        locationOption.setIgnoreKillProcess(false) //stop的时候杀死定位进程
        locationOption.setIsNeedLocationDescribe(true) //需要位置描述信息
        locationOption.setIsNeedLocationPoiList(true) //需要周边POI信息
        locationOption.SetIgnoreCacheException(false) //收集Crash信息
        locationOption.setOpenGps(false) //不使用gps
        locationOption.setIsNeedAltitude(false) //不需要海拔信息
        //开启自动回调位置模式
        locationOption.setOpenAutoNotifyMode()
        // Comes after the no-argument call, so these three values are the last auto-notify
        // settings given before setLocOption.
        locationOption.setOpenAutoNotifyMode(
            3000,
            1,
            1
        )
        mLocationClient!!.setLocOption(locationOption)
        //启动定位
        mLocationClient!!.start()
    }

    fun showCitiesOf(loSerachAzModel: LoSerachAzModel) {
        try {
            // Opens the city panel for a row of the lettered list. It finds the province by
            // provincecode and the city by code in city.json, then shows that city's nested list
            // in a three-column grid. Matching works as in the panel set up by locateDistrict: the
            // last match wins, and no match gives an empty grid.
            val result: ArrayList<CityModel> = Gson().fromJson(AssetReader.readJson(this, "city.json"), object : TypeToken<ArrayList<CityModel>>() {}.type)
            val allCities = ArrayList<CityModel.CityListBeanX.CityListBean>()
            var matchedCities = ArrayList<CityModel.CityListBeanX.CityListBean>()
            for (i in result) {
                if (i.code.equals(loSerachAzModel.provincecode)) {
                    for (j in i.cityList) {
                        if (j.code.equals(loSerachAzModel.code)) {
                            matchedCities = j.cityList as ArrayList<CityModel.CityListBeanX.CityListBean>
                        }
                    }
                }
            }

            // matched city
            val allCityAdapter = LocationAllCityAdapter(this,
                matchedCities,
                this
            )
            findViewById<RecyclerView>(R.id.rcy_select_city).layoutManager = GridLayoutManager(this, 3)
            findViewById<RecyclerView>(R.id.rcy_select_city).adapter = allCityAdapter
            findViewById<LinearLayout>(R.id.ll_select_city).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_city_total).text = loSerachAzModel.city

            // 展开AppBarLayout
            val appBarLayout = findViewById<AppBarLayout>(R.id.appbar_aa)
            // Setting the behavior's offset back to 0 expands a collapsed app bar, so the opened
            // panel is not left under a scrolled-away header.
            val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior
            // Only an AppBarLayout.Behavior exposes topAndBottomOffset; any other behavior leaves
            // the bar as it is, and an offset already at 0 is not set again.
            if (behavior is AppBarLayout.Behavior) {
                if (behavior.topAndBottomOffset != 0) behavior.topAndBottomOffset = 0
            }
        } catch (ex: java.lang.Exception) {
        }
    }
}
