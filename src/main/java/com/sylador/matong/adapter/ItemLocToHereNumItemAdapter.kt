/*
 * Draws one route's line names as a horizontal chain, each name followed by a separator view that
 * is hidden after the last name.
 */
package com.sylador.matong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sylador.matong.databinding.ItemItemToHereNumBinding

//到这里的路线集合，路线的 线路名 集合
class ItemLocToHereNumItemAdapter(
    private val mContext: Context,
    private val busList: List<String>
) : RecyclerView.Adapter<ItemLocToHereNumItemAdapter.MyViewHolder>() {

    class MyViewHolder(binding: ItemItemToHereNumBinding) : RecyclerView.ViewHolder(binding.root) {
        val text = binding.itemItemToHereNumText
        val next = binding.itemItemToHereNumNext
    }

    private lateinit var binding: ItemItemToHereNumBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemItemToHereNumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return busList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.text.text=busList[position]

        // Visibility is set in both branches because holders are reused, so a separator hidden for
        // the last name would otherwise stay hidden at another position. With three names,
        // positions 0 and 1 show the separator and position 2 does not.
        if (position==busList.size-1){//如果是最后一个，去掉 >
            holder.next.visibility=View.GONE
        }else{
            holder.next.visibility=View.VISIBLE
        }
    }
}
