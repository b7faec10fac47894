package com.galvoto.player.models

/**
 * Playback state published by the player.
 */
enum class PlayerState {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED,
    FINISH,
    ERROR,
}
