package com.lannenex.hydrometeorological.ui.activity.ship.ship2

import com.lannenex.hydrometeorological.logic.model.ShipsSize

/**
 * 更新全局 船舶数量
 * @receiver ShipViewModel2
 * @param shipSize 船舶数量实体
 */
fun ShipViewModel2.updateShipSize(shipSize: ShipsSize) {
    // 数量超过上限时按上限显示
    if (shipSize.count > maxSize) {
        shipSize.count = maxSize
    }
    // This sets value rather than calling postValue, so it must be called on the main thread.
    shipsSizeLiveData.value = shipSize
}
