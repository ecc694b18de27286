/*
 * Marker annotation for ChartView.lineType, kept only at source level.
 */
package com.selsalix.ui.line

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class LineType {

}
