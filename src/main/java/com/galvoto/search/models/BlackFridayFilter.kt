/*
 * A parcelable holder for a single on/off filter selection, off by default.
 */
package com.galvoto.search.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlackFridayFilter(var isSelected: Boolean = false): Parcelable
