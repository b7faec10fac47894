/*
 * Rx Action that logs and then cancels load-more on the given adapter; with a null adapter it only
 * logs.
 */
package com.galvoto.fragments.rx

import android.util.Log
import com.galvoto.global.adapters.GalvoToAdapter
import io.reactivex.rxjava3.functions.Action

class CancelLoadMore(
    private val adapter: GalvoToAdapter<*>?
) : Action {
    companion object {
        private const val TAG = "CANCEL_LOAD_MORE"
    }

    override fun run() {
        Log.d(TAG, "doOnDispose::CancelLoadMore")
        adapter?.cancelLoadMore()
    }
}
