/*
 * Lists ways to reach a place, one row per LocToHereBean. Each row shows the travel time in
 * minutes, the walking distance, an info line and a nested horizontal list of transport line names
 * drawn by ItemLocToHereNumItemAdapter. The outer adapter owns the list of routes, and each row
 * hands its own transports list to the nested adapter when it is bound.
 */
package com.sylador.matong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sylador.matong.bean.LocToHereBean
import com.sylador.matong.databinding.ItemToHereBinding

class ItemLocToHereAdapter(private val mContext:Context,private val datas:List<LocToHereBean>):RecyclerView.Adapter<ItemLocToHereAdapter.MyViewHolder>() {

    class MyViewHolder(binding: ItemToHereBinding):RecyclerView.ViewHolder(binding.root){
        val time=binding.itemToHereTime
        val walk=binding.itemToHereWalk
        val numRecyclerView=binding.itemToHereNum
        val info=binding.itemToHereInfo
    }

    private lateinit var binding:ItemToHereBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding= ItemToHereBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item=datas[position]

        holder.time.text="${item.time/60}分钟"
        holder.walk.text= formatDistance(item.walk)
        holder.info.text=item.info

        // A new nested adapter and horizontal layout manager are set on every bind, so a reused
        // holder shows this row's transports rather than those of the route it held before.
        holder.numRecyclerView.adapter= ItemLocToHereNumItemAdapter(mContext,item.transports)
        holder.numRecyclerView.layoutManager=LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
    }

    /**
     * Values below 1000 are shown in whole metres (850 gives "850米"). From 1000 up they are
     * divided by 1000.0 and shown in kilometres with one decimal (1500 gives "1.5公里"), using the
     * default locale's decimal separator.
     */
    private fun formatDistance(distance: Int): String {
        return if (distance < 1000) {
            "${distance}米"
        } else {
            String.format("%.1f公里", distance / 1000.0)
        }
    }
}
