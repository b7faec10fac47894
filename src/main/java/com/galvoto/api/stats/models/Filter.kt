package com.galvoto.api.stats.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One condition of a stats request: value (an id, an ISO code, "true" ...) of the given type.
 */
@Parcelize
class Filter(
    @Json(name = "value") val value: String,
    @Json(name = "type") val type: Type
) : Parcelable {
    enum class Type {
        ACTOR,
        COUNTRY,
        OBJECT,
        OBJECT_TYPE,
        PROMOTED,
        SOURCE
    }

    /**
     * Kind of the object an OBJECT filter names; value is its id in the stats service.
     */
    enum class ObjectType(val value: Int) {
        TRACK(1),
        ALBUM(2),
        SOUND_KIT(3),
        PROFILE(4)
    }
}
