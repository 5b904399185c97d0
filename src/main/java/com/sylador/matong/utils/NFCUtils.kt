/*
 * NFC helpers: whether an adapter exists and is switched on, opening the system NFC settings
 * screen, and printing bytes as hex.
 */
package com.sylador.matong.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.provider.Settings

object NFCUtils {
    fun isNfcSupported(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context) != null

    fun isNfcEnabled(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true

    fun toNfcSettings(context: Context) {
        val intent = Intent(Settings.ACTION_NFC_SETTINGS)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Each byte becomes two upper-case digits with no separator. Negative bytes print unsigned, so
     * [10, -1] gives "0AFF".
     */
    fun bytesToHex(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it) }
}
