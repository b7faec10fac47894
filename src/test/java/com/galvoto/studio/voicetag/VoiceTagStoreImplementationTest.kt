/*
 * Runs the voice tag store against StandInBackend, which is started once before the class's tests
 * and stopped after them, and checks the form's required-field count without any backend. The
 * store test creates a tag, publishes it by the id the create returns, then lists the tags, so
 * each call depends on the one before it.
 */
package com.galvoto.studio.voicetag

import com.apollographql.apollo3.api.Optional
import com.galvoto.content.voicetag.models.VoiceTagForm
import com.galvoto.content.voicetag.models.VoiceTagStatusType
import com.galvoto.studio.voicetag.store.VoiceTagStoreImplementation
import com.galvoto.studioapi.voicetag.VoiceTagRequestsApollo
import com.galvoto.testing.StandInBackend
import com.galvoto.type.AudioTagTypeInput
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 13, voice tags: a voice tag the app creates and publishes comes back, published, in the voice tags list. */
@RunWith(RobolectricTestRunner::class)
class VoiceTagStoreImplementationTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a created and published voice tag is listed by the voice tags store`() {
        StandInBackend.signIn("producer")
        val store = VoiceTagStoreImplementation(VoiceTagRequestsApollo.Params.build { size = 20 })

        // The create's answer supplies the id that is used both to publish and to match the listed
        // entry.
        val created = store.createVoiceTag(AudioTagTypeInput(default = false, title = Optional.present("Prod. by Night"))).blockingGet()
        store.publishVoiceTag(created.id).blockingGet()
        val listed = store.fetchDataAsyncSingle().blockingGet()

        // Tags flagged isGalvoToDefault are dropped first, so the list must hold exactly the one
        // created tag, under its title and now published.
        assertEquals(listOf(Triple(created.id, "Prod. by Night", VoiceTagStatusType.PUBLISHED)),
            listed.filterNot { it.isGalvoToDefault }.map { Triple(it.id, it.name, it.audioTagStatusType) })
    }

    @Test
    fun `the voice tag form requires a title and an audio file`() {
        val blank = VoiceTagForm()
        val titled = VoiceTagForm(title = "Prod. by Night")

        // A blank form lacks both title and audio file, which gives 2; adding a title leaves only
        // the audio file missing, which gives 1.
        assertEquals(listOf(2, 1), listOf(blank.missingRequiredFields(), titled.missingRequiredFields()))
    }
}
