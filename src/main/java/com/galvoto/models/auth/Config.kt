package com.galvoto.models.auth

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A/B features of the user: those the backend turned on, and those the user opted in or out of.
 */
@Parcelize
class Config(
    var abFeature: List<AbFeature> = emptyList(),
    var abFeatureOptInOut: List<AbFeature> = emptyList()
) : Parcelable {

    /**
     * Reads and writes the config as lists of feature names (as AbFeature.Adapter stores a
     * feature); names no AbFeature has are dropped.
     */
    class Adapter {
        @ToJson
        fun toJson(config: Config): Map<String, List<String>> = mapOf(
            "abFeature" to config.abFeature.map { it.name },
            "abFeatureOptInOut" to config.abFeatureOptInOut.map { it.name }
        )

        @FromJson
        fun fromJson(map: Map<String, Any?>): Config {
            fun features(key: String) = (map[key] as? List<*>).orEmpty().mapNotNull { name ->
                AbFeature.values().firstOrNull { it.name == name }
            }
            return Config(features("abFeature"), features("abFeatureOptInOut"))
        }
    }
}
