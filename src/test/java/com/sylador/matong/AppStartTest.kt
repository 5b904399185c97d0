/*
 * Checks that the main activity starts with four tab fragments and only the IndexFragment shown,
 * and that switching to tab 2 shows WNZYCalculateFragment and hides the index tab.
 */
package com.sylador.matong

import android.os.Looper
import android.view.View
import com.sylador.matong.ui.activity.GYMainActivity
import com.sylador.matong.ui.fragment.IndexFragment
import com.sylador.matong.ui.fragment.WNZYCalculateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsOnTheIndexTabAndSwitchesTabs() {
        val activity = Robolectric.buildActivity(GYMainActivity::class.java).setup().get()
        // Idling the main looper lets pending fragment transactions and posted work run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        // Only fragments whose tag starts with "tab" count. The indices below rely on the list
        // keeping the order in which they were added.
        val fragments = activity.supportFragmentManager.fragments.filter { it.tag?.startsWith("tab") == true }
        assertEquals(4, fragments.size)
        assertTrue(fragments[0] is IndexFragment && fragments[0].isVisible)
        assertTrue(fragments.drop(1).none { it.isVisible })
        val index = (fragments[0] as IndexFragment).binding
        assertEquals(View.VISIBLE, index.viewNfc.visibility)
        activity.setTabPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments[2] is WNZYCalculateFragment && fragments[2].isVisible && !fragments[0].isVisible)
    }
}
