/*
 * Builds Asset models from several kinds of fragments: audio, image asset, audio asset, binary
 * asset, audio file and binary. Each initWith throws a ParsingException when the fragment is null
 * and hands the file details to FileFactory. The asset-fragment paths require an id and map status
 * through ContentStatusFactory, while the raw audio and binary paths fall back to an empty asset
 * id. The initWithSafe variants run the same conversion inside AnalyticsManager.runSafelyAndLog
 * and return a nullable Asset.
 */
package com.galvoto.studio.creation.models.factories.file

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.AudioAssetFragment
import com.galvoto.fragment.AudioFileFragment
import com.galvoto.fragment.AudioFragment
import com.galvoto.fragment.BinaryAssetFragment
import com.galvoto.fragment.BinaryFragment
import com.galvoto.fragment.ImageAssetFragment
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.toStringServerFormat
import com.galvoto.models.files.Asset
import com.galvoto.models.images.Avatar
import com.galvoto.studio.creation.models.factories.content.ContentStatusFactory
import java.util.Date

class AssetFactory {
    companion object {

        fun initWithSafe(audioFragment: AudioFragment?, artwork: Avatar? = null): Asset? {
            // Artwork is passed by name because created and signedUrl sit before it, so both keep
            // their null defaults here.
            return AnalyticsManager.runSafelyAndLog { initWith(audioFragment, artwork = artwork) }
        }

        fun initWith(audioFragment: AudioFragment?, created: Date? = null, signedUrl: String? = null, artwork: Avatar? = null): Asset {
            return audioFragment?.let {
                // When no created date is given, the fragment timestamp is used. A null timestamp
                // becomes Date(0), which is the epoch.
                Asset(audioFragment.assetId ?: "", null, null, null,
                    file = FileFactory.initWith(audioFragment, created = created
                            ?: Date(audioFragment.timestamp ?: 0), signedUrl = signedUrl, artwork = artwork), null, null)
                    .apply {
                        // encodeBit is set after construction because the constructor call here
                        // does not take it.
                        this.encodeBit = audioFragment.encode
                    }
            } ?: throw ParsingException.decodingException(audioFragment.toString(), GalvoToException.ERROR_OBJECT_NULL)
        }

        fun initWith(imageAssetFragment: ImageAssetFragment?): Asset {
            return imageAssetFragment?.let {
                // A missing id throws rather than defaulting to empty. The created string is
                // produced only when created is non-null, so it stays null otherwise.
                Asset(it.id ?: throw ParsingException.decodingException(imageAssetFragment.toString(), "id is Null"), it.created?.toStringServerFormat(), null, null,
                    file = FileFactory.initWith(it.file?.imageFragment, it.created),
                    null,
                    error = it.error,
                    status = ContentStatusFactory.initWith(it.assetStatus))
            } ?: throw ParsingException.decodingException(imageAssetFragment.toString(), GalvoToException.ERROR_OBJECT_NULL)
        }

        fun initWith(audioAssetFragment: AudioAssetFragment?): Asset {
            return audioAssetFragment?.let {
                // The signed URL from the asset fragment is forwarded so the built file carries
                // it.
                Asset(it.id ?: throw ParsingException.decodingException(audioAssetFragment.toString(), "id is Null"), it.created?.toStringServerFormat(), null, null,
                    file = FileFactory.initWith(it.file?.audioFragment, created = it.created, signedUrl = it.signedUrl),
                    null,
                    error = it.error,
                    status = ContentStatusFactory.initWith(it.assetStatus))
                    .apply {
                        // encodeBit is read through file?.audioFragment, so it is null whenever
                        // the nested file or audio fragment is absent.
                        encodeBit = audioAssetFragment.file?.audioFragment?.encode
                    }
            } ?: throw ParsingException.decodingException(audioAssetFragment.toString(), GalvoToException.ERROR_OBJECT_NULL)
        }

        fun initWith(binaryAssetFragment: BinaryAssetFragment?): Asset {
            return binaryAssetFragment?.let {
                // Binary assets follow the image-asset path: an id is required and there is no
                // signed URL.
                Asset(it.id ?: throw ParsingException.decodingException(binaryAssetFragment.toString(), "id is Null"), it.created?.toStringServerFormat(), null, null,
                    file = FileFactory.initWith(it.file?.binaryFragment, created = it.created),
                    null,
                    error = it.error,
                    status = ContentStatusFactory.initWith(it.assetStatus))
            } ?: throw ParsingException.decodingException(binaryAssetFragment.toString(), GalvoToException.ERROR_OBJECT_NULL)
        }

        fun initWithSafe(audioFragment: AudioFileFragment?, signedUrl: String): Asset? = AnalyticsManager.runSafelyAndLog { initWith(audioFragment, signedUrl) }
        fun initWith(audioFragment: AudioFileFragment?, signedUrl: String): Asset {
            return audioFragment?.let {
                // No created date is passed, so FileFactory's own default for created applies on
                // this path.
                Asset(audioFragment.assetId ?: "", null, null, null, file = FileFactory.initWith(audioFragment, signedUrl = signedUrl), null, null)
            } ?: throw ParsingException.decodingException(audioFragment.toString(), GalvoToException.ERROR_OBJECT_NULL)
        }


        fun initWithSafe(binaryFragment: BinaryFragment?, created: Date? = null, signedUrl: String? = null): Asset? = AnalyticsManager.runSafelyAndLog { initWith(binaryFragment, created, signedUrl) }
        fun initWith(binaryFragment: BinaryFragment?, created: Date? = null, signedUrl: String? = null): Asset {
            return binaryFragment?.let {
                // The created date falls back to Date(timestamp), or to Date(0) when the timestamp
                // is null, just as on the audio path.
                Asset(binaryFragment.assetId ?: "", null, null, null, file = FileFactory.initWith(binaryFragment, created
                        ?: Date(binaryFragment.timestamp
                                ?: 0),
                        signedUrl = signedUrl), null, null)
            } ?: throw ParsingException.decodingException(binaryFragment.toString(), GalvoToException.ERROR_OBJECT_NULL)
        }

        /**
         * This overload calls initWith with created and signedUrl left null, so the date always
         * comes from the fragment timestamp.
         */
        fun initWithSafe(binaryFragment: BinaryFragment?): Asset? = AnalyticsManager.runSafelyAndLog { initWith(binaryFragment) }
    }
}
