/*
 * Plays tracks created for a member through MusicPlayerService. tracks() creates and titles the
 * tracks on the backend and reads them back as TrackReview. bind() creates the service and
 * registers its binder, so MusicServiceConnection receives it as it would in the app. After each
 * play or pause the main looper is idled, so posted work runs before the checks. Every case ends
 * with stop().
 */
package com.galvoto.player

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.apollographql.apollo3.api.Optional
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.models.player.SimpleQueue
import com.galvoto.models.player.TracksSingleQueue
import com.galvoto.player.connections.MusicServiceConnection
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.testing.StandInBackend
import com.galvoto.type.TrackInput
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 34, media player: the member's tracks played as a queue by the MusicPlayerService, bound as MainActivity binds it.
 */
@RunWith(RobolectricTestRunner::class)
class MusicPlayerServiceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a queue of tracks plays from its first track and skips to the next`() {
        // Each case uses a member of its own, so the tracks read back are only the ones created
        // here.
        val tracks = tracks("listener", "First beat", "Second beat")
        val player = bind().player

        // Queue id "tracks", starting at the list's first track.
        val queue = TracksSingleQueue("tracks", tracks[0], tracks)
        player.play(queue)
        // Runs the work posted to the main looper, so playback has started before the observables
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("tracks", BasePlayer.currentQueueObservable.value?.id)
        assertEquals(tracks[0].playableId, BasePlayer.currentPlayableObservable.value?.playableId)
        assertTrue(player.isPlaying())

        // playNext answers true when it moved on to another track.
        assertTrue(player.playNext())
        assertEquals(tracks[1].playableId, player.getCurrentPlayable()?.playableId)
        player.stop()
    }

    @Test
    fun `a track read apart from its list is queued once, so next plays the following track`() {
        val tracks = tracks("listener3", "Morning beat", "Evening beat")
        // the tapped track as another read of the list gives it: the same track, another instance
        val tapped = TracksRequestsApollo.getTracks(0, 2, emptyMap()).blockingGet().content.orEmpty()
            .map { TrackReview.initWith(it?.trackReviewFragment) }.first { it.playableId == tracks[0].playableId }
        val player = bind().player

        // The start track is not the same instance as tracks[0]; next must still go to tracks[1].
        player.play(TracksSingleQueue("tracks", tapped, tracks))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(player.playNext())
        assertEquals(tracks[1].playableId, player.getCurrentPlayable()?.playableId)
        player.stop()
    }

    @Test
    fun `while a track plays the service is in the foreground with its media notification, and leaves it on pause`() {
        val track = tracks("listener2", "Only beat").single()
        val service = bind()

        // A one-track queue keyed by the track's id.
        service.player.play(SimpleQueue(track.id, track))
        shadowOf(Looper.getMainLooper()).idle()
        // The shadow records the last notification passed to startForeground.
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Only beat", notification?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString())
        assertFalse(shadowOf(service).isForegroundStopped)

        // From playing, switchPlay pauses.
        service.player.switchPlay()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(service.player.isPlaying())
        assertTrue(shadowOf(service).isForegroundStopped)
        service.player.stop()
    }

    /** The member's tracks with these titles, as the app reads them (TrackReview). */
    private fun tracks(user: String, vararg titles: String): List<TrackReview> {
        StandInBackend.signIn(user)
        titles.forEach { title ->
            val id = TracksRequestsApollo.create().blockingGet().id!!
            TracksRequestsApollo.updateTrackForReview(
                TracksRequestsApollo.PostParams.build { trackId = id; trackInput = TrackInput(title = Optional.present(title)) }
            ).blockingGet()
        }
        // Reads page 0 with as many tracks as titles; the cases index the list in the order
        // returned.
        return TracksRequestsApollo.getTracks(0, titles.size, emptyMap()).blockingGet().content.orEmpty()
            .map { TrackReview.initWith(it?.trackReviewFragment) }
    }

    /** The service bound as MainActivity binds it (BIND_AUTO_CREATE, MusicServiceConnection). */
    private fun bind(): MusicPlayerService {
        val app = RuntimeEnvironment.getApplication()
        // Creates the service and runs its onCreate.
        val service = Robolectric.setupService(MusicPlayerService::class.java)
        // Registers the service's binder for this component, so the bindService below hands it to
        // the connection.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicPlayerService::class.java), service.onBind(null))
        val connection = MusicServiceConnection()
        app.bindService(Intent(app, MusicPlayerService::class.java), connection, Context.BIND_AUTO_CREATE)
        // Delivers the connection callback; the !! fails if musicPlayerService was not set.
        shadowOf(Looper.getMainLooper()).idle()
        return connection.musicPlayerService!!
    }
}
