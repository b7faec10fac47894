/*
 * Runs each queued download link of a stored Download as background work: it fetches the file over
 * the network, writes it to the link's file, and reports each state change by saving the Download
 * and sending a broadcast. enqueueDownloadLinkWork packs the download uuid and link position into
 * an intent, and onHandleWork resolves them through the database store made in onCreate before
 * calling downloadFile. downloadFile shares state with the DownloadManager singleton: it publishes
 * the current download, reads the link's state from the queue, and removes the link from the queue
 * when done. Outcomes go through onSuccess, onCancel, onError or onCancelCSV, which set the link's
 * state and progress, persist the Download and broadcast a message. The companion's isCancelled
 * flag is shared by every run and is polled while the file is written.
 */
package com.galvoto.downloads.services

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.common.extensions.toJsonObject
import com.galvoto.api.downloads.ContentDownloadRequests
import com.galvoto.downloads.DownloadsDatabaseStore
import com.galvoto.downloads.DownloadsWrapper
import com.galvoto.downloads.extensions.saveToFile
import com.galvoto.downloads.models.MessageType
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.global.extensions.sendBroadcastMessage
import com.galvoto.global.extensions.toStringUTF8
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.models.downloads.DownloadType
import com.galvoto.translations.R
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * JobIntentService hands each enqueued intent to onHandleWork on a background thread, so the
 * blocking database calls and Thread.sleep below do not run on the main thread.
 */
class DownloadManagerService : JobIntentService() {


    companion object {
        const val TAG = "DOWNLOAD_MAN_SERVICE"

        /**
         * Milliseconds downloadFile sleeps before it reads the link's state from the queue.
         */
        const val THREAD_WAITING_TIME = 3000L
        const val KEY_DOWNLOAD_UUID = "DOWNLOAD_UUID_KEY"
        /**
         * The position extra is read with a default of -1, which onHandleWork treats as a missing
         * position.
         */
        const val KEY_DOWNLOAD_LINK_POSITION = "DOWNLOAD_LINK_POSITION_KEY"

        /**
         * Process-wide cancel flag, public so it can be set outside this class; downloadFile
         * resets it to false at the start of each link, and the write loop and the post-write
         * check poll it.
         */
        val isCancelled = AtomicBoolean(false)

        /**
         * Every link is enqueued under the single job id from DownloadsWrapper, so all links share
         * one job queue.
         */
        fun enqueueDownloadLinkWork(context: Context, download: Download, downloadLinkPosition: Int) {
            val intent = Intent(context, DownloadManagerService::class.java).apply {
                putExtra(KEY_DOWNLOAD_UUID, download.uuid)
                putExtra(KEY_DOWNLOAD_LINK_POSITION, downloadLinkPosition)
            }
            enqueueWork(context, DownloadManagerService::class.java, DownloadsWrapper.downloadManagerJobId, intent)
        }

        fun onQueueMessage(context: Context, download: Download, downloadLink: DownloadLink) {
            logD(TAG, "onQueue: ${downloadLink.uuid}")
            sendBroadcastMessage(context, download, downloadLink, R.string.lb_queued.idToString(context), MessageType.QUEUE)
        }

        /**
         * Only broadcasts CANCELLED; unlike the private onCancel it neither changes the link's
         * state nor saves the Download.
         */
        fun onCancelMessage(context: Context, download: Download, downloadLink: DownloadLink) {
            logD(TAG, "onQueue: ${downloadLink.uuid}")
            sendBroadcastMessage(context, download, downloadLink, R.string.lb_cancelled.idToString(context), MessageType.CANCELLED)
        }

        /**
         * Receivers get the message text, the MessageType as its enum name (readable back with
         * valueOf), and the download and link objects as extras.
         */
        private fun sendBroadcastMessage(context: Context, download: Download, downloadLink: DownloadLink, message: String, messageType: MessageType) {
            val intent = Intent("com.galvoto.downloads.service.broadcast").apply {
                putExtra("MESSAGE_KEY", message)
                putExtra("MESSAGE_TYPE_KEY", messageType.name)
                putExtra("DOWNLOAD_KEY", download)
                putExtra("DOWNLOAD_LINK_KEY", downloadLink)
            }

            intent.sendBroadcastMessage(context)
        }
    }

