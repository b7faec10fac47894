/*
 * Runs the music player inside a service so that playback and its notification outlive any one
 * screen. onCreate builds the player, the media session and its connector, then subscribes to the
 * shared current-playable and player-state streams, and each emission rebuilds the notification on
 * the main thread. Taps on the notification's buttons come back as start intents, whose actions
 * onStartCommand maps onto player calls. onDestroy tears things down in order: the subscriptions
 * go first, so a late emission cannot rebuild a notification against a released session, then the
 * notification, the session and the player. isForeground records whether startForeground is in
 * effect, so that a pause detaches the notification only once.
 */
package com.galvoto.player

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import com.galvoto.global.extensions.logD
import com.galvoto.models.player.Playable
import com.galvoto.player.controler.PlayerTimelineNavigator
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.controler.players.MusicPlayer
import com.galvoto.player.models.NullPlayable
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.media.app.NotificationCompat as MediaNotificationCompat

/**
 * Bound service that owns the app's music player. MainActivity binds it and plays the queues it
 * hands over through [player]. A media session connected to the player's dispatcher publishes the
 * current playable, state and queue, and while something plays the service stays in the foreground with a media notification whose buttons
 * play/pause and skip.
 */
class MusicPlayerService : Service() {

    /**
     * Hands a bound client the service itself, which gives the client direct access to player.
     */
    inner class MusicBinder : Binder() {
        val service: MusicPlayerService
            get() = this@MusicPlayerService
    }

    private val binder = MusicBinder()
    private val compositeDisposable = CompositeDisposable()
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector
    private var isForeground = false

    /**
     * Assigned in onCreate, so reading it before the service is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var player: BasePlayer
        private set

    override fun onCreate() {
        super.onCreate()
        logD(TAG, "onCreate::executed")
        player = MusicPlayer(this, PlayerWrapper.getAppName())
        // The session is made active at once, so controllers can see it before anything plays.
        mediaSession = MediaSessionCompat(this, TAG).apply { isActive = true }
        mediaSessionConnector = MediaSessionConnector(mediaSession).apply {
            // The connector reflects the dispatcher's state into the session, and the queue
            // navigator gets both the player and the session.
            setPlayer(player.playerDispatcher)
            setQueueNavigator(PlayerTimelineNavigator(player, mediaSession))
        }
        createNotificationChannel()

        // A playable change and a state change both rebuild the notification, and observeOn keeps
        // the notification and foreground calls on the main thread.
        compositeDisposable.add(
            BasePlayer.currentPlayableObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateNotification() }
        )
        compositeDisposable.add(
            BasePlayer.onPlayerStateChangedObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateNotification() }
        )
    }

    override fun onBind(intent: Intent?): IBinder {
        logD(TAG, "onBind::executed ${intent?.action}")
        return binder
    }

    /**
     * The actions come from the PendingIntents that serviceIntent builds. A null or unknown action
     * does nothing, and START_NOT_STICKY means the system does not restart the service after
     * killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_SWITCH_PLAY -> player.switchPlay()
            ACTION_NEXT -> player.playNext()
            ACTION_PREVIOUS -> player.playPrevious()
        }
        return START_NOT_STICKY
    }

    /**
     * Removing the app's task stops playback and ends the service.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        player.stop()
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        logD(TAG, "onDestroy::executed")
        compositeDisposable.dispose()
        removeNotification()
        mediaSessionConnector.setPlayer(null)
        mediaSession.isActive = false
        mediaSession.release()
        player.destroy()
        super.onDestroy()
    }

    /**
     * Shows the notification for the current playable: in the foreground while playing, detached
     * when paused, and removed when nothing is loaded.
     */
    private fun updateNotification() {
        // Uses the last value held by the shared stream when the player itself reports no current
        // playable.
        val playable = player.getCurrentPlayable() ?: BasePlayer.currentPlayableObservable.value
        // A NullPlayable counts as nothing loaded, just as null does.
        if (playable == null || playable is NullPlayable) {
            removeNotification()
            return
        }
        val notification = buildNotification(playable, player.isPlaying())
        if (player.isPlaying()) {
            // Calling this again while already in the foreground only replaces the notification.
            // From Q on, the media-playback service type is passed; on older versions the type is
            // 0.
            ServiceCompat.startForeground(
                this, NOTIFICATION_ID, notification,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK else 0
            )
            isForeground = true
        } else {
            // Detaching keeps the notification on screen but takes the service out of the
            // foreground, and setOngoing(false) then lets the user dismiss it.
            if (isForeground) {
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
                isForeground = false
            }
            // Nothing is posted while notifications are disabled. A SecurityException from notify
            // is logged, and the update is skipped.
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                try {
                    NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
                } catch (e: SecurityException) {
                    logD(TAG, "updateNotification::not allowed ${e.message}")
                }
            }
        }
    }

    /**
     * Covers both cases: stopForeground removes a foreground notification, and cancel removes one
     * that was posted after detaching.
     */
    private fun removeNotification() {
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        isForeground = false
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
    }

    /**
     * The actions go in the order previous, play/pause, next, which are indexes 0, 1 and 2 for the
     * compact view. Only the middle icon depends on isPlaying.
     */
    private fun buildNotification(playable: Playable, isPlaying: Boolean) =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_dot_player_blue)
            .setContentTitle(playable.title)
            .setContentText(playable.artist)
            .setContentIntent(openActivityIntent())
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .setOngoing(isPlaying)
            .addAction(R.drawable.ic_media_player_previous_16, null, serviceIntent(ACTION_PREVIOUS))
            .addAction(
                if (isPlaying) R.drawable.ic_media_player_pause_16 else R.drawable.ic_media_player_play_16,
                null,
                serviceIntent(ACTION_SWITCH_PLAY)
            )
            .addAction(R.drawable.ic_media_player_next_16, null, serviceIntent(ACTION_NEXT))
            .setStyle(
                MediaNotificationCompat.MediaStyle()
                    .setMediaSession(mediaSession.sessionToken)
                    .setShowActionsInCompactView(0, 1, 2)
            )
            .build()

    /**
     * Uses the action string's hash as the request code, so each button has its own code.
     * FLAG_UPDATE_CURRENT refreshes a matching PendingIntent instead of adding another.
     */
    private fun serviceIntent(action: String): PendingIntent = PendingIntent.getService(
        this, action.hashCode(),
        Intent(this, MusicPlayerService::class.java).setAction(action),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * SINGLE_TOP reuses the activity when it is already on top instead of stacking another copy.
     */
    private fun openActivityIntent(): PendingIntent = PendingIntent.getActivity(
        this, 0,
        Intent(this, PlayerWrapper.getOpenActivityClass().java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Channels exist only from O on. Low importance posts without sound.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }

    companion object {
        private const val TAG = "MUSIC_PLAYER_SERVICE"
        private const val CHANNEL_ID = "com.galvoto.player.channel"
        /**
         * startForeground, notify and cancel all share this id, so they all address one
         * notification.
         */
        private const val NOTIFICATION_ID = 7301
        const val ACTION_SWITCH_PLAY = "com.galvoto.player.MusicPlayerService.action_switch_play"
        const val ACTION_NEXT = "com.galvoto.player.MusicPlayerService.action_next"
        const val ACTION_PREVIOUS = "com.galvoto.player.MusicPlayerService.action_previous"
    }
}
