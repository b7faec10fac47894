/*
 * Keeps a button's label, background, icon and colors in step with the shared player. It shows the
 * pause look while the player is playing or buffering the queue this button was bound to, and the
 * play look otherwise. bindPlayer stores both looks and the queue id, then opens two subscriptions
 * on BasePlayer streams: one tracks whether the bound queue is current, and the other redraws on
 * each player state change. Both subscriptions go to the caller's RxDisposer, and a later bind
 * replaces them rather than adding more.
 */
package com.galvoto.playerviews.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log

import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.models.NullPlayable
import com.galvoto.player.models.PlayerState
import com.galvoto.playerviews.models.SimplePlayButtonData
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.components.addToDisposer
import com.galvoto.views.components.basic.GalvoToButton

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class SimplePlayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GalvoToButton(context, attrs, defStyleAttr) {

    /**
     * Held so that a repeat bindPlayer can dispose the earlier subscription before it opens a new
     * one.
     */
    private var disposableState: Disposable? = null
    private var disposableContent: Disposable? = null
    /**
     * Whether the bound queue is the player's current one. It is read when choosing pause over
     * play and is refreshed before each state redraw.
     */
    private var isCurrentContent = false

    private var pauseButtonData: SimplePlayButtonData? = null
    private var playButtonData: SimplePlayButtonData? = null
    private var currentQueue = ""

    companion object {
        const val TAG = "PLAY_BUTTON"
    }

    fun bindPlayer(
        queueId: String,
        playSimplePlayButtonData: SimplePlayButtonData,
        pauseSimplePlayButtonData: SimplePlayButtonData,
        rxDisposer: RxDisposer
    ) {
        playButtonData = playSimplePlayButtonData
        pauseButtonData = pauseSimplePlayButtonData
        currentQueue = queueId
        isCurrentContent = BasePlayer.isCurrentQueue(queueId)
        bindPlayerCurrentPlayableObservable(queueId, rxDisposer)
        bindPlayerStateObservable(rxDisposer)
    }

    /**
     * This only updates the flag, not the look, so the button changes on the next state emission.
     * Emissions that carry NullPlayable leave the flag as it was.
     */
    private fun bindPlayerCurrentPlayableObservable(queueId: String, disposer: RxDisposer) {
        disposableContent?.dispose()
        val disposable = BasePlayer.currentPlayableObservable
            .subscribeOn(Schedulers.io())
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it is NullPlayable) return@subscribe
                isCurrentContent = BasePlayer.isCurrentQueue(queueId)
            }
        disposableContent = disposable
        disposable.addToDisposer(disposer)
    }

    private fun bindPlayerStateObservable(disposer: RxDisposer) {
        disposableState?.dispose()
        // Applies the state at bind time so the button is right before any emission arrives.
        // skip(1) below then drops the stream's first emission.
        updateImageForPlayerState(BasePlayer.onPlayerStateChangedObservable.value)
        val disposable = BasePlayer.onPlayerStateChangedObservable
            .subscribeOn(Schedulers.io())
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ playerState ->
                isCurrentContent = BasePlayer.isCurrentQueue(currentQueue)
                playerState?.let { updateImageForPlayerState(it) }
            }, {
                Log.e(TAG, "Error", it)
            })
        disposableState = disposable
        disposable.addToDisposer(disposer)
    }

    private fun updateImageForPlayerState(playerState: PlayerState?) {
        // Example: PLAYING with the bound queue current gives the pause data. BUFFERING for
        // another queue, or a null state, gives the play data. If bindPlayer never set the chosen
        // data, nothing is changed.
        val buttonData = when (playerState) {
            PlayerState.PLAYING, PlayerState.BUFFERING -> {
                if (isCurrentContent) pauseButtonData
                else playButtonData
            }
            else -> playButtonData
        } ?: return
        text = buttonData.text
        background = buttonData.background.idToDrawable(context)
        setIconTintResource(buttonData.iconColor)
        setTextColor(buttonData.textColor.idToColor(context))
        setIconResource(buttonData.icon)
    }
}
