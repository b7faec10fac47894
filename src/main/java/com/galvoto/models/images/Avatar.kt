/*
 * Describes one avatar image as three fixed size variants (thumb, default, original), plus an
 * optional base url and key used to build resized image addresses. Instances come from a single
 * URL string, from a JSON object's "sizes" entry, or from an AvatarAPI, and toAPIObject turns them
 * back into an AvatarAPI. getImageURI(side) snaps the side to an artwork size and hands it to the
 * width/height overload, which either formats a sized, filtered URL or falls back to default. The
 * AvatarAPI "safe" variant runs the throwing initWith inside AnalyticsManager.runSafely; the
 * string and JSON "safe" variants behave exactly like their plain twins.
 */
package com.galvoto.models.images

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.util.Log

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.models.AvatarAPI
import com.galvoto.global.GlobalConfig
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToDimen
import com.galvoto.models.interfaces.interfacesCommon.AvatarInterface

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import org.json.JSONObject

@Parcelize
data class Avatar(
    override val thumb: String = "",
    override val default: String = "",
    override val original: String = "",
    override val url: String? = null,
    override val key: String? = null,
    override val name: String? = null,
    override val size: Long? = null,
    override val assetId: String? = null,
    override val contentType: String? = null,
    override val width: Long? = null,
    override val height: Long? = null
) : AvatarInterface, Parcelable {
    companion object {
        private const val TAG = "AVATAR"

        private const val ARTWORK_SIZE_XS = 160
        private const val ARTWORK_SIZE_S = 240
        private const val ARTWORK_SIZE_M = 480
        private const val ARTWORK_SIZE_L = 880
        private const val ARTWORK_SIZE_XL = 1200
        private const val ARTWORK_SIZE_XXL = 2400

        /**
         * All three variants get the same string and url/key stay null, so every getImageURI call
         * returns this string.
         */
        fun initWith(stringUrl: String): Avatar {
            return Avatar(
                thumb = stringUrl,
                default = stringUrl,
                original = stringUrl
            )
        }

        fun initWithSafe(stringUrl: String): Avatar {
            return Avatar(
                thumb = stringUrl,
                default = stringUrl,
                original = stringUrl
            )
        }

        /**
         * Null input or a missing "sizes" object gives null; a missing "mini", "medium" or
         * "original" key becomes an empty string through optString.
         */
        fun initWith(jsonObject: JSONObject?): Avatar? {
            jsonObject ?: return null

            val sizes = jsonObject.optJSONObject("sizes") ?: return null

            return Avatar(
                thumb = sizes.optString("mini"),
                default = sizes.optString("medium"),
                original = sizes.optString("original")
            )
        }

        fun initWithSafe(jsonObject: JSONObject?): Avatar? {
            jsonObject ?: return null

            val sizes = jsonObject.optJSONObject("sizes") ?: return null

            return Avatar(
                thumb = sizes.optString("mini"),
                default = sizes.optString("medium"),
                original = sizes.optString("original")
            )
        }

        fun initWithSafe(avatarAPI: AvatarAPI?): Avatar? {
            return AnalyticsManager.runSafely { initWith(avatarAPI) }
        }

        /**
         * Copies only the five shared fields, so name, size, assetId, contentType, width and
         * height stay null; a null input throws instead of returning null.
         */
        @Throws(ParsingException::class)
        fun initWith(avatarAPI: AvatarAPI?): Avatar {
            return avatarAPI?.let {
                Avatar(
                    thumb = avatarAPI.thumb,
                    default = avatarAPI.default,
                    original = avatarAPI.original,
                    url = avatarAPI.url,
                    key = avatarAPI.key
                )

            } ?: throw ParsingException.decodingExceptionWithNoLog(avatarAPI.toString(), "avatarAPI is null")
        }

    }

    /**
     * Declared in the body, so it is left out of the parcel, equals and hashCode, and reads null
     * again after unparcelling.
     */
    @IgnoredOnParcel
    var placeholder: Int? = null

    /**
     * Only five fields travel back, so converting to AvatarAPI and back through initWith drops the
     * metadata fields.
     */
    override fun toAPIObject(): AvatarAPI {
        return AvatarAPI(
            thumb,
            default,
            original,
            url,
            key
        )
    }

    // Rounds the requested side up to the nearest artwork size; larger values are kept as they are
    override fun getImageURI(side: Int): Uri {

        // Ranges share their end points and the first match wins: 160 gives 160, 200 gives 240,
        // 2400 gives 2400, while 3000 or any negative side passes through unchanged.
        val sizeArtwork = when (side) {
            in 0..ARTWORK_SIZE_XS -> ARTWORK_SIZE_XS
            in ARTWORK_SIZE_XS..ARTWORK_SIZE_S -> ARTWORK_SIZE_S
            in ARTWORK_SIZE_S..ARTWORK_SIZE_M -> ARTWORK_SIZE_M
            in ARTWORK_SIZE_M..ARTWORK_SIZE_L -> ARTWORK_SIZE_L
            in ARTWORK_SIZE_L..ARTWORK_SIZE_XL -> ARTWORK_SIZE_XL
            in ARTWORK_SIZE_XL..ARTWORK_SIZE_XXL -> ARTWORK_SIZE_XXL
            else -> side
        }

        return getImageURI(sizeArtwork, sizeArtwork)
    }

    override fun getImageURI(context: Context?, width: Int, height: Int): Uri {
        // Both values go through idToDimen with the given context, and no artwork-size snapping is
        // applied on this path.
        return getImageURI(width.idToDimen(context), height.idToDimen(context))
    }

    override fun getImageURI(width: Int, height: Int): Uri {
        // Without url or key the requested size is ignored and the "medium" image from default
        // is returned.
        url?.takeIf { key != null }?.let { url ->
            val filters = java.lang.String.format("filters:format(%s):quality(%s)", GlobalConfig.Images.format.value, GlobalConfig.Images.quality)
            // With width and height 240 this yields "url/240x240/filters:format(f):quality(q)key",
            // the key following the filter text with no separator.
            val uri = java.lang.String.format("%s/%sx%s/%s%s", url, width, height, filters, key)
            Log.d(TAG, "Uri: $uri")
            return Uri.parse(uri)
        } ?: kotlin.run {
            Log.d(TAG, "Uri: $default")
            return Uri.parse(default)
        }
    }
}
