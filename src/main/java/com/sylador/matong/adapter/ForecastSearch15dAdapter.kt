/*
 * Lists daily forecast entries in the item_search_forecast15 layout, one row per element of datas.
 * Each bind fills the weekday, date, description, icon and high/low temperatures from the entry at
 * that position. The weekday comes from getWeekDay, which parses the entry's date string. setRange
 * stores mMin and mMax and then forces every row to rebind.
 */
package com.sylador.matong.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.sylador.matong.R
import com.sylador.matong.bean.WZRWeatherBean
import com.sylador.matong.utils.IconUtils
import com.sylador.matong.widget.plugin.PluginImageView

import java.util.Calendar

class ForecastSearch15dAdapter(val context: Context,val datas: List<WZRWeatherBean.MonthDTO>) : RecyclerView.Adapter<ForecastSearch15dAdapter.ViewHolder>() {
    var mMax = 0
    var mMin = 0
    /**
     * Indexed from Sunday, so it lines up with Calendar.DAY_OF_WEEK minus one.
     */
    val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_search_forecast15, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val monthDTO = datas[position]

        holder.tvWeek.text = getWeekDay(position)
        holder.tvDate.text = monthDTO.date
        holder.tvDayDesc.text = monthDTO.weaDay

        if (!TextUtils.isEmpty(monthDTO.weaDayImg)) {
            holder.ivDay.setImageResource(IconUtils.getDayIconDark(context, monthDTO.weaDayImg))
        }

        Log.e("tttt","position:"+position+",datas:"+Gson().toJson(datas))

        // tem1 is shown as the high and tem2 as the low, each with a Celsius suffix added to the
        // stored string.
        holder.tv_high_temp.text = monthDTO.tem1+"°C"
        holder.tv_low_temp.text = monthDTO.tem2+"°C"
    }

    fun getWeekDay(position: Int): String {
        // The first row is labelled "今天" from its position alone, whatever its date holds.
        if (position == 0) {
            return "今天"
        } else {
            val calendar: Calendar = Calendar.getInstance()
            if (!TextUtils.isEmpty(datas[position].date)) {
                if (datas[position].date.length > 0) {
                    // date is "year-month-day"
                    val dates = datas[position].date.split("-");
                    // The month is lowered by one because Calendar months start at 0. A date with
                    // fewer than three parts throws an index error, and a non-numeric part throws
                    // NumberFormatException.
                    calendar.set(dates[0].toInt(), dates[1].toInt() - 1, dates[2].toInt())
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Sunday gives index
                    // 0 ("周日") and Saturday gives 6 ("周六").
                    var data = calendar.get(Calendar.DAY_OF_WEEK) - 1
                    if (data < 0) {
                        data = 0;
                    }
                    return weeks[data]
                }
            }
        }
        // Reached when a later row's date is null or empty.
        return "今天"

    }

    override fun getItemCount(): Int {
        return datas.size
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var tvDate: TextView = view.findViewById(R.id.tv_date)
        var tvWeek: TextView = view.findViewById(R.id.tv_week)
        var tvDayDesc: TextView = view.findViewById(R.id.tv_day_desc)
        var ivDay: PluginImageView = view.findViewById(R.id.ivDay)
        var tv_high_temp: TextView = view.findViewById(R.id.tv_high_temp)
        var tv_low_temp: TextView = view.findViewById(R.id.tv_low_temp)
    }

    fun setRange(min: Int, max: Int) {
        mMin = min
        mMax = max
        notifyDataSetChanged()
    }
}
