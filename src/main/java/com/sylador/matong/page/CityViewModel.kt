package com.sylador.matong.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.sylador.matong.bean.CityCodeBean
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest

// ViewModel for city list with paging support
class CityViewModel : ViewModel() {
    /**
     * Each distinct query value rebuilds the Pager through flatMapLatest and drops the previous
     * paging stream. One cache in the ViewModel scope holds the current stream.
     */
    private val _query = MutableStateFlow<String?>(null)
    val query: StateFlow<String?> = _query.asStateFlow()

    /**
     * This is read only when a PagingSource is created. Replacing the list does not reload the
     * pager by itself.
     */
    private val _cities = MutableStateFlow<List<CityCodeBean>>(mutableListOf())
    val cities: StateFlow<List<CityCodeBean>> = _cities.asStateFlow()

    // Paging state
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagedCities: Flow<PagingData<CityCodeBean>> = query.flatMapLatest { query ->
        Pager(
            config = PagingConfig(
                pageSize = 20,  // Items per page
                prefetchDistance = 5,  // Number of items to prefetch from current position
                initialLoadSize = 20,  // Number of items to load initially
                enablePlaceholders = true  // Enable placeholder items
            ),
            pagingSourceFactory = {
                CityPagingSource(
                    cities = _cities.value,
                    query = query
                )
            }
        ).flow
    }.cachedIn(viewModelScope)  // Cache paging data to avoid re-loading on configuration changes

    // Update the search query
    fun setQuery(newQuery: String?) {
        // StateFlow ignores an equal value, so repeating a query does nothing. Null and empty both
        // show all cities.
        _query.value = newQuery
    }

    // Set the cities data source
    fun setCities(newCities: List<CityCodeBean>) {
        // This takes effect on the next query change or source invalidation.
        _cities.value = newCities
    }
}
