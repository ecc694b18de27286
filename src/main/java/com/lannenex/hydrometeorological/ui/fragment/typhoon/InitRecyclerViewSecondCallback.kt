package com.lannenex.hydrometeorological.ui.fragment.typhoon

// initRecyclerView中用到的第二个空回调
private val initRecyclerViewSecondCallback by lazy<() -> Unit> { {} }
