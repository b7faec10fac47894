package com.galvoto.player

import com.galvoto.global.exceptions.GalvoToException
import com.google.android.exoplayer2.PlaybackException

/**
 * Errors the player reports through PlayerWrapper's logger callback.
 */
class PlayerExceptions(
    code: Int,
    message: String,
    cause: Throwable? = null,
) : GalvoToException(code = code, message = message, cause = cause) {

    companion object {
        const val CODE_UNKNOWN_AUDIO_FORMAT = -3001

        /** A playable whose URL is neither HLS nor a plain media file. */
        val UNKNOWN_AUDIO_FORMAT: PlayerExceptions
            get() = PlayerExceptions(CODE_UNKNOWN_AUDIO_FORMAT, "Error 3001, unknown audio format.")

        /** An ExoPlayer playback error, keeping its error code and name. */
        fun initWith(error: PlaybackException): PlayerExceptions =
            PlayerExceptions(error.errorCode, "Error ${error.errorCode}, ${error.errorCodeName}: ${error.message}", error)
    }
}
