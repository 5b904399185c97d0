/*
 * Lists buses for a nearby station, showing at most the first two by default; showMoreThan2
 * expands the list to every bus and hideTo2 collapses it back. Each row shows the name, the
 * destination and two info lines, and the first info line is coloured by its status text. Tapping
 * a row opens GYBusDetailActivity with the bus in a Bundle under "bus", then records the bus in
 * history through MyDatabaseHelper with the current time. myBusList only decides how many rows are
 * shown; row content is always read from busList.
 */
package com.sylador.matong.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.sylador.matong.R
import com.sylador.matong.base.lzy.LZYBaseActivity.Companion.go
import com.sylador.matong.bean.BusInfoBean
import com.sylador.matong.databinding.ItemItemFragmentHomeNearStationBinding
import com.sylador.matong.database.MyDatabaseHelper
import com.sylador.matong.listener.lzy.DebounceClickListener
import com.sylador.matong.ui.activity.GYBusDetailActivity
import com.sylador.matong.utils.lzy.LZYLog

class ItemFragmentHomeNearStationItemAdapter(private val mContext: Context,private val busList:List<BusInfoBean>): RecyclerView.Adapter<ItemFragmentHomeNearStationItemAdapter.MyViewHolder>() {

    class MyViewHolder(binding: ItemItemFragmentHomeNearStationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val busName = binding.itemItemNearStation
        val toWhere = binding.itemItemNearTo
        val info1 = binding.itemItemNearInfo1
        val info2 = binding.itemItemNearInfo2
    }

    private lateinit var binding: ItemItemFragmentHomeNearStationBinding
    /**
     * Visible rows: it starts as at most the first two buses and is always a prefix of busList, so
     * its size is the row count that getItemCount reports.
     */
    private var myBusList = busList.take(2).toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        binding = ItemItemFragmentHomeNearStationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return myBusList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        LZYLog.i("poi","show item item ${position}")
        // Indexing busList instead of myBusList gives the same bus, because myBusList holds
        // busList's first elements in the same order.
        val bus = busList[position]
        holder.busName.text = bus.name
        holder.toWhere.text = "开往 " + bus.toWhere
        holder.info1.text=bus.info1
        // Every branch sets a colour, so a recycled row never keeps the colour of the bus it
        // showed before. For example, "即将到达" (arriving soon) gets the orange resource, and any
        // status not listed falls through to demo_main_color.
        when (holder.info1.text){
            "等待首站发车"-> {
                holder.info1.setTextColor(Color.RED)
            }
            "即将到达"->{
                holder.info1.setTextColor(ResourcesCompat.getColor(holder.info1.resources,R.color.orange,null))
            }
            "车已到站"->{
                holder.info1.setTextColor(Color.GREEN)
            }
            "等待发车"->{
                holder.info1.setTextColor(Color.BLACK)
            }
            else->{
                holder.info1.setTextColor(ResourcesCompat.getColor(holder.info1.resources,R.color.demo_main_color,null))
            }
        }
        holder.info2.text=bus.info2
        // The detail screen is opened first, and then the tapped bus is written to history with
        // System.currentTimeMillis() as its time stamp.
        holder.itemView.setOnClickListener(DebounceClickListener {
            val goDetail = Bundle()
            goDetail.putSerializable("bus", bus)
            mContext.go(GYBusDetailActivity::class.java, goDetail)
            //线路被点击，更新记录
            val dbHelper=MyDatabaseHelper(mContext)
            dbHelper.insertHistory(
                bus.name,
                bus.station,
                bus.toWhere,
                bus.startTime,
                bus.endTime,
                System.currentTimeMillis(),
                bus.uid,
                bus.locationLat,
                bus.locationLng
            )
        })
    }

    /**
     * Acts only while collapsed. With five buses, it refills the list with all five and reports
     * rows 2 to 4 (three items) as inserted, leaving the first two rows untouched.
     */
    fun showMoreThan2() {
        if (myBusList.size <= 2) {
            myBusList.clear()
            myBusList.addAll(busList)
            notifyItemRangeInserted(2, busList.size - 2)
        }
    }

    /**
     * Acts only while expanded. It is the inverse of showMoreThan2: it keeps the first two buses
     * and reports the busList.size - 2 rows from position 2 as removed.
     */
    fun hideTo2() {
        if (myBusList.size > 2) {
            myBusList.clear()
            myBusList.addAll(busList.take(2))
            notifyItemRangeRemoved(2, busList.size - 2)
        }
    }

}
