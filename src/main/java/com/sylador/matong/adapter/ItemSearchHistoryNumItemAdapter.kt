/*
 * Shows a list of strings as a strip of text rows, one row per string in list order;
 * ItemSearchHistoryAdapter creates it from a bean's busNum values with a horizontal layout
 * manager.
 */
package com.sylador.matong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sylador.matong.databinding.ItemItemSearchHistoryNumBinding

class ItemSearchHistoryNumItemAdapter(
    private val mContext: Context, private val busList: List<String>
) :
    RecyclerView.Adapter<ItemSearchHistoryNumItemAdapter.MyViewHolder>() {
    private lateinit var binding: ItemItemSearchHistoryNumBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemItemSearchHistoryNumBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return busList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.textView.text = busList[position]
    }

    class MyViewHolder(binding: ItemItemSearchHistoryNumBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The row's inflated root view is used directly as its text view.
         */
        val textView = binding.root
    }

}
