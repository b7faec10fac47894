/*
 * Checks TrackPreferenceStore's saves and reads of track preferences against StandInBackend, which
 * is started once for the class and stopped after its last test. Each test signs in its own member
 * name before it uses a store. The first test saves metadata and reads it back. The second test
 * reads one member's metadata and passes it through PreferenceMetadataForm. The third test checks
 * which status the flow opens at, then saves a status and reads it back. Every Rx call is ended
 * with blockingGet, so each save is done before the read that follows it.
 */
package com.galvoto.content.preferences.tracks

import com.apollographql.apollo3.api.Optional
import com.galvoto.content.preferences.tracks.form.PreferenceMetadataForm
import com.galvoto.content.preferences.tracks.models.TrackPreferenceStatus
import com.galvoto.content.preferences.tracks.store.TrackPreferenceStore
import com.galvoto.testing.StandInBackend
import com.galvoto.type.PreferredMetadataInput
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The track preferences job (job 6) through the app's own store, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class TrackPreferenceStoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `default metadata saved as track preferences comes back from the preferences`() {
        StandInBackend.signIn("producer")
        val store = TrackPreferenceStore()

        // The save is blocked on, so the read below sees the stored values and does not race the
        // write.
        store.setTrackPreferencesMetadata(
            PreferredMetadataInput(bpm = Optional.present(140.0), tags = Optional.present(listOf("dark", "trap")))
        ).blockingGet()
        val metadata = store.getTrackPreferences().blockingGet().metadata

        assertEquals(140.0, metadata.bpm)
        assertEquals(listOf("dark", "trap"), metadata.tags)
    }

    @Test
    fun `metadata saved from preferences without a bpm leaves the bpm out`() {
        StandInBackend.signIn("nobpm")
        val metadata = TrackPreferenceStore().getTrackPreferences().blockingGet().metadata

        // The form must leave the bpm out of the input as Optional.Absent, not send
        // Optional.present(null), when the metadata read back has no bpm.
        assertEquals(Optional.Absent, PreferenceMetadataForm(metadata).getInput().bpm)
    }

    @Test
    fun `the preferences flow opens at metadata when not started and keeps the step it was saved at`() {
        StandInBackend.signIn("steps")
        val store = TrackPreferenceStore()
        // NONE is the status of a flow that has not started, and its currentStatus points at
        // METADATA, the first step.
        assertEquals(TrackPreferenceStatus.METADATA, TrackPreferenceStatus.NONE.currentStatus)

        store.setTrackPreferenceStatus(TrackPreferenceStatus.PRICING).blockingGet()

        assertEquals(TrackPreferenceStatus.PRICING, store.getTrackPreferenceStatus().blockingGet().currentStatus)
    }
}
