package com.lannenex.hydrometeorological.logic.model

/**
 *@Description 通过指定年份的台风id或台风名字查询到的台风中心数据
 */
data class FindTyphoonDataByWordsRespBean(val typhoonId: Long,
                                          val typhoonName: String,
                                          val zhName:String?, // 台风的中文名 如果没有就是null
                                          val typhoonData: List<TyphoonTimeStrength>,
                                          var isSelected:Boolean = false // 是否选中 默认不选中
)
