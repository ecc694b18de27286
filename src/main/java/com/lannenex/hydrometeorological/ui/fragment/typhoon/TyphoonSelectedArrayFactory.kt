/*
 * Private singleton function that returns a new, empty ArrayList of typhoon beans each time it is
 * called.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByWordsRespBean

private object TyphoonSelectedArrayFactory : () -> ArrayList<FindTyphoonDataByWordsRespBean> {
    override fun invoke(): ArrayList<FindTyphoonDataByWordsRespBean> {
        return ArrayList()
    }
}
