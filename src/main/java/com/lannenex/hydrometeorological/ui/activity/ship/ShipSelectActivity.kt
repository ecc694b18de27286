/*
 * Shows three fixed groups of selectable ship filters and turns the chosen ones into a query
 * string returned to the caller. Each group is a ShipTypeBean list shown through its own
 * ShipTypeAdapter in a four-column grid, and tapping an item toggles it. On submit, the selected
 * fragments are copied into the ShipViewModel lists, getWhereString builds the result, and it goes
 * back as the "responseWhere" extra with RESULT_OK.
 */
package com.lannenex.hydrometeorological.ui.activity.ship

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveActivity
import com.lannenex.hydrometeorological.ui.vm.ShipViewModel
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.log.KLog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * 类描述: 船只筛选页面
 */
class ShipSelectActivity : BaseDemonReactiveActivity() {
    /**
     * The trailing block observes the ships LiveData with this activity as owner and only logs the
     * size of each list.
     */
    private val viewModel by getViewModel(ShipViewModel::class.java) {
        getShipsLiveData().observe(this@ShipSelectActivity) {
            KLog.e("请求到的数据:${it.size}")
        }
    }

    /**
     * Three separate adapter instances, so each grid keeps its own items and selection state.
     */
    private val mShipTypeAdapter: ShipTypeAdapter by lazy { ShipTypeAdapter() }
    private val mShipLengthAdapter: ShipTypeAdapter by lazy { ShipTypeAdapter() }
    private val mShipSogAdapter: ShipTypeAdapter by lazy { ShipTypeAdapter() }

    /**
     * Each bean pairs a label with a where-clause fragment in shipType, and that fragment is what
     * reaches the view model.
     */
    private val shipTypeList = listOf(
        ShipTypeBean("散货船", "('70'<=shipType and shipType<='79')"),
        ShipTypeBean("集装箱船", "(shipType='100')"),
        ShipTypeBean("油船", "('80'<=shipType and shipType<='89')"),
        ShipTypeBean("拖轮/引航船", "(shipType='50' or shipType='52')"),
        ShipTypeBean("渔船", "(shipType='30')"),
        ShipTypeBean("客船", "('60'<=shipType and shipType<='69')"),
        ShipTypeBean("其他", "('90'<=shipType and shipType<='99')")
    )

    private val shipLengthList = listOf(
        ShipTypeBean("0-40", "(0<=length and length<=40)"),
        ShipTypeBean("41-80", "(41<=length and length<=80)"),
        ShipTypeBean("81-120", "(81<=length and length<=120)"),
        ShipTypeBean("121-160", "(121<=length and length<=160)"),
        ShipTypeBean("161-240", "(161<=length and length<=240)"),
        ShipTypeBean("241-320", "(241<=length and length<=320)"),
        ShipTypeBean("大于320", "(length>320)")
    )

    /**
     * Unlike the other two groups, these fragments are not wrapped in parentheses.
     */
    private val shipSogList = listOf(
        ShipTypeBean("静止", "sog=0"),
        ShipTypeBean("在航", "sog>0")
    )

    companion object {
        // The caller matches this request code in its result handler to read the "responseWhere"
        // extra.
        const val ShipSelectActivityCode = 101

        fun start(act: Activity) {
            val intent = Intent(act, ShipSelectActivity::class.java)
            act.startActivityForResult(intent, ShipSelectActivityCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ship_select)

        initAdapter(findViewById(R.id.rvShipTypeItem), mShipTypeAdapter)
        initAdapter(findViewById(R.id.rvShipLengthItem), mShipLengthAdapter)
        initAdapter(findViewById(R.id.rvShipSogItem), mShipSogAdapter)

        // Back finishes without calling setResult, so the caller receives RESULT_CANCELED and no
        // extra.
        findViewById<AppTopBar>(R.id.appTopBar)!!.apply {
            setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
                override fun onBack() {
                    super.onBack()
                    finish()
                }
            })
        }

        findViewById<Button>(R.id.btnSubmit).apply {
            // Captured by the listener closure; it starts at 0, so the first tap always passes the
            // interval check.
            var lastClick = 0L
            setOnClickListener {
                // 防止快速重复点击
                val interval = System.currentTimeMillis() - lastClick
                lastClick = System.currentTimeMillis()
                // For example, taps at 5000 ms and 5600 ms give an interval of 600, so the second
                // tap is ignored.
                if (interval < 1000) {
                    return@setOnClickListener
                }

                //处理选择的数据，转化为where字符串放入vm中
                setTheSelectDataToWhere(mShipTypeAdapter, viewModel.requestWhereShipTypeList)
                setTheSelectDataToWhere(mShipLengthAdapter, viewModel.requestWhereLengthList)
                setTheSelectDataToWhere(mShipSogAdapter, viewModel.requestWhereSogList)

                // If all three lists are empty, the user is told to pick at least one item and the
                // page stays open.
                if (viewModel.requestWhereShipTypeList.isNullOrEmpty() && viewModel.requestWhereLengthList.isNullOrEmpty() && viewModel.requestWhereSogList.isNullOrEmpty()) {
                    TipDialog.show("请至少选择一项", WaitDialog.TYPE.ERROR)
                    return@setOnClickListener
                }
                val whereString = viewModel.getWhereString()

                // The launching intent is reused to carry the result back.
                val intent = this@ShipSelectActivity.intent
                intent.putExtra("responseWhere", whereString)

                setResult(Activity.RESULT_OK, intent)

                finish()
            }
        }

        initData()
    }

    /**
     * Adapters are attached in onCreate before their data is set here.
     */
    private fun initData() {
        mShipTypeAdapter.setList(shipTypeList)
        mShipLengthAdapter.setList(shipLengthList)
        mShipSogAdapter.setList(shipSogList)
    }

    private fun initAdapter(rvShipItem: RecyclerView, mShipAdapter: ShipTypeAdapter) {
        rvShipItem.layoutManager = GridLayoutManager(this, 4)
        rvShipItem.adapter = mShipAdapter

        // Toggling changes the bean in place, and the full refresh lets convert redraw every
        // item's colors.
        mShipAdapter.setOnItemClickListener { adapter, view, position ->
            mShipAdapter.data[position].click()
            mShipAdapter.notifyDataSetChanged()
        }
    }

    /**
     * For example, if only the second and fourth type items are selected, the list becomes
     * "(shipType='100')" and "(shipType='50' or shipType='52')". Empty fragments are skipped.
     */
    private fun setTheSelectDataToWhere(
        adapter: ShipTypeAdapter,
        requestWhereList: MutableList<String>
    ) {
        requestWhereList.clear()
        adapter.data.forEach {
            if (it.isSelect) {
                it.shipType.let {
                    if (it.isNotEmpty()) requestWhereList.add(it)
                }
            }
        }
    }
}
