/*
 * Tracks one file by id and name through its upload lifecycle, holding a progress value and the
 * resulting Asset once one exists.
 */
package com.galvoto.models.images

import com.galvoto.models.files.Asset
import com.galvoto.models.musician.StateInterface

class FutureAsset(
    var fileID: String,
    var name: String,
    var state: State,
    var progress: Double = 0.0,
    var asset: Asset? = null
) {

    enum class State(override val value: Int) : StateInterface {
        IDLE(0), UPLOADING(1), PROCESSING(2), LOADED(3), ERROR(4);

        /**
         * True only for states where no work is under way: IDLE, LOADED and ERROR.
         */
        override fun verifyState(): Boolean {
            return when (value) {
                IDLE.value, LOADED.value, ERROR.value -> true
                PROCESSING.value, UPLOADING.value -> false
                else -> false
            }
        }

        companion object {
            /**
             * Only 1, 2 and 3 map to their own states; any other value, including 4, gives IDLE.
             */
            fun initWith(value: Int): State {
                return when (value) {
                    UPLOADING.value -> UPLOADING
                    PROCESSING.value -> PROCESSING
                    LOADED.value -> LOADED
                    else -> IDLE
                }
            }
        }
    }
}
