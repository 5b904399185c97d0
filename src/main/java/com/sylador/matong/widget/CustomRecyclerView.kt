/*
 * A RecyclerView subclass that adds no behaviour; @JvmOverloads supplies the constructors that
 * layout inflation calls.
 */
package com.sylador.matong.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
