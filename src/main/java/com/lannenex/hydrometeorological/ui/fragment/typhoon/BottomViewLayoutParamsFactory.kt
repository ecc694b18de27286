package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.view.ViewGroup
import android.widget.LinearLayout

// 底部视图的LayoutParams
private val bottomViewLayoutParams by lazy { LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
