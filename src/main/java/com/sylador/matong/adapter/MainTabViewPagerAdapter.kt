/*
 * Supplies a fixed count of two ViewPager2 pages. Page 0 gets a new HomeNearStationFragment, and
 * page 1 a new HomeHistoryFragment, on each call.
 */
package com.sylador.matong.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sylador.matong.ui.fragment.HomeHistoryFragment
import com.sylador.matong.ui.fragment.HomeNearStationFragment

class MainTabViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeNearStationFragment()

            1 -> HomeHistoryFragment()

            else -> Fragment()
        }
    }
}
