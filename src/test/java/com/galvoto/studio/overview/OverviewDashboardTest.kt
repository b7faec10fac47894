package com.galvoto.studio.overview

import com.galvoto.studio.stats.api.DashboardStore
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The dashboard overview job (job 3): its quick stats and drafts through the app's own store, against the stand-in
 * backend, for a new member who has no plays and no drafts yet.
 */
@RunWith(RobolectricTestRunner::class)
class OverviewDashboardTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a new member's overview loads zero quick stats and no drafts`() {
        StandInBackend.signIn("newcomer")
        val store = DashboardStore()
        val now = Date()

        val stats = store.getDashboardQuickStatsCount(Date(now.time - 7 * 24 * 3600 * 1000L), now).blockingGet()

        assertEquals(0L, stats.plays ?: 0L)
        assertEquals(0L, stats.followers ?: 0L)
        assertTrue(store.getDashboardContentDraft().blockingGet().isEmpty())
    }
}
