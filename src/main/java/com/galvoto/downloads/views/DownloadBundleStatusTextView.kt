/*
 * Sums up a download bundle in one line. While any link is downloading it shows a file count with
 * a progress percentage, otherwise it shows a queued count, and it hides itself when nothing is
 * downloading or queued.
 */
package com.galvoto.downloads.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galvoto.global.extensions.idToString
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.translations.R
import com.galvoto.views.components.basic.GalvoToTextView

class DownloadBundleStatusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GalvoToTextView(context, attrs) {

    companion object {
        const val TAG = "DOWN_SINGLE_STATUS_TV"
    }


    fun setDownload(download: Download) {
        val downloadingFilesCount = download.links.map { it.state }.filter { it == DownloadLink.ItemState.DOWNLOADING }.size
        val inQueueFilesCount = download.links.map { it.state }.filter { it == DownloadLink.ItemState.QUEUED }.size

        // The count passed to the label is the queued count plus one, so one downloading link and
        // two queued links give 3; only the first downloading link's progress is shown.
        text = if (downloadingFilesCount > 0) {
            val label = R.string.lb_downloading_x_files.idToString(context)

            val progress = download.links.map { it }.firstOrNull { it.state == DownloadLink.ItemState.DOWNLOADING }?.progress
                ?: return

            String.format(
                "%s • %s%%",
                String.format(label, (inQueueFilesCount + 1)),
                progress
            )
        } else if (inQueueFilesCount > 0) {
            val part1 = R.string.lb_in_queue.idToString(context)
            val part2 = String.format(R.string.lb_x_files.idToString(context), inQueueFilesCount)

            String.format("%s • %s", part1, part2)
        } else ""


        visibility = if (downloadingFilesCount > 0 || inQueueFilesCount > 0)
            View.VISIBLE
        else
            View.GONE
    }
}
