/*
 * Shows the creation date and total link count of a download bundle as "date • N files". It is
 * shown only while no link is downloading or queued, which is the reverse of when
 * DownloadBundleStatusTextView is shown.
 */
package com.galvoto.downloads.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.translations.R
import com.galvoto.views.components.basic.GalvoToTextView

class DownloadBundleSubtitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GalvoToTextView(context, attrs) {

    companion object {
        const val TAG = "DOWN_BUNDLE_SUBT_TV"
    }


    fun setDownload(download: Download) {
        // Files count for this download.
        val files = String.format(R.string.lb_x_files.idToString(context), download.links.size)
        // The creation date of this download.
        val date = download.creationDate.toDateMediumFormat()

        // True if at least one link is downloading or queued; an empty link list gives false, so
        // the subtitle is shown.
        val downloading = download.links
            .map { it.state == DownloadLink.ItemState.DOWNLOADING || it.state == DownloadLink.ItemState.QUEUED }
            .contains(true)

        text = String.format("%s • %s", date, files)

        visibility = if (downloading)
            View.GONE
        else View.VISIBLE
    }
}
