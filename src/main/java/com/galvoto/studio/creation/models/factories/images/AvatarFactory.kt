/*
 * Converts five kinds of image or artwork fragments into Avatar values, mapping each source's
 * fields onto thumb, default and original plus dimensions, asset id and content type. Each
 * initWith overload checks the input and its required fields in order and throws ParsingException
 * at the first missing one. Each initWithSafe overload passes the matching initWith call to
 * AnalyticsManager.runSafely and casts what comes back to Avatar?. Nothing is shared between
 * calls, and every member sits on the companion object, so no instance is needed.
 */
package com.galvoto.studio.creation.models.factories.images

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.ArtworkFileFragment
import com.galvoto.fragment.ArtworkFileUrlFragment
import com.galvoto.fragment.ArtworkFragment
import com.galvoto.fragment.ImageFragment
import com.galvoto.fragment.YoutubeVideoArtworkFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.images.Avatar

class AvatarFactory {
    companion object {
        /**
         * Overload resolution on the declared fragment type picks the initWith to run; the cast
         * with as Avatar? lets a null result through as null, while a non-null result of any other
         * type would fail the cast.
         */
        fun initWithSafe(avatarFragment: ArtworkFragment?): Avatar? = AnalyticsManager.runSafely { initWith(avatarFragment) } as Avatar?
        fun initWithSafe(imageFragment: ImageFragment?): Avatar? = AnalyticsManager.runSafely { initWith(imageFragment) } as Avatar?

        fun initWithSafe(artworkFileFragment: ArtworkFileFragment?): Avatar? = AnalyticsManager.runSafely { initWith(artworkFileFragment) } as Avatar?
        fun initWithSafe(artworkFileFragment: ArtworkFileUrlFragment?): Avatar? = AnalyticsManager.runSafely { initWith(artworkFileFragment) } as Avatar?
        fun initWithSafe(youtubeVideoArtworkFragment: YoutubeVideoArtworkFragment?): Avatar? = AnalyticsManager.runSafely { initWith(youtubeVideoArtworkFragment) } as Avatar?

        @Throws(ParsingException::class)
        fun initWith(youtubeVideoArtworkFragment: YoutubeVideoArtworkFragment?): Avatar {
            if (youtubeVideoArtworkFragment == null)
                // Calling toString on a null reference in Kotlin yields the text null, so the
                // first argument carries that text rather than any fragment contents.
                throw ParsingException.decodingExceptionWithNoLog(youtubeVideoArtworkFragment.toString(), "YoutubeVideoArtworkFragment is null")

            // Only the null check guards this path. A missing quality becomes an empty string,
            // defaultQuality fills both thumb and default, and maxQuality fills original. Width,
            // height, assetId and contentType are not passed.
            return Avatar(
                thumb = youtubeVideoArtworkFragment.defaultQuality ?: "",
                default = youtubeVideoArtworkFragment.defaultQuality ?: "",
                original = youtubeVideoArtworkFragment.maxQuality ?: "",
            )
        }

        @Throws(ParsingException::class)
        fun initWith(avatarFragment: ArtworkFragment?): Avatar {
            if (avatarFragment == null)
                throw ParsingException.decodingExceptionWithNoLog(avatarFragment.toString(), "avatarFragment is null")

            // The size fields are checked one after another, so the exception names only the first
            // one found missing. Width, height, assetId and contentType are copied without any
            // check.
            if (avatarFragment.small == null)
                throw ParsingException.decodingExceptionWithNoLog(avatarFragment.toString(), "avatarFragment.small is null")

            if (avatarFragment.medium == null)
                throw ParsingException.decodingExceptionWithNoLog(avatarFragment.toString(), "avatarFragment.medium is null")

            // keepAspectRatio is the third required field and becomes original below.
            if (avatarFragment.keepAspectRatio == null)
                throw ParsingException.decodingExceptionWithNoLog(avatarFragment.toString(), "avatarFragment.extraLarge is null")

            return Avatar(
                thumb = avatarFragment.small,
                default = avatarFragment.medium,
                original = avatarFragment.keepAspectRatio,
                width = avatarFragment.width,
                height = avatarFragment.height,
                assetId = avatarFragment.assetId,
                contentType = avatarFragment.contentType
            )
        }

        @Throws(ParsingException::class)
        fun initWith(imageFragment: ImageFragment?): Avatar {
            if (imageFragment == null)
                throw ParsingException.decodingExceptionWithNoLog(imageFragment.toString(), "imageFragment is null")

            // Applies the same checks in the same order as the ArtworkFragment overload, with the
            // same field-to-size mapping.
            if (imageFragment.small == null)
                throw ParsingException.decodingExceptionWithNoLog(imageFragment.toString(), "avatarFragment.small is null")

            if (imageFragment.medium == null)
                throw ParsingException.decodingExceptionWithNoLog(imageFragment.toString(), "avatarFragment.medium is null")

            if (imageFragment.keepAspectRatio == null)
                throw ParsingException.decodingExceptionWithNoLog(imageFragment.toString(), "avatarFragment.extraLarge is null")

            return Avatar(
                thumb = imageFragment.small,
                default = imageFragment.medium,
                original = imageFragment.keepAspectRatio,
                width = imageFragment.width,
                height = imageFragment.height,
                assetId = imageFragment.assetId,
                contentType = imageFragment.contentType
            )
        }

        @Throws(ParsingException::class)
        fun initWith(artworkFileFragment: ArtworkFileFragment?): Avatar {
            if (artworkFileFragment == null)
                throw ParsingException.decodingExceptionWithNoLog(artworkFileFragment.toString(), "artworkFileFragment is null")

            // This source requires small, large and signedUrl. Here large, not medium, becomes
            // default.
            if (artworkFileFragment.small == null)
                throw ParsingException.decodingExceptionWithNoLog(artworkFileFragment.toString(), "artworkFileFragment.small is null")

            if (artworkFileFragment.large == null)
                throw ParsingException.decodingExceptionWithNoLog(artworkFileFragment.toString(), "artworkFileFragment.large is null")

            if (artworkFileFragment.signedUrl == null)
                throw ParsingException.decodingExceptionWithNoLog(artworkFileFragment.toString(), "artworkFileFragment.signedUrl is null")

            // small fills both thumb and url, and signedUrl serves as original.
            return Avatar(
                thumb = artworkFileFragment.small,
                default = artworkFileFragment.large,
                original = artworkFileFragment.signedUrl,
                width = artworkFileFragment.width,
                height = artworkFileFragment.height,
                assetId = artworkFileFragment.assetId,
                contentType = artworkFileFragment.contentType,
                url = artworkFileFragment.small
            )
        }

        @Throws(ParsingException::class)
        fun initWith(artworkFileFragment: ArtworkFileUrlFragment?): Avatar {
            if (artworkFileFragment == null)
                throw ParsingException.decodingExceptionWithNoLog(artworkFileFragment.toString(), "artworkFileFragment is null")

            // Only the null check guards this path. Thumb, default and original are left out, so
            // Avatar's own default values apply to them.
            return Avatar(
                url = artworkFileFragment.url,
                width = artworkFileFragment.width,
                height = artworkFileFragment.height,
                assetId = artworkFileFragment.assetId,
                contentType = artworkFileFragment.contentType
            )
        }

    }
}
