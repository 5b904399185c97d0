/*
 * Lets the user add a new travel-expense history record or edit an existing one. The user picks
 * one of eight transport categories in a four-column grid and enters an amount, date, time and
 * note. A "position" extra that is missing or 0 starts a blank form. Any other value is matched
 * against the stored records' cardId, and the matching record fills the form and is kept in
 * historyItemBean. Watchers reshape the amount and note text while typing, and two wheel pickers
 * write the date and time fields. Saving inserts or updates through MyDatabaseHelper, posts a
 * HistoryGoEvent on the default EventBus and closes the screen.
 */
package com.sylador.matong.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.TimePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter
import com.sylador.matong.AppConst
import com.sylador.matong.R
import com.sylador.matong.adapter.HistoryAddItemAdapter
import com.sylador.matong.base.lzy.LZYBaseActivity
import com.sylador.matong.bean.HistoryAddItemBean
import com.sylador.matong.database.HistoryItemBean
import com.sylador.matong.database.MyDatabaseHelper
import com.sylador.matong.databinding.ActivityHistoryAddItemBinding
import com.sylador.matong.event.HistoryGoEvent
import com.sylador.matong.utils.lzy.LZYADSUtils
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class HistoryAddItemActivity : LZYBaseActivity<ActivityHistoryAddItemBinding>() {
    lateinit var historyAddItemAdapter: HistoryAddItemAdapter
    lateinit var lzyadsUtils: LZYADSUtils
    /**
     * Holds the record loaded in edit mode and stays null for a new entry. The save handler only
     * updates when it is set, reusing its cardId and addTime.
     */
    var historyItemBean: HistoryItemBean? = null
    /**
     * Stores the inflated binding in the base class's binding field as well as returning it, so
     * the rest of the activity reaches its views through binding.
     */
    override fun createBinding(): ActivityHistoryAddItemBinding {
        binding = ActivityHistoryAddItemBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        setImmersionMode(true)
        initView()

    }

    var MIN_VALUE = 0
    var MAX_VALUE = 100000
    fun initView() {
        val list = ArrayList<HistoryAddItemBean>()
        // Must be assigned here, because it is lateinit, before showAdCpTurnTab runs and before
        // the loadSimpleAd3 call at the end of this method.
        lzyadsUtils = LZYADSUtils("HistoryLayoutActivity", this)
        lzyadsUtils.showAdCpTurnTab()
        // This is null when the intent has no extras, and 0 when the key is absent, since 0 is the
        // default passed to getLong. Both cases are treated as a new entry, here and again in the
        // save handler.
        var position = intent.extras?.getLong("position",0)
        if (position == null||position==0L) {
            // In this list isSelect is inverted: false marks the chosen category, and that is what
            // the click and save handlers look for. A new entry therefore starts with index 0
            // chosen and the other seven set to true.
            list.add(
                HistoryAddItemBean(
                    "公交",
                    R.drawable.icon_history_gongjiao,
                    0,
                    false
                )
            )
            list.add(
                HistoryAddItemBean(
                    "地铁",
                    R.drawable.icon_history_ditie,
                    1,
                    true
                )
            )
            list.add(
                HistoryAddItemBean(
                    "出租",
                    R.drawable.icon_history_chuzuche,
                    2,
                    true
                )
            )
            list.add(
                HistoryAddItemBean(
                    "单车",
                    R.drawable.icon_history_danche,
                    3,
                    true
                )
            )
            list.add(
                HistoryAddItemBean(
                    "火车",
                    R.drawable.icon_history_huoche,
                    4,
                    true
                )
            )
            list.add(
                HistoryAddItemBean(
                    "飞机",
                    R.drawable.icon_history_feiji,
                    5,
                    true
                )
            )
            list.add(
                HistoryAddItemBean(
                    "轮船",
                    R.drawable.icon_history_lunchuan,
                    6,
                    true
                )
            )
            list.add(
                HistoryAddItemBean(
                    "其他",
                    R.drawable.icon_history_qita,
                    7,
                    true
                )
            )
            // The default time is built without zero padding, so 9 hours and 5 minutes become
            // "9:5", the same unpadded form the time picker writes.
            val cal= Calendar.getInstance()
            val hour=cal.get(Calendar.HOUR_OF_DAY)
            val minute=cal.get(Calendar.MINUTE)
            // Dashes in the date text become slashes, matching the year/month/day form the date
            // picker writes.
            binding.etYmd.setText(AppConst.localDateSt.replace("-","/"))
            binding.etHm.setText("$hour:$minute")
        } else {
            // Scans every stored record for one whose cardId equals position. The category list
            // and the fields are only filled inside a match.
            for (tempData in MyDatabaseHelper(this).dataHistory) {
                if (tempData.cardId==position){
                    historyItemBean=tempData
                    // Each category's flag is the negation of whether the stored resId equals its
                    // index. For resId 4, only the fifth item ends up false, which marks it as
                    // chosen.
                    list.add(
                        HistoryAddItemBean(
                            "公交",
                            R.drawable.icon_history_gongjiao,
                            0,!(tempData.resId==0)
                        )
                    )
                    list.add(
                        HistoryAddItemBean(
                            "地铁",
                            R.drawable.icon_history_ditie,
                            1,!(tempData.resId==1)
                        )
                    )
                    list.add(
                        HistoryAddItemBean(
                            "出租",
                            R.drawable.icon_history_chuzuche,
                            2,!(tempData.resId==2)
                        )
                    )
                    list.add(
                        HistoryAddItemBean(
                            "单车",
                            R.drawable.icon_history_danche,
                            3,!(tempData.resId==3)
                        )
                    )
                    list.add(
                        HistoryAddItemBean(
                            "火车",
                            R.drawable.icon_history_huoche,
                            4,!(tempData.resId==4)
                        )
                    )
                    list.add(
                        HistoryAddItemBean(
                            "飞机",
                            R.drawable.icon_history_feiji,
                            5,!(tempData.resId==5)
                        )
                    )
                    list.add(
                        HistoryAddItemBean(
                            "轮船",
                            R.drawable.icon_history_lunchuan,
                            6,!(tempData.resId==6)
                        )
                    )
                    list.add(
                        HistoryAddItemBean(
                            "其他",
                            R.drawable.icon_history_qita,
                            7,!(tempData.resId==7)
                        )
                    )
                    binding.etYmd.setText(tempData.dataym)
                    binding.etHm.setText(tempData.timehm)
                    binding.etPrice.setText(tempData.money.toString())
                    binding.etDes.setText(tempData.notes)
                }
            }
        }
        binding.etPrice.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Every edit made here changes the Editable and runs this watcher again, so the rules
            // below keep applying until the text stops changing.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().contains(".")) {
                    // Counts the characters after the decimal point. Typing "3.456" gives 5 - 1 -
                    // 1 = 3, which is over 2, so the last character is dropped, leaving "3.45".
                    if (s.length-1 - s.toString().indexOf('.') > 2) {
                        s.delete(s.length -1, s.length)
                    }
                }
                if (s.toString().startsWith(".")) {
                    // A leading point gets a zero in front, so ".5" becomes "0.5".
                    s.replace(0, s.length, "0$s")
                }
                //当第一位为0时筛选，如果第二位不是.就删除0
                //第一位为0时
                if (s.toString().startsWith("0") && s.toString().length > 1) {
                    val substring = s.toString().substring(1)
                    //不是.就删除
                    if (!substring.startsWith(".")) {
                        // For example, "05" becomes "5", while "0.5" is left unchanged.
                        s.delete(0, 1)
                    }
                }
            }
        })
        binding.etDes.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                val length = s.length
                // Text longer than 15 characters is cut back to 15. That delete fires this watcher
                // again with length 15, which updates the counter.
                if (length > 15) {
                    s.delete(15, length)
                }else{
                    // Shows the current length against the limit, for example "7/15" for seven
                    // characters.
                    binding.tvCount.text="$length/15"
                }
            }
        })
        // The adapter is given the same list instance that the click and save handlers change and
        // read. After notifyDataSetChanged, the grid redraws from those flags.
        historyAddItemAdapter = HistoryAddItemAdapter()
        binding.rv.adapter=historyAddItemAdapter

        // Four columns lay the eight categories out as two rows of four.
        binding.rv.layoutManager=GridLayoutManager(this,4)
        historyAddItemAdapter.submitList(list)
        // The lambda's position shadows the outer position extra and is the index of the tapped
        // grid item.
        historyAddItemAdapter.setOnItemClickListener { adapter, view, position ->

            val tempBean = list[position]
            // Compares items by nickName: the tapped item gets false (chosen) and every item with
            // a different nickName gets true.
            for (bean in list) {
                if (tempBean.nickName==bean.nickName){
                    tempBean.isSelect=false
                } else {
                    bean.isSelect=true
                }
            }
            // Refreshes the whole list, because any item's flag may have changed.
            historyAddItemAdapter.notifyDataSetChanged()
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }
        binding.tvSave.setOnClickListener {
            var nickName=""
            var resIdInt=0
            // Keeps the last item whose flag is false. If no item is false, nickName stays empty
            // and resIdInt stays 0.
            list.forEach {
                if (it.isSelect == false) {
                    resIdInt=it.resIdInt
                    nickName = it.nickName
                }
            }
            val money = binding.etPrice.text.toString().trim()
            val dataym = binding.etYmd.text.toString()

            val timehm = binding.etHm.text.toString()
            val des = binding.etDes.text.toString().trim()
            // Only the amount is required. Because the text is trimmed first, an empty or
            // whitespace-only amount shows a toast and leaves the screen open.
            if (TextUtils.isEmpty(money)) {
                ToastUtils.show("请输入金额")
            } else {
                if (position==null||position==0L) {
                    // A new record gets cardId 0L and the current time in milliseconds as addTime,
                    // and the amount is stored as the trimmed text.
                    var historyItemBean = HistoryItemBean(0L, nickName, resIdInt, money, System.currentTimeMillis(),des,dataym,timehm)
                    MyDatabaseHelper(this).insertDataHistory(historyItemBean)
                } else if (historyItemBean != null) {
                    // Reuses the loaded record's cardId and addTime, so the rewritten bean keeps
                    // the same id and creation time while the other fields come from the form.
                    val cardId=historyItemBean!!.cardId
                    val addTime=historyItemBean!!.addTime
                    val bean = HistoryItemBean(cardId, nickName, resIdInt, money, addTime,des,dataym,timehm)
                    MyDatabaseHelper(this).updateDataHistory(bean)
                }
                // Posted after the database write and before finish, so subscribers on the default
                // EventBus receive HistoryGoEvent with the value 1.
                EventBus.getDefault().post(HistoryGoEvent(1))
                finish()
            }


        }
        // Tapping the date or time field opens the matching wheel picker, which overwrites the
        // field with the picked value.
        binding.etYmd.setOnClickListener {
            onYearMonthDayTimePicker()
        }
        binding.etHm.setOnClickListener {
            onTime24()
        }
        // Called last, once the form is fully wired up, with the feedContainerAddItem view from
        // the layout.
        lzyadsUtils.loadSimpleAd3(binding.feedContainerAddItem)
    }

    /**
     * Shows a year-month-day wheel bounded by a fixed start and today, starting at today. The pick
     * is written as year/month/day without zero padding, so month 3 and day 7 appear as 3 and 7.
     */
    fun onYearMonthDayTimePicker() {
        val picker = DatePicker(this)
        picker.setBodyWidth(240)
        val layout = picker.wheelLayout
        layout.setDateMode(DateMode.YEAR_MONTH_DAY)
        layout.setDateFormatter(UnitDateFormatter())
        val currentCalendar = Calendar.getInstance()
        val currentYear = currentCalendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so one is added to get the 1 to 12 month that
        // DateEntity.target takes.
        val monthOfYear = currentCalendar[Calendar.MONTH] + 1
        val dayOfMonth = currentCalendar[Calendar.DATE]
        layout.setRange(
            DateEntity.target(2015, 1, 1),
            DateEntity.target(currentYear, monthOfYear, dayOfMonth), DateEntity.today()
        )
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.setOnDatePickedListener(OnDatePickedListener { year, month, day ->
            binding.etYmd.setText("$year/${month}/${day}")
        })
        picker.show()
    }

    /**
     * Opens a time wheel that starts at the current time and writes hour:minute unpadded. The
     * seconds value passed to the listener is ignored.
     */
    fun onTime24() {
        val picker = TimePicker(this)
        val layout = picker.wheelLayout
        // 24-hour mode without seconds
        layout.setTimeMode(0)
        layout.setTimeFormatter(UnitTimeFormatter())
        layout.setDefaultValue(TimeEntity.now())
        layout.setResetWhenLinkage(false)
        picker.setOnTimePickedListener(OnTimePickedListener { hour, minute, second ->
            binding.etHm.setText("$hour:$minute")
        })
        picker.show()
    }



    /**
     * These lifecycle overrides only call through to the superclass.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }
}
