package com.lannenex.hydrometeorological.logic.model

/**
 *@Description 通过指定年份的台风id或台风名字查询台风中心数据
 */
data class FindTyphoonDataByWordsReqBean(val year:String, val keywords:String)
