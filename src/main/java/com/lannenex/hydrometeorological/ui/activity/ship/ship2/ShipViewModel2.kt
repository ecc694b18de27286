/*
 * Holds the ship layer state for a map screen. It builds filter clauses, asks remote sources or
 * the local table for ships, and publishes ship counts through shipsSizeLiveData. Loaded features
 * are thinned onto a latitude/longitude grid so that each cell keeps one marker in
 * shipOptionsList, with haveMap recording the cells already used. Every load calls clearAllData
 * first, which empties those collections and sets onFinallySize to false. Each local load then
 * publishes a capped count and calls isFinish, which raises onFinallySize to true once.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.amap.api.maps.model.LatLng
import com.lannenex.hydrometeorological.logic.model.Feature2
import com.lannenex.hydrometeorological.logic.model.ShipsSize
import com.lannenex.hydrometeorological.logic.model.WindFarmInitBean
import com.lannenex.hydrometeorological.logic.network.reactive.HydroReactiveRemoteDataSource
import com.lannenex.hydrometeorological.logic.network.reactive.ShipReactiveRemoteDataSource
import com.lannenex.hydrometeorological.logic.network.reactive.ShipReactiveRemoteDataSource2
import com.lannenex.hydrometeorological.ui.activity.ship.ship2.cluster.RegionItem2
import com.lannenex.hydrometeorological.utils.CoordinateConversion
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog

import github.leavesc.reactivehttp.base.BaseReactiveViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each data source is created on first use and receives this view model.
 */
class ShipViewModel2 : BaseReactiveViewModel() {
    private val remoteHydro by lazy { HydroReactiveRemoteDataSource(this) }
    private val remoteShip by lazy { ShipReactiveRemoteDataSource(this) }
    private val remoteShip2 by lazy { ShipReactiveRemoteDataSource2(this) }

    /**
     * requestSuccessSize: 成功请求船舶坐标位置的分区数量
     * requestErrorSize: 失败请求船舶坐标位置的分区数量
     * shipOptionsList: 已经加载到地图上的船舶Marker列表
     * shipOptionsDetailList: 请求船舶坐标位置的分区列表
     * haveMap: 记录分区船舶Marker标记是否被加载的记录Map
     * requestNumber: 船舶坐标总请求分区数量
     * onFinallySize: 加载状态控制: null(默认，未开始)，false(正在加载),true(加载完成)
     */
    private var requestSuccessSize = 0
    private var requestErrorSize = 0
    val shipOptionsList: MutableList<RegionItem2> = ArrayList()
    val shipHistoryList: MutableList<RegionItem2> = ArrayList()
    private val shipOptionsDetailList: MutableList<RegionItem2> = ArrayList()

    // 船舶图层加载完成
    val onFinallySize = MutableLiveData<Boolean>()
    var requestNumber = 0

    // 请求船只类型
    val requestWhereShipTypeList = mutableListOf<String>()

    // 请求船只长度
    val requestWhereLengthList = mutableListOf<String>()

    // 请求船只速度
    val requestWhereSogList = mutableListOf<String>()

    /**
     * Keeps the last clause passed to reqShipSize.
     */
    var historyWhereString = ""

    val shipsSizeLiveData = MutableLiveData<ShipsSize>()

    /** 按条件查询加载船舶个数 */
    fun reqShipSize(where: String = "1=1") {
        // Clearing comes before the new clause is stored, so markers and grid cells from an
        // earlier filter never mix with results for this one.
        clearAllData()
        historyWhereString = where
        KLog.e("select ship size:$where")
        remoteShip.enqueueOrigin({ fetchShipSize(where) }) {
            onSuccess {
                // The counters are reset again on success, and only then is the count published.
                requestSuccessSize = 0
                requestErrorSize = 0
                shipsSizeLiveData.value = it
            }
        }
    }

    /** 清除所有过期数据 */
    private fun clearAllData() {
        KLog.e("clear all request data")
        requestSuccessSize = 0
        requestErrorSize = 0
        shipOptionsList.clear()
        haveMap.clear()

        // postValue can be called from any thread; the false reaches observers later on the main
        // thread, which lets a following isFinish emit true again.
        onFinallySize.postValue(false)
    }

    /** 页面初始化刷新 */
    fun requestWindFarmInit() {
        // Setting the same value again still notifies the switchMap below, which makes it request
        // the layer again.
        windFarmInitLiveData.value = windFarmInitLiveData.value
    }

    /** 清除请求类型条件集合 */
    fun clearRequestWhereList() {
        requestWhereShipTypeList.clear()
        requestWhereLengthList.clear()
        requestWhereSogList.clear()
    }

