package com.lannenex.hydrometeorological.ui.activity.ship.ship2

// 链式添加永不结束
private val shipListNeverCondition: () -> Boolean = {
    false
}
