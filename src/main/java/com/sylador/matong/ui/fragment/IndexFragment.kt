/*
 * Runs the home tab. Its tiles open the NFC card, ride-code and trip-history screens, a banner
 * asks for fine location, and a Baidu LocationClient feeds the shared APP.commonViewModel. Fixes
 * flow from the listener built in initMap into cityCode, cityName, adCode and nowLatLng. Three
 * location paths wait on cityCode, then copy those values into their "P" fields and
 * MyPreferencesHelper and start a nearby real-time bus search: the banner button, the near-station
 * tile and a SimpleEvent with code 111. initViews must run before any click or event, since it
 * fills the lateinit context, activity, client, preferences and ad helper that every other method
 * reads.
 */
package com.sylador.matong.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.realtimebus.RealTimeBusManager
import com.baidu.mapsdkplatform.realtimebus.realtimebusoption.RealTimeNearbyBusOption
import com.google.android.material.tabs.TabLayoutMediator
import com.sylador.matong.APP
import com.sylador.matong.AppConst
import com.sylador.matong.base.lzy.LZYBaseFragment
import com.sylador.matong.databinding.FragmentIndexBinding
import com.sylador.matong.database.MyDatabaseHelper
import com.sylador.matong.event.SimpleEvent
import com.sylador.matong.helper.MyPreferencesHelper
import com.sylador.matong.ui.activity.GYMainActivity
import com.sylador.matong.ui.activity.GYRidebusCodeActivity
import com.sylador.matong.ui.activity.HistoryLayoutActivity
import com.sylador.matong.ui.activity.NfcActivity
import com.sylador.matong.ui.activity.NfcListActivity
import com.sylador.matong.utils.DemoUtils
import com.sylador.matong.utils.NFCUtils
import com.sylador.matong.utils.dj.UserInfoModel
import com.sylador.matong.utils.lzy.LZYADSUtils
import com.sylador.matong.utils.lzy.LZYLog
import com.sylador.matong.utils.lzy.PermissionUtils
import com.sylador.matong.widget.dialog.LoadingDiaLog
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import dev.utils.app.LocationUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The base class inflates the view through the function returned by getBindingInflater and exposes
 * it as binding.
 */
class IndexFragment : LZYBaseFragment<FragmentIndexBinding>() {

    /**
     * Cleared by the first network, GPS or offline fix, so that fix's loading dialog, map-refresh
     * flag and delayed client stop run once per fragment instance.
     */
    var isFirstLoc = true //用于判断定位
    var myCurrentX: Float = 0f //当前传感器数据
    /**
     * These lateinit fields are assigned in initViews and initTopView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myContext: Context
    lateinit var myActivity: GYMainActivity
    lateinit var myLocationClient: LocationClient
    lateinit var locationClientOption: LocationClientOption
    lateinit var myPreferencesHelper: MyPreferencesHelper
    /**
     * Read only in onResume, and only while AppConst.is_show_ad is true; it is reset to 0 before
     * the launch so each value fires once.
     */
    var goChu = 0 //1 进入微信  2 进入支付宝
    /**
     * While is_show_ad is false it grows by 2 per qualifying fix: 0→2→4→6, and the fourth fix sees
     * 6 > 5 and sets openGetLL to false.
     */
    var getPointNum = 0 //定点获取
    lateinit var lzyadsUtils: LZYADSUtils
    var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Set once the listener is attached to myLocationClient; initMap registers the listener only
     * while this is false.
     */
    var locationListening = false

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentIndexBinding {
        return FragmentIndexBinding::inflate
    }

