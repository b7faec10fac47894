/*
 * Adds paged loading to the recycler sheet: when the adapter asks for more items, onLoadMore
 * writes the next page number into params and then calls the subclass's getData.
 */
package com.galvoto.sheets.fragments

import android.os.Parcelable

import com.galvoto.api.SuperParams
import com.galvoto.api.app.Pagination
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.views.holders.MessagePlaceHolder

import eu.davidea.flexibleadapter.FlexibleAdapter

/***
 * Parent Full Recycler Sheet Fragment with Scroll Listener
 */
abstract class FullRecyclerLoaderSheetFragment<A: Identifiable, B: SuperParams>: FullRecyclerSheetFragment(), FlexibleAdapter.EndlessScrollListener
    where A: Parcelable {

    abstract var pagination: Pagination?
    abstract var params: B

    var messagePlaceHolder: MessagePlaceHolder? = null
    abstract fun getData()

    var dataIds = mutableSetOf<Int>()

    // Nothing is done when the adapter reports that no more items arrived.
    override fun noMoreLoad(newItemsSize: Int) = Unit

    override fun onLoadMore(lastPosition: Int, currentPage: Int) {
        this.pagination?.let {
            val next = it.pageNumber + 1

            // For pageNumber 2 of numOfPages 3, next is 3 and not below 3, so loading ends without
            // a fetch; pageNumber 0 would request page 1.
            val nextPageAvailable = next < it.numOfPages
            if (nextPageAvailable.not()) {
                adapter.onLoadMoreComplete(null)

                return
            }

            this.params.page = next
        } ?: run {
            // No pagination yet: start from the first page
            this.params.page = 0
        }

        this.getData()
    }
}