    /** 组合查询where条件 */
    fun getWhereString(): String {
        // If all three groups are empty, no filter is applied at all. An empty group on its own
        // matches everything within its parentheses.
        if (requestWhereShipTypeList.isEmpty() && requestWhereLengthList.isEmpty() && requestWhereSogList.isEmpty()) return "1=1"
        // With types [a, b], no lengths and speeds [c], the result is "1=1 and (a or b) and (1=1)
        // and (c)".
        val result =
            "1=1 and (${getWhereTypeString(requestWhereShipTypeList)}) and (${
                getWhereTypeString(
                    requestWhereLengthList
                )
            }) and (${getWhereTypeString(requestWhereSogList)})"
        KLog.e("联合查询:$result")
        return result
    }

    private fun getWhereTypeString(typeList: MutableList<String>): String {
        // 使用索引循环（保留顺序）
        var result = "1=1"
        // Entries are joined as they are, with no extra parentheses, so each entry must be a
        // complete condition; [x, y, z] gives "x or y or z".
        for (i in typeList.indices) {
            // An empty list yields "1=1".
            if (i == 0) result = typeList[i] else result += " or ${typeList[i]}"
        }
        KLog.e("单类型查询:$result")
        return result
    }

    /**
     * 标记船舶详情是否加载完成
     * 1. null 不加载
     * 2. false 加载中
     * 3. true 加载完成
     */
    internal fun isFinish() {
        // 过滤重复加载完成事件
        if (onFinallySize.value == true) {
            KLog.e("过滤重复的加载完成事件")
            return
        }

        KLog.e("requestSuccessSize:$requestSuccessSize requestErrorSize:$requestErrorSize requestNumber:$requestNumber")
        // The setter must run on the main thread; both callers reach it from coroutines launched
        // on Dispatchers.Main.
        onFinallySize.value = true
    }

    /** 船舶详情Marker 数据集合 */
    internal val maxSize = 20000
    val shipsDetailLiveData = MutableLiveData<List<RegionItem2>>()
    var shipsDetailLiveSize = 0

    var tryNum = 0

    /** 过滤地图经纬度的二维格网表，格网边长默认0.03 */
    private val haveMap = HashMap<Double, HashSet<Double>>()
    /**
     * Counts features dropped because their cell was taken; clearAllData does not reset it, so the
     * logged total spans loads.
     */
    var deleteSize = 0

    /** 按格网过滤船舶并加入地图Marker列表，同一格网只保留一艘 */
    internal fun addShipDataToMap(list: List<Feature2>, coordinateRasterLength: Double = 0.03) {
        KLog.e("当前过滤参数:$coordinateRasterLength")
        for (feature in list) {
            val geometry = feature.geometry
            val gpsLatLng = LatLng(geometry.y, geometry.x)
            // Gridding uses the converted GCJ-02 position, so cells match the coordinates the
            // markers are drawn with.
            val gcjLatLng = CoordinateConversion.gps84ToGcj02(gpsLatLng.latitude, gpsLatLng.longitude)
            val attributes = feature.attributes
            val shipname = attributes.shipname
            val cog = attributes.cog
            // With length 0.03, latitude 22.55 gives 751 × 0.03 = 22.53 and longitude 114.07 gives
            // 3802 × 0.03 = 114.06. Every ship falling in that same cell is skipped after the
            // first one.
            val latitudeIndex = changeLatLng(gcjLatLng.latitude, coordinateRasterLength)
            val longitudeIndex = changeLatLng(gcjLatLng.longitude, coordinateRasterLength)
            if (haveMap.containsKey(latitudeIndex)) {
                haveMap[latitudeIndex]
            } else {
                haveMap[latitudeIndex] = HashSet()
            }
            // The branch above guarantees a set exists, so this lookup is non-null.
            val set = haveMap[latitudeIndex]
            if (set != null) {
                if (!set.contains(longitudeIndex)) {
                    set.add(longitudeIndex)
                    val item = RegionItem2(
                        gcjLatLng,
                        shipname,
                        attributes.mmsi,
                        cog?.toFloat() ?: 0.0f,
                        attributes
                    )
                    shipOptionsList.add(item)
                    continue
                }
                deleteSize++
            }
        }
        KLog.e("当前已过滤:$deleteSize")
    }

    /** 网络请求范围内的船舶 */
    fun requestRemoteAisShipList(
        startLatitude: Double = 17.7966,
        startLongitude: Double = 107.977,
        endLatitude: Double = 24.5715,
        endLongitude: Double = 118.389
    ) {
        remoteHydro.enqueue({
            getAisShipList(startLatitude, startLongitude, endLatitude, endLongitude)
        }) {
            onStart {
                KLog.e("船舶：加载中")
            }
            onSuccess {
                shipsSizeLiveData.value = ShipsSize(it.size)
                // 存入本地库并记录刷新时间，随后按本地数据加载船舶
                shipListHandler(it)
            }
            onFailed {
                KLog.e("船舶 error：$it")
            }
            onFailToast { false }
            onFinally {
                KLog.e("船舶 end")
            }
        }
    }

    /** 获取船舶详情 */
    fun requestAisShipList(
        startLatitude: Double = 17.7966,
        startLongitude: Double = 107.9770,
        endLatitude: Double = 24.5715,
        endLongitude: Double = 118.3890,
        requestType: Int = 0,// 请求类型：为0时范围坐标不能为0
    ) {
        // Only type 0 checks the box; any zero corner returns before clearing, so the current
        // markers stay on the map.
        if (requestType == 0) {
            if (startLatitude == 0.0 || startLongitude == 0.0 || endLatitude == 0.0 || endLongitude == 0.0) {
                KLog.e("requestAisShipList no request !!!")
                return
            }
        }

        clearAllData()
        val shipList = ArrayList<Feature2>()

        // Main keeps the LiveData writes and isFinish on the UI thread, while the table work runs
        // inside withIO.
        viewModelScope.launch(Dispatchers.Main) {
            WPopup.w()

            withIO {
                // Loads the box from the local table and filters it onto the grid, filling
                // shipOptionsList before the size is published below.
                buildAisShipFeatures(
                    startLatitude,
                    startLongitude,
                    endLatitude,
                    endLongitude,
                    shipList
                )
            }

            // The count comes from the loaded list, not from the filtered markers. It is capped
            // at maxSize.
            var size = ShipsSize(shipList.size)

            // Loading 25000 features publishes 20000.
            if(size.count > maxSize)
                size.count = maxSize

            shipsSizeLiveData.value = size
            // isFinish runs after the count is published, so observers of onFinallySize see the
            // final size.
            isFinish()
        }

    }

    /** 船舶分区数据聚合 */
    fun requestRemoteAisShipGroupList(coordinateRasterLength: Double = 0.13) {
        // Fetches grouped ship points with the given grid length from the remote source.
        remoteHydro.enqueue({ fetchRemoteAisShipGroupList(coordinateRasterLength) }) {
            onSuccess {
                // Each group becomes a map point; the launcher publishes the group count.
                GroupListLauncher(this@ShipViewModel2)(it)
                KLog.e("聚合点:${it.size}")
            }
            onFailed {
                KLog.e("聚合点 error：$it")
            }
            onFailToast { false }
            onFinally {
                KLog.e("聚合点 end")
            }
        }
    }

    /** 预设分区数据聚合 */
    fun requestAisShipGroupList(coordinateRasterLength: Double = 0.13) {
        viewModelScope.launch(Dispatchers.Main) {
            clearAllData()
            // 优先加载本地聚合
            // A type-16 refresh record that has not expired means the local table is current.
            var list: List<*> = emptyList<Any>()
            // The result is assigned inside the IO block, which is why list is a var declared
            // beforehand.
            withIO {
                list = loadRefreshTimes()
            }

            // With no valid refresh record, grouped points and the plain ship list are both
            // requested from the network, one after the other without waiting.
            if (list.isEmpty()) {
                // 加载网络请求
                requestRemoteAisShipGroupList(
                    coordinateRasterLength
                )

                // 请求船舶转为点位
                requestRemoteAisShipList()

            } else {
                // Follows the same steps as requestAisShipList, but loads grouped features from
                // the local table.
                val shipList = ArrayList<Feature2>()
                WPopup.w()

                // 加载聚合小船
                withIO {
                    buildAisGroupFeatures(shipList)
                }

                var size = ShipsSize(shipList.size)

                if(size.count > maxSize)
                    size.count = maxSize

                shipsSizeLiveData.value = size

                isFinish()
            }

        }

    }

    /** 范围查询条件转 基准格网点索引 */
    private fun changeLatLng(value: Double, coordinateRasterLength: Double = 0.03): Double {
        // toInt truncates toward zero: 22.55 with length 0.13 gives 173 × 0.13 = 22.49, and both
        // −0.02 and 0.02 map to 0.
        return (value / coordinateRasterLength).toInt() * coordinateRasterLength
    }

    /** UI ICON图层集合 */
    private val windFarmInitLiveData = MutableLiveData<Any>()

    // 每次触发都重新向服务器请求风场图层
    private val windFarmInitData: LiveData<Result<List<List<WindFarmInitBean>>>> =
        windFarmInitLiveData.switchMap(WindFarmInitSwitchMap<Any?, Any?>()::apply)

    /** 事件监听拿取 UI ICON图层集合 */
    fun getWindFarmInitData(): LiveData<Result<List<List<WindFarmInitBean>>>> {
        return windFarmInitData
    }

    val shipsLiveData = MutableLiveData<List<Feature2>>()
}
