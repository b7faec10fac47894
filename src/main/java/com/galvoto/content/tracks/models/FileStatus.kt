/*
 * Records whether MP3, WAV and stems files exist for a track, and builds that record from a
 * FileStatusFragment.
 */
package com.galvoto.content.tracks.models

import android.os.Parcelable

import com.galvoto.fragment.FileStatusFragment
import com.galvoto.global.exceptions.ParsingException

import kotlinx.parcelize.Parcelize

@Parcelize
class FileStatus(
    var mp3: Boolean?,
    var wav: Boolean?,
    var stems: Boolean?
): Parcelable {

    /**
     * A null flag counts as false, so only an explicit true makes this true.
     */
    val isAnyVisible: Boolean
        get() = mp3 == true || wav == true || stems == true

    companion object {
        @Throws(ParsingException::class)
        fun initWith(fileStatusFragment: FileStatusFragment?): FileStatus {
            // A null fragment is an error rather than an empty status. The null fields below
            // become false, so instances built here never hold null flags.
            if (fileStatusFragment == null) throw ParsingException.decodingException(fileStatusFragment.toString(), "fileStatusFragment is Null")

            return FileStatus(
                fileStatusFragment.mp3 ?: false,
                fileStatusFragment.wav ?: false,
                fileStatusFragment.stems ?: false
            )
        }
    }
}
