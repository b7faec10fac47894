package com.galvoto.models.tracks

import android.os.Parcelable
import com.galvoto.models.KeyValuePair
import kotlinx.parcelize.Parcelize

/**
 * The musical key of a track: [key] is what the API takes, [value] what is shown. NONE when unset.
 */
@Parcelize
class KeyNote(override var key: String, override var value: String) : KeyValuePair(), Parcelable {
    /**
     * No-arg form (key and value empty), for factories that fill them in.
     */
    constructor() : this("", "")

    companion object {
        val NONE: KeyNote
            get() = KeyNote("", "")
    }
}
