package com.lannenex.hydrometeorological.ui.fragment.typhoon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.AnalysisChartFrequencyBean
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByCircleReqBean
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByWordsRespBean
import com.lannenex.hydrometeorological.logic.model.TyphoonImpactAnalysisStatisticsBean
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.utils.log.KLog
import kotlinx.coroutines.launch

class TyphoonImpactAnalysisChartFragment {
    class AnalysisChartViewModel : ViewModel() {
        val findTyphoonDataByCircle2 by lazy { MutableLiveDataPro<List<TyphoonImpactAnalysisStatisticsBean>>() }

        val monthFrequencyLiveData by lazy { MutableLiveDataPro<List<AnalysisChartFrequencyBean>>() }

        fun requestMonthFrequency(
            requestCallback: HttpRequestCallback<List<AnalysisChartFrequencyBean>>,
            latitude: Double,
            longitude: Double,
            radius: String,
            startTime: String,
            endTime: String
        ) {
            // Tied to viewModelScope, so the request is cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                requestMonthFrequencyBody(
                    requestCallback,
                    latitude,
                    longitude,
                    radius,
                    startTime,
                    endTime
                )
            }
        }

        private suspend fun requestMonthFrequencyBody(
            requestCallback: HttpRequestCallback<List<AnalysisChartFrequencyBean>>,
            latitude: Double,
            longitude: Double,
            radius: String,
            startTime: String,
            endTime: String
        ) {
            try {
                val response = Repository.getMonthFrequency(
                    latitude,
                    longitude,
                    radius,
                    startTime,
                    endTime
                )
                val data = response.data
                when (response.code) {
                    //接口请求成功
                    200 -> {
                        if (data != null) {
                            //数据非空
                            requestCallback.successCallback?.invoke(data)
                        } else {
                            requestCallback.emptyCallback?.invoke()
                        }
                    }
                    //登出
                    10001 -> {
                        requestCallback.accountCallback?.invoke()
                    }
                    //服务器异常码
                    500 -> {
                        requestCallback.serviceCallback?.invoke(response.message)
                    }
                    else -> {
                        //接口请求失败
                        if (response.code == 500) {
                            requestCallback.serviceCallback?.invoke(response.message)
                        } else {
                            // Unknown codes are thrown so the catch below routes them to
                            // failureCallback.
                            throw Exception("服务器维护中:" + response.code)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Cancellation of viewModelScope also lands in this catch, since
                // CancellationException is an Exception, and is reported through failureCallback.
                if (e is NotLoggedException) {
                    //登出
                    requestCallback.accountCallback?.invoke()
                } else {
                    // 其他请求异常
                    requestCallback.failureCallback?.invoke(e)
                }
            } finally {
                // Runs after every outcome, including logout and failure, so finishCallback sees
                // exactly one call per request.
                requestCallback.finishCallback?.invoke()
            }
        }


        fun requestFindTyphoonDataByCircle2(
            reqBean: FindTyphoonDataByCircleReqBean
        ) {
            val requestCallback = HttpRequestCallback<List<FindTyphoonDataByWordsRespBean>>()
            // Only successCallback is set. Empty, logout, service and failure outcomes invoke no
            // handler here.
            requestCallback.successCallback = FindTyphoonDataByCircle2Callback(reqBean, this)
            viewModelScope.launch {
                requestFindTyphoonDataByCircle2Body(requestCallback, reqBean)
            }
        }

        private suspend fun requestFindTyphoonDataByCircle2Body(
            requestCallback: HttpRequestCallback<List<FindTyphoonDataByWordsRespBean>>,
            reqBean: FindTyphoonDataByCircleReqBean
        ) {
            try {

                val response = Repository.postFindTyphoonDataByCircle2(reqBean)
                val data = response.data
                when (response.code) {
                    //接口请求成功
                    200 -> {
                        if (data != null) {
                            //数据非空
                            requestCallback.successCallback?.invoke(data)
                        } else {
                            requestCallback.emptyCallback?.invoke()
                        }
                    }
                    //登出
                    10001 -> {
                        requestCallback.accountCallback?.invoke()
                    }
                    //服务器异常码
                    500 -> {
                        requestCallback.serviceCallback?.invoke(response.message)
                    }
                    else -> {
                        //接口请求失败
                        if (response.code == 500) {
                            requestCallback.serviceCallback?.invoke(response.message)
                        } else {
                            throw Exception("服务器维护中:" + response.code)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is NotLoggedException) {
                    //登出
                    requestCallback.accountCallback?.invoke()
                } else {
                    // 其他请求异常
                    requestCallback.failureCallback?.invoke(e)
                }
            } finally {
                requestCallback.finishCallback?.invoke()
            }
        }


        // 按年份统计最近五年的台风数量，结果按年份降序
        private class FindTyphoonDataByCircle2Callback(
            private val reqBean: FindTyphoonDataByCircleReqBean,
            private val model: AnalysisChartViewModel
        ) :
            (List<FindTyphoonDataByWordsRespBean>) -> Unit {
            /**
             * Any exception here, such as a non-numeric endTime or an empty typhoonData list,
             * propagates into the caller's try block and reaches failureCallback.
             */
            override fun invoke(typhoonRespBeanList: List<FindTyphoonDataByWordsRespBean>) {
                val list = mutableListOf<TyphoonImpactAnalysisStatisticsBean>()
                var totalCount = 0
                // Five years ending at endTime, inclusive. An endTime of "10" gives years 6 to 10,
                // one list entry each, even when the count is zero.
                for (year in reqBean.endTime.toInt() - 4..reqBean.endTime.toInt()) {
                    val sameData =
                        typhoonRespBeanList.filter { it.typhoonData[0].changetime.contains(year.toString()) }
                    KLog.d("sameData.size:" + sameData.size + ",sameData:" + sameData)
                    totalCount += sameData.size
                    list.add(
                        TyphoonImpactAnalysisStatisticsBean(
                            year,
                            sameData.size,
                            ""
                        )
                    )
                }
                // With no typhoons in any of the five years, observers get null rather than a list
                // of zero counts.
                if (totalCount == 0) {
                    model.findTyphoonDataByCircle2.postValue(null)
                    return
                }
                // Integer division of the five-year total by this year's count. A total of 10 and
                // a count of 3 give "3". A zero count is special-cased to avoid dividing by zero.
                list.forEach { impact ->
                    impact.average =
                        if (impact.count == 0) {
                            "0"
                        } else {
                            "${totalCount / impact.count}"
                        }

                }
                // postValue is used because this callback may run off the main thread.
                model.findTyphoonDataByCircle2.postValue(list.sortedByDescending { it.year })
            }
        }
    }
}
