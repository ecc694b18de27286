package com.lannenex.hydrometeorological.ui.mv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds an ArticleViewModel for the given page index.
 */
class ArticleViewModelFactory(private val index: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ArticleViewModel(index) as T
}
