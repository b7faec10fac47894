/*
 * True only for a TRACK_STEMS entry whose value is a valid URL per URLUtil, or when the flag is
 * set.
 */
package com.galvoto.studio.common.extensions

import android.webkit.URLUtil
import com.galvoto.api.app.enums.FileNameKey

fun Map.Entry<FileNameKey?, String?>.isTrackStemsUrl(isTrackStemsURL: Boolean) =
    this.key == FileNameKey.TRACK_STEMS && (URLUtil.isValidUrl(this.value) || isTrackStemsURL)
