/*
 * Shows the name of each bus in busList as one text row, one row per bus in list order, using a
 * fixed list passed in at construction.
 */
package com.sylador.matong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sylador.matong.bean.BusInfoBean
import com.sylador.matong.databinding.ItemItemFragmentHomeNearStationNumBinding

class ItemFragmentHomeNearStationNumItemAdapter(private val mContext:Context,private val busList:List<BusInfoBean>):RecyclerView.Adapter<ItemFragmentHomeNearStationNumItemAdapter.MyViewHolder>(){

    private lateinit var binding: ItemItemFragmentHomeNearStationNumBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding= ItemItemFragmentHomeNearStationNumBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return busList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.textView.text=busList[position].name
    }

    class MyViewHolder(binding: ItemItemFragmentHomeNearStationNumBinding):RecyclerView.ViewHolder(binding.root){
        /**
         * The inflated root view itself serves as the text view, since onBindViewHolder sets the
         * text on it directly with no child lookup.
         */
        val textView=binding.root
    }
}
