/*
 * Supplies the media session queue. TimelineQueueNavigator asks getMediaDescription for each
 * window index of the ExoPlayer timeline, and this class answers from BasePlayer's queue. The skip
 * overrides keep the default navigation and only add logging.
 */
package com.galvoto.player.controler

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import com.galvoto.global.extensions.logD
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.extensions.getMetaDataDescription
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

class PlayerTimelineNavigator(private var player: BasePlayer, mediaSession: MediaSessionCompat) : TimelineQueueNavigator(mediaSession) {

    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {

        logD(TAG, "getMediaDescription::executed")

        // this.player is the BasePlayer field. The Player parameter with the same name goes
        // unused, so windowIndex is taken as a position in BasePlayer's queue.
        val playable = this.player.getCurrentQueue()?.getPlayable(windowIndex)

        logD(TAG, "Index: $windowIndex, playable Title: ${playable?.title}")

        playable?.let {
            val metaData = playable.getMetaDataDescription()
            metaData?.let { return it }
        }

        // When there is no queue, no playable at that index or no description, an empty
        // description is returned, because the method cannot return null.
        return MediaMetadataCompat.Builder().build().description
    }

    override fun onSkipToNext(player: Player) {
        super.onSkipToNext(player)
        logD(TAG, "onSkipToNext::executed")
    }

    override fun onSkipToPrevious(player: Player) {
        super.onSkipToPrevious(player)
        logD(TAG, "onSkipToPrevious::executed")
    }

    override fun onSkipToQueueItem(player: Player, id: Long) {
        super.onSkipToQueueItem(player, id)
        logD(TAG, "onSkipToQueueItem::executed")
    }

    companion object {
        private const val TAG = "PLY_TIMELINE_NAV"
    }

}
