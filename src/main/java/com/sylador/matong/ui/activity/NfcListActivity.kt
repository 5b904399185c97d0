/*
 * Lists stored transit cards and opens NfcActivity to add one. The list is reread from the
 * database on every resume, so a card saved by NfcActivity appears when this screen returns to the
 * front.
 */
package com.sylador.matong.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.sylador.matong.base.lzy.LZYBaseActivity
import com.sylador.matong.bean.EasyCardBean
import com.sylador.matong.database.MyDatabaseHelper
import com.sylador.matong.databinding.ActivityNfcListBinding
import com.sylador.matong.databinding.ItemNfcBinding

class NfcListActivity : LZYBaseActivity<ActivityNfcListBinding>() {
    class CardHolder(val item: ItemNfcBinding) : RecyclerView.ViewHolder(item.root)

    /**
     * One adapter per activity, created with it; each row shows the card name and id on two lines.
     */
    val adapter = object : BaseQuickAdapter<EasyCardBean, CardHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            CardHolder(ItemNfcBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: CardHolder, position: Int, item: EasyCardBean?) {
            // A null item prints "null" on both lines instead of failing.
            holder.item.tvCardName.text = "${item?.name}\n${item?.id}"
        }
    }

    override fun createBinding() = ActivityNfcListBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.nfcListRecycler.adapter = adapter
        binding.nfcListAdd.setOnClickListener { start(this, NfcActivity::class.java) }
    }

    override fun onResume() {
        super.onResume()
        adapter.submitList(MyDatabaseHelper(this).getAllCards())
    }
}
