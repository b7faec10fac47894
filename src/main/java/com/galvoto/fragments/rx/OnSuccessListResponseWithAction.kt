/*
 * Builds an OnSuccessResponse whose success step puts the filtered data into the adapter through
 * handleObsSuccess with the caller's holder mapping, then calls onAction. The refresh control, the
 * seen ids and the error callbacks are passed straight to the parent.
 */
package com.galvoto.fragments.rx

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvoto.fragments.interfaces.ErrorMessageCallbacks
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.interfaces.Identifiable
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * [OnSuccessListResponse] that runs [onAction] once the new rows are in the list.
 */
class OnSuccessListResponseWithAction<T : Identifiable>(
    adapter: FlexibleAdapter<IFlexible<*>>?,
    pullToRefresh: SwipeRefreshLayout?,
    dataIds: MutableSet<Int> = mutableSetOf(),
    errorMessageCallbacks: ErrorMessageCallbacks? = null,
    handleHolders: (data: List<T>) -> List<IFlexible<*>>,
    onAction: () -> Unit,
) : OnSuccessResponse<T>(pullToRefresh, dataIds, errorMessageCallbacks, { filteredData ->
    filteredData.handleObsSuccess(adapter) { data ->
        handleHolders(data)
    }
    /**
     * onAction runs unconditionally after handleObsSuccess returns, including when adapter is
     * null.
     */
    onAction()
})
