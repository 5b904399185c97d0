/*
 * Binds stored history records into item_time_list rows, showing the amount, name, time, notes and
 * a transport icon. Each row wires two actions. Delete removes the record through MyDatabaseHelper
 * by cardId and announces it with HistoryGoEvent on EventBus. A tap on the row opens
 * HistoryAddItemActivity for that card. Neither action changes this adapter's own list.
 */
package com.sylador.matong.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.sylador.matong.R
import com.sylador.matong.base.lzy.LZYBaseActivity
import com.sylador.matong.database.HistoryItemBean
import com.sylador.matong.database.MyDatabaseHelper
import com.sylador.matong.event.HistoryGoEvent
import com.sylador.matong.ui.activity.HistoryAddItemActivity

import org.greenrobot.eventbus.EventBus

class HistoryItemAdapter : BaseQuickAdapter<HistoryItemBean, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_time_list,parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HistoryItemBean?) {
        // A null item or null money renders as "¥null", because Kotlin string templates print null
        // as that text.
        holder.getView<TextView>(R.id.tv_money).text = "¥${item?.money}"
        holder.getView<TextView>(R.id.tv1).text = item?.nickName
        holder.getView<TextView>(R.id.tv_time).text = item?.timehm

        // isEmpty treats both null and empty notes as missing, which shows the "无备注" placeholder.
        if (TextUtils.isEmpty(item?.notes)) {
            holder.getView<TextView>(R.id.tv_des).text = "无备注"
        } else {
            holder.getView<TextView>(R.id.tv_des).text = item?.notes
        }



        // The row is removed from the database, not from this adapter's list. HistoryGoEvent(1) is
        // posted even when there was no item and nothing was deleted.
        holder.getView<TextView>(R.id.tv_delete).setOnClickListener {
            // Listeners are replaced on every bind, so at click time this closure acts on the item
            // this holder was last bound to, not one from an earlier use of the holder.
            if (item != null) {
                MyDatabaseHelper(context).deleteDataHistory(item.cardId)
            }
            EventBus.getDefault().post(HistoryGoEvent(1))
        }

        // The card id is passed under the key "position". When there is no item the bundle goes out
        // empty.
        holder.getView<ConstraintLayout>(R.id.cl_all).setOnClickListener {
            var bundle = Bundle()
            if (item != null) {
                bundle.putLong("position",item.cardId)
            }
            LZYBaseActivity.start(context, HistoryAddItemActivity::class.java,bundle)
        }


        // resId is the transport type index
        when(item?.resId) {
            // Values other than 0 to 7, and a null item, match no branch and leave the icon from
            // the holder's previous bind.
            0 -> holder.getView<ImageView>(R.id.iv).setImageResource(R.drawable.icon_history_gongjiao)
            1 -> holder.getView<ImageView>(R.id.iv).setImageResource(R.drawable.icon_history_ditie)
            2 -> holder.getView<ImageView>(R.id.iv).setImageResource(R.drawable.icon_history_chuzuche)
            3 ->  holder.getView<ImageView>(R.id.iv).setImageResource(R.drawable.icon_history_danche)
            4 ->  holder.getView<ImageView>(R.id.iv).setImageResource(R.drawable.icon_history_huoche)
            5 -> holder.getView<ImageView>(R.id.iv).setImageResource(R.drawable.icon_history_feiji)
            6 -> holder.getView<ImageView>(R.id.iv).setImageResource(R.drawable.icon_history_lunchuan)
            7 -> holder.getView<ImageView>(R.id.iv).setImageResource(R.drawable.icon_history_qita)
        }



    }
}