    /**
     * Created in onCreate and cleared in onDestroy; while it is null, the database helpers return
     * null or false instead of throwing.
     */
    private var downloadsDatabaseStore: DownloadsDatabaseStore? = null

    override fun onCreate() {
        super.onCreate()
        logD(TAG, "onCreate::executed")

        downloadsDatabaseStore = DownloadsDatabaseStore(this)
    }

    /**
     * Bad input (no uuid, no position, no stored Download, or no link at that position) downloads
     * nothing and only checks whether the service can stop.
     */
    override fun onHandleWork(intent: Intent) {
        logD(TAG, "onHandleIntent::executed")


        val downloadUUID = intent.getStringExtra(KEY_DOWNLOAD_UUID)
        val downloadLinkPosition = intent.getIntExtra(KEY_DOWNLOAD_LINK_POSITION, -1)

        if (downloadUUID != null && downloadLinkPosition != -1) {
            val download = getDownloadFromDatabase(downloadUUID)
            val downloadLink = download?.getSelectedLink(downloadLinkPosition)

            if (download != null && downloadLink != null) {
                downloadFile(download, downloadLink)

            } else {
                checkStopCondition()
            }

        } else {
            checkStopCondition()
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        logD(TAG, "onTaskRemoved::executed")

        super.onTaskRemoved(rootIntent)
    }

    override fun onTrimMemory(level: Int) {
        logD(TAG, "onTrimMemory::executed")

        super.onTrimMemory(level)
    }

    override fun onDestroy() {
        logD(TAG, "onDestroy::executed")

        downloadsDatabaseStore = null

        super.onDestroy()
    }

    private fun downloadFile(
        download: Download,
        downloadLink: DownloadLink
    ) {
        isCancelled.set(false)

        val downloadManager = DownloadManager.instance

        downloadManager.currentDownload.set(download)
        downloadManager.currentDownloadLink.set(downloadLink)

        // Wait before reading the link's state from the queue
        Thread.sleep(THREAD_WAITING_TIME)

        // The link is matched by uuid; if no queue entry has that uuid, nothing is downloaded.
        val spawnedLink = downloadManager.downloadLinksQueue.firstOrNull { it.uuid == downloadLink.uuid }
        if (spawnedLink == null) {
            checkStopCondition()
            return
        }

        // The queue entry's state replaces the stored one, so a CANCELLED state set on the queue
        // entry during the wait is seen by the check below.
        downloadLink.state = spawnedLink.state


        if (downloadLink.state == DownloadLink.ItemState.CANCELLED || isCancelled.get()) {
            onCancel(download, downloadLink)

        } else {
            onStartProgress(download, downloadLink)

            // Both catch branches do the same thing: onError marks the link FAILED and the body
            // becomes null, so the code below carries on with a null body.
            val responseBody: ResponseBody? = try {
                ContentDownloadRequests.downloadingFile(downloadLink.uri)
            } catch (throwable: IOException) {
                logE(TAG, "Download failed.", throwable)
                onError(
                    download,
                    downloadLink,
                    AppExceptions(
                        GalvoToException.CODE_ERROR_NULL,
                        "DownloadManagerService::downloadFile",
                        R.string.txt_something_went_wrong,
                        GalvoToException.ERROR_OBJECT_NULL,
                        throwable
                    )
                )
                null
            } catch (throwable: Throwable) {
                logE(TAG, "Download failed.", throwable)
                onError(
                    download,
                    downloadLink,
                    AppExceptions(
                        GalvoToException.CODE_ERROR_NULL,
                        "DownloadManagerService::downloadFile",
                        R.string.txt_something_went_wrong,
                        GalvoToException.ERROR_OBJECT_NULL,
                        throwable
                    )
                )
                null
            }


            // A CSV download whose body is neither text/csv nor octet-stream is read as a JSON
            // error body. A null body also takes this path, since its subtype compares as null.
            // The link is removed from the queue before the return.
            if (download.type == DownloadType.CSV &&
                (responseBody?.contentType()?.subtype != "csv" && responseBody?.contentType()?.subtype != "octet-stream")
            ) {
                onCancelCSV(download, downloadLink, responseBody)
                downloadManager.downloadLinksQueue.remove(spawnedLink)
                return

            } else {

                // Short-circuit: when the request already failed, writeDownloadLink is skipped, so
                // there is no second error broadcast. Example: an IOException leaves the state
                // FAILED, so writtenToDisk is false and onSuccess is not called.
                val writtenToDisk = downloadLink.state != DownloadLink.ItemState.FAILED &&
                    writeDownloadLink(download, downloadLink, responseBody)

                // Cancellation is checked before success, so if the flag is set during the write,
                // the link ends CANCELLED even when writtenToDisk is true.
                if (isCancelled.get()) {
                    onCancel(download, downloadLink)

                } else if (writtenToDisk) {
                    onSuccess(download, downloadLink)
                }
            }
        }

        // Reached by every path except the missing-entry and CSV returns; the CSV branch removes
        // the entry itself.
        downloadManager.downloadLinksQueue.remove(spawnedLink)
    }

    /**
     * Returns true only when the link has a file, the body is non-null and saveToFile finishes
     * without throwing; every other case goes through onError and returns false.
     */
    private fun writeDownloadLink(
        download: Download,
        downloadLink: DownloadLink,
        responseBody: ResponseBody?
    ): Boolean {
        val file = downloadLink.file
        if (file != null && responseBody != null) {

            try {
                // The lambda returns the cancel flag to saveToFile at each progress step. When the
                // flag is set it calls onCancel, otherwise onProgress broadcasts the new progress.
                responseBody.byteStream()
                    .saveToFile(file, responseBody.contentLength()) { progress ->
                        isCancelled.get()
                            .also {
                                if (it) {
                                    onCancel(download, downloadLink)

                                } else {
                                    onProgress(download, downloadLink, progress)
                                }
                            }
                    }

                return true

            } catch (throwable: Throwable) {
                onError(
                    download,
                    downloadLink,
                    AppExceptions(
                        GalvoToException.CODE_ERROR_NULL,
                        "DownloadManagerService::writeDownloadLink",
                        R.string.txt_something_went_wrong,
                        GalvoToException.ERROR_OBJECT_NULL,
                        throwable
                    )
                )
            }

        } else {
            // Reached when the link has no target file or the request produced no body.
            onError(
                download,
                downloadLink,
                AppExceptions(
                    GalvoToException.CODE_ERROR_NULL,
                    "DownloadManagerService::writeDownloadLink",
                    R.string.txt_something_went_wrong,
                    GalvoToException.ERROR_OBJECT_NULL
                )
            )
        }

        return false
    }

    /**
     * Blocks the worker thread until the store returns; errors are logged and give null, and a
     * null store also gives null.
     */
    private fun getDownloadFromDatabase(downloadUuid: String): Download? {
        return downloadsDatabaseStore?.let { databaseStore ->

            return try {
                databaseStore.getDownloadForUuid(downloadUuid).blockingGet()

            } catch (throwable: Throwable) {
                logE(TAG, "Error", throwable)
                return null
            }
        }
    }

    /**
     * The !! turns a null update result into an exception, which is caught and returns false, as
     * does a null store. No caller reads the result.
     */
    private fun updateDownloadInDatabase(download: Download): Boolean {
        return downloadsDatabaseStore?.let { databaseStore ->

            return try {
                databaseStore.update(download).blockingGet()!!

            } catch (throwable: Throwable) {
                logE(TAG, "Error", throwable)
                return false
            }
        } ?: false
    }

    /**
     * The service stops itself only when no links remain in the shared queue.
     */
    private fun checkStopCondition() {
        if (DownloadManager.instance.downloadLinksQueue.isEmpty()) {
            stopSelf()
        }
    }

    /**
     * Resets progress to 0 so a cancelled link does not show partial progress once saved.
     */
    private fun onCancel(
        download: Download,
        downloadLink: DownloadLink
    ) {
        logD(TAG, "onCancel: ${downloadLink.uuid}")
        downloadLink.state = DownloadLink.ItemState.CANCELLED
        downloadLink.progress = 0.0

        updateDownloadInDatabase(download)

        sendBroadcastMessage(
            this,
            download,
            downloadLink,
            R.string.lb_cancelled.idToString(this),
            MessageType.CANCELLED
        )
    }

    /**
     * When a throwable is given it is sent to analytics as non-fatal before the link is marked
     * FAILED, saved and broadcast.
     */
    private fun onError(download: Download, downloadLink: DownloadLink, errorThrowable: Throwable? = null) {

        logE(TAG, "onError")

        errorThrowable?.let {
            AnalyticsManager.logNonFatalException(it)
        }

        downloadLink.state = DownloadLink.ItemState.FAILED
        downloadLink.progress = 0.0

        updateDownloadInDatabase(download)

        sendBroadcastMessage(
            this,
            download,
            downloadLink,
            R.string.txt_something_went_wrong.idToString(this),
            MessageType.ERROR
        )
    }


    /**
     * onProgress only broadcasts, so this explicit save is what records the DOWNLOADING state with
     * progress 0; later progress steps are broadcast but not saved.
     */
    private fun onStartProgress(download: Download, downloadLink: DownloadLink) {
        onProgress(download, downloadLink, 0.0)
        updateDownloadInDatabase(download)
    }

    private fun onProgress(download: Download, downloadLink: DownloadLink, progress: Double) {
        logD(TAG, "onProgress: ${downloadLink.uuid}")
        downloadLink.state = DownloadLink.ItemState.DOWNLOADING
        downloadLink.progress = progress

        // The progress value is passed to the localized format string as a Double.
        val message = String.format(R.string.lb_downloading_ellipses_x_percent.idToString(this), progress)
        sendBroadcastMessage(this, download, downloadLink, message, MessageType.PROGRESS)
    }


    /**
     * Sets progress to 1.0, the value a finished link keeps once saved and broadcast.
     */
    private fun onSuccess(download: Download, downloadLink: DownloadLink) {

        logD(TAG, "onSuccess: File Downloaded")

        downloadLink.state = DownloadLink.ItemState.DOWNLOADED
        downloadLink.progress = 1.0

        updateDownloadInDatabase(download)

        sendBroadcastMessage(
            this,
            download,
            downloadLink,
            R.string.lb_download_complete.idToString(this),
            MessageType.SUCCESS
        )
    }

    /**
     * Handles a CSV request that returned an error body: the server's message is shown instead of
     * the generic text. With a null body this does nothing.
     */
    private fun onCancelCSV(
        download: Download,
        downloadLink: DownloadLink,
        responseBody: ResponseBody?
    ) {
        responseBody?.let {
            try {

                // use closes the stream once the whole body has been read as UTF-8.
                val responseString = responseBody.byteStream().use { inputStream -> inputStream.toStringUTF8() }
                val responseJson = responseString.toJsonObject()

                val message = getMessage(responseJson)

                // As in onError, the FAILED state is written to the database and broadcast.
                downloadLink.state = DownloadLink.ItemState.FAILED
                downloadLink.progress = 0.0

                updateDownloadInDatabase(download)

                sendBroadcastMessage(this, download, downloadLink, message, MessageType.ERROR)

            } catch (throwable: Throwable) {
                // A body that can't be read or parsed, or a missing JSON key, falls back to the
                // generic onError.
                onError(
                    download,
                    downloadLink,
                    AppExceptions(
                        GalvoToException.CODE_ERROR_NULL,
                        "DownloadManagerService::writeDownloadLink",
                        R.string.txt_something_went_wrong,
                        GalvoToException.ERROR_OBJECT_NULL,
                        throwable
                    )
                )
            }
        }
    }

    /**
     * Walks response.data.message. Example: {"response":{"data":{"message":"Bad"}}} gives "Bad". A
     * null json, or a level of the wrong type such as {"response":{"data":"x"}}, gives the generic
     * text, while a missing key makes JSONObject.get throw JSONException to the caller.
     */
    @Throws(JSONException::class)
    private fun getMessage(json: JSONObject?): String {
        return json
            ?.get("response")
            ?.let { it as? JSONObject }
            ?.get("data")
            ?.let { it as? JSONObject }
            ?.get("message")
            ?.let { it as? String } ?: R.string.txt_something_went_wrong.idToString(this)
    }

}
