package com.galvoto.content.tracks

import android.content.ComponentName
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.player.MusicPlayerService
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Tracks in the new experience (job 5, issue 24): Create track from the create sheet, its audio and its cover uploaded through
 * the system picker, title, visibility and three tags, then Publish; Tracks lists it as published, and a tap on it plays its
 * audio in the player (job 34: the stand-in streams the uploaded file), also beside a draft left before its title; its ⋯ offers
 * Delete track, and ⋯ → View details shows its file type.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class TrackPublishScreenTest : DeepScreenKit() {

    @Test
    fun `a track with audio and artwork uploaded from the create sheet publishes, Tracks lists it as published, and it plays`() {
        StandInSeed(backend, "producer").add("Config", mapOf("abFeature" to listOf("MIGRATION_STUDIO_2"))) // the server's A/B choice
        val app = RuntimeEnvironment.getApplication() // MainActivity binds the app's player service, as Android would find it
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicPlayerService::class.java),
            Robolectric.setupService(MusicPlayerService::class.java).onBind(null))
        val main = signIn()
        settle()
        dismissDialogs(main)
        createBeat(main)
        settle()
        find(top(main)) { it.id == com.galvoto.views.R.id.coverUploadImageView && it.width > 0 && it.height == it.width } // the summary's cover, square at its width: its rows show below it
        tap(top(main), "Publish")
        find(top(main)) { it is TextView && it.text.toString() == "Track published successfully" }
        dismissDialogs(main)
        TracksRequestsApollo.create().blockingGet() // a second create left before its title: a draft, untitled, that the list reads too

        more(main)
        tap(main.get().window.decorView, "Tracks")
        tap(main.get().window.decorView, "Uploaded")
        var row = find(main.get().window.decorView) { it is TextView && it.text.toString() == "Night Drive" }
        while (row.parent !is RecyclerView) row = row.parent as View
        assertTrue(texts(row).toString(), "PUBLISHED" in texts(row)) // the status badge upper-cases its label

        tap(main.get().window.decorView, "Night Drive") // plays it: the mini player shows it, its button turned to pause
        val mini = main.get().window.decorView
        find(mini) { it.id == com.galvoto.playerviews.R.id.miniPlayerTitleTextView && (it as TextView).text.toString() == "Night Drive" }
        find(mini) { it.id == com.galvoto.playerviews.R.id.miniPlayerPlayButton &&
            shadowOf((it as ImageButton).drawable).createdFromResId == com.galvoto.designsystem.R.drawable.ic_player_pause_solid_24 }

        row.findViewById<View>(com.galvoto.content.R.id.trackReviewMoreOptionsButton).performClick() // ⋯ → View details
        settle() // the sheet opens, offering Delete track (an uploaded track is in no track list to be removed from)
        assertTrue(texts(top(main)).toString(), "Delete track" in texts(top(main)) && "Remove from track list" !in texts(top(main)))
        tap(top(main), "View details") // its file types, from the files it holds: the WAV uploaded
        find(main.get().window.decorView) { it.id == com.galvoto.content.R.id.collaborationDetailsItemWavTextView }
    }
}
