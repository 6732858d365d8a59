/*
 * Shows a weather detail screen for the city passed in by the launching intent. onCreate stores
 * the "city##county" string in cityInfo and sends the city part to loadWeather. loadWeather runs
 * the HomeApi request on an IO thread and delivers the WeatherModel on the main thread. A code of
 * "200" hands the model to showWeather, which fills the header, four forecast rows and the
 * background, and reads cityInfo again for the header. Any other code, or an error, hides the
 * progress bar and shows the no-network image.
 */
package cc.ralvovik.chinacity.homepage.weather

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View

import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.model.homepage.weather.WeatherModel
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.weixianyu.xianyushichuang.R

import com.bumptech.glide.Glide

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_weather.*

class WeatherActivity : AppCompatActivity() {
    // City and county, separated by "##"
    private var cityInfo = "汉中市##城固县"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather)

        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this, qtop_weather, "天气详情")

        // The extra is read in the same "city##county" form, and only the text before the first
        // "##" is requested, e.g. "汉中市##城固县" sends "汉中市".
        cityInfo = this.intent.getStringExtra("weatherCity")
        loadWeather(cityInfo.split("##")[0])
    }

    private fun loadWeather(areaName: String) {
        // A new service proxy is built from RetrofitClient's Retrofit instance on each call.
        val weatherApiService: HomeApi = RetrofitClient.getRetrofit().create(HomeApi::class.java)
        // Only the last argument varies; the other nine are fixed strings. Work is subscribed on
        // the IO scheduler and observed on the main thread, so every callback below may touch
        // views directly.
        weatherApiService.fetchWeather("192", "0", "3.2", "wxapp", "entry",
            "wxapp", "common", "zh_tcwq", "weather_details", areaName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<WeatherModel> {
                // A network or parsing failure ends in the same view state as a non-"200"
                // response.
                override fun onError(e: Throwable) {
                    pb_load.visibility = View.GONE
                    iv_nonet.visibility = View.VISIBLE
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: WeatherModel) {
                    // The status code is compared as a string, so only the exact text "200" counts
                    // as success.
                    if (t.code == "200") {
                        showWeather(t)
                    } else {
                        pb_load.visibility = View.GONE
                        iv_nonet.visibility = View.VISIBLE
                    }
                }

                override fun onComplete() {

                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun showWeather(weatherModel: WeatherModel) {
        // Hides the rl_zhezhao_wd overlay before any field is filled.
        rl_zhezhao_wd.visibility = View.GONE

        // Any exception thrown in this block stops the remaining assignments and is caught
        // silently. For example, a cityInfo without "##" throws at index 1, leaving every later
        // view unfilled.
        try {
            // For "汉中市##城固县" the header reads "汉中市,城固县".
            tv_city.text = "${cityInfo.split("##")[0]},${cityInfo.split("##")[1]}"
            tv_time.text = weatherModel.datas.ymd + weatherModel.datas.week
            tv_wendu.text = "  ${weatherModel.datas.temp}°"
            tv_tianqides.text = weatherModel.datas.cond_txt
            Glide.with(this@WeatherActivity)
                .load(weatherModel.datas.today_img_d)
                .into(iv_wearther_thumb)

            // w1 to w3 are the week names for the next three days and label rows 2 to 4. Row 1
            // shows today's icon and min/max without a label set here.
            val w1 = CommonUtils.getWeekName(weatherModel.datas.tomorrow_date)
            val w2 = CommonUtils.getWeekName(weatherModel.datas.aft_tomorrow_date)
            val w3 = CommonUtils.getWeekName(weatherModel.datas.afts_tomorrow_date)
            Glide.with(this@WeatherActivity)
                .load(weatherModel.datas.today_img_d)
                .into(iv_1)
            tv_wd_1.text = "${weatherModel.datas.today_tmp_min}°/${weatherModel.datas.today_tmp_max}°"
            tv_2.text = w1
            Glide.with(this@WeatherActivity)
                .load(weatherModel.datas.tomorrow_img_d)
                .into(iv_2)
            tv_wd_2.text = "${weatherModel.datas.tomorrow_tmp_min}°/${weatherModel.datas.tomorrow_tmp_max}°"
            tv_3.text = w2
            Glide.with(this@WeatherActivity)
                .load(weatherModel.datas.aft_tomorrow_img_d)
                .into(iv_3)
            tv_wd_3.text = "${weatherModel.datas.aft_tomorrow_tmp_min}°/${weatherModel.datas.aft_tomorrow_tmp_max}°"
            tv_4.text = w3
            Glide.with(this@WeatherActivity)
                .load(weatherModel.datas.afts_tomorrow_img_d)
                .into(iv_4)
            tv_wd_4.text = "${weatherModel.datas.afts_tomorrow_tmp_min}°/${weatherModel.datas.afts_tomorrow_tmp_max}°"
            // Background image picked from the weather condition text
            when {
                weatherModel.datas.cond_txt.contains("阴") || weatherModel.datas.cond_txt.contains("多云") -> {
                    iv_bg_weather.setImageResource(R.drawable.yun)
                }
                weatherModel.datas.cond_txt.contains("雨") -> {
                    iv_bg_weather.setImageResource(R.drawable.yu)
                }
                weatherModel.datas.cond_txt.contains("雪") -> {
                    iv_bg_weather.setImageResource(R.drawable.xue)
                }
                weatherModel.datas.cond_txt.contains("晴") -> {
                    iv_bg_weather.setImageResource(R.drawable.qing)
                }
            }
        } catch (e: Exception) {

        }
    }
}
