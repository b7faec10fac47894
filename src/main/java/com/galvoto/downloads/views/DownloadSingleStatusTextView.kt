/*
 * Shows the state of a single download link as a coloured label, such as a percentage while
 * downloading, and hides the label for downloaded or unknown links.
 */
package com.galvoto.downloads.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.translations.R
import com.galvoto.views.components.basic.GalvoToTextView

class DownloadSingleStatusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GalvoToTextView(context, attrs) {

    //region Constants
    companion object {
        const val TAG = "DOWN_SINGLE_STATUS_TV"
    }
    //endregion


    //region Public methods
    fun setDownloadLink(downloadLink: DownloadLink?) {
        // A null link leaves text, colour and visibility as they were.
        if (downloadLink == null)
            return

        // Determines if this status label should be hidden.
        val actionButtonShouldBeHidden = (downloadLink.state == DownloadLink.ItemState.DOWNLOADED) ||
                (downloadLink.state == DownloadLink.ItemState.UNKNOWN)

        text = when (downloadLink.state) {
            // The link's progress is formatted into the downloading label, so a progress of 42
            // fills that label's placeholder with 42.
            DownloadLink.ItemState.DOWNLOADING -> String.format(R.string.lb_downloading_x_percent.idToString(context), downloadLink.progress)
            DownloadLink.ItemState.CANCELLED -> R.string.lb_canceled.idToString(context)
            DownloadLink.ItemState.QUEUED -> R.string.lb_queued.idToString(context)
            DownloadLink.ItemState.FAILED -> R.string.lb_failed.idToString(context)

            else -> ""
        }

        // The colour comes from the state itself, so it is set even when the text is empty.
        setTextColor(downloadLink.state.labelColorRes.idToColor(context))

        visibility = if (actionButtonShouldBeHidden) View.GONE else View.VISIBLE
    }
    //endregion
}
