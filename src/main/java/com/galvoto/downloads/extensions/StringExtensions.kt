/*
 * Maps a file extension to a coloured drawable. Any other text that is a valid URL gets the link
 * icon, and anything else gets null.
 */
package com.galvoto.downloads.extensions

import android.webkit.URLUtil
import com.galvoto.designsystem.R

val String.extensionIcon: Int?
    get() {
        // Matching is exact and case-sensitive, so "MP3" or ".mp3" falls through to the URL check.
        return when (this) {
            "mp3" -> R.drawable.ic_mp3_coloured_24
            "zip", "rar" -> R.drawable.ic_rar_coloured_24
            "wav" -> R.drawable.ic_wav_coloured_24
            "mp4", "mov" -> R.drawable.ic_video_coloured_24
            "png", "jpg", "jpeg" -> R.drawable.ic_image_coloured_24
            "pdf" -> R.drawable.ic_doc_coloured_24
            else -> {
                if (URLUtil.isValidUrl(this)) {
                    R.drawable.ic_link_coloured_24
                } else {
                    null
                }
            }
        }
    }
