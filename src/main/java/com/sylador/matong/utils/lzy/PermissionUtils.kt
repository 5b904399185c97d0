/*
 * Runs a block once the given runtime permissions are granted, or shows deniedMsg as a short toast
 * when they are refused.
 */
package com.sylador.matong.utils.lzy

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import per.wsj.commonlib.permission.PermissionUtil

object PermissionUtils {
    fun tryToDoSomethingWithCheckPermissionAndCode(
        context: Context, permissions: Array<String>, code: Int, deniedMsg: String, block: () -> Unit
    ) {
        // context must be a FragmentActivity; any other Context fails this cast with a
        // ClassCastException.
        PermissionUtil.with(context as FragmentActivity).permission(*permissions)
            .onGranted { block() }
            .onDenied { Toast.makeText(context, deniedMsg, Toast.LENGTH_SHORT).show() }
            .start()
    }
}
