/*
 * Shows a sea-weather forecast for one coordinate. The coordinate comes in as intent extras: start
 * writes them, and onCreate reads them back. onCreate sets up the list, shows the formatted
 * coordinate, and then asks the view model to load. Each result from the view model is a set of
 * per-day groups, which the observer flattens into one Forecast list for the adapter. The first
 * row of each day is stamped with that day's header fields. A failed result or an empty list shows
 * a toast and closes the screen.
 */
package com.lannenex.hydrometeorological.ui.activity.ewather

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.Forecast
import com.lannenex.hydrometeorological.logic.model.ForecastPBean
import com.lannenex.hydrometeorological.ui.adapter.ForecastAdapter
import com.lannenex.hydrometeorological.ui.mv.WeatherOfSeaViewModel
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.latlng.LatLngTestUtil

class WeatherOfSeaDetailActivity : AppCompatActivity() {

    /**
     * Created lazily, so ViewModelProvider runs on first use inside onCreate, after the activity
     * is attached.
     */
    private val viewModel: WeatherOfSeaViewModel by lazy {
        ViewModelProvider(this).get(WeatherOfSeaViewModel::class.java)
    }

    private val forecastAdapter: ForecastAdapter by lazy {
        ForecastAdapter()
    }

    /**
     * The same list is reused for every emission, so it is cleared before each refill to avoid
     * duplicated rows.
     */
    private val list: MutableList<Forecast> = ArrayList()

    companion object {
        // The extra keys must match the ones read by getlatitude and getlongitude.
        fun start(act: Activity, latitude: Double, longitude: Double) {
            with(act) {
                val intent = Intent(this, WeatherOfSeaDetailActivity::class.java)
                intent.putExtra("latitude", latitude)
                intent.putExtra("longitude", longitude)
                startActivity(intent)
            }
        }

        // If the extra is missing, the result is 0.0, which cannot be told apart from a real zero
        // coordinate.
        fun getlatitude(intent: Intent): Double {
            return intent.getDoubleExtra("latitude", 0.0)
        }

        fun getlongitude(intent: Intent): Double {
            return intent.getDoubleExtra("longitude", 0.0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_of_sea_detail)
        val latitude: Double = getlatitude(intent)
        val longitude: Double = getlongitude(intent)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_weather_of_sea)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = forecastAdapter
        findViewById<TextView>(R.id.tv_weather_of_sea_back).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_weather_of_sea_back).setOnClickListener {
            finish()
        }

        // getOrNull turns a failed Result into null, so a failure and a successful null payload
        // take the same toast-and-finish path.
        viewModel.forecastAllData.observe(this) { result ->
            val data: ForecastPBean? = result.getOrNull()
            if (data == null) {
                showToast(resources.getString(R.string.data_null_show_msg))
                finish()
                return@observe
            }

            list.clear()
            // The first forecast of each day carries that day's header fields
            data.forEach {
                // A day without any forecast adds no rows and is skipped.
                val forecast = it.forecast.firstOrNull() ?: return@forEach
                // The forecast objects from the result are changed in place. For example, a day
                // with three forecasts adds three rows, and only the first carries date, week and
                // temperature, so the adapter draws one header above those three rows.
                forecast.date = it.date
                forecast.week = it.week
                forecast.maxMinTemperature = it.maxMinTemperature
                list.addAll(it.forecast)
            }

            // The same list instance is passed to the adapter on every emission.
            forecastAdapter.refreshData(list)
            // The list is empty when every day had an empty forecast list, even though data itself
            // was non-null.
            if (list.isEmpty()) {
                showToast(resources.getString(R.string.data_null_show_msg))
                finish()
            }
        }

        findViewById<TextView>(R.id.tv_ocean_energy_lat_lng).setText(
            LatLngTestUtil.getLatLngString(
                latitude,
                longitude
            )
        )


        // Starts the load. Results reach the screen only through the observer registered above.
        viewModel.setForecastAll(latitude, longitude)
    }

}
