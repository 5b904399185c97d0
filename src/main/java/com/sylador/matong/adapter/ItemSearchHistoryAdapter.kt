/*
 * Shows saved search history entries in a RecyclerView, one row per SearchHistoryBean. Each
 * entry's type decides the row's icon and which fields are visible. Type 0 shows only the
 * distance. Type 1 shows the first busNum value as an address and hides the distance. Type 2 shows
 * every busNum value in a nested horizontal list. Tapping a row first passes the entry to
 * MyDatabaseHelper.insertOrUpdateSearchHistory, then starts the activity that matches its type,
 * with the bean placed under the "historyItem" key.
 */
package com.sylador.matong.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sylador.matong.APP
import com.sylador.matong.R
import com.sylador.matong.database.MyDatabaseHelper
import com.sylador.matong.database.SearchHistoryBean
import com.sylador.matong.databinding.ItemSearchHistoryBinding
import com.sylador.matong.listener.lzy.DebounceClickListener
import com.sylador.matong.ui.activity.GYBusDetailActivity
import com.sylador.matong.ui.activity.GYLocToHereActivity
import com.sylador.matong.ui.activity.GYSearchStationDetailActivity
import com.sylador.matong.utils.DemoUtils

class ItemSearchHistoryAdapter(
    private val mContext: Context,
    private val historyList: List<SearchHistoryBean>
) :
    RecyclerView.Adapter<ItemSearchHistoryAdapter.MyViewHolder>() {
    private lateinit var binding: ItemSearchHistoryBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = historyList[position]
        // Type picks the icon: 0 gets the location icon, 1 the bus line icon, and any other value,
        // 2 included, the bus station icon.
        if (bean.type == 0) {
            holder.icon.setImageResource(R.mipmap.icon_search_location)
        } else if (bean.type == 1){
            holder.icon.setImageResource(R.mipmap.icon_search_bus_line)
        } else {
            holder.icon.setImageResource(R.mipmap.icon_search_bus_station)
        }
        holder.sName.text = bean.searchName
        // The distance runs from the current position held in APP.commonViewModel to the stored
        // coordinates; because of the !!, binding throws if that position has not been set yet.
        holder.distanceText.text = DemoUtils.calculateDistance(APP.commonViewModel.nowLatLngP.value!!.latitude, APP.commonViewModel.nowLatLngP.value!!.longitude, bean.locationLat, bean.locationLng)

        // Every branch sets all three visibilities, because a recycled holder keeps whatever
        // visibility the row it showed before left behind.
        if (bean.type == 2) {
            holder.numRecycler.visibility = View.VISIBLE
            holder.address.visibility = View.GONE
            // Each bind of a type 2 row builds a new nested adapter and layout manager that list
            // every busNum value.
            holder.numRecycler.adapter = ItemSearchHistoryNumItemAdapter(mContext, bean.busNum)
            holder.numRecycler.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            holder.distance.visibility = View.VISIBLE
        } else if (bean.type == 1) {
            holder.numRecycler.visibility = View.GONE
            holder.address.visibility = View.VISIBLE
            // Type 1 needs busNum to hold at least one value; with an empty list this index
            // throws.
            holder.address.text = bean.busNum[0]
            holder.distance.visibility = View.GONE
        } else {
            holder.numRecycler.visibility = View.GONE
            holder.address.visibility = View.GONE
            holder.distance.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener(DebounceClickListener {
            // Each tap passes all of the entry's stored fields, unchanged, back to the database
            // helper before any navigation happens.
            MyDatabaseHelper(mContext).insertOrUpdateSearchHistory(bean.searchName, bean.type, bean.locationLat, bean.locationLng, bean.busNum, bean.uid)

            // Each type opens one activity; an entry whose type is outside 0 to 2 is still written
            // to the database but opens nothing.
            if (bean.type == 0) {
                val bundle = Bundle()
                bundle.putSerializable("historyItem", bean)
                mContext.startActivity(
                    Intent(
                        mContext,
                        GYLocToHereActivity::class.java
                    ).putExtras(bundle)
                )
            }

            if (bean.type == 1) {
                val bundle = Bundle()
                bundle.putSerializable("historyItem", bean)
                mContext.startActivity(
                    Intent(
                        mContext,
                        GYBusDetailActivity::class.java
                    ).putExtras(bundle)
                )
            }

            if (bean.type == 2) {
                val bundle = Bundle()
                bundle.putSerializable("historyItem", bean)
                mContext.startActivity(
                    Intent(
                        mContext,
                        GYSearchStationDetailActivity::class.java
                    ).putExtras(bundle)
                )
            }
        })
    }

    /**
     * Looks up the row's views once, so that later binds reuse them instead of searching the
     * layout again.
     */
    class MyViewHolder(binding: ItemSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        val icon = binding.itemSearchHistoryImg
        val sName = binding.itemSearchHistoryName
        val numRecycler = binding.itemSearchHistoryNum
        val distance = binding.itemSearchHistoryDistance
        val distanceText = binding.itemSearchHistoryDistanceText
        val address = binding.itemSearchHistoryAddress
    }

}
