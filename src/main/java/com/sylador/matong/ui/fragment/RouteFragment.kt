/*
 * Builds the home screen's top bar and a two-tab pager of nearby stops and route history.
 * initViews runs first: it caches the host activity and context, then sets up the top bar, then
 * the pager. The top bar follows the shared CommonViewModel. A new area code fetches the current
 * weather for the saved coordinates, and a new city code looks up the city name to show. The
 * mediator styles the tabs once, and the selection listener restyles them on each change, records
 * the page and posts an event to the child pages.
 */
package com.sylador.matong.ui.fragment

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sylador.matong.APP
import com.sylador.matong.AppConst
import com.sylador.matong.R
import com.sylador.matong.adapter.MainTabViewPagerAdapter
import com.sylador.matong.base.lzy.LZYBaseFragment
import com.sylador.matong.databinding.FragmentHomeBinding
import com.sylador.matong.event.SimpleEvent
import com.sylador.matong.listener.lzy.DebounceClickListener
import com.sylador.matong.ui.activity.GYMainActivity
import com.sylador.matong.ui.activity.GYSearchActivity
import com.sylador.matong.ui.activity.GYSelectCityActivity
import com.sylador.matong.utils.lzy.LZYLog
import com.sylador.matong.utils.lzy.ScreenUtils
import com.sylador.matong.viewmodel.CommonViewModel
import com.gyf.immersionbar.ktx.statusBarHeight
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.QWeather
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class RouteFragment : LZYBaseFragment<FragmentHomeBinding>() {

    /**
     * Set in initViews, so the fragment must be hosted by GYMainActivity or the cast fails. The
     * weather callbacks also use it to get back on the UI thread.
     */
    lateinit var myActivity: GYMainActivity
    lateinit var myContext: Context

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding {
        return FragmentHomeBinding::inflate
    }

    /**
     * Must run before the helpers, because both of them read myActivity and myContext.
     */
    override fun initViews() {
        myActivity = requireActivity() as GYMainActivity
        myContext = requireContext()

        initTopView()
        initViewPager()
    }

    /**
     * Holds APP.commonViewModel and is assigned in initTopView before any observer uses it.
     */
    lateinit var commonViewModel:CommonViewModel
    /**
     * 初始左上右，和天气搜索框
     */
    fun initTopView() {
        //适配刘海
        binding.fragmentHomeTop.setPadding(ScreenUtils.dip2px(12, myContext),
            statusBarHeight, ScreenUtils.dip2px(12, myContext), 0)

        commonViewModel = APP.commonViewModel

        binding.fragmentHomeTopCity.setOnClickListener(DebounceClickListener(){
            val intent = Intent(myContext,GYSelectCityActivity::class.java)
            myContext.startActivity(intent)
        })

        //搜索
        binding.fragmentHomeTopSearch.setOnClickListener(DebounceClickListener(){
            // A latitude or longitude of -1.0, or a city code of -1, counts as not set, so a toast
            // is shown instead of opening search. A null city code passes this check.
            if(APP.commonViewModel.nowLatLngP.value!!.latitude==-1.0
                || APP.commonViewModel.nowLatLngP.value!!.longitude==-1.0
                || (APP.commonViewModel.cityCodeP.value!=null && APP.commonViewModel.cityCodeP.value==-1)){
                Toast.makeText(myContext,"请先设置目标城市或者给予定位权限或数据",Toast.LENGTH_SHORT).show()
            }else{
                val intent = Intent(myContext,GYSearchActivity::class.java)
                myContext.startActivity(intent)
            }
        })

        // Drops any observer this view lifecycle already holds, so running initTopView again does
        // not register a second one.
        commonViewModel.adCodeP.removeObservers(viewLifecycleOwner)
        //地址改变 refresh天气
        commonViewModel.adCodeP.observe(viewLifecycleOwner){
            // -1 means no area yet, so no weather request is sent.
            if(it==-1) return@observe
            LZYLog.i("test","1.ad:${commonViewModel.adCodeP.value} cd:${commonViewModel.cityCodeP.value}")
            //更新天气
            val str = "${String.format(Locale.US, "%.2f",commonViewModel.nowLatLngP.value?.longitude)},${String.format(Locale.US, "%.2f",commonViewModel.nowLatLngP.value?.latitude)}"
            LZYLog.i("hftest",str)
            // The location is sent as longitude then latitude, each with two decimals. Locale.US
            // keeps the separator a dot, so 113.2644, 23.1291 becomes "113.26,23.13".
            QWeather.getWeatherNow(
                myContext,
                str,
                object: QWeather.OnResultWeatherNowListener {
                    override fun onError(error: Throwable?) {

                        // Posted to the UI thread because views may only be changed there. Any
                        // error shows "未知".
                        myActivity.runOnUiThread {
                            binding.fragmentHomeTopWeather.text = "未知"
                        }
                    }
                    override fun onSuccess(bean: WeatherNowBean?) {
                        myActivity.runOnUiThread {
                            // Shows the temperature with a Celsius sign, followed by the weather
                            // text, for example "26℃ 晴".
                            binding.fragmentHomeTopWeather.text = "${bean?.now?.temp}\u2103 ${bean?.now?.text}"
                        }
                    }
                }
            )
        }

        commonViewModel.cityCodeP.removeObservers(viewLifecycleOwner)
        commonViewModel.cityCodeP.observe(viewLifecycleOwner){
            // Same -1 guard as the area code observer.
            if(it==-1) return@observe
            LZYLog.i("test","2.ad:${commonViewModel.adCodeP.value} cd:${commonViewModel.cityCodeP.value}")
            // Walks every group's city list and compares each parsed cityCode with the current
            // value. The last match sets the label; with no match the old label stays.
            APP.commonViewModel.cityCodeJson.value!!.forEach {
                it.city.forEach {
                    if(it.cityCode.toInt()==APP.commonViewModel.cityCodeP.value){
                        binding.fragmentHomeTopCity.text = it.name
                    }
                }
            }
        }

    }

    lateinit var adapter: MainTabViewPagerAdapter
    lateinit var tabLayoutMediator: TabLayoutMediator
    fun initViewPager() {
        // The adapter is built on the activity and must be set on the pager before the mediator
        // attaches.
        adapter = MainTabViewPagerAdapter(myActivity)
        binding.fragmentHomeViewpager.adapter = adapter
        //下面的两种
        tabLayoutMediator = TabLayoutMediator(binding.fragmentHomeTabLayout,binding.fragmentHomeViewpager) { tab, position ->
            when (position) {
                // The mediator calls this once per tab while building them. Position 0 gets the
                // selected look (main color, 16dp) and position 1 the plain look (gray, 14dp), so
                // the first tab starts out highlighted.
                0 -> {
                    // The label comes from tab.position: 0 is nearby stops, any other value is
                    // route history.
                    val str = if (tab.position == 0) "附近站点" else "历史线路"
                    val ss = SpannableString(str)
                    val color = ResourcesCompat.getColor(resources, R.color.demo_main_color, null)
                    val foregroundColorSpan = ForegroundColorSpan(color)
                    ss.setSpan(foregroundColorSpan, 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The true flag makes the size dip, so the text scales with screen density.
                    val absoluteSizeSpan = AbsoluteSizeSpan(16, true)
                    ss.setSpan(absoluteSizeSpan, 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tab.text = ss
                }

                1 -> {
                    val str = if (tab.position == 0) "附近站点" else "历史线路"
                    val ss = SpannableString(str)
                    val color = ResourcesCompat.getColor(resources, R.color.much_gray, null)
                    val foregroundColorSpan = ForegroundColorSpan(color)
                    ss.setSpan(foregroundColorSpan, 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val absoluteSizeSpan = AbsoluteSizeSpan(14, true)
                    ss.setSpan(absoluteSizeSpan, 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tab.text = ss
                }
            }
        }
        // Registered before attach. These handlers restyle tabs on every change and replace the
        // mediator's initial styling.
        binding.fragmentHomeTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
                // Returns the tab to the gray, 14dp look.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val str = if (tab.position == 0) "附近站点" else "历史线路"
                    val ss = SpannableString(str)
                    val color = ResourcesCompat.getColor(resources, R.color.much_gray, null)
                    val foregroundColorSpan = ForegroundColorSpan(color)
                    ss.setSpan(foregroundColorSpan, 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val absoluteSizeSpan = AbsoluteSizeSpan(14, true)
                    ss.setSpan(absoluteSizeSpan, 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tab.text = ss
                }
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val str = if (tab.position == 0) "附近站点" else "历史线路"
                    // A global page index that is also read by the check below.
                    AppConst.HOME_PAGE_POSITION = tab.position
                    //通知nearFrag和hisFrag
                    //首次切到历史页时交给frag处理
                    if (AppConst.HOME_HISTORY_SIMPLE_IS_FIRST && AppConst.HOME_PAGE_POSITION == 1) {
                        // On the first switch to history while the flag is set, no event is posted
                        // and the history page does its own first handling. This code only reads
                        // the flag and never resets it.
                        LZYLog.i("simple", "tab不作处理，交给fragment初次处理")
                    } else {
                        // The event code is the position plus 3, so nearby sends 3 and history
                        // sends 4.
                        EventBus.getDefault().post(SimpleEvent(AppConst.HOME_PAGE_POSITION + 3))
                    }
                    val ss = SpannableString(str)
                    val color = ResourcesCompat.getColor(resources, R.color.demo_main_color, null)
                    val foregroundColorSpan = ForegroundColorSpan(color)
                    ss.setSpan(foregroundColorSpan, 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val absoluteSizeSpan = AbsoluteSizeSpan(16, true)
                    ss.setSpan(absoluteSizeSpan, 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tab.text = ss
                }
            })
        // Builds the tabs from the adapter and keeps them in step with the pager. It must come
        // after the adapter is set.
        tabLayoutMediator.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unhooks the mediator from the tab layout and pager. It needs initViewPager to have run,
        // since the field is lateinit.
        tabLayoutMediator.detach()
    }

}
