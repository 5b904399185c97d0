/*
 * RecyclerView adapter for viewed-line history, with one row per BusInfoBean and a trailing clear
 * row. Tapping a row opens GYBusDetailActivity with the bean in a Bundle. Tapping clear deletes
 * every line_history row and empties the list passed in, which is the caller's own list object.
 */
package com.sylador.matong.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylador.matong.base.lzy.LZYBaseActivity.Companion.go
import com.sylador.matong.bean.BusInfoBean
import com.sylador.matong.database.MyDatabaseHelper
import com.sylador.matong.databinding.ItemHistoryCleanBinding
import com.sylador.matong.databinding.ItemHomeHistoryBinding
import com.sylador.matong.listener.lzy.DebounceClickListener
import com.sylador.matong.ui.activity.GYBusDetailActivity

class ItemHomeHistoryAdapter(private val mContext: Context, private val historyList: MutableList<BusInfoBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class MyViewHolder(binding: ItemHomeHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        val name = binding.itemHomeHistoryName
        val toWhere = binding.itemHomeHistoryTo
        val station = binding.itemHomeHistoryStation
        val time = binding.itemHomeHistoryTime
    }

    class CleanViewHolder(binding: ItemHistoryCleanBinding) : RecyclerView.ViewHolder(binding.root) {
        val clean = binding.itemHistoryClean
    }

    override fun getItemViewType(position: Int): Int {
        // The clear row sits at index historyList.size, just past the last entry: with 3 entries,
        // positions 0 to 2 are history and 3 is clear.
        return if (position == historyList.size) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            CleanViewHolder(ItemHistoryCleanBinding.inflate(inflater, parent, false))
        } else {
            MyViewHolder(ItemHomeHistoryBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        // An empty list shows nothing at all, not even the clear row.
        return if (historyList.isEmpty()) 0 else historyList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CleanViewHolder) {
            // Clearing both the table and the in-memory list keeps them in step;
            // notifyDataSetChanged then redraws with a count of 0.
            holder.clean.setOnClickListener(DebounceClickListener {
                MyDatabaseHelper(mContext).deleteAllHistory()
                historyList.clear()
                notifyDataSetChanged()
            })
            return
        }
        holder as MyViewHolder
        val v = historyList[position]
        holder.name.text = v.name
        holder.toWhere.text = "开往 " + v.toWhere
        holder.station.text = v.station
        holder.time.text = "首 ${v.startTime} 末 ${v.endTime}"
        holder.itemView.setOnClickListener(DebounceClickListener {
            val bundle = Bundle()
            // The receiving screen gets the bean back by the key "bus".
            bundle.putSerializable("bus", v)
            mContext.go(GYBusDetailActivity::class.java, bundle)
        })
    }
}
