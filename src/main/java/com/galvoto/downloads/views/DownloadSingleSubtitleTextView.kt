/*
 * Shows a one-line subtitle for a download entry and hides itself unless the entry is DOWNLOADED
 * or UNKNOWN. Depending on the entry, the subtitle is the password, the size and creation date, or
 * the date alone.
 */
package com.galvoto.downloads.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galvoto.global.extensions.getOptimalSizeLabel
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.translations.R
import com.galvoto.views.components.basic.GalvoToTextView

class DownloadSingleSubtitleTextView : GalvoToTextView {

    /**
     * A null link returns early, leaving the previous text and visibility untouched.
     */
    fun setDownloadLink(downloadLink: DownloadLink?) {
        if(downloadLink == null) return
        // With no file, the size falls back to the placeholder size string formatted with 0.
        val size = downloadLink.file?.getOptimalSizeLabel(context) ?: String.format(R.string.placeholder_size_b.idToString(context), 0)
        var date = downloadLink.creationDate.toDateMediumFormat()

        val show = downloadLink.state == DownloadLink.ItemState.DOWNLOADED || downloadLink.state == DownloadLink.ItemState.UNKNOWN
        val text = if(show) {
            // A non-blank password replaces the date for either shown state. Otherwise DOWNLOADED
            // gives "size • date" and UNKNOWN gives the date alone.
            if(!downloadLink?.pass.isNullOrBlank()) {
                date = R.string.lb_password.idToString(context) + ": ${downloadLink?.pass}"
            } else if(downloadLink.state != DownloadLink.ItemState.UNKNOWN) date = "$size \u2022 $date"
            date
        } else ""
        setText(text)
        visibility = if(show) View.VISIBLE else View.GONE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : this(context, null)

    companion object {
        const val TAG = "DOWN_SINGLE_SUBT_TV"
    }
}
