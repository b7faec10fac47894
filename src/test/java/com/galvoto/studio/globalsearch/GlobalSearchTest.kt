/*
 * Tests search through GlobalContentStore against StandInBackend, and the recent searches kept in
 * Room through SearchLocalDatabaseStore and SearchLocalManager. Only the first test signs in and
 * creates tracks; the Room tests use the application context alone.
 */
package com.galvoto.studio.globalsearch

import com.apollographql.apollo3.api.Optional
import com.galvoto.models.content.ContentType
import com.galvoto.studio.globalsearch.database.SearchLocalDatabaseStore
import com.galvoto.studio.globalsearch.database.SearchLocalManager
import com.galvoto.studio.globalsearch.database.models.LocalSearch
import com.galvoto.studio.globalsearch.models.GlobalStoreParams
import com.galvoto.studio.globalsearch.store.GlobalContentStore
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.testing.StandInBackend
import com.galvoto.type.TrackInput
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The global search job (job 4): the search through the app's own store against the stand-in backend, and the recent
 * searches the screen keeps in Room.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    /**
     * Creates a track and titles it, returning its id.
     */
    private fun track(title: String) = TracksRequestsApollo.create().blockingGet().id!!.also { id ->
        TracksRequestsApollo.updateTrackForForm(TracksRequestsApollo.PostParams {
            trackId = id
            trackInput = TrackInput(title = Optional.present(title))
        }).blockingGet()
    }

    @Test
    fun `searching a word finds the member's track titled with it and not the others`() {
        StandInBackend.signIn("producer")
        val night = track("Night Drive")
        track("Morning Run")

        val sections = GlobalContentStore(GlobalStoreParams.build {
            page = 0
            size = 20
            // The lowercase query is expected to find the title "Night Drive".
            filters = mapOf("query" to "night")
        }).contentSearch.blockingGet()

        // first throws if no TRACK section came back, which fails the test.
        val tracks = sections.first { it.type == ContentType.TRACK }
        // Items are cast to TrackReview to read their ids; Morning Run must not appear.
        assertEquals(listOf(night), tracks.list.map { (it as com.galvoto.content.tracks.models.TrackReview).id })
    }

    @Test
    fun `a searched word is kept in Room and read back as a recent search`() {
        val store = SearchLocalDatabaseStore(RuntimeEnvironment.getApplication())

        store.insert(LocalSearch("night", 1)).blockingGet()
        // Updating the same name to count 2 must leave one row, not add a second.
        store.update(LocalSearch("night", 2)).blockingGet()

        // Only the "night" rows are checked, so other rows do not affect the result.
        assertEquals(listOf("night" to 2), store.getLocalSearches().blockingGet().filter { it.searchName == "night" }.map { it.searchName to it.count })
    }

    @Test
    fun `recent searches skip blank words, keep each word once and list the latest first`() {
        val context = RuntimeEnvironment.getApplication()

        // A blank word and a repeated "drums" are passed in among the real words.
        listOf("drums", "   ", "lofi", "drums").forEach { SearchLocalManager.insertOrUpdateSearchResult(LocalSearch(it), context) }

        // Trace: kept in order drums, lofi; the repeat does not move drums, so reversed reads
        // lofi, drums.
        val names = SearchLocalManager.instance.localSearchReversed.map { it.searchName }
        // take(2) checks only the newest two, since the shared instance may hold earlier words.
        assertEquals(listOf("lofi", "drums"), names.take(2))
        assertEquals(1, names.count { it == "drums" })
        assertTrue(names.none { it.isBlank() })
    }
}
