/*
 * Starts downloads through the DownloadManager and reports the outcome to the user. Each function
 * runs the download on the io scheduler and handles its result on the main thread through a
 * SuccessAndDisposeSingleObserver. After a successful download it shows a download message whose
 * action pushes a fragment, but only when the activity implements MainActivityCallbacks. When the
 * activity or its application context is null, no download starts and no callback runs.
 */
package com.galvoto.downloads.extensions

import android.app.Activity
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.downloads.fragments.DownloadDetailsFragment
import com.galvoto.downloads.fragments.DownloadsFragment
import com.galvoto.downloads.services.DownloadManager
import com.galvoto.floatingmessages.CommonMessagesManager
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.downloads.Download
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

fun DownloadManager.requestPermissionAndDownloadFiles(
    activity: Activity?,
    tag: String,
    functionName: String,
    downloadFile: Download,
    filesToDownload: List<Int>,
    callback: (() -> Unit)? = null,
) {
    activity?.applicationContext?.let { context ->
        downloadFiles(
            context,
            downloadFile,
            filesToDownload
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    tag,
                    functionName,
                    { success ->
                    if (success) {
                        // This runs only for a true result, and the message action opens the
                        // details screen for this download.
                        CommonMessagesManager.showDownloadInfo(activity) {
                            activity?.let {
                                (it as? MainActivityCallbacks)?.pushFragment(
                                    DownloadDetailsFragment.newInstance(downloadFile)
                                )
                            }
                        }
                    }
                    // The callback runs for both true and false results, so callers cannot use it
                    // to tell whether the download succeeded.
                    callback?.invoke()
                })
            )
    }
}

fun DownloadManager.requestPermissionAndDownloadFiles(
    activity: Activity?,
    tag: String,
    functionName: String,
    itemsToDownload: Map<Download, List<Int>?>,
    callback: (() -> Unit)? = null,
) {
    activity?.applicationContext?.let { context ->

        var i = 0
        // Each map entry gets its own Single, and all of them are subscribed at once without
        // waiting on each other. A null file list is sent as an empty list.
        itemsToDownload.forEach { (key, value) ->
            downloadFiles(
                context,
                key,
                value ?: emptyList()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SuccessAndDisposeSingleObserver(
                        tag,
                        functionName,
                        { success ->
                            logD(tag, "Result: $success")
                            // The count is only touched on the main thread because of observeOn,
                            // so the increments do not race. With three entries, the message and
                            // callback fire only when the third success arrives.
                            ++i
                            if (i == itemsToDownload.size) {
                                CommonMessagesManager.showDownloadInfo(activity) {
                                    (activity as? MainActivityCallbacks)?.pushFragment(
                                        DownloadsFragment.newInstance()
                                    )
                                }

                                callback?.invoke()
                            }
                        },
                        { error ->
                            logE(tag, "Error:", error)
                            // An error shows one message per failing entry and never increments
                            // the count. After any error, the final message and callback never
                            // fire.
                            CommonMessagesManager.show(
                                activity,
                                error.getLocalizedMessage(context),
                                CommonMessagesManager.Type.ERROR
                            )
                        }
                    )
                )
        }
    }
}

fun DownloadManager.requestPermissionAndDownloadFile(
    activity: Activity?,
    tag: String,
    functionName: String,
    index: Int,
    downloadFile: () -> Download?,
) {

    activity?.applicationContext?.let { context ->
        val downloadItem = downloadFile() ?: return
        // With three arguments, this call resolves to the DownloadManager's downloadFile and not
        // to the no-argument lambda parameter of the same name.
        downloadFile(
            context,
            downloadItem,
            index
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    tag,
                    functionName,
                    { success ->

                    if (success.not())
                        // This returns only from the observer lambda, so a false result ends
                        // silently with no message.
                        return@SuccessAndDisposeSingleObserver

                    CommonMessagesManager.showDownloadInfo(activity) {
                        (activity as? MainActivityCallbacks)?.pushFragment(
                            DownloadDetailsFragment.newInstance(downloadItem)
                        )
                    }
                })
            )
    }
}
