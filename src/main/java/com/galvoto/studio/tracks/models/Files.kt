/*
 * Holds a track's filename map, a stems-URL flag and an optional encode Progress, and carries them
 * through an Android Parcel or builds them from two API shapes. The TrackAPI path returns null
 * when its input or that input's fileNames is missing, while the TrackFormAPI path throws
 * ParsingException instead. Progress is nested and parcels itself inside the Files parcel after a
 * presence marker. CREATOR must read exactly what writeToParcel writes, in the same order: map
 * size, key and value pairs, the stems flag, the progress marker, then the Progress fields.
 */
package com.galvoto.studio.tracks.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.enums.FileNameKey
import com.galvoto.api.files.models.TrackEncode
import com.galvoto.api.models.TrackAPI
import com.galvoto.api.tracks.models.TrackFormAPI
import com.galvoto.global.exceptions.ParsingException

@Deprecated("Remove after Track Refactor")
class Files(val filenames: Map<FileNameKey, String>,
            val isTrackStemsURL: Boolean = false,
            var progress: Progress?): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Files> = object : Parcelable.Creator<Files> {
            override fun createFromParcel(parcel: Parcel): Files {
                //Filenames
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written.
                val linkedHashMap :LinkedHashMap<FileNameKey, String> = LinkedHashMap()
                for (i in 0 until size) {
                    // Keys are written by enum name, so valueOf restores them, and an unknown name
                    // or a null string throws here.
                    val key: FileNameKey = FileNameKey.valueOf(parcel.readString()!!)
                    val value: String = parcel.readString()!!
                    linkedHashMap[key] = value
                }

                //Is Track Stems
                val isTrackStemsURL: Boolean = parcel.readInt() != 0

                //Progress
                var progress: Progress? = null
                // A marker of 0 means no Progress was written, and 1 means Progress fields follow
                // in the parcel.
                if (parcel.readInt() != 0) {
                    progress = Progress.CREATOR.createFromParcel(parcel)
                }

                return Files(linkedHashMap, isTrackStemsURL, progress)
            }

            override fun newArray(size: Int): Array<Files?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null when files or its fileNames map is null; otherwise a missing status gives
         * false and a missing progress gives null.
         */
        fun initWith(files: TrackAPI.Files?): Files? {
            if (files != null) {
                // Each raw key goes through FileNameKey.initWith, and if two keys map to the same
                // value, toMap keeps the last one.
                val filenames: Map<FileNameKey, String>? = files.fileNames?.entries?.map { entry ->
                    FileNameKey.initWith(entry.key) to entry.value
                }?.toMap()

                if (filenames != null) {
                    return Files(filenames,
                            files.status?.hasZipURL ?: false,
                            Progress.initWith(files.progress)
                    )
                }
            }
            return null
        }

        /**
         * Strict counterpart for TrackFormAPI.Files that throws when files or its fileNames is
         * null, yet progress goes through initWithSafe, whose nullable result is stored as is.
         */
        @Throws(ParsingException::class)
        fun initWith(files: TrackFormAPI.Files?): Files {
            // When files is null, files.toString() passes the text "null" as the exception
            // payload.
            val fileLaunch = files ?: throw ParsingException.decodingException(files.toString(), "Files is Null")

            val filenames: Map<FileNameKey, String>? = fileLaunch.fileNames?.entries?.map { entry ->
                FileNameKey.initWith(entry.key) to entry.value
            }?.toMap()

            if (filenames != null) {
                return Files(filenames,
                        fileLaunch.status.isZipUrl,
                        Progress.initWithSafe(fileLaunch.progress)
                )
            } else {
                throw ParsingException.decodingException(files?.fileNames.toString(), "File Names are Null or Invalid")
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match CREATOR.createFromParcel exactly, or every field after the
     * first mismatch is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) { // Filenames map
        parcel.writeInt(filenames.size)
        for ((key, value) in filenames) {
            parcel.writeString(key.name)
            parcel.writeString(value)
        }

        // Is Track Stems URL
        parcel.writeInt(if (isTrackStemsURL) 1 else 0)

        // Progress
        progress.let {
            // The 0 or 1 marker tells the reader whether Progress fields follow.
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Encode status for one track, parcelled as an int, a string, an enum name and a double, in
     * that order.
     */
    class Progress(val trackID: Int,
                   val message: String,
                   val code: TrackState,
                   val progress: Double): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Progress> = object : Parcelable.Creator<Progress> {
                // The message and the code name must be non-null, or the !! throws.
                override fun createFromParcel(parcel: Parcel): Progress {
                    return Progress(
                            parcel.readInt(),
                            parcel.readString()!!,
                            TrackState.valueOf(parcel.readString()!!),
                            parcel.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<Progress?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Null input gives null, and responseCode goes through TrackState.initWith(String), so
             * "ENCODE_FAILED" becomes FAILED and an unrecognised code becomes IN_PROGRESS.
             */
            fun initWith(progress: TrackAPI.Progress?): Progress?  {
                if (progress != null) {
                    return Progress(
                            progress.trackID,
                            progress.message,
                            TrackState.initWith(progress.responseCode),
                            progress.progress
                    )
                } else {
                    return null
                }
            }

            /**
             * Same mapping as the TrackAPI overload, except that the TrackEncode id becomes
             * trackID.
             */
            fun initWith(trackEncode: TrackEncode?): Progress? {
                if (trackEncode != null) {
                    return Progress(
                            trackEncode.id,
                            trackEncode.message,
                            TrackState.initWith(trackEncode.responseCode),
                            trackEncode.progress
                    )
                }
                return null
            }

            /**
             * Unlike the other overloads, null input throws ParsingException rather than returning
             * null.
             */
            @Throws(ParsingException::class)
            fun initWith(progress: TrackFormAPI.Files.Progress?): Progress {
                val progressLaunch = progress ?: throw ParsingException.decodingException(progress.toString(), "Progress is Null")
                return Progress(
                        progressLaunch.trackID,
                        progressLaunch.message,
                        TrackState.initWith(progressLaunch.responseCode),
                        progressLaunch.progress

                )
            }

            /**
             * Calls the throwing overload through AnalyticsManager.runSafelyAndLog and returns
             * that nullable result.
             */
            fun initWithSafe(progress: TrackFormAPI.Files.Progress?): Progress? {
                return AnalyticsManager.runSafelyAndLog { initWith(progress) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order must mirror CREATOR.createFromParcel, and code is stored by its enum name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(trackID)
            parcel.writeString(message)
            parcel.writeString(code.name)
            parcel.writeDouble(progress)
        }

    }

}
