/*
 * RecyclerView adapter that lists the stations of one bus line in order. It marks the first and
 * last stops, highlights the station whose name equals myStation, and shows a bus icon wherever
 * haveBus is set.
 */
package com.sylador.matong.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.sylador.matong.R
import com.sylador.matong.bean.BusLineItemDetailBean
import com.sylador.matong.databinding.ItemBusLineDetailBinding

class ItemBusLineDetailAdapter(
    private val mContext: Context,
    private val datas: List<BusLineItemDetailBean>,
    private val myStation: String?
) :
    RecyclerView.Adapter<ItemBusLineDetailAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemBusLineDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = datas[position]
        // Type 0 shows the start marker and type 2 the end marker; any other type shows its
        // 1-based position, so position 4 shows "5".
        holder.mark.text = when (bean.type) {
            0 -> "起"
            2 -> "终"
            else -> "${position + 1}"
        }
        holder.name.text = bean.stationName
        // Plain string equality: a station is highlighted only when its name matches myStation
        // exactly.
        val mine = bean.stationName == myStation
        holder.name.setTextColor(ResourcesCompat.getColor(mContext.resources, if (mine) R.color.demo_main_color else R.color.black, null))
        // Colour and typeface are both set on every bind, so a recycled row never keeps an earlier
        // highlight.
        holder.name.typeface = if (mine) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // INVISIBLE rather than GONE keeps the icon's space, so rows with and without a bus stay
        // aligned.
        holder.bus.visibility = if (bean.haveBus) View.VISIBLE else View.INVISIBLE
    }

    class MyViewHolder(binding: ItemBusLineDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        val mark = binding.itemBusLineMark
        val name = binding.itemBusLineName
        val bus = binding.itemBusLineBus
    }
}
