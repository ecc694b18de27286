package com.lannenex.hydrometeorological.utils.view

/**
 * 快速归纳工具
 */
object DQuickAdapterUtil {
}
