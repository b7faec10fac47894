/*
 * Converts track file data from TrackAPI and TrackFormAPI responses, and progress from
 * TrackEncode, into a Parcelable Files. A Files holds file names keyed by FileNameKey, a zip/stems
 * flag and optional encoding progress. The TrackAPI and TrackEncode paths return null when input
 * is missing, while the TrackFormAPI paths throw ParsingException. Progress.initWithSafe connects
 * the two styles so that form progress stays optional.
 */
package com.galvoto.content.tracks.models

import android.os.Parcelable

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.enums.FileNameKey
import com.galvoto.api.files.models.TrackEncode
import com.galvoto.api.models.TrackAPI
import com.galvoto.api.tracks.models.TrackFormAPI
import com.galvoto.global.exceptions.ParsingException

import kotlinx.parcelize.Parcelize

@Parcelize
class Files(
    val filenames: Map<FileNameKey, String>,
    val isTrackStemsURL: Boolean = false,
    var progress: Progress?
) : Parcelable {

    @Parcelize
    class Progress(val trackID: Int,
                   val message: String,
                   val code: TrackState,
                   val progress: Double): Parcelable {

        companion object {
            /**
             * Each nullable overload returns null for null input, and code comes from passing the
             * raw responseCode through TrackState.initWith.
             */
            fun initWith(progress: TrackAPI.Progress?): Progress? {
                return progress?.let {
                    Progress(
                        trackID = it.trackID,
                        message = it.message,
                        code = TrackState.initWith(it.responseCode),
                        progress = it.progress
                    )
                }
            }

            fun initWith(trackEncode: TrackEncode?): Progress? {
                return trackEncode?.let {
                    Progress(
                        trackID = it.id,
                        message = it.message,
                        code = TrackState.initWith(it.responseCode),
                        progress = it.progress
                    )
                }
            }

            @Throws(ParsingException::class)
            fun initWith(progress: TrackFormAPI.Files.Progress?): Progress {
                progress ?: throw ParsingException.decodingException(progress.toString(), "Progress is Null")

                return Progress(
                    trackID = progress.trackID,
                    message = progress.message,
                    code = TrackState.initWith(progress.responseCode),
                    progress = progress.progress
                )
            }

            /**
             * Runs the throwing overload inside AnalyticsManager.runSafelyAndLog and returns its
             * nullable result. The form Files path uses this, while file names there stay strictly
             * required.
             */
            fun initWithSafe(progress: TrackFormAPI.Files.Progress?): Progress? {
                return AnalyticsManager.runSafelyAndLog {
                    initWith(progress)
                }
            }
        }
    }

    companion object {
        fun initWith(files: TrackAPI.Files?): Files? {
            return files?.let {
                // If two raw keys map to the same FileNameKey, toMap keeps the later entry's
                // value. Missing fileNames makes the whole result null, even when progress is
                // present.
                val fileNames = it.fileNames?.asIterable()?.map { values -> FileNameKey.initWith(values.key) to values.value }?.toMap() ?: return null //Cycle through and get every entry that is possible and add to the Map to be returned

                // isTrackStemsURL falls back to false when status is null.
                Files(
                    fileNames,
                    it.status?.hasZipURL ?: false,
                    Progress.initWith(it.progress)
                )
            }
        }

        @Throws(ParsingException::class)
        fun initWith(files: TrackFormAPI.Files?): Files {
            files ?: throw ParsingException.decodingException(files.toString(), "Files is Null")
            // Unlike the TrackAPI overload, missing file names throw here instead of returning
            // null.
            val fileNames = files.fileNames?.asIterable()?.map { FileNameKey.initWith(it.key) to it.value }?.toMap()
                ?: throw ParsingException.decodingException(files.fileNames.toString(), "File Names are Null or Invalid")
            val progress = Progress.initWithSafe(files.progress)

            return Files(
                fileNames,
                files.status.isZipUrl,
                progress
            )
        }
    }
}
