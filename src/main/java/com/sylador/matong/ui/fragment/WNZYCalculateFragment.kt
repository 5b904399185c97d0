/*
 * Shows the weather for a searched city: a SimpleEvent with simple == 2 picks a city name, shows a
 * loading dialog and passes it to LZYInitJLAdsUtils.showAdJLTurn, whose callback starts
 * searchCity. searchCity resolves the name to the first matching city id, and loadData fetches
 * that city's weather. The weather result fills the header text views, hands the hourly entries to
 * showHourly and keeps up to four month entries for init15Data, which closes the search dialog and
 * reveals the forecast block. The fragment listens on EventBus only between onViewCreated and
 * onDestroyView, and loadSimple places a feed ad in feedContainerOne when AppConst.is_show_ad is
 * set.
 */
package com.sylador.matong.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sylador.matong.AppConst
import com.sylador.matong.adapter.ForecastHourAdapter
import com.sylador.matong.adapter.ForecastSearch15dAdapter
import com.sylador.matong.bean.WZRCityListBean
import com.sylador.matong.bean.WZRWeatherBean
import com.sylador.matong.csj.AdGMFeedSimpleFourUtils
import com.sylador.matong.csj.LZYInitJLAdsUtils
import com.sylador.matong.databinding.FragmentCalculateBinding
import com.sylador.matong.event.SimpleEvent
import com.sylador.matong.utils.dj.GetHttpDataUtil
import com.sylador.matong.widget.dialog.LoadingDiaLog
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

class WNZYCalculateFragment : Fragment() {
    private lateinit var binding: FragmentCalculateBinding
    private lateinit var loadingDiaLog: LoadingDiaLog
    private var mForecastAdapter15d: ForecastSearch15dAdapter? = null
    private var mForecastHourAdapter: ForecastHourAdapter? = null
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that built
     * the fragment.
     */
    val handler: Handler = Handler()
    private var showMode = false
    private lateinit var showTextView: TextView
    private lateinit var inputTextView: TextView
    /**
     * Holds the name from the last event, either with its trailing 市 removed or the 北京 default.
     */
    private var searchKey: String = ""
    /**
     * The same list is cleared and refilled on each load and is then given to the 15-day adapter.
     */
    val mForecastList15 by lazy { arrayListOf<WZRWeatherBean.MonthDTO>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalculateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here pairs with the unregister in onDestroyView, so events only arrive while
        // binding refers to a live view.
        EventBus.getDefault().register(this)
        // One dialog per view, shared by searchCity, loadData and init15Data, each of which may
        // dismiss it.
        loadingDiaLog = LoadingDiaLog(requireActivity(), "正在搜索...")
        binding.yubaoLl.visibility = View.GONE

    }

    /**
     * Keeps the dialog open on success, because loadData's path closes it later; an empty list or
     * a failure shows a toast and dismisses it.
     */
    fun searchCity(city: String) {
        loadingDiaLog.show()
        binding.yubaoLl.visibility = View.GONE
        Log.e(
            "tttt",
            "city:${city}"
        )
        GetHttpDataUtil.searchForCityListHttp(city, object : GetHttpDataUtil.OnSuccessAndFaultListener {
                override fun onSuccess(result: Any) {
                    val cityListBean = result as WZRCityListBean
                    // Only the first match is used, so with three cities returned, cityList[0].id
                    // is the one loaded.
                    if (cityListBean.cityList.size > 0) {
                        Log.e(
                            "tttt",
                            "获取城市信息：" + cityListBean.cityList[0].id

                        )
                        loadData(cityListBean.cityList[0].id)
                    } else {
                        ToastUtils.show("未找到$city,请检查城市是否输入正确")
                        loadingDiaLog.dismiss()
                    }
                }

                override fun onFault() {
                    ToastUtils.show("获取失败")
                    loadingDiaLog.dismiss()
                }
            })
    }

    /**
     * On success the dialog is closed by init15Data, and on failure it is closed here without a
     * toast.
     */
    fun loadData(cityId: String) {
        Log.e(
            "tttt",
            "获取getLifrProHttp：cityId:" + cityId
        )
        GetHttpDataUtil.getWeatherHttp(cityId, object : GetHttpDataUtil.OnSuccessAndFaultListener {
                override fun onSuccess(result: Any) {
                    // A result that arrives after the view is gone is dropped.
                    if (view == null) return
                    val bean = result as WZRWeatherBean
                    mForecastList15.clear()
                    // Only the first four entries are kept, so a 15-entry month list leaves
                    // indices 0 to 3.
                    bean.month.forEach {
                        if (mForecastList15.size < 4) {
                            mForecastList15.add(it)
                        }
                    }
                    binding.apply {
                        cityTvName.text = bean.city
                        tempTv.text = "${bean.day.tem}°C"
                        weatherTv.text = bean.day.wea.toString()
                        tgwdTv.text = "${bean.day.tem}°C"
                        sdTv.text = bean.day.humidity.toString()
                        fxTv.text = "${bean.day.win}  ${bean.day.winSpeed}"
                        showHourly(bean.day.hours)
                    }
                    Log.e(
                        "tttt",
                        "获取7天预报数据：" + Gson()
                            .toJson(mForecastList15)
                    )
                    init15Data()
                }

                override fun onFault() {
                    loadingDiaLog.dismiss()
                }
            })
    }

