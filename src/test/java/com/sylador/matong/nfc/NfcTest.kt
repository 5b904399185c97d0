/*
 * Follows the NFC card flow from the index page's NFC entry, through the reader activity, into the
 * card list. clickNfc builds the main activity, taps the entry and returns whatever it started.
 * read checks that intent targets the reader and starts it, then confirms the reader holds
 * foreground dispatch and feeds it a mock tag whose id comes from a hex string. It returns the
 * activity the reader started next. The app initializer runs once for each test instance and sets
 * a city code and the NFC system feature before any activity is built.
 */
package com.sylador.matong.nfc

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import com.sylador.matong.helper.MyPreferencesHelper
import com.sylador.matong.ui.activity.GYMainActivity
import com.sylador.matong.ui.activity.NfcActivity
import com.sylador.matong.ui.activity.NfcListActivity
import com.sylador.matong.ui.fragment.IndexFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NfcTest {
    private val app = RuntimeEnvironment.getApplication().also {
        MyPreferencesHelper(it).cityCode = 131
        shadowOf(it.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    }

    /**
     * Returns null when the tap starts no activity, as in the no-hardware case.
     */
    private fun clickNfc(): Intent? {
        val main = Robolectric.buildActivity(GYMainActivity::class.java).setup().get()
        (main.supportFragmentManager.fragments.first { it is IndexFragment } as IndexFragment).binding.viewNfc.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(main).nextStartedActivity
    }

    private fun read(open: Intent, hex: String): Intent {
        assertEquals(NfcActivity::class.java.name, open.component!!.className)
        val reader = Robolectric.buildActivity(NfcActivity::class.java, open).setup()
        // The shadow adapter records the activity that enabled foreground dispatch, and that must
        // be the reader.
        assertEquals(reader.get(), shadowOf(NfcAdapter.getDefaultAdapter(app)).enabledActivity)
        // Parses pairs of hex digits into bytes; for example "DEAD0007" becomes the four bytes DE
        // AD 00 07.
        val id = hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        // Tag.createMockTag is not public API and is reached by reflection, with the id, no tech
        // list, no extras and a zero last argument.
        val tag = Tag::class.java.getMethod("createMockTag", ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java, Long::class.java)
            .invoke(null, id, IntArray(0), arrayOf<Bundle>(), 0L) as Tag
        // Delivers the tag as a new intent, the same way a discovered tag reaches an activity
        // already in the foreground.
        reader.newIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
        return shadowOf(reader.get()).nextStartedActivity
    }

    /**
     * Binds each adapter position into a fresh CardHolder and reads its name text, sorting the
     * names so the result does not depend on list order.
     */
    private fun rows(list: NfcListActivity) = list.adapter.run {
        (0 until itemCount).map { i -> (createViewHolder(list.binding.nfcListRecycler, 0) as NfcListActivity.CardHolder).also { bindViewHolder(it, i) }.item.tvCardName.text.toString() }.sorted()
    }

    @Test
    fun readsCardsIntoTheList() {
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val list = Robolectric.buildActivity(NfcListActivity::class.java, read(clickNfc()!!, "5A17C39E018044")).setup()
        // Each card shows a numbered label and, on its second line, the id in upper-case hex.
        assertEquals(listOf("交通卡1\n5A17C39E018044"), rows(list.get()))
        list.get().binding.nfcListAdd.performClick()
        read(shadowOf(list.get()).nextStartedActivity, "DEAD0007")
        // Pause and resume so the list shows the card stored by the second read.
        list.pause().resume()
        assertEquals(listOf("交通卡1\n5A17C39E018044", "交通卡2\nDEAD0007"), rows(list.get()))
        list.get().binding.nfcListAdd.performClick()
        // Reads an id that is already stored, and the list below must still have only two rows.
        read(shadowOf(list.get()).nextStartedActivity, "5A17C39E018044")
        list.pause().resume()
        assertEquals(listOf("交通卡1\n5A17C39E018044", "交通卡2\nDEAD0007"), rows(list.get()))
    }

    @Test
    fun nfcOffAsksForSettingsAndNoHardwareToasts() {
        // The NFC feature exists but the adapter was never enabled, so the tap opens the NFC
        // settings screen.
        assertEquals(Settings.ACTION_NFC_SETTINGS, clickNfc()!!.action)
        ShadowNfcAdapter.setNfcHardwareExists(false)
        // With no NFC hardware, the tap starts nothing and shows a toast instead.
        assertEquals(null, clickNfc())
        assertEquals("您的设备不支持NFC~", ShadowToast.getTextOfLatestToast())
    }
}
