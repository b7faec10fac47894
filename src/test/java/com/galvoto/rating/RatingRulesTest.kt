package com.galvoto.rating

import com.galvoto.studio.global.StudioSharedPreferences
import com.galvoto.studio.global.managers.StudioRulesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 35, rating: when the app asks for a rating (StudioRulesManager, run at each MainActivity start). Times in seconds.
 */
@RunWith(RobolectricTestRunner::class)
class RatingRulesTest {

    private val day = 24 * 60 * 60L
    private fun now() = System.currentTimeMillis() / 1000

    @Test
    fun `the first start only records the time, the first ask comes after 3 days, later ones after 60 days`() {
        StudioSharedPreferences.storeRatingAttempt(-1)
        StudioRulesManager.checkAskForRating(null)
        assertTrue(StudioSharedPreferences.restoreRatingAttempt() >= now() - 5)
        assertTrue(StudioSharedPreferences.restoreRatingFirstTime())

        // 2 days later: nothing yet
        StudioSharedPreferences.storeRatingAttempt(now() - 2 * day)
        StudioRulesManager.checkAskForRating(null)
        assertTrue(StudioSharedPreferences.restoreRatingFirstTime())

        // 4 days later: asked once, and the attempt time restarts
        StudioSharedPreferences.storeRatingAttempt(now() - 4 * day)
        StudioRulesManager.checkAskForRating(null)
        assertFalse(StudioSharedPreferences.restoreRatingFirstTime())
        assertTrue(StudioSharedPreferences.restoreRatingAttempt() >= now() - 5)

        // after the first ask, 30 days are not enough; 61 are
        val thirtyDaysAgo = now() - 30 * day
        StudioSharedPreferences.storeRatingAttempt(thirtyDaysAgo)
        StudioRulesManager.checkAskForRating(null)
        assertEquals(thirtyDaysAgo, StudioSharedPreferences.restoreRatingAttempt())
        StudioSharedPreferences.storeRatingAttempt(now() - 61 * day)
        StudioRulesManager.checkAskForRating(null)
        assertTrue(StudioSharedPreferences.restoreRatingAttempt() >= now() - 5)
    }
}
