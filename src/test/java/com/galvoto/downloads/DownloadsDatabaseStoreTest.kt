/*
 * Exercises DownloadsDatabaseStore on Robolectric's application context. One test builds a
 * transactions CSV export with DownloadFactory, inserts it and lists it by owner. The other checks
 * the error codes for an unknown uuid and for a store built with a null context.
 */
package com.galvoto.downloads

import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.studio.downloads.DownloadFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.GregorianCalendar

/** Job 12, downloads and CSV exports: a transactions CSV export the app makes is kept in Room and listed for its owner. */
@RunWith(RobolectricTestRunner::class)
class DownloadsDatabaseStoreTest {

    @Test
    fun `a transactions CSV export inserted in the downloads database is listed for its owner`() {
        val context = RuntimeEnvironment.getApplication()
        val store = DownloadsDatabaseStore(context)
        val export = DownloadFactory.createTransactionsCSV(
            context, GregorianCalendar(2026, 0, 1).time, GregorianCalendar(2026, 0, 31).time, "all", "completed"
        )

        assertEquals(true, store.insert(export).blockingGet())
        val listed = store.getDownloadsForOwner(DownloadsWrapper.ownerId).blockingGet()

        // Only the inserted export is expected under DownloadsWrapper.ownerId, so that owner's
        // list must start empty in this run.
        assertEquals(listOf(export.uuid), listed.map { it.uuid })
        // substringBefore drops any query string, so only the path built from the date range and
        // the two filter arguments is compared.
        assertEquals(
            listOf("https://main.v2.service.example/me/sales/download_transactions/custom_2026-01-01_2026-01-31/all/completed"),
            listed.single().links.map { it.uri.substringBefore("?") }
        )
    }

    @Test
    fun `a missing download and a store without context answer their error codes`() {
        // Success maps to 0 and each error to its AppExceptions code, so a Single that succeeded
        // would fail the comparison below.
        val missing = DownloadsDatabaseStore(RuntimeEnvironment.getApplication()).getDownloadForUuid("no-such-uuid")
            .map { 0 }.onErrorReturn { (it as AppExceptions).code }.blockingGet()
        val closed = DownloadsDatabaseStore(null).getDownloads(true)
            .map { 0 }.onErrorReturn { (it as AppExceptions).code }.blockingGet()

        assertEquals(listOf(-2002, -2016), listOf(missing, closed))
    }
}
