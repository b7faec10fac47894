package com.galvoto.api.preferences

import com.galvoto.api.preferences.models.DefaultMetadataAPI
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 14, selling preferences (legacy REST): the default metadata the app saves comes back with the selling preferences. */
@RunWith(RobolectricTestRunner::class)
class SellingPreferencesRequestsV2Test {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `saved default metadata is read back from me selling_preferences`() {
        StandInBackend.signIn("producer")

        // blockingGet waits for the save to finish, so the read below can only run after it.
        SellingPreferencesRequestsV2.setDefaultMetadata(SellingPreferencesRequestsV2.Params.build {
            setDefaultMetadata = DefaultMetadataAPI(12, 3, 4, 5, 6, "Warm pads", null, 7)
        }).blockingGet()
        // The !! makes the test fail with an exception if the preferences come back null.
        val metadata = SellingPreferencesRequestsV2.getSellingPreferences().blockingGet()!!.defaultMetadata

        // The assertion expects 12, 3, 4, 5, 6 and 7 back as the genre, subgenre, mood and
        // releasePlus values in that order; the null argument is not checked.
        assertEquals(listOf(12, 3, 4, 5, 6, 7), with(metadata) {
            listOf(primaryGenreId, primarySubgenreId, secondaryGenreId, primaryMoodId, secondaryMoodId, releasePlus)
        })
        assertEquals("Warm pads", metadata.description)
    }
}
