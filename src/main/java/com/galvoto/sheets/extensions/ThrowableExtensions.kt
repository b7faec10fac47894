package com.galvoto.sheets.extensions

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.galvoto.floatingmessages.showError
import com.galvoto.fragments.extensions.handleError as handleExceptionError
import com.galvoto.views.extensions.handleObsError as handleListError
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * Shows the error as a toast over the fragment's view and ends the list's loading, putting the
 * placeholder row in the list's place when nothing is shown yet.
 */
fun Throwable.handleObsError(
    context: Context?,
    fragment: Fragment? = null,
    adapter: FlexibleAdapter<*>?,
    layoutIDs: Array<Int>,
    messagePlaceholder: MessagePlaceHolder?,
) {
    showError(context as? Activity ?: fragment?.activity, fragment?.view)
    handleListError(adapter, layoutIDs, messagePlaceholder)
}

/**
 * Throwable form of the fragments' Exception.handleError: a toast (none for a 404) and the
 * placeholder row when the list is empty.
 */
fun Throwable.handleError(
    context: Context?,
    activity: Activity?,
    fragment: Fragment?,
    adapter: FlexibleAdapter<IFlexible<*>>?,
    layoutsIDs: Array<Int>,
    messagePlaceHolder: MessagePlaceHolder?,
) = (this as? Exception ?: Exception(message, this))
    .handleExceptionError(context, activity, fragment, adapter, layoutsIDs, messagePlaceHolder)
