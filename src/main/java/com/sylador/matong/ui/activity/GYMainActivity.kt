/*
 * Hosts four tab fragments in one container and switches them by showing and hiding, so none is
 * recreated on tab change. Fragments are first looked up by the tags tab0 to tab3, so after
 * recreation the restored ones are reused. Only missing tags are created. Each tab change posts
 * its position as a SimpleEvent. The first resume posts code 111 when no city code is saved.
 */
package com.sylador.matong.ui.activity

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.sylador.matong.R
import com.sylador.matong.base.lzy.LZYBaseActivity
import com.sylador.matong.databinding.ActivityMainBinding
import com.sylador.matong.event.SimpleEvent
import com.sylador.matong.helper.MyPreferencesHelper
import com.sylador.matong.ui.fragment.HomeFragment
import com.sylador.matong.ui.fragment.IndexFragment
import com.sylador.matong.ui.fragment.RouteFragment
import com.sylador.matong.ui.fragment.WNZYCalculateFragment
import org.greenrobot.eventbus.EventBus

class GYMainActivity : LZYBaseActivity<ActivityMainBinding>() {
    private lateinit var fragments: List<Fragment>
    /**
     * Limits the saved-city check in onResume to the first resume of this instance.
     */
    private var firstResume = true

    override fun createBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun initViews() {
        val makers = listOf(::IndexFragment, ::RouteFragment, ::WNZYCalculateFragment, ::HomeFragment)
        val fm = supportFragmentManager
        val tx = fm.beginTransaction()
        // Example: if only tab2 survives recreation, it is reused and the other three are created
        // and added in this same transaction.
        fragments = makers.mapIndexed { i, make ->
            fm.findFragmentByTag("tab$i") ?: make().also { tx.add(R.id.main_fragment_container, it, "tab$i") }
        }
        fragments.forEachIndexed { i, f -> if (i == 0) tx.show(f) else tx.hide(f) }
        // Executes immediately instead of being scheduled, and does not throw if state was already
        // saved.
        tx.commitNowAllowingStateLoss()
        val tabs = binding.mainTabLayout
        // Tab order must match the makers order, since a tab's position indexes directly into
        // fragments.
        listOf("首页", "线路", "天气", "我的").forEach { tabs.addTab(tabs.newTab().setText(it)) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun showTab(pos: Int) {
        val tx = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, f -> if (i == pos) tx.show(f) else tx.hide(f) }
        tx.commitNowAllowingStateLoss()
        EventBus.getDefault().post(SimpleEvent(pos))
    }

    /**
     * Selecting fires the listener and so runs showTab. An out-of-range pos does nothing because
     * getTabAt returns null, and reselecting the current tab is ignored.
     */
    fun setTabPosition(pos: Int) {
        binding.mainTabLayout.getTabAt(pos)?.select()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            if (MyPreferencesHelper(this).cityCode == -1) {
                // Queued on the main looper, so the event is delivered after this resume call
                // returns instead of during it.
                Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(SimpleEvent(111)) }
            }
        }
    }
}
