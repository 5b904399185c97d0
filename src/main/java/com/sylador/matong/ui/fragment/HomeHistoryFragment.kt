/*
 * Shows the full search history from the database. The list is rebuilt with a fresh adapter in
 * initViews, on every resume and on a SimpleEvent with code 4. The bus subscription is held only
 * between onStart and onStop, so events posted while stopped are missed.
 */
package com.sylador.matong.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylador.matong.AppConst
import com.sylador.matong.adapter.ItemHomeHistoryAdapter
import com.sylador.matong.base.lzy.LZYBaseFragment
import com.sylador.matong.database.MyDatabaseHelper
import com.sylador.matong.databinding.FragmentHomeHistoryBinding
import com.sylador.matong.event.SimpleEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeHistoryFragment : LZYBaseFragment<FragmentHomeHistoryBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeHistoryBinding {
        return FragmentHomeHistoryBinding::inflate
    }

    override fun initViews() {
        loadHistory()
    }

    private fun loadHistory() {
        // Each load clears this shared flag, whichever path triggered it.
        AppConst.HOME_HISTORY_SIMPLE_IS_FIRST = false
        val context = binding.root.context
        binding.fragmentHistoryRecycler.adapter =
            ItemHomeHistoryAdapter(context, MyDatabaseHelper(context).allHistory.toMutableList())
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        loadHistory()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        if (message.simple == 4) {
            loadHistory()
        }
    }
}
