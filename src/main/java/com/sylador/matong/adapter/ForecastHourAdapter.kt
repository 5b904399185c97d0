/*
 * Shows one row per hourly forecast entry in the item_hour layout, with a ViewHolder that looks up
 * its three views once when it is created. RecyclerView gets holders from onCreateViewHolder and
 * then fills each one through onBindViewHolder. getItemCount follows the list's current size, so
 * changes to datas need a matching notify call.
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

class ForecastHourAdapter(val context: Context,val datas: MutableList<WZRWeatherBean.DayDTO.HoursDTO>) : RecyclerView.Adapter<ForecastHourAdapter.ViewHolder>() {
    var mMax = 0
    var mMin = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_hour, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val hoursDTO = datas[position]
        // No icon is set when weaImg is null or empty, so a reused holder keeps the icon it showed
        // before.
        if (!TextUtils.isEmpty(hoursDTO.weaImg)) {
            holder.ivDay.setImageResource(IconUtils.getDayIconDark(context, hoursDTO.weaImg))
        }

        Log.e("tttt","position:"+position+",datas:"+Gson().toJson(datas))
        // The hour and temperature strings are shown exactly as stored, with no unit added.
        holder.time_tv.text = hoursDTO.hours

        holder.tv_temp.text = hoursDTO.tem
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var time_tv: TextView = view.findViewById(R.id.time_tv)
        var tv_temp: TextView = view.findViewById(R.id.tv_temp)
        var ivDay: PluginImageView = view.findViewById(R.id.ivDay)

    }

}
