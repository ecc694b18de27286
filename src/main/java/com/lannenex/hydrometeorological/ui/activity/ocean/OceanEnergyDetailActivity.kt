/*
 * An empty AppCompatActivity, deprecated with a message naming OceanEnergyViewFragment.
 */
package com.lannenex.hydrometeorological.ui.activity.ocean

import androidx.appcompat.app.AppCompatActivity

@Deprecated("OceanEnergyViewFragment")
class OceanEnergyDetailActivity : AppCompatActivity()
