/*
 * Holds the image links of an avatar and builds a display URI for a requested size. The
 * single-size getImageURI snaps the side to a supported square size and passes it to the width and
 * height version. That version builds a sized, filtered URI from url and key using the Images
 * settings, or falls back to the default link.
 */
package com.galvoto.oauth.models

import android.net.Uri
import android.os.Parcelable
import android.util.Log
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Avatar
 */
@Parcelize
data class Avatar(
        @Json(name = "thumb") val thumb: String,
        @Json(name = "default") val default: String,
        @Json(name = "original") val original: String,
        @Json(name = "url") val url: String?,
        @Json(name = "key") val key: String?
        ) : Parcelable {

    object Images {
        val format: Format = Format.JPG
        const val quality: Int = 80

        enum class Format(val value: String) {
            JPG("jpeg"),
            PNG("png");
        }
    }

    /// You can get 1200, 880, 480, 240, 160 or custom.
    fun getImageURI(side: Int) : Uri {
        // rounds the side up to the next supported artwork size, larger sides stay as they are
        val sideScaled: Int
        // The ranges share their end points and the first match wins, so 240 stays 240 while 241
        // becomes 480. A side of 1300 stays 1300, and a negative side falls to the else branch
        // unchanged.
        sideScaled = when (side) {
            in 0..ARTWORK_SIZE_XS -> ARTWORK_SIZE_XS
            in ARTWORK_SIZE_XS..ARTWORK_SIZE_S -> ARTWORK_SIZE_S // 160 -240
            in ARTWORK_SIZE_S..ARTWORK_SIZE_M -> ARTWORK_SIZE_M // 240 -480
            in ARTWORK_SIZE_M..ARTWORK_SIZE_L -> ARTWORK_SIZE_L // 480 -880
            in ARTWORK_SIZE_L..ARTWORK_SIZE_XL -> ARTWORK_SIZE_XL
            else -> side
        }
        return getImageURI(sideScaled, sideScaled)
    }

    fun getImageURI(width : Int, height : Int) : Uri {
        // Without a url or a key, the size is ignored and the default image is used.
        return if (url != null && key != null) {
            val sizes = "filters:format(${Images.format.value}):quality(${Images.quality})"
            val uri = String.format("%s/%sx%s/%s%s", url, width, height, sizes, key)
            Log.d(TAG, "Uri: $uri")
            Uri.parse(uri)
        } else {
            Log.d(TAG, "Uri: $default")
            Uri.parse(default)
        }
    }

    companion object {

        private const val TAG = "AVATAR"

        private const val ARTWORK_SIZE_XS = 160
        private const val ARTWORK_SIZE_S = 240
        private const val ARTWORK_SIZE_M = 480
        private const val ARTWORK_SIZE_L = 880
        private const val ARTWORK_SIZE_XL = 1200

        /**
         * NULL uses empty strings rather than nulls for url and key, so getImageURI on it takes
         * the url branch instead of returning the default link.
         */
        val NULL: Avatar =
                Avatar(thumb = "", default = "", original = "", url = "", key = "")
    }
}
