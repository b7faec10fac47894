package com.galvoto.player

import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.interfaces.PlayerCallbacks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 * Gives screens the player's shared streams on the main thread, as maps keyed like the progress
 * map. The streams are those of the player bound through [PlayerCallbacks]; every player publishes
 * to the same BasePlayer subjects.
 */
class PlayerObservablesHandler {

    /** playerProgress, playerCurrentPosition and playerTimeRemaining. */
    fun progressObservable(playerCallbacks: PlayerCallbacks?): Observable<Map<String, Int>> =
        BasePlayer.progressObservable.observeOn(AndroidSchedulers.mainThread())

    /** playerCurrentPlayable: the playable being played. */
    fun playerCurrentPlayableObserver(playerCallbacks: PlayerCallbacks?): Observable<Map<String, Any>> =
        BasePlayer.currentPlayableObservable
            .map { mapOf<String, Any>(KEY_CURRENT_PLAYABLE to it) }
            .observeOn(AndroidSchedulers.mainThread())

    /** playerState and isADPlaying, emitted when either changes. */
    fun playerStateAndADPlayingObservable(playerCallbacks: PlayerCallbacks?): Observable<Map<String, Any>> =
        Observable.combineLatest(
            BasePlayer.onPlayerStateChangedObservable,
            BasePlayer.isAdPlayingObservable
        ) { state, isAdPlaying -> mapOf<String, Any>(KEY_PLAYER_STATE to state, KEY_IS_AD_PLAYING to isAdPlaying) }
            .observeOn(AndroidSchedulers.mainThread())

    /** The reason of each timeline change. */
    fun timeLineChangedObservable(playerCallbacks: PlayerCallbacks?): Observable<Int> =
        BasePlayer.timeLineChangedObservable.observeOn(AndroidSchedulers.mainThread())

    companion object {
        const val KEY_CURRENT_PLAYABLE = "playerCurrentPlayable"
        const val KEY_PLAYER_STATE = "playerState"
        const val KEY_IS_AD_PLAYING = "isADPlaying"
    }
}
