/*
 * Backs a search screen with two flows: a local search history read and written through a database
 * DAO, and a remote address lookup. Saving a term or deleting one entry ends by calling
 * getLocalSearchListTop10 again, which pushes the fresh list into searchListLiveData. Clearing all
 * history empties the list directly instead. searchAddress feeds the search LiveData, which drives
 * the repository request, and then records the term in history.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.lannenex.hydrometeorological.base.safetyLaunch
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.local.sql.dao.SearchHistoryDao
import com.lannenex.hydrometeorological.logic.local.sql.database.AppDatabase
import com.lannenex.hydrometeorological.logic.local.sql.entity.SearchHistoryBean
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.SearchDataBean
import com.lannenex.hydrometeorological.utils.WPopup
import github.leavesc.reactivehttp.base.BaseReactiveViewModel

/**
 * @class describe 搜索视图模型
 */
class SearchViewModel : BaseReactiveViewModel() {

    //搜索框dao
    private val searchDao: SearchHistoryDao by lazy { AppDatabase.getDatabase().searchHistoryDao() }

    //本地搜索框LiveData
    private val _searchListLiveData = MutableLiveData<List<SearchHistoryBean>>()
    /**
     * Read-only view for observers; only this class writes the backing value.
     */
    val searchListLiveData: LiveData<List<SearchHistoryBean>> = _searchListLiveData

    /**
     * -----------------获取本地搜索记录start-------------------
     */
    fun getLocalSearchListTop10() {
        viewModelScope.safetyLaunch<List<SearchHistoryBean>> {
            onRequest = {
                searchDao.loadSearchDataTop10()
            }
            // The list returned by loadSearchDataTop10 replaces the whole observed list.
            onSuccess = { list ->
                _searchListLiveData.value = list
            }
        }
    }

    /**
     * 保存搜索记录
     */
    private fun saveSearchData(search: String) {
        //不能搜索空
        if (TextUtils.isEmpty(search)) {
            // Blank terms are not stored, but searchAddress still sends them to the address
            // request.
            return
        }
        viewModelScope.safetyLaunch<Long> {
            onRequest = {
                val bean = SearchHistoryBean(search)
                //先查找是否已存在，已存在就先移除再保存
                val selectBean = searchDao.selectByName(search)
                selectBean?.let {
                    // Removing the old row before inserting means a repeated term is stored once,
                    // as a new entry, instead of being duplicated.
                    searchDao.deleteSearchData(it)
                }
                searchDao.insertSearchData(bean)
            }
            // Reloading after the insert keeps the shown list in step with the table.
            onSuccess = {
                getLocalSearchListTop10()
            }
        }
    }

    //删除某个搜索记录，然后重新查询更新界面
    fun deleteSearchData(bean: SearchHistoryBean) {
        viewModelScope.safetyLaunch<Unit> {
            onRequest = {
                searchDao.deleteSearchData(bean)
            }
            onSuccess = {
                getLocalSearchListTop10()
            }
        }
    }


    //-----删除全部记录---------
    fun deleteSearchAllData() {
        viewModelScope.safetyLaunch<Unit> {
            // The list is emptied before the delete and there is no reload, so observers see an
            // empty list at once.
            onRequest = {
                _searchListLiveData.value = listOf()
                searchDao.deleteSearchAllData()
            }
        }
    }
    /**
     * -----------------获取搜索记录end-------------------
     */


    /**
     * -----------------获取地址搜索start-------------------
     */

    private val search = MutableLiveData<String>()

    /**
     * Each new search value starts a new repository request, and only the latest request's
     * LiveData is forwarded, so results from an older query stop reaching observers.
     */
    val searchAddressData: LiveData<Result<HMBaseBean<List<SearchDataBean>>>> = search.switchMap {
        Repository.requestAddressSearch(it)
    }

    fun searchAddress(address: String) {
        WPopup.ws()
        // Setting the value triggers the switchMap above; history is saved after that.
        search.value = address
        saveSearchData(address)
    }


    /**
     * -----------------获取地址搜索end-------------------
     */
}
