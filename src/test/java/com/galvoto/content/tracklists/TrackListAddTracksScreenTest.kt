/*
 * Drives tracklists through DeepScreenKit's backend and screens. The first test seeds two
 * published tracks and the new-content config. It then creates a public tracklist named Summer
 * through the UI and picks both tracks. It checks the list rows, the details and the default
 * tracklist's badge. The second test builds a tracklist holding one track through Apollo requests,
 * not through the UI. It points the backend property at an unreachable address while the removal
 * is tapped, then restores it and checks that the track is still counted.
 */
package com.galvoto.content.tracklists

import android.view.View
import androidx.fragment.app.DialogFragment
import com.apollographql.apollo3.api.Optional
import com.galvoto.content.tracklists.fragments.TrackListReviewFragment
import com.galvoto.studioapi.tracklist.TrackListRequestsApollo
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import com.galvoto.type.TrackListInput
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Tracklists (issue 24, item 6): a new tracklist's picker offers the member's published tracks, and the list then holds the two picked;
 *  a track whose removal from a tracklist fails (no network) stays listed there. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class TrackListAddTracksScreenTest : DeepScreenKit() {

    @Test
    fun `a tracklist gets two tracks`() {
        // Seed records are added for the member before signIn, so the first screens already read
        // them.
        StandInSeed(backend, "producer").apply {
            add("Track", mapOf("title" to "Night Drive", "status" to "PUBLISHED"))
            add("Track", mapOf("title" to "Sunrise", "status" to "PUBLISHED"))
            add("Config", mapOf("abFeature" to listOf("MIGRATION_STUDIO_2"))) // the server's A/B choice: the new content screens
        }
        val main = signIn()
        // Taps must reach whatever is on top: the last showing dialog's window, or the activity
        // window when no dialog is showing.
        fun top(): View = fragments(main.get()).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }.lastOrNull() ?: main.get().window.decorView
        fun closeSheets() = fragments(main.get()).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }.forEach { it.dismiss() }
        tab(main, "More")
        repeat(2) { await { Unit }; closeSheets() } // the first-run plan and get-started sheets
        tap(main.get().window.decorView, "Tracklists")
        await { fragments(main.get()).filterIsInstance<TrackListReviewFragment>().firstOrNull()?.view }.let { _ ->
            fragments(main.get()).filterIsInstance<TrackListReviewFragment>().first().handleCreateNavigationButton()
        }
        // getOrNull(1) takes the second view reading "Create tracklist". The text view itself may
        // not be clickable, so the loop climbs parents until it reaches one that is, and clicks
        // that.
        await { views(top()).filter { it is android.widget.TextView && it.text == "Create tracklist" }.getOrNull(1) }.let { v -> var c = v; while (!c.isClickable) c = c.parent as View; c.performClick() }
        type(top(), "Title", "Summer")
        tap(top(), "Tap to choose")
        // The visibility picker is recognised by a DialogFragment whose class name contains
        // "Sheet" and whose dialog is showing.
        val sheet = await { fragments(main.get()).filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true && it.javaClass.simpleName.contains("Sheet") } }
        tap(sheet.dialog!!.window!!.decorView, "Public")
        // The sheet is dismissed only when it is still showing after Public was picked, so a sheet
        // that closed itself is not dismissed twice.
        await { Unit }; if (sheet.dialog?.isShowing == true) sheet.dismiss()
        tap(top(), "Continue")
        tap(top(), "Add tracks")

        val picker = await { texts(top()).takeIf { "Sunrise" in it } }
        assertTrue(picker.toString(), "Night Drive" in picker)
        tap(top(), "Night Drive")
        tap(top(), "Sunrise")
        tap(top(), "Save")
        await { texts(top()).takeIf { "Continue" in it && "Sunrise" in it } }
        tap(top(), "Continue")
        tap(top(), "Publish")
        // The rows are read once Summer appears. Exactly one "Default • Public" row must be
        // present, and no row text may contain "null".
        val rows = texts(await { main.get().window.decorView.takeIf { texts(it).contains("Summer") } }) // the member's default tracklist, listed once
        assertTrue(rows.toString(), rows.count { it == "Default • Public" } == 1 && rows.none { "null" in it })
        tap(main.get().window.decorView, "Summer")

        // "2 tracks • Public" confirms that both picks were saved, not just shown in the picker.
        val details = await { texts(main.get().window.decorView).takeIf { "2 tracks • Public" in it && "Sunrise" in it } }
        assertTrue(details.toString(), details.containsAll(listOf("Night Drive", "Sunrise")))
        main.get().onBackPressed() // the default tracklist's details badge it as the default, not by its status
        tap(await { main.get().window.decorView.takeIf { texts(it).contains("Default • Public") } }, "Default • Public")
        await { texts(main.get().window.decorView).takeIf { "DEFAULT" in it } }
    }

    @Test
    fun `a track whose removal fails stays in the tracklist`() {
        // a member of its own, logged out at the end so that the other case signs its member in
        StandInSeed(backend, "curator").apply {
            add("Track", mapOf("title" to "Night Drive", "status" to "PUBLISHED"))
            add("Config", mapOf("abFeature" to listOf("MIGRATION_STUDIO_2")))
        }
        val main = signIn("curator")
        // The id is forced non-null, so a creation that returns no id fails the test at once.
        val list = TrackListRequestsApollo.createTrackList().blockingGet().id!!
        TrackListRequestsApollo.publishTrackListForm(list, TrackListInput(title = Optional.present("Winter"))).blockingGet()
        // single() throws unless the member has exactly one track, the one seeded here.
        val track = TracksRequestsApollo.getTracks(0, 20, emptyMap()).blockingGet().content.orEmpty().mapNotNull { it?.trackReviewFragment?.id }.single()
        TrackListRequestsApollo.bulkAddTracksToTrackListsMutation("winter", listOf(track), listOf(list)).blockingGet()
        more(main)
        tap(main.get().window.decorView, "Tracklists")
        tap(await { main.get().window.decorView.takeIf { texts(it).contains("Winter") } }, "Winter")
        find(main.get().window.decorView) { it.id == com.galvoto.content.R.id.trackReviewMoreOptionsButton }.performClick()
        settle()
        val url = System.getProperty("galvoto.backend")
        // While the property holds port 1 on localhost, the removal request cannot connect. The
        // saved value is put back right after the tap settles, so later requests and the log-out
        // reach the backend again.
        System.setProperty("galvoto.backend", "http://127.0.0.1:1/") // the network is down as the removal is sent
        tap(top(main), "Remove from track list")
        settle()
        System.setProperty("galvoto.backend", url)
        dismissDialogs(main)
        val shown = texts(main.get().window.decorView)
        // The texts are captured before logging out, so the assertion reads the screen as it was
        // after the failed removal.
        logOut(main)

        // A count still starting with "1 track" shows the list kept the track after the failure.
        assertTrue(shown.toString(), "Night Drive" in shown && shown.any { it.startsWith("1 track") })
    }
}
