/*
 * Modal progress dialog built in code: a spinner and a text label side by side in a padded row,
 * with no title bar, and not dismissed by touches outside it.
 */
package com.sylador.matong.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class LoadingDiaLog(context: Context, text: String = "加载中...") : Dialog(context) {
    init {
        // Sizes scale with screen density, so at density 3 the padding is 48 px and the spinner is
        // 96 px square.
        val dp = context.resources.displayMetrics.density
        val pad = (16 * dp).toInt()
        val layout = LinearLayout(context)
        layout.gravity = Gravity.CENTER_VERTICAL
        layout.setPadding(pad, pad, pad, pad)
        layout.addView(ProgressBar(context), LinearLayout.LayoutParams((32 * dp).toInt(), (32 * dp).toInt()))
        val tv = TextView(context)
        tv.text = text
        tv.setPadding(pad, 0, 0, 0)
        layout.addView(tv)
        // requestWindowFeature must be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layout)
        setCanceledOnTouchOutside(false)
    }
}
