package com.galvoto.content.collaborations

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvoto.content.preferences.tracks.sheets.WelcomeToTrackPreferencesSheetFragment
import com.galvoto.content.tracks.sheets.TrackMoreOptionsSheetFragment
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Collaborations (issue 24): on a track's summary, another producer is found by name through the search and added as a
 * collaborator with a role and shares; the track's Collaborations list then shows the invitation pending and the member's
 * shares. Adding is open once a payout account is connected: the step's banner asks for one, and its Connect opens the payout
 * accounts. Another member's invitation is listed with its track and accepted from its details. The summary's File type shows
 * the WAV the track holds (issue 44, item 2). The invitation is the other member's too (issue 61, item 2): Nightowl signs in,
 * finds it pending in its Collaborations and rejects it, and the producer's list then reads it declined.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class CollaboratorAddScreenTest : DeepScreenKit() {

    @Test
    fun `a collaborator is found and added`() {
        val owl = StandInSeed(backend, "nightowl").apply { member("displayName", "Nightowl"); add("Track", mapOf("id" to 77, "title" to "Owl Song"))
            add("Config", mapOf("abFeature" to listOf("MIGRATION_STUDIO_2"))) } // (the new content screens too, where it answers)
        StandInSeed(backend, "producer").apply {
            add("Collaboration", mapOf("mainCollaboratorId" to "${owl.memberId}", "collaboratorId" to "$memberId", "itemId" to "77", "status" to "INVITED",
                "created" to "2026-12-01T10:00:00Z", "profitShare" to 30.0, "publishingShare" to 40.0, "role" to "PRODUCER")) // Nightowl's invitation
            add("Config", mapOf("abFeature" to listOf("MIGRATION_STUDIO_2"))) // the server's A/B choice: the new content screens
            add("Track", mapOf("title" to "Night Drive", "bundle" to mapOf("mainAudioFile" to mapOf("assetId" to "501", "name" to "night-drive.wav", "url" to backend.url + "files/501", "contentType" to "audio/wav"))))
        }
        val main = signIn()
        fun sheet(kind: Class<*>): View = await { fragments(main.get()).firstOrNull { kind.isInstance(it) }?.let { it as DialogFragment }?.dialog?.takeIf { it.isShowing }?.window?.decorView }
        more(main)
        tap(top(main), "Tracks")
        tap(top(main), "Uploaded")
        settle()
        fun collaboration(first: Boolean) {
            find(top(main)) { it.id == com.galvoto.content.R.id.trackReviewMoreOptionsButton }.performClick()
            val options = sheet(TrackMoreOptionsSheetFragment::class.java)
            settle()
            tap(options, "Edit")
            if (first) tap(sheet(WelcomeToTrackPreferencesSheetFragment::class.java), "Skip") else settle() // (the edit's dialog shows)
            // the summary's File type: the WAV it holds as its untagged file, no tagged MP3 yet (issue 44, item 2)
            assertEquals(listOf("File type", "WAV"), texts(find(top(main)) { it.id == com.galvoto.content.R.id.trackDetailsItemFileTypeView }))
            val title = find(top(main)) { it is TextView && it.text.toString() == "Collaboration" }
            views((title.parent as View).findViewById<View>(com.galvoto.forms.R.id.formButtonView)).first { it.isClickable }.performClick()
        }
        collaboration(true)
        // no payout account yet: the step asks for one, and its Connect opens the payout accounts behind the track's edit, where
        // PayPal is connected on its page; the track's edit opened again then adds collaborators
        find(top(main)) { it is TextView && it.text.toString() == "Each collaborator needs a connected payment account." }
        tap(top(main), "Connect")
        dismissDialogs(main)
        find(top(main)) { it is CompoundButton }.performClick()
        val page = await { shadowOf(main.get()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse((URL(page.data.toString()).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.getHeaderField("Location"))))
        find(top(main)) { it is TextView && it.text.toString() == "Your PayPal account is connected." }
        main.get().onBackPressed()
        collaboration(false)
        tap(top(main), "Add collaborator")

        tap(top(main), "User")
        views(top(main)).filterIsInstance<EditText>().first().setText("Night")
        tap(top(main), "Nightowl")
        tap(top(main), "Role")
        tap(sheet(SelectBoxOptionsSheetFragment::class.java), "Producer")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the role sheet closes after its delay
        type(top(main), "Profit percent", "30")
        type(top(main), "Publishing percent", "40")
        tap(top(main), "Save")
        val added = await { texts(top(main)).takeIf { "1 collaborator" in it } }
        assertTrue(added.toString(), added.containsAll(listOf("Nightowl", "Producer", "30.0%", "40.0%")))

        // the track's Collaborations list: the invitation waits for Nightowl, and the member keeps what it leaves
        dismissDialogs(main)
        main.get().onBackPressed()
        tap(top(main), "Collaborations")
        val listed = await { texts(top(main)).takeIf { "PENDING" in it } }
        assertTrue(listed.toString(), listed.containsAll(listOf("Night Drive", "Nightowl", "70.0%", "60.0%")))
        tap(top(main), "Owl Song") // Nightowl's invitation to its track, accepted
        tap(top(main), "Accept")
        await { texts(top(main)).takeIf { "ACTIVE" in it && "Main collaborator" in it } }

        // Nightowl signs in: the producer's invitation waits in its Collaborations, and it rejects it (issue 61, item 2)
        logOut(main)
        val owl2 = signIn("nightowl")
        more(owl2)
        tap(top(owl2), "Tracks")
        tap(top(owl2), "Collaborations")
        await { texts(top(owl2)).takeIf { it.containsAll(listOf("Night Drive", "PENDING")) } }
        tap(top(owl2), "Night Drive")
        tap(top(owl2), "Reject")
        await { texts(top(owl2)).takeIf { "DECLINED" in it } }
        // and the producer's list reads its answer
        logOut(owl2)
        val back = signIn()
        more(back)
        tap(top(back), "Tracks")
        tap(top(back), "Collaborations")
        await { texts(top(back)).takeIf { it.containsAll(listOf("Night Drive", "DECLINED")) } }
    }
}
