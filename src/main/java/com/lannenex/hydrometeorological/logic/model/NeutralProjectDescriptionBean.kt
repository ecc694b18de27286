package com.lannenex.hydrometeorological.logic.model

/**
 * One entry of NeutralProjectListBean.records; isProduction is a String, not Boolean.
 */
data class NeutralProjectDescriptionBean(
    val certifiedState: Int,    //认证状态
    val areaName: String,   //投产地区
    val id: Int,    //项目id
    val isProduction: String, //是否投产
    val projectName: String,    //项目名称
    val province: String,   //项目所处省区
) {
}