    /**
     * Runs as a posted task on handler and copies at most the first 24 hours, so 30 entries give
     * 24 and 5 give 5.
     */
    fun showHourly(hourlyWeatherList: List<WZRWeatherBean.DayDTO.HoursDTO>) {
        handler.post {
            val arrayList: MutableList<WZRWeatherBean.DayDTO.HoursDTO> = java.util.ArrayList()
            for (i in hourlyWeatherList.indices) {
                if (i <= 23) {
                    arrayList.add(hourlyWeatherList[i])
                    if (i == 23) {
                        break
                    }
                }
                if (i == hourlyWeatherList.size - 1) {
                    break
                }
            }
            // Max and min start from the first hour with a temperature, rounded to a whole number.
            // Without one the range is left empty.
            val firstTem = arrayList.firstNotNullOfOrNull { it.tem.toDoubleOrNull() }?.roundToInt()
            // Example: temperatures "21.6", "", "18.4" and "25" give firstTem 22, which then
            // becomes max 25 and min 18.
            var maxTem: Int = firstTem ?: 0
            var minTem = maxTem

            for (b in arrayList.indices) {
                // Empty or non-numeric temperatures are skipped, so they never widen the range.
                if (!TextUtils.isEmpty(arrayList[b].tem)) {
                    // 将当前天气的温度转换为整数
                    val currentTem = arrayList[b].tem.toDoubleOrNull()?.roundToInt() ?: continue
                    // 更新最低温度和最高温度
                    minTem = minOf(currentTem, minTem)
                    maxTem = maxOf(currentTem, maxTem)

                }
            }
            binding.tempTvHighorlow.text = if (firstTem == null) "" else "最高${maxTem}°C / 最低${minTem}°C"
            // A new adapter and layout manager replace the previous ones on every call.
            mForecastHourAdapter = ForecastHourAdapter(requireContext(), arrayList)
            binding.rvHour.setAdapter(mForecastHourAdapter)
            binding.rvHour.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
            )
        }
    }

    /**
     * The last step of a successful load, so the forecast block becomes visible only after weather
     * data has arrived.
     */
    fun init15Data() {
        loadingDiaLog.dismiss()
        binding.yubaoLl.visibility = View.VISIBLE
        mForecastAdapter15d = ForecastSearch15dAdapter(requireContext(), mForecastList15)
        binding.rvForecast15.setAdapter(mForecastAdapter15d)
        binding.rvForecast15.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        // Any other value of simple is ignored.
        if (message.simple == 2) {
            Log.e(
                "tttt",
                "当前加载信息流"
            )
            // An empty saved city falls back to 北京, and a trailing 市 is dropped, so 上海市 becomes
            // 上海.
            if (TextUtils.isEmpty(AppConst.searchWeatherCity)) {
                searchKey = "北京"
            } else {
                searchKey = AppConst.searchWeatherCity
                if (searchKey.endsWith("市")) {
                    searchKey = searchKey.substring(0, (searchKey.length - 1))
                }
            }
            Log.e("tttt", "AppConst.searchWeatherCity:" + AppConst.searchWeatherCity)
            // This is a separate dialog handed to the ad helper, and the search later shows its
            // own loadingDiaLog.
            val loadingDiaLog1= LoadingDiaLog(requireActivity(), "加载中...")
            loadingDiaLog1.show()
            LZYInitJLAdsUtils.showAdJLTurn(loadingDiaLog1, requireActivity()) {
                searchCity(searchKey)
            }
            // Runs right away, without waiting for the ad callback or the search.
            loadSimple()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 信息流广告此处根据需求摆放位置
     * 二级页广告
     */
    fun loadSimple() {
        // When ads are off, neither the feed ad nor the preloading runs.
        if (AppConst.is_show_ad) {
            // A null activity skips init, but initPreloading still runs.
            getActivity()?.let { activity ->
                AdGMFeedSimpleFourUtils.init(
                    activity,
                    object : AdGMFeedSimpleFourUtils.GirdMenuStateListener {
                        override fun onSuccess() {
                            // The feed ad is shown only after init reports success, and an error
                            // is ignored.
                            AdGMFeedSimpleFourUtils.showAd(binding.feedContainerOne, activity)
                        }
                        override fun onError() {}
                    })
            }
            // 预加载广告
            AdGMFeedSimpleFourUtils.initPreloading()
        }
    }
}
