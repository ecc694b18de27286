/*
 * Replaces the fragment's typhoon selection with the given list and reveals the typhoons one by
 * one. It empties the view model's selection and publishes that emptied copy to the shared view
 * model. Then, on the IO dispatcher, it marks each typhoon selected, stores its fastest data point
 * through Repository, and posts the typhoon to the shared add stream at 400 ms intervals.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.local.sql.entity.TyphoonAnalysisDataBean
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByWordsRespBean
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun OperationFragment.drawTyphoons(list: List<FindTyphoonDataByWordsRespBean>) {
    //第一步：清除
    WPopup.ws("正在绘画台风信息")
    viewModel.clearTyphoonSelected()
    // Publish a copy of the cleared array first so observers reset before the additions below.
    shareViewModel.typhoonSelectedArray.value = ArrayList(viewModel.typhoonSelectedArray)

    KLog.d("findTyphoonDataByCircle2,size:" + list.size)
    withContext(Dispatchers.IO) {
        list.forEach {
            viewModel.putTyphoonSelected(it.typhoonId, it)
            it.isSelected = true
            //取速度最大的时刻，存入数据库
            val maxData = it.typhoonData.maxByOrNull { data ->
                data.speed
            }?.let { tData ->
                TyphoonAnalysisDataBean(
                    tData.typhoonId,
                    tData.strength,
                    tData.speed
                )
            }?.let { data ->
                Repository.insertTyphoonAnalysisData(data)
            }
            // maxData holds what insertTyphoonAnalysisData returns, or null when the typhoon has
            // no data points, in which case nothing is inserted.
            KLog.d("maxData:$maxData")
            //第二步：一个个显示
            delay(400)
            KLog.d("list.forEach:$it")
            // postValue is used because this runs on an IO thread. With the delay before each
            // post, n typhoons take about 0.4·n seconds, e.g. 5 take 2 s.
            shareViewModel.typhoonSelectedArrayAdd.postValue(it)
        }
    }
    WPopup.wd()
}
