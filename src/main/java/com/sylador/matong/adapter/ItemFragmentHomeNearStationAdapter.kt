/*
 * RecyclerView adapter whose first row is a map and whose remaining rows are nearby stations. Each
 * station row shows a list of distinct route names, a list of passing buses and a toggle that
 * expands or collapses that list. Positions are offset by one, so row n shows stationList[n - 1].
 * The map centres on nowLatLngP from the shared view model each time row 0 is bound.
 */
package com.sylador.matong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylador.matong.APP
import com.sylador.matong.bean.BusStationBean
import com.sylador.matong.databinding.ItemFragmentHomeNearStationBinding
import com.sylador.matong.databinding.ItemHomeMapBinding

class ItemFragmentHomeNearStationAdapter(private val mContext: Context, private val stationList: List<BusStationBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class MapViewHolder(binding: ItemHomeMapBinding) : RecyclerView.ViewHolder(binding.root) {
        val mapView = binding.homeMapView
    }

    class MyViewHolder(binding: ItemFragmentHomeNearStationBinding) : RecyclerView.ViewHolder(binding.root) {
        val name = binding.itemNearStationName
        val distance = binding.itemNearStationDistance
        val numRecycler = binding.itemNearStationNum
        val busRecycler = binding.itemNearStationBus
        val more = binding.itemNearStationMore
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 gets the map type 0; every other row gets the station type 1.
        return if (position == 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            MapViewHolder(ItemHomeMapBinding.inflate(inflater, parent, false))
        } else {
            MyViewHolder(ItemFragmentHomeNearStationBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the map, so an empty station list still shows the map.
        return stationList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MapViewHolder) {
            holder.mapView.setCenter(APP.commonViewModel.nowLatLngP.value)
            return
        }
        holder as MyViewHolder
        val station = stationList[position - 1]
        holder.name.text = station.name
        holder.distance.text = "${station.distance}米"
        // distinctBy keeps the first entry for each name, so two passing buses with the same name
        // appear once here while both stay in the bus list below.
        holder.numRecycler.adapter = ItemFragmentHomeNearStationNumItemAdapter(mContext, station.passBus.distinctBy { it.name })
        val busAdapter = ItemFragmentHomeNearStationItemAdapter(mContext, station.passBus)
        holder.busRecycler.adapter = busAdapter
        // The toggle shows only when more than 2 buses pass. The label is reset on every bind
        // because holders are recycled between stations.
        holder.more.visibility = if (station.passBus.size > 2) View.VISIBLE else View.GONE
        holder.more.text = "更多"
        holder.more.setOnClickListener {
            // The inner adapter's current item count is the toggle state: above 2 it collapses and
            // shows "更多", otherwise it expands and shows "收起".
            if (busAdapter.itemCount > 2) {
                busAdapter.hideTo2()
                holder.more.text = "更多"
            } else {
                busAdapter.showMoreThan2()
                holder.more.text = "收起"
            }
        }
    }
}
