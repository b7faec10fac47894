/*
 * Maps encode response codes to three states: "ENCODE_COMPLETED" becomes DONE, "ENCODE_FAILED"
 * becomes FAILED, and every other string becomes IN_PROGRESS.
 */
package com.galvoto.studio.tracks.models

import com.galvoto.api.files.models.TrackEncode

@Deprecated("Remove after Track Refactor")
enum class TrackState {
    IN_PROGRESS,
    FAILED,
    DONE;

    companion object {
        /**
         * Applies the same when as the String overload to trackEncode.responseCode.
         */
        fun initWith(trackEncode: TrackEncode): TrackState {
            return when (trackEncode.responseCode) {
                "ENCODE_COMPLETED" -> {
                    DONE
                }
                "ENCODE_FAILED" -> {
                    FAILED
                }
                else -> {
                    IN_PROGRESS
                }
            }
        }

        /**
         * Matching is exact and case-sensitive, so "encode_failed" falls through to IN_PROGRESS.
         */
        fun initWith(trackEncode: String): TrackState {
            return when (trackEncode) {
                "ENCODE_COMPLETED" -> {
                    DONE
                }
                "ENCODE_FAILED" -> {
                    FAILED
                }
                else -> {
                    IN_PROGRESS
                }
            }
        }
    }
}
