/*
 * Parcelable model of a track's generated audio files (HLS, stream, untagged WAV/MP3, stems) plus
 * its generation progress and error text. Instances come from the companion's initWith overloads:
 * the TrackBundleFragment overload reads all four assets stamped with that fragment's date, while
 * the ContentTrackBundleFragment overload fills only the stream. The UI side reads
 * getProgressLabel for a status line, and hasDownloadFiles and getDownloadLinks for downloads.
 * Both download methods look at the same three assets and ignore hlsFile. The error field is a
 * var, so it can change after construction.
 */
package com.galvoto.content.tracks.models

import android.content.Context
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.content.ContentWrapper
import com.galvoto.fragment.ContentTrackBundleFragment
import com.galvoto.fragment.TrackBundleFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.models.files.Asset
import com.galvoto.translations.R
import com.galvoto.type.TrackBundleProgress
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class TrackBundle(
    val hlsFile: Asset.File?,
    val stream: Asset?,
    var error: String?,
    val progress: TrackBundleProgress?,
    val untaggedWavOrMP3Asset: Asset?,
    val stemsFile: Asset?
) : Parcelable {

    fun getProgressLabel(context: Context?): String? {
        return when (progress) {
            // Once complete, the label is the stream file's name and extension; for example, name
            // "mix" and extension "wav" give "mix.wav".
            TrackBundleProgress.COMPLETE -> {
                String.format("%s.%s", stream?.file?.name, stream?.extension)
            }
            TrackBundleProgress.GENERATING_HLS -> R.string.lb_generating_hls.idToString(context)
            TrackBundleProgress.GENERATING_MP3 -> R.string.lb_generating_mp3.idToString(context)
            TrackBundleProgress.GENERATING_STREAM -> R.string.lb_generating_stream_file.idToString(context)
            else -> null
        }
    }

    fun getStreamAsset() = stream

    /**
     * True when at least one of the three downloadable assets carries a file; an hlsFile alone
     * returns false.
     */
    fun hasDownloadFiles(): Boolean {
        return untaggedWavOrMP3Asset?.file != null
                || stemsFile?.file != null
                || stream?.file != null
    }

    /**
     * Links are added in a fixed order: untagged, then stems, then stream. Each link uses the same
     * folder and date, and an asset without a file is skipped.
     */
    fun getDownloadLinks(
        pathFolder: String,
        date: Date
    ): List<DownloadLink> {
        val list = mutableListOf<DownloadLink>()

        untaggedWavOrMP3Asset?.file?.let {
            list.add(it.getDownloadLink(pathFolder, date))
        }

        stemsFile?.file?.let {
            list.add(it.getDownloadLink(pathFolder, date))
        }

        // The stream is added whenever the asset itself exists; its file is read without a null
        // check.
        stream?.let {
            list.add(it.file.getDownloadLink(pathFolder, date))
        }

        // Returns a read-only copy, so callers cannot change the internal list.
        return list.toList()
    }

    companion object {

        /**
         * Each sub-fragment is optional, and a missing one leaves its asset null. HLS goes through
         * getFileAsset and the others through getAsset. Stems come from binaryFragment, while the
         * other three come from audioFragment.
         */
        @Throws(ParsingException::class)
        fun initWith(
            trackBundleFragment: TrackBundleFragment?
        ): TrackBundle {
            // This branch runs only when the fragment is null, so the first argument is always the
            // string "null".
            trackBundleFragment ?: throw ParsingException.decodingExceptionWithNoLog(
                trackBundleFragment.toString(),
                "TrackBundleFragment is Null"
            )

            val file = trackBundleFragment.hls?.audioFragment?.let {
                ContentWrapper.commonModels.getFileAsset(
                    it,
                    trackBundleFragment.date,
                    it.signedUrl
                )
            }
            val stream = trackBundleFragment.stream?.audioFragment?.let {
                ContentWrapper.commonModels.getAsset(
                    it,
                    trackBundleFragment.date,
                    it.signedUrl
                )
            }
            val untaggedWavOrMP3 = trackBundleFragment.mainAudioFile?.audioFragment?.let {
                ContentWrapper.commonModels.getAsset(
                    it,
                    trackBundleFragment.date,
                    it.signedUrl
                )
            }
            val stems = trackBundleFragment.stemsFile?.binaryFragment?.let {
                ContentWrapper.commonModels.getAsset(
                    it,
                    trackBundleFragment.date,
                    it.signedUrl
                )
            }

            return TrackBundle(
                file,
                stream,
                trackBundleFragment.error,
                trackBundleFragment.progress,
                untaggedWavOrMP3,
                stems
            )
        }

        /**
         * Builds a bundle with only the stream, error and progress; the HLS, untagged and stems
         * slots are always null.
         */
        @Throws(ParsingException::class)
        fun initWith(
            trackBundleFragment: ContentTrackBundleFragment?
        ): TrackBundle {
            trackBundleFragment ?: throw ParsingException.decodingExceptionWithNoLog(
                trackBundleFragment.toString(),
                "ContentTrackBundleFragment is Null"
            )
            val stream = trackBundleFragment.stream?.audioFragment?.let {
                // The stream asset is stamped with the current time rather than a date read from
                // the fragment.
                ContentWrapper.commonModels.getAsset(it, Date(), it.signedUrl)
            }

            return TrackBundle(
                null,
                stream,
                trackBundleFragment.error,
                trackBundleFragment.progress,
                null,
                null
            )
        }

        /**
         * Covers only the TrackBundleFragment overload. It runs initWith inside
         * AnalyticsManager.runSafely and, unlike initWith, returns a nullable result.
         */
        fun initWithSafe(
            trackBundleFragment: TrackBundleFragment?
        ): TrackBundle? {
            return AnalyticsManager.runSafely {
                initWith(trackBundleFragment)
            }
        }
    }
}
