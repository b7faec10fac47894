/*
 * Unpacks a download status broadcast into a message type, message text, download and link, and
 * passes them to the optional callback. The companion keys name the intent extras a sender must
 * use.
 */
package com.galvoto.downloads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galvoto.downloads.models.MessageType
import com.galvoto.global.extensions.logD
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink

class DownloadsBroadcastReceiver(private val callback: ((MessageType, message: String?, download: Download?, downloadLink: DownloadLink?) -> Unit)? = null) : BroadcastReceiver() {

    companion object {

        const val GALVOTO_DOWNLOAD_BROADCASTER = "com.galvoto.downloads.service.broadcast"

        const val TAG = "DOWNLOAD_RECEIVER"

        const val KEY_MESSAGE = "MESSAGE_KEY"
        const val KEY_MESSAGE_TYPE = "MESSAGE_TYPE_KEY"
        const val KEY_DOWNLOAD = "DOWNLOAD_KEY"
        const val KEY_DOWNLOAD_LINK = "DOWNLOAD_LINK_KEY"
    }

    override fun onReceive(context: Context, intent: Intent) {
        logD(TAG, "onReceive::executed")
        // Any extra may be missing, so the text, download and link can arrive as null, and the
        // type is read through MessageType.initWith from a possibly null string.
        val messageType = MessageType.initWith(intent.getStringExtra(KEY_MESSAGE_TYPE))
        val message = intent.getStringExtra(KEY_MESSAGE)
        val download: Download? = intent.getParcelableExtra(KEY_DOWNLOAD)
        val downloadLink: DownloadLink? = intent.getParcelableExtra(KEY_DOWNLOAD_LINK)

        // With no callback, the broadcast is only logged.
        callback?.invoke(messageType, message, download, downloadLink)
    }
}
