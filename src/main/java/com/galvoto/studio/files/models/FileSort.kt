/*
 * Parcelable file sort orders, newest or oldest, each carrying a string value.
 */
package com.galvoto.studio.files.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FileSort(val value: String) : Parcelable {
	NEWEST("Newest"),
	OLDEST("Oldest"),
}
