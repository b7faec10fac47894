/*
 * Keeps a local database of downloads and exposes its reads and writes as RxJava Singles that run
 * their work on the io scheduler. Each operation fetches a database instance from the nullable
 * context; when there is none it builds an AppExceptions with a database-closed message, reports
 * it to analytics as non-fatal and emits it as the Single's error. The sync methods copy rows from
 * the separate studio and marketplace databases into the unified one and clear each source only
 * after every insert succeeded. syncDownloads resets links whose state is unfinished when no
 * download job is scheduled. The sync methods subscribe themselves and hand back the Disposable,
 * so callers hold it to cancel the work.
 */
package com.galvoto.downloads

import android.content.Context

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.downloads.dao.DownloadsDatabase
import com.galvoto.downloads.dao.marketplace.DownloadsDatabase as MarketplaceDownloadsDatabase
import com.galvoto.downloads.dao.studio.StudioDownloadsDatabase
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.isJobServiceOn
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.models.downloads.marketplace.DownloadProduct
import com.galvoto.models.downloads.studio.DownloadItem
import com.galvoto.translations.R

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The context is nullable and is read on every call, so a store built with null makes every Single
 * fail with the database-closed error instead of throwing.
 */
class DownloadsDatabaseStore(
    private val context: Context?
) {

    //region Sync
    fun syncStudioDatabase(): Disposable {
        return  loadStudioDownloads()
            .map { oldStudioDownloads ->
                val downloads = mutableListOf<Download>()

                for (theOldStudioDownload in oldStudioDownloads) {
                    // When initWith returns null, continue skips that row, so it is never inserted
                    // and cannot block the later clearing of the studio table.
                    downloads.add(Download.initWith(theOldStudioDownload) ?: continue)
                }

                return@map downloads
            }
            .flatMap { insert(*it.toTypedArray()) }
            .flatMap {
                // An empty result list contains no false, so the studio table is still cleared
                // when nothing was inserted; any false throws instead, which becomes the chain's
                // error, reaches the handler below and leaves the studio table intact for the next
                // sync.
                if (!it.contains(false)) {
                    return@flatMap deleteStudioDownloads()
                } else {
                    throw AppExceptions(
                        GalvoToException.CODE_ERROR_DATABASE,
                        "DownloadsDatabaseStore::syncStudioDatabase",
                        message = "Error Inserting Downloads"
                    )
                }
            }
            .subscribe({
                // On success the value is the true emitted by deleteStudioDownloads.
                logD(TAG, "syncStudioDatabase::executed::result: $it")
            }, {
                logE(TAG, "Error", it)
            })
    }

    /**
     * Does the same as syncStudioDatabase but draws from the marketplace database and clears that
     * one.
     */
    fun syncMarketplaceDatabase(): Disposable {
        return  loadMarketplaceDownloads()
            .map { marketplaceDownloads ->
                val downloads = mutableListOf<Download>()

                for (theMarketplaceDownload in marketplaceDownloads) {
                    // Marketplace rows that initWith cannot convert are skipped and do not count
                    // as failed inserts.
                    downloads.add(Download.initWith(theMarketplaceDownload) ?: continue)
                }

                return@map downloads
            }
            .flatMap { insert(*it.toTypedArray()) }
            .flatMap {
                // A single false from the batch insert aborts the chain, so the marketplace table
                // is cleared only when every converted row was stored.
                if (!it.contains(false)) {
                    return@flatMap deleteMarketplaceDownloads()
                } else {
                    throw AppExceptions(
                        GalvoToException.CODE_ERROR_DATABASE,
                        "DownloadsDatabaseStore::syncMarketplaceDatabase",
                        message = "Error Inserting Downloads"
                    )
                }
            }
            .subscribe({
                // The logged value is the true from deleteMarketplaceDownloads.
                logD(TAG, "syncMarketplaceDatabase::executed::result: $it")
            }, {
                logE(TAG, "Error", it)
            })
    }

    /**
     * Reads every download in ascending order and, only when the context exists and no job with
     * downloadManagerJobId is scheduled, treats unfinished links as stale, because no job is left
     * to complete them.
     */
    fun syncDownloads(): Disposable {
        return getDownloads(true)
            .subscribe(
                { downloads ->
                    if (context != null && !context.isJobServiceOn(DownloadsWrapper.downloadManagerJobId)) {
                        // Reached only with a non-null context and no scheduled job; a null
                        // context falls to the else branch and is logged as scheduled jobs.
                        logD(TAG, "No Jobs Scheduled, Delete any Failed, Queue or Progress State Download")
                        downloads.forEach { download ->
                            download.links.forEach { link ->
                                logD(TAG, "Download Link State: ${link.state.name}")
                                // Links in any of the five listed states lose their partial file
                                // and end up UNKNOWN; any other state is left untouched.
                                when(link.state) {
                                    DownloadLink.ItemState.DOWNLOADING,
                                    DownloadLink.ItemState.FAILED,
                                    DownloadLink.ItemState.QUEUED,
                                    DownloadLink.ItemState.CANCELLED,
                                    DownloadLink.ItemState.UNKNOWN -> {
                                        // A link with no file skips the deletion but its state is
                                        // still reset.
                                        link.file?.delete()
                                        link.state = DownloadLink.ItemState.UNKNOWN
                                    }
                                    else -> {
                                        logD(TAG, "No Action Needed")
                                    }
                                }
                            }
                            // Each download is written back even when none of its links changed;
                            // blockingGet waits for every write in turn, so the updates run one
                            // after another on the thread delivering the list.
                            update(download).blockingGet()
                        }
                    } else {
                        // When a job is scheduled it may still be working on these links, so
                        // nothing is changed.
                        logD(TAG, "Jobs Scheduled, Ignore Sync")
                    }
                },
                {
                    logE(TAG, "Error", it)
                }
            )
    }
    //endregion

    //region Select Operations
    fun getDownloads(isAsc: Boolean): Single<List<Download>> {
        // isAsc is passed straight to the DAO, which sets the sort order.
        return Single.create<List<Download>> { emitter ->
            val db = context?.let { DownloadsDatabase.getInstance(it) }

            if (db != null) {
                val downloads = db.downloadsDao().getDownloads(isAsc)
                // Emitting is skipped once the subscriber has disposed, so a late query result
                // goes nowhere.
                if (!emitter.isDisposed) {
                    emitter.onSuccess(downloads)
                }
            } else {
                val error = AppExceptions(
                    code = GalvoToException.CODE_ERROR_DATABASE,
                    method = "DownloadsDatabaseStore::getDownloads",
                    R.string.txt_something_went_wrong,
                    message = GalvoToException.ERROR_DATABASE_CLOSED
                )

                // The failure is reported to analytics before the subscriber sees it, even when
                // the subscriber has already disposed.
                AnalyticsManager.logNonFatalException(error)

                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Returns only the downloads the DAO matches to ownerID; an owner with none should yield
     * whatever the DAO returns for no rows.
     */
    fun getDownloadsForOwner(ownerID: Int): Single<List<Download>> {
        return Single.create<List<Download>> { emitter ->
            val db = context?.let { DownloadsDatabase.getInstance(it) }

            if (db != null) {
                val downloads = db.downloadsDao().getDownloadsForOwner(ownerID)
                if (!emitter.isDisposed) {
                    emitter.onSuccess(downloads)
                }
            } else {
                val error = AppExceptions(
                    code = GalvoToException.CODE_ERROR_DATABASE,
                    method = "DownloadsDatabaseStore::getDownloadsForOwner",
                    R.string.txt_something_went_wrong,
                    message = GalvoToException.ERROR_DATABASE_CLOSED
                )

                AnalyticsManager.logNonFatalException(error)

                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * A missing row emits an error rather than a null value, because a Single cannot carry null.
     */
    fun getDownloadForUuid(uuid: String): Single<Download> {
        return Single.create<Download> { emitter ->
            val db = context?.let { DownloadsDatabase.getInstance(it) }

            if (db != null) {
                val download = db.downloadsDao().getDownloadByID(uuid)
                // CODE_ERROR_NULL marks an unknown uuid, so callers can tell it from the
                // database-closed error below, which uses CODE_ERROR_DATABASE.
                if (download == null) {
                    val error = AppExceptions(
                        code = GalvoToException.CODE_ERROR_NULL,
                        method = "DownloadsDatabaseStore::getDownloadForUuid",
                        R.string.txt_something_went_wrong,
                        message = GalvoToException.ERROR_OBJECT_NULL
                    )

                    AnalyticsManager.logNonFatalException(error)

                    if (!emitter.isDisposed) {
                        emitter.onError(error)
                    }
                } else {
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(download)
                    }
                }
            } else {
                val error = AppExceptions(
                    code = GalvoToException.CODE_ERROR_DATABASE,
                    method = "DownloadsDatabaseStore::getDownloadForUuid",
                    R.string.txt_something_went_wrong,
                    message = GalvoToException.ERROR_DATABASE_CLOSED
                )

                AnalyticsManager.logNonFatalException(error)

                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    //endregion

    //region Insert Operations
    fun insert(download: Download): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            val db = context?.let { DownloadsDatabase.getInstance(it) }

            if (db != null) {

                // The DAO returns a Long; any value above -1 is treated as a stored row.
                val isSuccess = db.downloadsDao().insert(download) > -1
                if (!emitter.isDisposed) {
                    emitter.onSuccess(isSuccess)
                }

            } else {
                val error = AppExceptions(
                    code = GalvoToException.CODE_ERROR_DATABASE,
                    method = "DownloadsDatabaseStore::insert",
                    R.string.txt_something_went_wrong,
                    message = GalvoToException.ERROR_DATABASE_CLOSED
                )

                AnalyticsManager.logNonFatalException(error)

                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Emits one Boolean per input, mapped from the DAO's results in the order it returns them; the
     * sync methods use this overload through the spread operator.
     */
    fun insert(vararg downloads: Download): Single<List<Boolean>> {
        return Single.create<List<Boolean>> { emitter ->
            val db = context?.let { DownloadsDatabase.getInstance(it) }

            if (db != null) {

                // Each Long above -1 becomes true, so a list such as [3, -1] becomes [true, false]
                // and makes the sync chains abort.
                val result = db.downloadsDao().insert(*downloads).map { it > -1 }
                if (!emitter.isDisposed) {
                    emitter.onSuccess(result)
                }

            } else {
                val error = AppExceptions(
                    code = GalvoToException.CODE_ERROR_DATABASE,
                    method = "DownloadsDatabaseStore::insert",
                    R.string.txt_something_went_wrong,
                    message = GalvoToException.ERROR_DATABASE_CLOSED
                )

                AnalyticsManager.logNonFatalException(error)

                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }.subscribeOn(Schedulers.io())
    }
    //endregion

    //region Upsert Operations
    fun insertOrUpdate(download: Download): Single<Int> {
        // The emitted Int changes meaning with the path taken: the updated row count when the uuid
        // already exists, otherwise the insert's Long result narrowed with toInt.
        return Single.create<Int> { emitter ->
            val db = context?.let { DownloadsDatabase.getInstance(it) }

            if (db != null) {
                // The existing row is looked up by uuid to decide between update and insert; for
                // example a stored uuid updates and usually emits 1, while a new one emits the
                // insert's value.
                val oldDownload = db.downloadsDao().getDownloadByID(download.uuid)
                val result = if (oldDownload != null) {
                    db.downloadsDao().update(download)
                } else {
                    db.downloadsDao().insert(download).toInt()
                }

                if (!emitter.isDisposed) {
                    emitter.onSuccess(result)
                }
            } else {
                val error = AppExceptions(
                    code = GalvoToException.CODE_ERROR_DATABASE,
                    method = "DownloadsDatabaseStore::insertOrUpdate",
                    R.string.txt_something_went_wrong,
                    message = GalvoToException.ERROR_DATABASE_CLOSED
                )

                AnalyticsManager.logNonFatalException(error)

                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }.subscribeOn(Schedulers.io())
    }
    //endregion

    //region Update Operation
    fun update(download: Download): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            val db = context?.let { DownloadsDatabase.getInstance(it) }

            if (db != null) {
                // Only exactly one changed row counts as success, so an update whose download
                // matches no row emits false rather than an error.
                val result = db.downloadsDao().update(download) == 1
                if (!emitter.isDisposed) {
                    emitter.onSuccess(result)
                }
            } else {
                val error = AppExceptions(
                    code = GalvoToException.CODE_ERROR_DATABASE,
                    method = "DownloadsDatabaseStore::update",
                    R.string.txt_something_went_wrong,
                    message = GalvoToException.ERROR_DATABASE_CLOSED
                )

                AnalyticsManager.logNonFatalException(error)

                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }.subscribeOn(Schedulers.io())
    }
    //endregion

    //region Delete Operation
    fun delete(download: Download): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            val db = context?.let { DownloadsDatabase.getInstance(it) }

            if (db != null) {
                // Whatever the DAO returns is ignored, so success here means only that the call
                // did not throw, whether or not a row matched.
                db.downloadsDao().delete(download)
                if (!emitter.isDisposed) {
                    emitter.onSuccess(true)
                }
            } else {
                val error = AppExceptions(
                    code = GalvoToException.CODE_ERROR_DATABASE,
                    method = "DownloadsDatabaseStore::delete",
                    R.string.txt_something_went_wrong,
                    message = GalvoToException.ERROR_DATABASE_CLOSED
                )

                AnalyticsManager.logNonFatalException(error)

                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Clears the unified downloads table and emits true once the DAO call returns.
     */
    fun deleteAll(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            val db = context?.let { DownloadsDatabase.getInstance(it) }

            if (db != null) {
                // This touches only the unified database; the studio and marketplace tables are
                // cleared by their own private helpers.
                db.downloadsDao().deleteAll()

                if (!emitter.isDisposed) {
                    emitter.onSuccess(true)
                }
            } else {
                val error = AppExceptions(
                    code = GalvoToException.CODE_ERROR_DATABASE,
                    method = "DownloadsDatabaseStore::deleteAll",
                    R.string.txt_something_went_wrong,
                    message = GalvoToException.ERROR_DATABASE_CLOSED
                )

                AnalyticsManager.logNonFatalException(error)

                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }.subscribeOn(Schedulers.io())
    }
    //endregion

    //region Private Helpers
    private fun loadStudioDownloads(): Single<List<DownloadItem>> {
        // Reads every row from the separate studio database for syncStudioDatabase to convert.
        return Single.create<List<DownloadItem>> { emitter ->
            val db = context?.let { StudioDownloadsDatabase.getInstance(it) }

            if (db != null) {
                val downloads = db.downloadsDao().getDownloads()
                if (!emitter.isDisposed) {
                    emitter.onSuccess(downloads)
                }
            } else {
                val error = AppExceptions(
                    code = GalvoToException.CODE_ERROR_DATABASE,
                    method = "DownloadsDatabaseStore::loadStudioDownloads",
                    R.string.txt_something_went_wrong,
                    message = GalvoToException.ERROR_DATABASE_CLOSED
                )

                AnalyticsManager.logNonFatalException(error)

                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Empties the studio database; within this class it is called only after every converted row
     * was inserted.
     */
    private fun deleteStudioDownloads(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            val db = context?.let { StudioDownloadsDatabase.getInstance(it) }

            if (db != null) {
                db.downloadsDao().deleteAll()

                if (!emitter.isDisposed) {
                    emitter.onSuccess(true)
                }
            } else {
                val error = AppExceptions(
                    code = GalvoToException.CODE_ERROR_DATABASE,
                    method = "DownloadsDatabaseStore::deleteStudioDownloads",
                    R.string.txt_something_went_wrong,
                    message = GalvoToException.ERROR_DATABASE_CLOSED
                )

                AnalyticsManager.logNonFatalException(error)

                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Reads every row from the marketplace database, imported under an alias to keep it apart from
     * the unified DownloadsDatabase.
     */
    private fun loadMarketplaceDownloads(): Single<List<DownloadProduct>> {
        return Single.create<List<DownloadProduct>> { emitter ->
            val db = context?.let { MarketplaceDownloadsDatabase.getInstance(it) }

            if (db != null) {
                val downloads = db.downloadsDao().getDownloads()
                if (!emitter.isDisposed) {
                    emitter.onSuccess(downloads)
                }
            } else {
                val error = AppExceptions(
                    code = GalvoToException.CODE_ERROR_DATABASE,
                    method = "DownloadsDatabaseStore::loadMarketplaceDownloads",
                    R.string.txt_something_went_wrong,
                    message = GalvoToException.ERROR_DATABASE_CLOSED
                )

                AnalyticsManager.logNonFatalException(error)

                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Empties the marketplace database; within this class it runs only after the batch insert
     * reports no failures.
     */
    private fun deleteMarketplaceDownloads(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            val db = context?.let { MarketplaceDownloadsDatabase.getInstance(it) }

            if (db != null) {
                db.downloadsDao().deleteAll()

                if (!emitter.isDisposed) {
                    emitter.onSuccess(true)
                }
            } else {
                val error = AppExceptions(
                    code = GalvoToException.CODE_ERROR_DATABASE,
                    method = "DownloadsDatabaseStore::deleteMarketplaceDownloads",
                    R.string.txt_something_went_wrong,
                    message = GalvoToException.ERROR_DATABASE_CLOSED
                )

                AnalyticsManager.logNonFatalException(error)

                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }.subscribeOn(Schedulers.io())
    }
    //endregion

    //region Companion Object
    companion object {
        /**
         * Shared by every logD and logE call in this class, so their log lines can be filtered
         * together.
         */
        private const val TAG = "DOWNLOAD_DB_STORE"
    }
    //endregion

}
