package com.galvoto.downloads.services

import android.content.Context
import com.galvoto.downloads.DownloadsDatabaseStore
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.logD
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.translations.R
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicReference

class DownloadManager private constructor() {

	/**
	 * Holder is initialised on first access, so only one instance is created.
	 */
	private object Holder {
		val instance = DownloadManager()
	}

	companion object {
		const val TAG: String = "DOWNLOAD_MANAGER"
		/**
		 * Singleton pattern implementation
		 */
		val instance: DownloadManager by lazy { Holder.instance }
	}

	val downloadLinksQueue: MutableList<DownloadLink> = mutableListOf()
	val currentDownload: AtomicReference<Download?> = AtomicReference()
	val currentDownloadLink: AtomicReference<DownloadLink?> = AtomicReference()

	/**
	 * Submits a download to be processed by DownloadManager.
	 *
	 * @param selectedDownloadLink - Index of the download link to be downloaded.
	 */
	fun downloadFile(context: Context, download: Download, selectedDownloadLink: Int): Single<Boolean> {
		return downloadFiles(context, download, listOf(selectedDownloadLink))
	}

	/**
	 * Submits a download to be processed by DownloadManager.
	 *
	 * @param selectedDownloadLinks - Indexes of the download links to be downloaded.
	 */
	fun downloadFiles(
		context: Context,
		download: Download,
		selectedDownloadLinks: List<Int> = emptyList()
                       ): Single<Boolean> {
		return addDownloadLinksToQueue(context, download, selectedDownloadLinks).map { selectedDownloadLinksStates: List<Int> ->
			selectedDownloadLinksStates.forEach { index ->
				DownloadManagerService.enqueueDownloadLinkWork(context, download, index)
			}

			// Work is enqueued before this check; an empty list means no selected index resolved
			// to a link or the links were not saved, so the Single fails with code -2037 instead of emitting true.
			if (selectedDownloadLinksStates.isEmpty()) {
				throw AppExceptions(code = GalvoToException.CODE_ERROR_INVALID_DOWNLOAD,
					method = "DownloadManagerService.downloadFiles",
					localizedString = R.string.txt_something_went_wrong,
					message = GalvoToException.ERROR_INVALID_DOWNLOAD)
			} else {
				true
			}
		}
	}

	/**
	 * Cancels the download link download or queue.
	 *
	 * @param downloadLink - Download link to be removed.
	 */
	fun cancel(context: Context, download: Download, downloadLink: DownloadLink) {
		// Check if download link is in queue.
		val queuedDownloadLinkToCancel = downloadLinksQueue.firstOrNull { dl -> (dl.uuid == downloadLink.uuid) } ?: return

		// Check if the currently downloading download has been cancelled during download.
		val currentProcessingDownloadLink = currentDownloadLink.get()
		// A link already downloading is stopped through the service's flag; only queued links are
		// marked CANCELLED and saved here.
		if (currentProcessingDownloadLink?.uuid == queuedDownloadLinkToCancel.uuid) {
			DownloadManagerService.isCancelled.set(true)
		} else {
			// If the currently downloading download does not match, it must mean it is in the Queue:
			queuedDownloadLinkToCancel.state = DownloadLink.ItemState.CANCELLED
			queuedDownloadLinkToCancel.progress = 0.0
			DownloadsDatabaseStore(context).update(download).subscribe(SuccessAndDisposeSingleObserver(
				tagName = TAG,
				functionName = "DownloadManager::cancel",
				{ onSuccess: Boolean ->
					logD(TAG, "Updated: $onSuccess")
					DownloadManagerService.onCancelMessage(context, download, downloadLink)
				}
			))
		}
	}

	private fun addDownloadLinksToQueue(context: Context,
	                                    download: Download,
	                                    selectedDownloadLinks: List<Int>): Single<List<Int>> {
		val selectedDownloadLinksFiltered: MutableList<Int> = ArrayList()

		val downloadLinks: List<DownloadLink> = mutableListOf<DownloadLink>().also { list: MutableList<DownloadLink> ->
			selectedDownloadLinks.forEach { index ->
					with(download.getSelectedLink(index)) {
						// Only indexes that resolve to a link are kept, so the returned indexes
						// match the links reset below.
						if (this != null) {
							selectedDownloadLinksFiltered.add(index)
						}
						// Reset to zero progress and QUEUED before saving, so the stored download
						// shows these links as waiting.
						this?.progress = 0.0
						this?.state = DownloadLink.ItemState.QUEUED
						this
					}?.apply { list.add(this) }
			}
		}

		// With nothing valid to queue, the database write is skipped and the caller turns the
		// empty list into an error.
		if (downloadLinks.isEmpty()) {
			return Single.just(emptyList())
		}

		return DownloadsDatabaseStore(context).insertOrUpdate(download).map { result: Int ->
			if (result > -1) {
				// Links join the in-memory queue only when the store returns a non-negative
				// result; cancel ignores links absent from this queue.
				downloadLinksQueue.addAll(downloadLinks).let {
					downloadLinks.forEach { downloadLink ->
						DownloadManagerService.onQueueMessage(context, download, downloadLink)
					}
				}
			}

			return@map if (result > -1) selectedDownloadLinksFiltered else emptyList()
		}
	}
}
