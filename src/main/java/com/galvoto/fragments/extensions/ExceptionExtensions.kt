/*
 * Reports a failed load on a FlexibleAdapter-backed list: it logs the exception, shows an error
 * toast, and ends the adapter's load-more state, adding a placeholder when the list holds nothing.
 */
package com.galvoto.fragments.extensions

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

fun Exception.handleError(
    context: Context?,
    activity: Activity?,
    fragment: Fragment?,
    adapter: FlexibleAdapter<IFlexible<*>>?,
    layoutsIDs: Array<Int>,
    messagePlaceHolder: MessagePlaceHolder?
){
    Log.e("Exception", message ?: "error: ${::handleError.name}")
    // With no adapter, only the log line runs: no toast and no placeholder.
    adapter ?: return

    // A 404 GalvoToException cause shows no toast; every other error does.
    if((cause is GalvoToException) && (cause as GalvoToException).code == 404){
    }
    else{
        ToastMessageManager.getInstance().showMessage(context, fragment?.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(getLocalizedMessage(context)))
    }

    // Skipped entirely when activity is null.
    activity?.runOnUiThread {
        // Adds messagePlaceHolder only when the adapter holds no item of layoutsIDs and none with
        // the placeholder layout; otherwise ends load-more with nothing new.
        if (adapter.getItemCountOfTypes(*layoutsIDs) <= 0 && adapter.getItemCountOfTypes(MessagePlaceHolder.LAYOUT_ID) <= 0) {
            adapter.onLoadMoreComplete(listOf(messagePlaceHolder))
        } else
            adapter.onLoadMoreComplete(null)
    }
}
