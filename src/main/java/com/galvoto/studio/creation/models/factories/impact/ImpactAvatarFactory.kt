/*
 * Converts avatar data into ImpactAvatar values, either by copying an existing Avatar field by
 * field or by decoding a nullable ArtworkFileFragment. The fragment path is used by
 * ImpactProducerTrackFactory for track artwork, and it throws ParsingException when required image
 * data is absent.
 */
package com.galvoto.studio.creation.models.factories.impact

import com.galvoto.fragment.ArtworkFileFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.images.Avatar
import com.galvoto.models.impact.ImpactAvatar

class ImpactAvatarFactory {

    companion object {

        private val TAG = "IMPACT_AVATAR"

        /**
         * Copies all eleven Avatar fields positionally, so the argument order must stay aligned
         * with the ImpactAvatar constructor.
         */
        fun initWith(avatar: Avatar) : ImpactAvatar {
            return ImpactAvatar(
                avatar.thumb,
                avatar.default,
                avatar.original,
                avatar.url,
                avatar.key,
                avatar.name,
                avatar.size,
                avatar.assetId,
                avatar.contentType,
                avatar.width,
                avatar.height)
        }

        /**
         * Throws if the fragment, its small image or its large image is null; a missing signedUrl
         * becomes an empty string instead.
         */
        fun initWith(artworkFileFragment: ArtworkFileFragment?): ImpactAvatar {
            val artworkFileFragment = artworkFileFragment ?: throw ParsingException.decodingException(artworkFileFragment.toString(), "artworkFileFragment is null")

            val small = artworkFileFragment.small ?: throw ParsingException.decodingException(artworkFileFragment.toString(), "artworkFileFragment.small is null")
            val large = artworkFileFragment.large ?: throw ParsingException.decodingException(artworkFileFragment.toString(), "artworkFileFragment.large is null")

            var signedUrl = artworkFileFragment.signedUrl ?: ""
            var width = artworkFileFragment.width
            var height = artworkFileFragment.height
            var assetId = artworkFileFragment.assetId
            var contentType = artworkFileFragment.contentType

            // The fragment's small, large and signedUrl take the first three slots, which the
            // Avatar overload fills with thumb, default and original; the url, key, name and size
            // slots get null.
            return ImpactAvatar(small, large, signedUrl, null, null, null, null, assetId, contentType, width, height)
        }
    }
}
