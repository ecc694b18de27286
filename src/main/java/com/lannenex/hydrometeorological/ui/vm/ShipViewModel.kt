/*
 * Loads ship positions for a map from remote data sources and turns them into clusterable
 * RegionItem lists, converting each WGS-84 point to GCJ-02 first. reqShipSize resets state, stores
 * the where clause and publishes a capped count. Paged reqShipList calls then add ships to
 * shipOptionsList, keeping one per grid cell via haveMap. Each paged response bumps a success or
 * error counter, and isFinish sets onFinallySize once the total reaches the requestNumber set by
 * the caller. Separate paths serve a geometry-limited detail list, a point list from the hydro
 * source, filter where-clause building and wind farm init data.
 */
package com.lannenex.hydrometeorological.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.amap.api.maps.model.LatLng
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.Feature
import com.lannenex.hydrometeorological.logic.model.HydroShipBean
import com.lannenex.hydrometeorological.logic.model.ShipsSize
import com.lannenex.hydrometeorological.logic.model.WindFarmInitBean
import com.lannenex.hydrometeorological.logic.network.reactive.HydroReactiveRemoteDataSource
import com.lannenex.hydrometeorological.logic.network.reactive.ShipReactiveRemoteDataSource
import com.lannenex.hydrometeorological.sdk.map.cluster.RegionItem
import com.lannenex.hydrometeorological.utils.CoordinateConversion
import com.lannenex.hydrometeorological.utils.log.KLog
import github.leavesc.reactivehttp.base.BaseReactiveViewModel

class ShipViewModel : BaseReactiveViewModel() {

    /**
     * Both data sources are created lazily on first use and receive this ViewModel as their owner.
     */
    private val remoteHydro by lazy { HydroReactiveRemoteDataSource(this) }
    private val remoteShip by lazy { ShipReactiveRemoteDataSource(this) }

    /**
     * Counted per paged response and compared against requestNumber in isFinish; clearAllData
     * resets both counters to zero.
     */
    internal var requestErrorSize = 0
    /**
     * Expected number of paged list responses; left at 0, the first response already completes the
     * load.
     */
    private var requestNumber = 0

    internal var requestSuccessSize = 0

    fun getRequestNumber(): Int {
        return requestNumber
    }

    fun setRequestNumber(requestNumber: Int) {
        this.requestNumber = requestNumber
    }

    /**
     * Filled either by deduplicated paged results or by requestShipPolymerizationList; the getter
     * hands out this same mutable instance.
     */
    private val shipOptionsList: MutableList<RegionItem> = ArrayList();

    private val shipHistoryList: MutableList<RegionItem> = ArrayList();



    fun getShipOptionsList(): MutableList<RegionItem> {
        return shipOptionsList
    }

    fun getShipHistoryList(): MutableList<RegionItem> {
        return shipHistoryList
    }


    private var shipsDetailLiveSize = 0
    /**
     * Rebuilt from scratch by every non-empty detail response.
     */
    internal val shipOptionsDetailList: MutableList<RegionItem> = ArrayList();

    /**
     * Becomes true once when loading completes and is reset to false by clearAllData; while true,
     * isFinish ignores further responses.
     */
    val onFinallySize: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Each group holds where fragments that getWhereString joins with "or" inside the group and
     * "and" between groups.
     */
    val requestWhereShipTypeList: MutableList<String> = ArrayList()
    val requestWhereLengthList: MutableList<String> = ArrayList()
    val requestWhereSogList: MutableList<String> = ArrayList()

    /**
     * When non-empty, this replaces the where argument of reqShipList and reqShipDetailList.
     */
    private var historyWhereString = ""
    fun getHistoryWhereString(): String {
        return historyWhereString
    }

    fun setHistoryWhereString(string: String) {
        historyWhereString = string
    }

    private val shipsSizeLiveData = MutableLiveData<ShipsSize>()
    fun getShipsSizeLiveData(): MutableLiveData<ShipsSize> {
        return shipsSizeLiveData
    }

    private val maxSize = 20000
    fun reqShipSize(where: String = "1=1") {
        clearAllData()
        // Stored before the count request runs, so later page requests reuse the same filter.
        historyWhereString = where

        KLog.e("select ship size:$where")
        remoteShip.enqueueOrigin({
            getListSize(where)
        }, requestCallback = {
            onSuccess {
                // Caps the published count, e.g. 35000 becomes 20000.
                if (it.count > maxSize) {
                    it.count = maxSize
                }
                shipsSizeLiveData.value = it
            }
        })
    }

    private val shipsLiveData = MutableLiveData<List<Feature>>()