    /**
     * Activity and context are set first because initTopView and every click handler read them.
     */
    override fun initViews() {
        myActivity = requireActivity() as GYMainActivity
        myContext = requireContext()
        initTopView()
        // Null or empty names are skipped, so the layout's own text stays until a city is known.
        APP.commonViewModel.cityName.value?.takeIf { it != "" }?.let { binding.tvCity.text = it }
    }



    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop; EventBus rejects a second register of the same
        // subscriber, so the two must stay balanced.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because both branches touch views. Code 0 reloads the feed ad,
     * and code 111 runs the same location flow as the banner button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        if (message.simple == 0) {
            // Refills the same container that initTopView loads on start.
            lzyadsUtils.loadSimpleAd1(binding.feedContainerFragmentHome)
        }
        if (message.simple == 111) {
            PermissionUtils.tryToDoSomethingWithCheckPermissionAndCode(
                myContext,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ),
                1,
                "权限被拒绝，无法使用该功能"
            ) {
                // With GPS off, the location client is never started and only a toast is shown.
                if (!DemoUtils.isGpsEnabled(myContext)) {
                    Toast.makeText(myContext, "请打开GPS定位！", Toast.LENGTH_LONG).show()
                } else {
                    // Starts the client if it is idle; the wait below then watches cityCode until
                    // the listener writes a usable value.
                    initMap()
                    // The predicate waits for a cityCode other than null and -1, the value stored
                    // when a fix carried no city code.
                    DemoUtils.showLoadingDialogWithLimit(myContext, 5000, 100, {
                        APP.commonViewModel.cityCode.value != null && APP.commonViewModel.cityCode.value != -1
                    }, {
                        // A usable fix hides the permission banner and flags the map and
                        // near-station screens for a refresh.
                        binding.clPermission.visibility = View.GONE
                        lzyadsUtils.showAdCpTurnTab()
                        AppConst.IS_NEED_REFRESH_FRAGMENT_MAP=true
                        AppConst.IS_NEED_REFRESH_FRAGMENT_NEAR_STATION=true
                        // The "P" fields and preferences take the live values, so the recorded
                        // position follows this fix.
                        APP.commonViewModel.nowLatLngP.value = APP.commonViewModel.nowLatLng.value
                        APP.commonViewModel.cityCodeP.value =
                            APP.commonViewModel.cityCode.value
                        APP.commonViewModel.adCodeP.value = APP.commonViewModel.adCode.value
                        APP.commonViewModel.cityNameP.value =
                            APP.commonViewModel.cityName.value
                        // The success block runs only after the condition saw a non-null cityCode.
                        // The listener writes cityName, adCode and nowLatLng in the same pass that
                        // sets cityCode.
                        myPreferencesHelper.cityCode = APP.commonViewModel.cityCode.value!!
                        myPreferencesHelper.adCode = APP.commonViewModel.adCode.value!!
                        myPreferencesHelper.recordLatLng = APP.commonViewModel.nowLatLng.value!!
                        myPreferencesHelper.cityName = APP.commonViewModel.cityName.value!!
                        // Searches for nearby buses around the new position in the resolved city.
                        var option = RealTimeNearbyBusOption()
                        option.cityID = APP.commonViewModel.cityCode.value!!
                        option.latLng = APP.commonViewModel.nowLatLng.value
                        RealTimeBusManager.getInstance().realTimeNearbyBusSearch(option)
                    }, {
                        // The ad call runs on failure too, so it happens whichever way the wait
                        // ends.
                        lzyadsUtils.showAdCpTurnTab()
                        Toast.makeText(myContext, "获取定位失败！请检查是否打开GPS", Toast.LENGTH_SHORT).show()
                    })
                }
            }
        }
    }

    /**
     * Builds the location client, preferences and ad helper. It then wires each tile's click, sets
     * the banner's visibility from permission state, and starts location at once if permission is
     * already held.
     */
    fun initTopView() {
        //百度地图定位获取位置和相关信息
        try {
            // Any exception from these constructors or the first ad load is swallowed by the empty
            // catch.
            myLocationClient = LocationClient(myContext)
            locationClientOption = LocationClientOption()
            //存储--偏好获取存储器
            myPreferencesHelper = MyPreferencesHelper(myContext)
            lzyadsUtils = LZYADSUtils("IndexFragment", myActivity)
            lzyadsUtils.loadSimpleAd1(binding.feedContainerFragmentHome)

        } catch (_: Exception) {
        }
        // Each tile except trip history shows a loading dialog and passes it, with the navigation
        // block, to showAdJLTurn.
        binding.viewNfc.setOnClickListener {
            var loadingDiaLog = LoadingDiaLog(myActivity, "加载中...")
            loadingDiaLog.show()
            lzyadsUtils.showAdJLTurn(loadingDiaLog) {
                // NFC on: open the card list if the database holds any card, else the add screen.
                // NFC off: open system NFC settings if the hardware exists, else toast that it is
                // unsupported.
                if (NFCUtils.isNfcEnabled(myContext)) {
                    if (MyDatabaseHelper(myContext).getAllCards().size > 0) {
                        myContext.startActivity(Intent(myContext, NfcListActivity::class.java))
                    } else {
                        myContext.startActivity(Intent(myContext, NfcActivity::class.java))
                    }
                } else {
                    if (NFCUtils.isNfcSupported(myContext)) {
                        NFCUtils.toNfcSettings(myContext)
                    } else {
                        Toast.makeText(myContext, "您的设备不支持NFC~", Toast.LENGTH_SHORT)
                            .show()
                    }

                }

            }
        }
        //附近车站

        binding.ivNearCar.setOnClickListener {
            var loadingDiaLog = LoadingDiaLog(myActivity, "加载中...")
            loadingDiaLog.show()
            lzyadsUtils.showAdJLTurn(loadingDiaLog) {
                // With permission already granted, the tab switches at once. Otherwise the
                // permission and GPS flow runs first, and the switch happens only on success.
                if (!XXPermissions.isGranted(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    PermissionUtils.tryToDoSomethingWithCheckPermissionAndCode(
                        myContext,
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                        ),
                        1,
                        "权限被拒绝，无法使用该功能"
                    ) {
                        if (!DemoUtils.isGpsEnabled(myContext)) {
                            Toast.makeText(myContext, "请打开GPS定位！", Toast.LENGTH_LONG).show()
                        } else {
                            initMap()
                            DemoUtils.showLoadingDialogWithLimit(myContext, 5000, 100, {
                                APP.commonViewModel.cityCode.value != null && APP.commonViewModel.cityCode.value != -1
                            }, {
                                binding.clPermission.visibility = View.GONE
                                AppConst.IS_NEED_REFRESH_FRAGMENT_MAP=true
                                AppConst.IS_NEED_REFRESH_FRAGMENT_NEAR_STATION=true
                                APP.commonViewModel.nowLatLngP.value =
                                    APP.commonViewModel.nowLatLng.value
                                APP.commonViewModel.cityCodeP.value =
                                    APP.commonViewModel.cityCode.value
                                APP.commonViewModel.adCodeP.value =
                                    APP.commonViewModel.adCode.value
                                APP.commonViewModel.cityNameP.value =
                                    APP.commonViewModel.cityName.value
                                myPreferencesHelper.cityCode =
                                    APP.commonViewModel.cityCode.value!!
                                myPreferencesHelper.adCode = APP.commonViewModel.adCode.value!!
                                myPreferencesHelper.recordLatLng =
                                    APP.commonViewModel.nowLatLng.value!!
                                myPreferencesHelper.cityName =
                                    APP.commonViewModel.cityName.value!!
                                // Unlike the other two flows, this one also updates the city label
                                // and the weather-search city.
                                binding.tvCity.text = APP.commonViewModel.cityName.value!!
                                //保存天气查询的地址
                                AppConst.searchWeatherCity =
                                    APP.commonViewModel.cityName.value!!
                                //刷新RealTime
                                var option = RealTimeNearbyBusOption()
                                option.cityID = APP.commonViewModel.cityCode.value!!
                                option.latLng = APP.commonViewModel.nowLatLng.value
                                RealTimeBusManager.getInstance().realTimeNearbyBusSearch(option)
                                // Switches GYMainActivity to tab 1 500 ms after the values are
                                // saved and the search is sent.
                                Handler().postDelayed({
                                    (requireActivity() as GYMainActivity).setTabPosition(1)
                                }, 500)
                            }, {
                                Toast.makeText(myContext, "获取定位失败！请检查是否打开GPS", Toast.LENGTH_SHORT).show()
                            })
                        }
                    }
                } else {
                    (requireActivity() as GYMainActivity).setTabPosition(1)
                }
            }
        }
        //出行
        binding.clOut.setOnClickListener {
            // Trip history opens directly, with no loading dialog or ad step.
            myContext.startActivity(Intent(myContext, HistoryLayoutActivity::class.java))
        }
        //公交助手
        binding.spBusCode.setOnClickListener {
            var loadingDiaLog = LoadingDiaLog(myActivity, "加载中...")
            loadingDiaLog.show()
            lzyadsUtils.showAdJLTurn(loadingDiaLog) {
                val bundle = Bundle()
                // Both ride-code tiles open GYRidebusCodeActivity; only this "position" extra
                // differs, 0 here and 1 for the metro tile.
                bundle.putInt("position", 0)
                // The activity is the Context here, so the plain Intent starts without
                // FLAG_ACTIVITY_NEW_TASK.
                val context: Context = requireActivity()
                val intent = Intent(context, GYRidebusCodeActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)

            }
        }
        //地铁助手
        binding.spMetroCode.setOnClickListener {
            var loadingDiaLog = LoadingDiaLog(myActivity, "加载中...")
            loadingDiaLog.show()
            lzyadsUtils.showAdJLTurn(loadingDiaLog) {
                val bundle = Bundle()
                bundle.putInt("position", 1)
                val context: Context = requireActivity()
                val intent = Intent(context, GYRidebusCodeActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        // Same flow as SimpleEvent code 111; the two bodies must be changed together.
        binding.tvStartPermission.setOnClickListener {
            PermissionUtils.tryToDoSomethingWithCheckPermissionAndCode(
                myContext,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ),
                1,
                "权限被拒绝，无法使用该功能"
            ) {
                if (!DemoUtils.isGpsEnabled(myContext)) {
                    Toast.makeText(myContext, "请打开GPS定位！", Toast.LENGTH_LONG).show()
                } else {
                    initMap()
                    DemoUtils.showLoadingDialogWithLimit(myContext, 5000, 100, {
                        APP.commonViewModel.cityCode.value != null && APP.commonViewModel.cityCode.value != -1
                    }, {
                        binding.clPermission.visibility = View.GONE
                        lzyadsUtils.showAdCpTurnTab()
                        AppConst.IS_NEED_REFRESH_FRAGMENT_MAP=true
                        AppConst.IS_NEED_REFRESH_FRAGMENT_NEAR_STATION=true
                        APP.commonViewModel.nowLatLngP.value =
                            APP.commonViewModel.nowLatLng.value
                        APP.commonViewModel.cityCodeP.value =
                            APP.commonViewModel.cityCode.value
                        APP.commonViewModel.adCodeP.value = APP.commonViewModel.adCode.value
                        APP.commonViewModel.cityNameP.value =
                            APP.commonViewModel.cityName.value
                        myPreferencesHelper.cityCode = APP.commonViewModel.cityCode.value!!
                        myPreferencesHelper.adCode = APP.commonViewModel.adCode.value!!
                        myPreferencesHelper.recordLatLng = APP.commonViewModel.nowLatLng.value!!
                        myPreferencesHelper.cityName = APP.commonViewModel.cityName.value!!
                        //刷新RealTime
                        var option = RealTimeNearbyBusOption()
                        option.cityID = APP.commonViewModel.cityCode.value!!
                        option.latLng = APP.commonViewModel.nowLatLng.value
                        RealTimeBusManager.getInstance().realTimeNearbyBusSearch(option)
                    }, {
                        lzyadsUtils.showAdCpTurnTab()
                        Toast.makeText(myContext, "获取定位失败！请检查是否打开GPS", Toast.LENGTH_SHORT).show()
                    })
                }
            }
        }
        // The banner shows only when fine location is missing and the stored UserInfoModel flag is
        // true. With permission granted it is always hidden.
        if (!XXPermissions.isGranted(myActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            var clPermission = UserInfoModel.getClPermission()
            if (clPermission) {
                binding.clPermission.visibility = View.VISIBLE
            } else {
                binding.clPermission.visibility = View.GONE
            }
        } else {
            binding.clPermission.visibility = View.GONE
        }
        binding.ivClose.setOnClickListener {
            // Hides the banner and clears the stored flag, so it stays hidden on the next start.
            UserInfoModel.setClPermission(false)
            binding.clPermission.visibility = View.GONE
        }
        // Already-granted permission starts location without any prompt or GPS check; the listener
        // itself drops fixes while GPS is off.
        if(XXPermissions.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)){

            initMap()
        }
    }

    /**
     * Starts the client only when it is not already running, so repeated calls do not start it
     * twice. The listener and the openGetLL observer are each added once.
     */
    fun initMap() {

        // Only the first call on an idle client attaches the listener and options. Later calls on
        // a running client skip to the openGetLL observer.
        if (!myLocationClient.isStarted) {
            if (!locationListening) myLocationClient.registerLocationListener(object : BDAbstractLocationListener() {
                @SuppressLint("MissingPermission")
                override fun onReceiveLocation(location: BDLocation?) {
                    // Null results are ignored, and so are results after fine location has been
                    // revoked.
                    location ?: return
                    if (XXPermissions.isGranted(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        // With GPS off, fixes are dropped, but the client keeps running on its
                        // scan interval.
                        if (!LocationUtils.isGpsEnabled()) {
                            return
                        } else if ((location.locType == BDLocation.TypeNetWorkLocation) || location.locType == BDLocation.TypeGpsLocation || location.locType == BDLocation.TypeOffLineLocation) {
                            // The fix cap applies only while is_show_ad is false. With is_show_ad
                            // true the counter rises by one per fix and is never checked.
                            if (!AppConst.is_show_ad) {
                                if (getPointNum > 5) {
                                    APP.commonViewModel.openGetLL.value = false
                                    LZYLog.i("location", "禁止获取1")
                                }
                                getPointNum++
                            }
                            getPointNum++
                            LZYLog.i(
                                "location",
                                "获取一次定位" + location.latitude + "," + location.longitude + "," + location.city + "," + location.adCode
                            )
                            // A city code such as "131" is stored as 131; a null or empty code
                            // stores -1. A non-numeric code makes toInt throw
                            // NumberFormatException inside this callback.
                            if (location.cityCode != null && location.cityCode != "") {
                                // Writing only on change keeps LiveData observers from being
                                // notified again with an equal value.
                                if (APP.commonViewModel.cityCode.value == null || APP.commonViewModel.cityCode.value != location.cityCode.toInt()) {
                                    APP.commonViewModel.cityCode.value = location.cityCode.toInt()

                                }
                            } else {
                                APP.commonViewModel.cityCode.value = -1

                            }
                            if (location.city != null && location.city != "") {
                                if (APP.commonViewModel.cityName.value != location.city) {
                                    APP.commonViewModel.cityName.value = location.city
                                }
                            } else {
                                // The "未知" fallback keeps cityName non-null, which the !! reads
                                // further down and in the click flows rely on.
                                APP.commonViewModel.cityName.value = "未知"
                            }
                            // Same rule as cityCode: a blank adCode stores -1, and a parsed code
                            // is written only when it differs.
                            if (location.adCode != null && location.adCode != "") {
                                if (APP.commonViewModel.adCode.value == null || APP.commonViewModel.adCode.value != location.adCode.toInt()) {
                                    APP.commonViewModel.adCode.value = location.adCode.toInt()
                                }
                            } else {
                                APP.commonViewModel.adCode.value = -1
                            }
                            // A stored -1 means nothing has been recorded yet. The first fix with a
                            // code seeds preferences and the "P" copies, and later fixes leave them
                            // alone.
                            if (myPreferencesHelper.cityCode == -1 && APP.commonViewModel.cityCode.value != -1) {
                                // This branch runs only when cityCode was not set to -1 in this
                                // pass, so location.cityCode is non-empty and parses the same way
                                // as above.
                                myPreferencesHelper.cityCode = location.cityCode.toInt()
                                APP.commonViewModel.cityCodeP.value = location.cityCode.toInt()
                                APP.commonViewModel.cityNameP.value = location.city
                            }
                            if (myPreferencesHelper.adCode == -1 && APP.commonViewModel.adCode.value != -1) {
                                myPreferencesHelper.adCode = location.adCode.toInt()
                                APP.commonViewModel.adCodeP.value = location.adCode.toInt()

                            }
                            // The live position is replaced on every qualifying fix. The recorded
                            // one below is written only while it still holds the (-1, -1) marker.
                            APP.commonViewModel.nowLatLng.value =
                                LatLng(location.latitude, location.longitude)
                            // Both coordinates equal to -1.0 mean no point has been saved. The
                            // first fix fills the preference and nowLatLngP, and later fixes leave
                            // them unchanged.
                            val noRecordedPoint = myPreferencesHelper.recordLatLng.latitude == -1.0 && myPreferencesHelper.recordLatLng.longitude == -1.0
                            if (noRecordedPoint) {
                                myPreferencesHelper.recordLatLng =
                                    LatLng(location.latitude, location.longitude)
                                APP.commonViewModel.nowLatLngP.value =
                                    LatLng(location.latitude, location.longitude)
                            }
                            if (isFirstLoc) {
                                isFirstLoc = false
                                // The dialog stays up for the 500 ms delay below and is dismissed
                                // in the same coroutine.
                                val loadingDiaLog = LoadingDiaLog(myContext)
                                loadingDiaLog.show()
                                AppConst.IS_NEED_REFRESH_FRAGMENT_MAP=true
                                // A fix with no recorded point before it triggers an immediate
                                // nearby-bus search for the new position.
                                if (noRecordedPoint) {
                                    //第一次开启定位
                                    var option = RealTimeNearbyBusOption()
                                    // cityID gets the cityCode value just written, which is -1
                                    // when this fix had no city code.
                                    option.cityID = APP.commonViewModel.cityCode.value!!
                                    option.latLng = APP.commonViewModel.nowLatLng.value
                                    RealTimeBusManager.getInstance().realTimeNearbyBusSearch(option)
                                }
                                // The coroutine runs in the fragment's lifecycleScope. When
                                // is_show_ad is false, the client is stopped after one fix;
                                // otherwise it keeps reporting every 10000 ms.
                                lifecycleScope.launch {
                                    delay(500)
                                    if (!AppConst.is_show_ad) {
                                        if (myLocationClient.isStarted) {
                                            myLocationClient.stop()
                                        }
                                    }
                                    loadingDiaLog.dismiss()
                                }
                            }
                            // The label and weather city follow every qualifying fix, not just the
                            // first.
                            binding.tvCity.text = APP.commonViewModel.cityName.value!!
                            //保存天气查询的地址
                            AppConst.searchWeatherCity = APP.commonViewModel.cityName.value!!
                        }
                    }
                }
            })
            // Set right after registering, so a later initMap on a stopped client does not attach
            // a second listener.
            locationListening = true
            // Options request high-accuracy mode with GPS, bd09ll coordinates, a fix every 10000
            // ms, and address data, which supplies the city, cityCode and adCode fields read in
            // the listener.
            locationClientOption.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            locationClientOption.openGps = true
            locationClientOption.setCoorType("bd09ll")
            locationClientOption.scanSpan = 10000
            locationClientOption.setIsNeedAddress(true)
            myLocationClient.locOption = locationClientOption
            myLocationClient.start()
        }
        // removeObservers before observe leaves one observer however often initMap runs. LiveData
        // hands an already-held value to the new observer, so a stored false stops the client just
        // started above.
        if (!AppConst.is_show_ad) {
            APP.commonViewModel.openGetLL.removeObservers(viewLifecycleOwner)
            APP.commonViewModel.openGetLL.observe(viewLifecycleOwner) {
                if (it) {
                    if (!myLocationClient.isStarted) {
                        myLocationClient.start()
                    }
                } else {
                    if (myLocationClient.isStarted) {
                        myLocationClient.stop()
                    }
                    // Resetting the counter means a restart gets a fresh run of fixes before the
                    // cap trips again.
                    getPointNum = 0
                    LZYLog.i("location", "禁止获取2")
                }
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The listener reads binding and requireContext, so the client is stopped when the view is
        // destroyed.
        Log.e("location", "onDestroy")
        //退出时销毁定位
        myLocationClient.stop()
    }

    override fun onResume() {
        super.onResume()
        // The external-app jumps run only while is_show_ad is true, and only when goChu was set to
        // 1 or 2.
        if (AppConst.is_show_ad) {
            if (goChu == 1) {
                try {
                    goChu = 0
                    val intent = Intent()
                    // An explicit component targets that package's launcher activity, and
                    // ActivityNotFoundException covers the case where it is not installed.
                    val cmp =
                        ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                    intent.action = Intent.ACTION_VIEW
                    intent.component = cmp
                    // NEW_TASK with CLEAR_TOP opens the target in its own task and brings an
                    // existing instance to the front.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.show("未安装微信，请前往应用商店下载")
                }
            }
            if (goChu == 2) {
                try {
                    goChu = 0
                    // The custom URI scheme resolves only when an app has registered it; otherwise
                    // the catch shows the install toast.
                    val uri = Uri.parse("alipays://platformapi/startapp")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.show("未安装支付宝，请前往应用商店下载")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
