/*
 * Waits for an NFC tag while in the foreground and stores it as a transit card. Foreground
 * dispatch is enabled on resume and disabled on pause, which sends any tag back to this activity
 * as a new intent. A known id keeps its stored name, and a new one gets a numbered default. The
 * stored size is the MIFARE Classic memory size, or 0 for other tags.
 */
package com.sylador.matong.ui.activity

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.MifareClassic
import com.sylador.matong.base.lzy.LZYBaseActivity
import com.sylador.matong.bean.EasyCardBean
import com.sylador.matong.database.MyDatabaseHelper
import com.sylador.matong.databinding.ActivityNfcBinding
import com.sylador.matong.utils.NFCUtils

class NfcActivity : LZYBaseActivity<ActivityNfcBinding>() {
    /**
     * The adapter is null on devices without NFC; the ?. calls then leave the screen inert.
     */
    private val nfc by lazy { NfcAdapter.getDefaultAdapter(this) }

    override fun createBinding() = ActivityNfcBinding.inflate(layoutInflater)

    override fun initViews() {}

    override fun onResume() {
        super.onResume()
        // SINGLE_TOP delivers the tag to onNewIntent of this instance instead of starting a new
        // one.
        val self = Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Null filters and tech lists accept every tag. The PendingIntent must be mutable so the
        // system can add the tag extras.
        nfc?.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, self, PendingIntent.FLAG_MUTABLE), null, null)
    }

    override fun onPause() {
        super.onPause()
        nfc?.disableForegroundDispatch(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG) ?: return
        val db = MyDatabaseHelper(this)
        val size = MifareClassic.get(tag)?.size ?: 0
        val id = NFCUtils.bytesToHex(tag.id)
        val cards = db.getAllCards()
        // Example: with 2 stored cards and an unseen id, the name becomes 交通卡3.
        val name = cards.firstOrNull { it.id == id }?.name ?: "交通卡${cards.size + 1}"
        db.insertCard(EasyCardBean(name, id, "$size", System.currentTimeMillis()))
        // CLEAR_TOP with SINGLE_TOP returns to an existing list screen, whose onResume reloads the
        // cards. This screen then closes.
        startActivity(Intent(this, NfcListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        finish()
    }
}
