/*
 * Requests forecast data for the location stored in AppState and lists the result. The adapter and
 * the request get the same three threshold strings, so the rows and the query use equal values.
 * The observer is registered before the request is sent, and a failed result leaves the list as it
 * was.
 */
package com.lannenex.hydrometeorological.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.model.ForecastRequestBean
import com.lannenex.hydrometeorological.ui.adapter.ForecastWindow2Adapter
import com.lannenex.hydrometeorological.ui.mv.OperationWindowViewModel
import kotlinx.android.synthetic.main.activity_forecast_window.*

class ForecastWindowActivity : AppCompatActivity() {
    private var forecastAdapter: ForecastWindow2Adapter? = null
    private var waveHeight = "10"
    private var wind = "10"
    private var cycle = "10"

    private val viewModel: OperationWindowViewModel by lazy {
        ViewModelProvider(this).get(OperationWindowViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forecast_window)
        val context = this@ForecastWindowActivity
        forecastAdapter = ForecastWindow2Adapter(context, waveHeight, wind, cycle)
        rv_operation_window.adapter = forecastAdapter
        rv_operation_window.layoutManager = LinearLayoutManager(context)

        viewModel.forecastAllData.observe(this, {
            // getOrNull yields null on failure, in which case setList is skipped.
            val data = it.getOrNull()
            if (null != data) {
                forecastAdapter?.setList(data)
            }
        })
        // Date, latitude and longitude are read from AppState here, once, not when the result
        // arrives.
        val request =
            ForecastRequestBean(
                date = AppState.getData(),
                latitude = AppState.latLngBean.latitude,
                longitude = AppState.latLngBean.longitude,
                cycle = cycle.toDouble(),
                waveHeight = waveHeight.toDouble(),
                wind = wind.toDouble()
            )

        viewModel.requestForecastAll(request)
    }
}
