/*
 * Serves an in-memory city list to Paging in fixed slices keyed by page number, keeps only cities
 * whose name matches the query, and marks the first city of each pinyin initial. Slicing happens
 * before filtering, so a page can come back shorter than loadSize or even empty. Any exception
 * thrown while building a page is returned as LoadResult.Error.
 */
package com.sylador.matong.page

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.sylador.matong.bean.CityCodeBean
import com.sylador.matong.utils.lzy.LZYLog

class CityPagingSource(
    val cities: List<CityCodeBean>,
    val query: String?
) : PagingSource<Int, CityCodeBean>() {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CityCodeBean> {
        val position = params.key ?: 0
        val pageSize = params.loadSize
        // For example, key 2 with loadSize 20 covers indices 40 to 60, and toIndex then clips that
        // range to cities.size.
        val startIndex = position * pageSize
        val endIndex = startIndex + pageSize

        return try {
            val toIndex = minOf(endIndex, cities.size)
            val pageData = cities.subList(startIndex, toIndex)

            // Apply search query filter
            val filteredData = pageData.filter {
                query.isNullOrEmpty() ||
                        it.name.contains(query, ignoreCase = true)
            }

            // Add isFirst marker
            val finalData = filteredData.mapIndexed { index, city ->
                val firstChar = city.pinyin[0].uppercaseChar()
                // Check if this is the first occurrence of this letter in the current page
                val isFirstInPage = !filteredData.take(index).any {
                    it.pinyin[0].uppercaseChar() == firstChar
                }
                city.copy(isFirst = isFirstInPage)
            }

            // nextKey becomes null once a slice reaches the end of the list, but a page the filter
            // emptied still gets a nextKey.
            LoadResult.Page(
                data = finalData,
                prevKey = if (position == 0) null else position - 1,
                nextKey = if (toIndex >= cities.size) null else position + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CityCodeBean>): Int? {
        // Derives the key of the page nearest the anchor from its prevKey or nextKey, and returns
        // null when there is no anchor.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    fun logLongMessage(tag: String, message: String) {
        val maxLength = 200
        // Splits the message into chunks of 200 characters and logs each chunk separately.
        for (i in 0 until message.length step maxLength) {
            val end = minOf(i + maxLength, message.length)
            LZYLog.i(tag, message.substring(i, end))
        }
    }
}
