package com.lannenex.hydrometeorological.ui.fragment.typhoon

// initRecyclerView中用到的第一个空回调
private val initRecyclerViewFirstCallback by lazy<() -> Unit> { {} }
