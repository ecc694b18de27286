/*
 * Supplies empty lists for word-search results, visible only within this file.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByWordsRespBean

private object SuggessListInitializer : () -> java.util.ArrayList<FindTyphoonDataByWordsRespBean> {
    /**
     * Each call builds a new list, so callers never share one.
     */
    override fun invoke(): java.util.ArrayList<FindTyphoonDataByWordsRespBean> = ArrayList()
}
