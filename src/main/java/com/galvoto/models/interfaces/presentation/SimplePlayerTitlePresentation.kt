/*
 * Exposes a player id and a BehaviorSubject, which replays the latest Playable to each new
 * subscriber.
 */
package com.galvoto.models.interfaces.presentation

import com.galvoto.models.player.Playable

import io.reactivex.rxjava3.subjects.BehaviorSubject

interface SimplePlayerTitlePresentation {
    val currentPlayableObservable: BehaviorSubject<Playable>?
    val playerId: String?
}
