/*
 * Finds bus stations near the current position and lists each station's lines with arrival status.
 * Results arrive through a listener set on the shared bus manager in initViews, and each result
 * replaces the adapter. Searches start from initViews, from the debounced refresh button, from a
 * resume while the shared refresh flag is set, and from a SimpleEvent with code 3.
 */
package com.sylador.matong.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.baidu.mapapi.realtimebus.RealTimeBusManager
import com.baidu.mapsdkplatform.realtimebus.realtimebusoption.RealTimeNearbyBusOption
import com.sylador.matong.APP
import com.sylador.matong.AppConst
import com.sylador.matong.adapter.ItemFragmentHomeNearStationAdapter
import com.sylador.matong.base.lzy.LZYBaseFragment
import com.sylador.matong.bean.BusInfoBean
import com.sylador.matong.bean.BusStationBean
import com.sylador.matong.databinding.FragmentHomeNearStationBinding
import com.sylador.matong.event.SimpleEvent
import com.sylador.matong.listener.lzy.DebounceClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Builds a row bean from a line at a station. info1 is an arrival status derived from remainStops,
 * and info2 holds the first and last departure times. Example: remainStops 3 gives "3站", 1 gives
 * 即将到达 and 0 gives 车已到站.
 */
fun RealTimeBusManager.LineAtStation.toBusInfo(): BusInfoBean {
    // The firstStation test must come before the plain negative case, or that case would always
    // take the general waiting text.
    val info1 = when {
        firstStation && remainStops < 0 -> "等待首站发车"
        remainStops < 0 -> "等待发车"
        remainStops == 0 -> "车已到站"
        remainStops == 1 -> "即将到达"
        else -> "${remainStops}站"
    }
    return BusInfoBean(lineName, toWhere, info1, "首 $startTime 末 $endTime", station, startTime, endTime,
        uid, location.latitude, location.longitude)
}

class HomeNearStationFragment : LZYBaseFragment<FragmentHomeNearStationBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeNearStationBinding {
        return FragmentHomeNearStationBinding::inflate
    }

    override fun initViews() {
        // Registered before the first search, so that search already has a receiver for its
        // results.
        RealTimeBusManager.getInstance().setOnGetNearbyBusListener { stations ->
            val list = stations.map { s -> BusStationBean(s.name, s.lines.map { it.toBusInfo() }, s.location, s.distance) }
            binding.fragmentNearStationRecycler.adapter = ItemFragmentHomeNearStationAdapter(binding.root.context, list)
        }
        // Taps within 500 ms of an accepted one are dropped, so rapid tapping starts a single
        // search.
        binding.fragmentNearStationRefresh.setOnClickListener(DebounceClickListener { search() })
        search()
    }

    private fun search() {
        val city = APP.commonViewModel.cityCodeP.value ?: -1
        val latLng = APP.commonViewModel.nowLatLngP.value
        // Skips the search when no city is set, no position is known, or latitude equals -1.0, the
        // same value MyPreferencesHelper returns when nothing is saved.
        if (city == -1 || latLng == null || latLng.latitude == -1.0) return
        val option = RealTimeNearbyBusOption()
        option.cityID = city
        option.latLng = latLng
        RealTimeBusManager.getInstance().realTimeNearbyBusSearch(option)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before searching, so one request causes at most one search on
        // resume.
        if (AppConst.IS_NEED_REFRESH_FRAGMENT_NEAR_STATION) {
            AppConst.IS_NEED_REFRESH_FRAGMENT_NEAR_STATION = false
            search()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        if (message.simple == 3) {
            // Clears the flag too, so a later resume does not repeat the search this event already
            // started.
            AppConst.IS_NEED_REFRESH_FRAGMENT_NEAR_STATION = false
            search()
        }
    }
}
