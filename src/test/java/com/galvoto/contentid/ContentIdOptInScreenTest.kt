package com.galvoto.contentid

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import com.galvoto.content.tracks.sheets.TrackListMoreOptionsSheetFragment
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Content ID (job 18) from More → Tracks → Track preferences: a member whose Content ID the server has opened to onboarding
 * opts in (artist, terms), and the tab then lists the Content ID stores a track can be registered with; a new beat with its
 * audio and title is then eligible, and its summary offers to submit it to Content ID.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class ContentIdOptInScreenTest : DeepScreenKit() {

    @Test
    fun `after the opt-in the Content ID tab lists its stores`() {
        StandInSeed(backend, "producer").apply {
            add("Config", mapOf("abFeature" to listOf("MIGRATION_STUDIO_2", "CONTENT_ID"))) // the server's A/B choice
            member("feature", mapOf("contentId" to "ONBOARDING")) // Content ID opened to the member, not set up yet
        }
        val main = signIn()
        more(main)
        tap(top(main), "Tracks")
        tap(top(main), "Uploaded")
        settle() // the list and its menu load
        find(top(main)) { it is ActionMenuItemView && it.itemData.itemId == com.galvoto.fragments.R.id.contentActionMoreOptionsHorizontal }.performClick()
        val sheet = await { fragments(main.get()).filterIsInstance<TrackListMoreOptionsSheetFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        tap(sheet.window!!.decorView, "Track preferences")
        tap(top(main), "Content ID and more")
        tap(top(main), "Enable content ID fingerprinting")
        settle() // the opt-in form loads its genres and the member's name
        val terms = find(top(main)) { it is TextView && it.text.toString() == "I accept the Terms of service" }
        views(terms.parent as View).first { it is Checkable }.performClick()
        tap(top(main), "Accept and continue")

        val shown = await { texts(top(main)).takeIf { "My info" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("YouTube Content ID", "Meta", "TikTok")))

        // a new beat with its audio and title is eligible: its summary offers it to Content ID, not the ineligibility warning
        createBeat(main)
        find(top(main)) { it is TextView && it.text.toString() == "Submit track content ID" }
    }
}