    fun getShipsLiveData(): MutableLiveData<List<Feature>> {
        return shipsLiveData
    }

    fun reqShipList(resultOffset: Int = 0, where: String = "1=1") {
        // Offset 0 starts a new load, so counters, the deduplicated list and the grid are reset.
        if (resultOffset == 0) {
            clearAllData()
        }
        remoteShip.enqueueOrigin({
            if (historyWhereString.isNotEmpty()) {
                requestShipListByIndex(historyWhereString, resultOffset)
            } else {
                requestShipListByIndex(where, resultOffset)
            }
        }, requestCallback = {
            onSuccess {
                // An empty or null feature list is counted as an error, the same as a failed
                // request.
                if (it.features != null && it.features.isNotEmpty()) {
                    shipsLiveData.value = it.features
                    addShipDataToMap(it.features)
                    requestSuccessSize++
                } else {
                    requestErrorSize++
                }
            }
            onFailed {
                requestErrorSize++
            }
            onFailToast {
                false
            }
            onFinally {
                // Runs after success and failure alike, so every response is checked for
                // completion.
                isFinish()
            }
        })
    }

    private val shipsDetailLiveData = MutableLiveData<List<RegionItem>>()

    fun getShipsDetailLiveData(): MutableLiveData<List<RegionItem>> {
        return shipsDetailLiveData
    }

    fun getShipsDetailLiveSize() = shipsDetailLiveSize

    fun setShipsDetailLiveSize(size: Int) {
        this.shipsDetailLiveSize = size
    }

    fun reqShipDetailList(
        resultOffset: Int = 0,
        where: String = "1=1",
        geometryString: String = "",
        resultRecordCount: Int = 1000
    ) {
        remoteShip.enqueueOrigin({
            // Reset when the request runs and left at 0 if the response is empty or fails.
            shipsDetailLiveSize = 0
            val s = if (historyWhereString.isNotEmpty()) {
                historyWhereString
            } else {
                where
            }
            requestShipListByIndex(s, resultOffset, resultRecordCount, geometry = geometryString)
        }, requestCallback = {
            onSuccess {

                // An empty response leaves the previous detail list and LiveData value unchanged.
                if (it.features != null && it.features.isNotEmpty()) {
                    this@ShipViewModel.shipsDetailLiveSize = it.features.size;
                    shipOptionsDetailList.clear()

                    for (i in it.features.indices) {
                        val feature = it.features.get(i)
                        // Geometry y is used as latitude and x as longitude.
                        val latLng = LatLng(feature.geometry.y, feature.geometry.x)
                        val gcj02 = CoordinateConversion.gps84ToGcj02(latLng.latitude, latLng.longitude)
                        shipOptionsDetailList.add(
                            RegionItem(
                                gcj02,
                                feature.attributes.name,
                                feature.attributes.objectid.toString(),
                                feature.attributes.cog.toFloat(),
                                feature.attributes
                            )
                        )
                    }
                    // Posts the same list instance that the next non-empty response will clear and
                    // refill.
                    shipsDetailLiveData.value = shipOptionsDetailList
                }
            }
            onFailed {

            }
            onFailToast {
                true
            }
        })
    }

    /**
     * Leaves shipOptionsDetailList, historyWhereString and deleteSize untouched.
     */
    private fun clearAllData() {
        KLog.e("clear all request data")
        requestSuccessSize = 0
        requestErrorSize = 0
        shipOptionsList.clear()
        haveMap.clear()
        onFinallySize.value = false
    }

    fun requestWindFarmInit() {
        // Setting the current value again still notifies observers, so switchMap issues a new
        // repository call.
        windFarmInitLiveData.value = windFarmInitLiveData.value
    }

    private val windFarmInitLiveData = MutableLiveData<Any>()
    private val windFarmInitData: LiveData<Result<List<List<WindFarmInitBean>>>> = windFarmInitLiveData.switchMap {
        Repository.windFarmPointGetWindFarmInit()
    }

    fun getWindFarmInitData(): LiveData<Result<List<List<WindFarmInitBean>>>> {
        return windFarmInitData
    }

    fun clearRequestWhereList() {
        requestWhereShipTypeList.clear()
        requestWhereLengthList.clear()
        requestWhereSogList.clear()
    }

    fun getWhereString(): String {
        // If all three filter groups are empty, no filter is applied at all. An empty group on its
        // own matches everything within its parentheses.
        if (requestWhereShipTypeList.isEmpty() && requestWhereLengthList.isEmpty() && requestWhereSogList.isEmpty()) {
            return "1=1"
        }
        // Example: types ["a","b"] with the other groups empty give "1=1 and (a or b) and (1=1)
        // and (1=1)".
        val s =
            "1=1 and (" + getWhereTypeString(requestWhereShipTypeList) + ") and (" + getWhereTypeString(
                requestWhereLengthList
            ) + ") and (" + getWhereTypeString(
                requestWhereSogList
            ) + ")"
        KLog.e("联合查询:$s")

        return s
    }


