/*
 * Converts dp to pixels, rounding by adding 0.5 before truncating: 10 dp at density 2.75 gives 28
 * px.
 */
package com.sylador.matong.utils.lzy

import android.content.Context

object ScreenUtils {
    fun dip2px(dp: Int, context: Context): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
