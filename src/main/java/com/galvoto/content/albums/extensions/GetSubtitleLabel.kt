/*
 * Builds an album subtitle from the private label and a formatted date. It joins them with a
 * bullet when both apply, uses either one alone, and returns an empty string when neither applies;
 * the receiver album itself is not read.
 */
package com.galvoto.content.albums.extensions

import android.content.Context

import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.global.extensions.defaultTime
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

import java.util.Date

fun AlbumReview.getSubtitleLabel(context: Context?, isPrivate: Boolean, date: Date?): String {
	return when {
		isPrivate && date != null -> String.format("%s \u2022 %s", R.string.lb_private.idToString(context), date.time.defaultTime())
		isPrivate -> R.string.lb_private.idToString(context)
		date != null -> date.time.defaultTime()
		else -> ""
	}
}
