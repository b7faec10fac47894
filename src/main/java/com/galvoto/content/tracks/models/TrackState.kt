/*
 * Maps an encoding response code to one of three states. Only the exact strings "ENCODE_COMPLETED"
 * and "ENCODE_FAILED" give DONE and FAILED; every other code becomes IN_PROGRESS. The two initWith
 * overloads must keep identical mappings.
 */
package com.galvoto.content.tracks.models

import com.galvoto.api.files.models.TrackEncode

enum class TrackState {

    IN_PROGRESS,
    FAILED,
    DONE;

    companion object {

        fun initWith(
            trackEncode: TrackEncode
        ): TrackState {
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

        fun initWith(
            trackEncode: String
        ): TrackState {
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
