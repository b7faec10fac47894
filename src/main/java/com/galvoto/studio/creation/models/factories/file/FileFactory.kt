/*
 * Turns nullable fragments (image, audio, audio-file and binary) into Asset.File models. Each
 * initWith overload throws ParsingException when the fragment, its URL or its name is null, and
 * fills other missing fields with defaults. FileTypeFactory.initWith resolves the file type, and
 * FileContentType.initWith resolves the content type. The initWithSafe overloads pass their
 * fragment to the matching initWith through AnalyticsManager.runSafelyAndLog and leave created,
 * signedUrl and artwork at their defaults.
 */
package com.galvoto.studio.creation.models.factories.file

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.enums.FileType
import com.galvoto.api.files.models.FileContentType
import com.galvoto.fragment.AudioFileFragment
import com.galvoto.fragment.AudioFragment
import com.galvoto.fragment.BinaryFragment
import com.galvoto.fragment.ImageFragment
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.toStringServerFormat
import com.galvoto.models.files.Asset
import com.galvoto.models.images.Avatar
import com.galvoto.studio.creation.files.FileTypeFactory
import com.galvoto.studio.creation.models.factories.images.AvatarFactory
import java.util.Date

class FileFactory {
    companion object {

        /**
         * Only the image overload requires size and throws when it is missing. The URL comes from
         * the fragment's medium field, and the artwork is built from the same fragment by
         * AvatarFactory.initWithSafe.
         */
        fun initWith(imageFragment: ImageFragment?, created: Date? = null): Asset.File {
            // The let block returns the argument unchanged, so only the null branch has any
            // effect.
            val fragment = imageFragment?.let { imageFragment } ?: run {
                throw ParsingException.decodingException(imageFragment.toString(), GalvoToException.ERROR_OBJECT_NULL)
            }
            val url = fragment.medium ?: run {
                throw ParsingException.decodingException(fragment.toString(), "imageFragment.url is Null")
            }
            val name = fragment.name ?: run {
                throw ParsingException.decodingException(fragment.toString(), "imageFragment.name is Null")
            }
            // The size is converted through its string form. A value whose text is not a whole
            // number, such as "12.5", makes toLong throw NumberFormatException rather than
            // ParsingException.
            val size = fragment.size?.toString()?.toLong() ?: run {
                throw ParsingException.decodingException(fragment.toString(), "imageFragment.size is Null")
            }

            // A null assetId becomes an empty id. The created date is formatted only when one was
            // passed. Width and height use the same string-to-Long conversion as size but stay
            // null when missing.
            return Asset.File(
                id = fragment.assetId ?: "",
                type = FileTypeFactory.initWith(fragment.type),
                created = created?.toStringServerFormat(),
                name = name,
                url = url,
                size = size,
                extension = fragment.extension,
                width = fragment.width?.toString()?.toLong(),
                height = fragment.height?.toString()?.toLong(),
                contentType = FileContentType.initWith(fragment.contentType),
                artwork = AvatarFactory.initWithSafe(fragment)
            )
        }


        /**
         * Only the fragment is passed on, so created, signedUrl and artwork keep their null
         * defaults.
         */
        fun initWithSafe(audioFragment: AudioFragment?) = AnalyticsManager.runSafelyAndLog { initWith(audioFragment) }

        /**
         * The URL is chosen in order: the signedUrl argument, then the fragment's signedUrl, then
         * its plain url. The method throws only when all three are null. The artwork comes from
         * the caller and is not derived from the fragment.
         */
        fun initWith(audioFragment: AudioFragment?, created: Date? = null, signedUrl: String? = null, artwork: Avatar? = null): Asset.File {
            val fragment = audioFragment?.let { audioFragment } ?: run {
                throw ParsingException.decodingException(audioFragment.toString(), GalvoToException.ERROR_OBJECT_NULL)
            }
            val url = signedUrl ?: fragment.signedUrl ?: fragment.url ?: run {
                throw ParsingException.decodingException(fragment.toString(), "audioFragment.url is Null")
            }
            val name = fragment.name ?: run {
                throw ParsingException.decodingException(fragment.toString(), "audioFragment.name is Null")
            }
            // A missing size becomes 0 instead of causing an error, unlike the image overload.
            val size = fragment.size?.toString()?.toLong() ?: 0
            // The duration is multiplied by 1000, so 3 becomes 3000. A null duration gives 0.
            return Asset.File(
                id = fragment.assetId ?: "",
                type = FileTypeFactory.initWith(fragment.type),
                created = created?.toStringServerFormat(),
                name = name,
                duration = (fragment.duration ?: 0) * 1000,
                url = url,
                extension = fragment.extension,
                size = size,
                contentType = FileContentType.initWith(fragment.contentType),
                artwork = artwork
            )
        }

        /**
         * The call resolves to the BinaryFragment overload further down, with its created and
         * signedUrl defaults.
         */
        fun initWithSafe(binaryFragment: BinaryFragment) = AnalyticsManager.runSafelyAndLog { initWith(binaryFragment) }

        /**
         * Uses the same URL order, name check and duration scaling as the AudioFragment overload.
         * It takes no artwork, so none is set on the result.
         */
        fun initWith(audioFragment: AudioFileFragment?, created: Date? = null, signedUrl: String? = null): Asset.File {
            val fragment = audioFragment?.let { audioFragment } ?: run {
                throw ParsingException.decodingException(audioFragment.toString(), GalvoToException.ERROR_OBJECT_NULL)
            }
            val url = signedUrl ?: fragment.signedUrl ?: fragment.url ?: run {
                throw ParsingException.decodingException(fragment.toString(), "audioFragment.url is Null")
            }
            val name = fragment.name ?: run {
                throw ParsingException.decodingException(fragment.toString(), "audioFragment.name is Null")
            }
            val size = fragment.size?.toString()?.toLong() ?: 0
            return Asset.File(
                id = fragment.assetId ?: "",
                type = FileTypeFactory.initWith(fragment.type),
                created = created?.toStringServerFormat(),
                name = name,
                duration = (fragment.duration ?: 0) * 1000,
                url = url,
                extension = fragment.extension,
                size = size,
                contentType = FileContentType.initWith(fragment.contentType),
            )
        }

        /**
         * Delegates to the AudioFileFragment overload with no created date and no signedUrl
         * override.
         */
        fun initWithSafe(audioFileFragment: AudioFileFragment) = AnalyticsManager.runSafelyAndLog { initWith(audioFileFragment) }

        /**
         * Binary assets get no duration and no artwork. The URL order and the name check match the
         * audio overloads.
         */
        fun initWith(binaryAssetFragment: BinaryFragment?, created: Date? = null, signedUrl: String? = null): Asset.File {
            val fragment = binaryAssetFragment?.let { binaryAssetFragment } ?: run {
                throw ParsingException.decodingException(binaryAssetFragment.toString(), GalvoToException.ERROR_OBJECT_NULL)
            }
            val url = signedUrl ?: fragment.signedUrl ?: fragment.url ?: run {
                throw ParsingException.decodingException(fragment.toString(), "binaryAssetFragment.url is Null")
            }
            val name = fragment.name ?: run {
                throw ParsingException.decodingException(fragment.toString(), "binaryAssetFragment.name is Null")
            }
            // A missing size becomes 0, the same as in both audio overloads.
            val size = fragment.size?.toString()?.toLong() ?: 0
            return Asset.File(
                id = fragment.assetId ?: "",
                type = FileTypeFactory.initWith(fragment.type),
                created = created?.toStringServerFormat(),
                name = name,
                url = url,
                extension = fragment.extension,
                size = size,
                contentType = FileContentType.initWith(fragment.contentType),
            )
        }
    }
}
