/*
 * An AppCompatImageView with no added behaviour; @JvmOverloads exposes the one-, two- and
 * three-argument constructors that XML inflation uses.
 */
package com.sylador.matong.widget.plugin

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PluginImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
