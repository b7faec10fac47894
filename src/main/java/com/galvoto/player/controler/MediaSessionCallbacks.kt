/*
 * Receives media session transport commands from media controllers and forwards each one to the
 * shared BasePlayer. onPrepare also copies the current playable's metadata onto the session and
 * activates it, while the queue callbacks run the default handling and then only log.
 */
package com.galvoto.player.controler

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.galvoto.global.extensions.logD
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.extensions.getMetaData

class MediaSessionCallbacks(
    private val player: BasePlayer,
    private val mediaSession: MediaSessionCompat
) : MediaSessionCompat.Callback() {

    override fun onPrepare() {
        logD(TAG, "onPrepare::executed")

        // With no current playable the method returns before touching the session, so the metadata
        // stays as it was and the session is not activated here.
        val playable = player.getCurrentPlayable() ?: return

        mediaSession.apply {
            setMetadata(playable.getMetaData())
            // The check avoids setting the flag again when the session is already active.
            if (!isActive) isActive = true
        }
    }


    override fun onPause() {
        logD(TAG, "onPause::executed")
        player.pause()
    }

    override fun onPlay() {
        logD(TAG, "onPlay::executed")
        player.play()
    }

    override fun onStop() {
        logD(TAG, "onStop::executed")
        player.stop()
    }

    override fun onSkipToNext() {
        logD(TAG, "onSkipToNext::executed")
        player.playNext()
    }

    override fun onSkipToPrevious() {
        logD(TAG, "onSkipToPrevious::executed")
        player.playPrevious()
    }

    override fun onSeekTo(pos: Long) {
        logD(TAG, "onSeekTo::executed")
        player.seek(pos)
    }

    override fun onAddQueueItem(description: MediaDescriptionCompat?) {
        super.onAddQueueItem(description)
        logD(TAG, "onAddQueueItem::executed ${description?.title}")
    }

    override fun onRemoveQueueItem(description: MediaDescriptionCompat?) {
        super.onRemoveQueueItem(description)
        logD(TAG, "onRemoveQueueItem::executed ${description?.title}")
    }

    companion object {
        const val TAG = "MEDIA_SESSION_CALLBACKS"
    }

}
