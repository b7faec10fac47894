package com.galvoto.models.content

import android.os.Parcelable
import com.galvoto.models.KeyValuePair
import kotlinx.parcelize.Parcelize

/**
 * A mood of the metadata: [key] is what the API takes, [value] what is shown.
 */
@Parcelize
class Mood(override var key: String, override var value: String) : KeyValuePair(), Parcelable {
    /**
     * No-arg form (key and value empty), for factories that fill them in.
     */
    constructor() : this("", "")
}
