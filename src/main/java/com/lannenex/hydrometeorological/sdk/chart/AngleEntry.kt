/*
 * Subclasses MPAndroidChart's Entry without adding members, so it behaves exactly like Entry.
 */
package com.lannenex.hydrometeorological.sdk.chart

import com.github.mikephil.charting.data.Entry

class AngleEntry : Entry() {
}