    /**
     * An empty list yields "1=1".
     */
    private fun getWhereTypeString(requestWhereShipTypeList: List<String>): String {
        // Fragments are joined with "or" in order, e.g. ["x","y","z"] gives "x or y or z".
        var s = "1=1"
        for (i in 0..requestWhereShipTypeList.size - 1) {
            val item = requestWhereShipTypeList[i]
            if (i == 0) {
                s = item
            } else {
                s += " or $item"
            }
        }
        KLog.e("单类型查询:$s")
        return s
    }

    private val shipPolymerizationList = MutableLiveData<List<HydroShipBean>>()


    private var deleteSize = 0
    internal fun isFinish() {
        if (onFinallySize.value == true) {
            KLog.e("过滤重复的加载完成事件")
        } else {
            // Example: with requestNumber 5, three successes and two errors reach 5 and complete
            // the load.
            if (requestSuccessSize + requestErrorSize >= requestNumber) {
                KLog.e("requestSuccessSize:$requestSuccessSize requestErrorSize:$requestErrorSize")
                onFinallySize.value = true
            }
        }
    }

    /**
     * Maps a snapped latitude to the set of snapped longitudes already occupied at that latitude.
     */
    private val haveMap = HashMap<Double, HashSet<Double>>()
    fun getDeleteSize(): Int {
        return deleteSize
    }

    fun setDeleteSize(deleteSize: Int) {
        this.deleteSize = deleteSize
    }

    // Keeps one ship per grid cell of snapped coordinates; duplicates are only counted
    internal fun addShipDataToMap(list: List<Feature>) {
        for (i in list.indices) {
            val feature = list.get(i)
            val latLng = LatLng(feature.geometry.y, feature.geometry.x)
            val gcj02 = CoordinateConversion.gps84ToGcj02(latLng.latitude, latLng.longitude)

            val name = feature.attributes.name
            val cog = feature.attributes.cog

            // Example with the 0.3 step: latitude 31.25 gives 104 steps, about 31.2, and longitude
            // 121.47 gives 404 steps, about 121.2. Equal inputs produce equal doubles, so they
            // work as map and set keys.
            val changeLatLng1 = changeLatLng(gcj02.latitude)
            val changeLatLng2 = changeLatLng(gcj02.longitude)

            if (haveMap.containsKey(changeLatLng1)) {
                haveMap[changeLatLng1]
            } else {
                haveMap[changeLatLng1] = HashSet()
            }
            haveMap[changeLatLng1]?.run {
                // Only the first ship seen in a grid cell is kept; later ships in the same cell
                // are only counted.
                if (!this.contains(changeLatLng2)) {
                    this.add(changeLatLng2)
                    shipOptionsList.add(
                        RegionItem(
                            gcj02,
                            name,
                            feature.attributes.objectid.toString(),
                            cog.toFloat(),
                            feature.attributes
                        )
                    )
                } else {
                    // Not reset by clearAllData, so the count builds up across loads until
                    // setDeleteSize is called.
                    deleteSize++
                }
            }
        }
    }

    fun getShipPolymerizationList(): MutableLiveData<List<HydroShipBean>> {
        return shipPolymerizationList
    }

    fun requestShipPolymerizationList() {
        // Only the list is cleared; haveMap and the request counters keep their values.
        shipOptionsList.clear()
        remoteHydro.enqueueLoading({
            getByShip(0.2)
        }, requestCallback = {
            onSuccess {
                shipPolymerizationList.value = it
                for (i in it.indices) {
                    val latLng = LatLng(it.get(i).latitude, it.get(i).longitude)
                    val gcj02 = CoordinateConversion.gps84ToGcj02(latLng.latitude, latLng.longitude)
                    // These points carry an empty name and id, course 0 and null attributes.
                    shipOptionsList.add(RegionItem(gcj02, "", "", 0.0f, null))
                }
                // Completion is set directly here, without going through isFinish or the request
                // counters.
                onFinallySize.value = true
            }
        })
    }

    // Snaps a coordinate down to a multiple of the given step
    private fun changeLatLng(gcj02: Double, differenceSeconds: Double = 0.3): Double {
        // toInt truncates toward zero, so negative values snap toward zero, e.g. -31.25 becomes
        // -104 steps, about -31.2.
        return ((gcj02 / differenceSeconds).toInt()) * differenceSeconds
    }
}
