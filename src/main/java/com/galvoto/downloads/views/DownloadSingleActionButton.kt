/*
 * Button that acts on one selected link of a download. setDownloadLink sets its label, colour and
 * visibility from the link's state. onClick, given the download and the link's index, asks the
 * DownloadManager singleton to cancel an active link or to download a cancelled or failed one
 * again. A downloaded or unknown link hides the button at the same time as it gets the delete
 * label.
 */
package com.galvoto.downloads.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galvoto.downloads.services.DownloadManager
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logW
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.translations.R
import com.galvoto.views.components.basic.GalvoToButton

class DownloadSingleActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GalvoToButton(context, attrs) {

    //region Constants
    companion object {
        const val TAG = "DOWN_SING_ACT_BT"
    }
    //endregion


    //region Public methods
    fun setDownloadLink(downloadLink: DownloadLink?) {
        // A null link or null state falls to the else branch, which leaves empty text while the
        // button stays visible.
        text = when (downloadLink?.state) {
            DownloadLink.ItemState.QUEUED,
            DownloadLink.ItemState.DOWNLOADING -> R.string.lb_cancel.idToString(context)

            DownloadLink.ItemState.CANCELLED,
            DownloadLink.ItemState.FAILED -> R.string.lb_retry.idToString(context)

            DownloadLink.ItemState.DOWNLOADED,
            DownloadLink.ItemState.UNKNOWN -> R.string.lb_delete.idToString(context)

            else -> ""
        }

        // The negative colour marks cancel and delete, and the interactive colour marks retry; a
        // null state also gets the interactive colour.
        setTextColor(
            when (downloadLink?.state == DownloadLink.ItemState.DOWNLOADED ||
                    downloadLink?.state == DownloadLink.ItemState.UNKNOWN) {
                true -> com.galvoto.global.R.color.appNegativeColor

                false -> when (downloadLink?.state) {
                    DownloadLink.ItemState.QUEUED,
                    DownloadLink.ItemState.DOWNLOADING -> com.galvoto.global.R.color.appNegativeColor

                    else -> com.galvoto.global.R.color.appInteractiveColor
                }
            }.idToColor(context)
        )

        visibility = if (downloadLink?.state == DownloadLink.ItemState.DOWNLOADED ||
            downloadLink?.state == DownloadLink.ItemState.UNKNOWN)
            View.GONE
        else View.VISIBLE
    }

    fun onClick(download: Download?, selectedDownloadLink: Int?) {
        if (download == null)
            return

        if (selectedDownloadLink != null) {
            // Nothing happens when getSelectedLink returns no link for the index.
            download.getSelectedLink(selectedDownloadLink)?.let { downloadLink ->
                when (downloadLink.state) {
                    DownloadLink.ItemState.QUEUED,
                    DownloadLink.ItemState.DOWNLOADING -> DownloadManager.instance.cancel(context, download, downloadLink)

                    DownloadLink.ItemState.CANCELLED,
                    DownloadLink.ItemState.FAILED -> DownloadManager.instance
                        .downloadFile(context, download, selectedDownloadLink)
                        .subscribe(SuccessAndDisposeSingleObserver(TAG, "DownloadSingleActionButton::onClick", {
                            logD(TAG, "Updated: $it")
                        }))

                    else -> logW(TAG, "Action, not implemented!")
                }
            }
        }
    }
    //endregion
}
