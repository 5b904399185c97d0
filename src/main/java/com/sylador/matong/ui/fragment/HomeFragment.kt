/*
 * Drives a home screen with a top bar showing the city and current weather, plus a list of saved
 * search history. During view setup it pads the top bar below the status bar, wires the city and
 * search buttons, and observes the shared view model: area code changes start a weather request
 * for the stored coordinates, and city code changes look up the matching city name. The history
 * list is rebuilt from the database at setup, on every resume, on a clear click and on a
 * SimpleEvent of 1. EventBus delivery only happens between onStart and onStop.
 */
package com.sylador.matong.ui.fragment

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.sylador.matong.APP
import com.sylador.matong.AppConst
import com.sylador.matong.adapter.ItemSearchHistoryAdapter
import com.sylador.matong.adapter.MainTabViewPagerAdapter
import com.sylador.matong.base.lzy.LZYBaseFragment
import com.sylador.matong.database.MyDatabaseHelper
import com.sylador.matong.database.SearchHistoryBean
import com.sylador.matong.databinding.FragmentHomeBinding
import com.sylador.matong.event.SimpleEvent
import com.sylador.matong.listener.lzy.DebounceClickListener
import com.sylador.matong.ui.activity.GYMainActivity
import com.sylador.matong.ui.activity.GYSearchActivity
import com.sylador.matong.ui.activity.GYSelectCityActivity
import com.sylador.matong.utils.lzy.LZYADSUtils
import com.sylador.matong.utils.lzy.LZYLog
import com.sylador.matong.utils.lzy.ScreenUtils
import com.sylador.matong.viewmodel.CommonViewModel
import com.gyf.immersionbar.ktx.statusBarHeight
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.QWeather
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class HomeFragment : LZYBaseFragment<FragmentHomeBinding>() {

    lateinit var myContext: Context
    lateinit var myActivity: GYMainActivity
    lateinit var commonViewModel: CommonViewModel
    var adapter: MainTabViewPagerAdapter? = null
    var tabLayoutMediator: TabLayoutMediator? = null
    lateinit var lzyAdsUtils: LZYADSUtils
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding {
        return FragmentHomeBinding::inflate
    }

    override fun initViews() {
        myActivity = requireActivity() as GYMainActivity
        myContext = requireContext()

        lzyAdsUtils = LZYADSUtils("MineFragment", myActivity)
        initTopView()
        initHistory()
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop pairs the calls, so events reach this
        // fragment only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode lets the handler touch binding views directly. A value of 1 forwards a new
     * event, loads an ad into the feed container and reloads the history list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        if (message.simple == 1) {
            EventBus.getDefault().post(SimpleEvent(AppConst.HOME_PAGE_POSITION + 4))
            lzyAdsUtils.loadSimpleAd3(binding.feedContainerFragmentMine)
            historyAdapter = ItemSearchHistoryAdapter(
                requireActivity(),
                MyDatabaseHelper(requireActivity()).allSearchHistory
            )
            binding.activitySearchHistoryRecycler.adapter = historyAdapter
        }
    }

    /**
     * The adapter is replaced rather than updated: each reload builds a new one from a fresh
     * database query and reattaches it.
     */
    lateinit var historyAdapter: ItemSearchHistoryAdapter
    fun initHistory() {
        binding.itemHistoryClean.setOnClickListener(DebounceClickListener {
            // After deleting every row, an empty list is swapped in instead of querying the
            // database again.
            MyDatabaseHelper(requireActivity()).deleteAllSearchHistory()
            historyAdapter =
                ItemSearchHistoryAdapter(requireActivity(), ArrayList<SearchHistoryBean>())
            binding.activitySearchHistoryRecycler.adapter = historyAdapter
        })
        historyAdapter = ItemSearchHistoryAdapter(
            requireActivity(),
            MyDatabaseHelper(requireActivity()).allSearchHistory
        )
        binding.activitySearchHistoryRecycler.adapter = historyAdapter
        // The list is vertical and not reversed, so rows keep the order in which allSearchHistory
        // returns them.
        binding.activitySearchHistoryRecycler.setLayoutManager(
            LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )
        )
    }

    fun initTopView() {
        // 顶部状态栏
        binding.fragmentHomeTop.setPadding(
            ScreenUtils.dip2px(12, myContext),
            statusBarHeight,
            ScreenUtils.dip2px(12, myContext),
            0
        )
        // This aliases APP.commonViewModel, so the observers below and the search check read the
        // same instance.
        commonViewModel = APP.commonViewModel
        binding.fragmentHomeTopCity.setOnClickListener(DebounceClickListener {
            myContext.startActivity(Intent(myContext, GYSelectCityActivity::class.java))
        })
        binding.fragmentHomeTopSearch.setOnClickListener(
            DebounceClickListener(
                {
                    // -1 marks an unset latitude, longitude or city code. If any is unset, a toast
                    // is shown and the search screen is not opened. The !! throws if nowLatLngP
                    // has no value.
                    if (APP.commonViewModel.nowLatLngP.value!!.latitude == -1.0 ||
                        APP.commonViewModel.nowLatLngP.value!!.longitude == -1.0 ||
                        APP.commonViewModel.cityCodeP.value == -1
                    ) {
                        Toast.makeText(myContext, "请先设置目标城市或者给予定位权限或数据", Toast.LENGTH_SHORT).show()
                        return@DebounceClickListener
                    }
                    myContext.startActivity(Intent(myContext, GYSearchActivity::class.java))
                }
            )
        )
        // 监听地址变化
        commonViewModel.adCodeP.removeObservers(viewLifecycleOwner)
        // removeObservers on the line above clears observers tied to this view lifecycle owner, so
        // running this setup again does not stack duplicate observers.
        commonViewModel.adCodeP.observe(viewLifecycleOwner) {
            // Only the -1 marker is skipped; null and every other value pass.
            if (it == null || it != -1) {
                LZYLog.i("test", "1.ad:${commonViewModel.adCodeP.value} cd:${commonViewModel.cityCodeP.value}")
                // The location is "longitude,latitude" with two decimals, and Locale.US forces a
                // dot separator. For example, 116.4074 and 39.9042 give "116.41,39.90".
                val location = "${String.format(Locale.US, "%.2f", commonViewModel.nowLatLngP.value?.longitude)},${String.format(Locale.US, "%.2f", commonViewModel.nowLatLngP.value?.latitude)}"
                LZYLog.i("hftest", location)
                QWeather.getWeatherNow(myContext, location, object :
                    QWeather.OnResultWeatherNowListener {
                    override fun onError(error: Throwable?) {
                        // Results are posted through runOnUiThread before the view is touched. An
                        // error shows the fixed "unknown" text.
                        myActivity.runOnUiThread {
                            binding.fragmentHomeTopWeather.setText("未知")
                        }
                    }
                    override fun onSuccess(bean: WeatherNowBean?) {
                        myActivity.runOnUiThread {
                            // A null bean or field is printed as "null" in the text.
                            binding.fragmentHomeTopWeather.setText("${bean?.now?.temp}℃ ${bean?.now?.text}")
                        }
                    }
                })
            }
        }
        commonViewModel.cityCodeP.removeObservers(viewLifecycleOwner)
        commonViewModel.cityCodeP.observe(viewLifecycleOwner) {
            if (it == null || it != -1) {
                LZYLog.i("test", "2.ad:${commonViewModel.adCodeP.value} cd:${commonViewModel.cityCodeP.value}")
                // The !! requires cityCodeJson to be loaded. Each inner cityCode is parsed with
                // toInt, which throws on non-numeric text. Every match sets the text, so the last
                // match wins, and with no match the label stays unchanged.
                for (item in APP.commonViewModel.cityCodeJson.value!!) {
                    for (item2 in item.city) {
                        if (item2.cityCode.toInt() == APP.commonViewModel.cityCodeP.value) {
                            binding.fragmentHomeTopCity.setText(item2.name)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on every resume picks up history rows written while the fragment was not in
        // the foreground.
        historyAdapter = ItemSearchHistoryAdapter(
            requireActivity(),
            MyDatabaseHelper(requireActivity()).allSearchHistory
        )
        binding.activitySearchHistoryRecycler.adapter = historyAdapter
    }

}
