/*
 * Parcelable pair of a string resource id for a row's title and the link text it shows and shares.
 */
package com.galvoto.support.share

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ShareLink(val label: Int, val link: String) : Parcelable
