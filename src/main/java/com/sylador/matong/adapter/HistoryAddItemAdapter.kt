/*
 * Binds HistoryAddItemBean entries into item_dialog_add_history rows through BaseQuickAdapter,
 * showing each entry's name and icon and setting the row's selected state from isSelect.
 */
package com.sylador.matong.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.sylador.matong.R
import com.sylador.matong.bean.HistoryAddItemBean

class HistoryAddItemAdapter : BaseQuickAdapter<HistoryAddItemBean, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_dialog_add_history,parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HistoryAddItemBean?) {
        holder.getView<TextView>(R.id.tv).text = item?.nickName
        // The name line accepts a null item, but this line throws if item is null.
        holder.getView<ImageView>(R.id.iv).setImageResource(item!!.resId)
        // The parent's selected state is set to the opposite of isSelect: true gives false, and
        // false gives true.
        if (item.isSelect) {
            holder.getView<ConstraintLayout>(R.id.parent).isSelected = false
        } else {
            holder.getView<ConstraintLayout>(R.id.parent).isSelected = true
        }

    }
}
