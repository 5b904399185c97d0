/*
 * Fills a RecyclerView with station detail rows, one per SearchStationBean. Each row shows the
 * name, the direction after a fixed label, and two info lines. The first info line is coloured by
 * matching its exact text against four fixed status strings; any other text is drawn in the app's
 * main colour.
 */
package com.sylador.matong.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.sylador.matong.R
import com.sylador.matong.bean.SearchStationBean
import com.sylador.matong.databinding.ItemSearchStationDetailBinding

class ItemSearchStationDetailAdapter(
    private val mContext: Context,
    private val datas: List<SearchStationBean>
) :
    RecyclerView.Adapter<ItemSearchStationDetailAdapter.MyViewHolder>() {
    private lateinit var binding: ItemSearchStationDetailBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemSearchStationDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = datas[position]
        holder.numName.text = bean.name
        holder.toWhere.text = "开往 ${bean.direction}"
        holder.info1.text = bean.info1
        // The match uses the text read back from the view, so only an exact equal counts; extra
        // spaces or different wording fall through to the last branch.
        val text = holder.info1.text
        // Every branch sets a colour, so a recycled row never keeps the colour of the row it
        // showed before.
        if (text == "等待首站发车") {
            holder.info1.setTextColor(Color.RED)
        } else if (text == "即将到达") {
            holder.info1.setTextColor(ResourcesCompat.getColor(holder.info1.resources, R.color.orange, null))
        }  else if (text == "车已到站") {
            holder.info1.setTextColor(Color.GREEN)
        }  else if (text == "等待发车") {
            holder.info1.setTextColor(Color.BLACK)
        }  else {
            holder.info1.setTextColor(ResourcesCompat.getColor(holder.info1.resources, R.color.demo_main_color, null))
        }
        holder.info2.text = bean.info2

    }

    class MyViewHolder(binding: ItemSearchStationDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        val numName = binding.itemItemNearStation
        val toWhere = binding.itemItemNearTo
        val info1 = binding.itemItemNearInfo1
        val info2 = binding.itemItemNearInfo2
    }

}
