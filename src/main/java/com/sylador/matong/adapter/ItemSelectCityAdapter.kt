/*
 * Feeds cities into a RecyclerView through Paging's PagingDataAdapter. CityDiffCallback matches
 * rows by cityCode and compares them by equality. Each row shows the city name and the upper-cased
 * first pinyin character, and the letter is visible only on rows flagged isFirst. Taps on the name
 * go to the listener given to setOnMyItemClickListener, which must be set before any tap, or the
 * lateinit access throws.
 */
package com.sylador.matong.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.sylador.matong.bean.CityCodeBean
import com.sylador.matong.databinding.ItemSelectCityBinding
import com.sylador.matong.listener.lzy.DebounceClickListener

class ItemSelectCityAdapter :
    PagingDataAdapter<CityCodeBean, ItemSelectCityAdapter.CityViewHolder>(CityDiffCallback()) {

    private lateinit var mOnMyItemClickListener: OnMyItemClickListener

    inner class CityViewHolder(private val binding: ItemSelectCityBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(city: CityCodeBean) {
            binding.itemSelectCityName.text = city.name
            // Only the first character is used, so an empty pinyin string throws here; for example
            // "beijing" gives "B".
            val pinyinFirstLetter = city.pinyin[0].uppercaseChar().toString()
            binding.itemSelectCityLetter.text = pinyinFirstLetter

            // 这里处理字母标题的显示逻辑
            if (city.isFirst) {
                binding.itemSelectCityLetter.visibility = View.VISIBLE
            } else {
                binding.itemSelectCityLetter.visibility = View.GONE
            }

            binding.itemSelectCityName.setOnClickListener(DebounceClickListener{
                mOnMyItemClickListener.onItemClick(city)
            })
        }
    }

    class CityDiffCallback : DiffUtil.ItemCallback<CityCodeBean>() {
        override fun areItemsTheSame(oldItem: CityCodeBean, newItem: CityCodeBean): Boolean {
            // Identity rests on cityCode alone; the full equality check below then decides whether
            // a matched row needs redrawing.
            return oldItem.cityCode == newItem.cityCode
        }

        override fun areContentsTheSame(oldItem: CityCodeBean, newItem: CityCodeBean): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = ItemSelectCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val city = getItem(position)
        // getItem returns null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        city?.let { holder.bind(it) }
    }

    fun setOnMyItemClickListener(onMyItemClickListener: OnMyItemClickListener) {
        mOnMyItemClickListener = onMyItemClickListener
    }

    interface OnMyItemClickListener {
        fun onItemClick(city: CityCodeBean)
    }
}
