/*
 * Parcelable, Moshi-mapped per-action counts keyed by upper-case action names, each wrapped in a
 * Counter that holds one nullable count.
 */
package com.galvoto.api.stats.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Every counter defaults to null, so a missing action key gives null rather than zero.
 */
@Parcelize
class StatsCountAPI (@Json(name = "POSTED") val posts : Counter? = null,
                     @Json(name = "FREE_DOWNLOAD") val downloads : Counter? = null,
                     @Json(name = "RE_POSTED") val reposts : Counter? = null,
                     @Json(name = "LIKED") val likes : Counter? = null,
                     @Json(name = "PLAYED") val plays : Counter? = null,
                     @Json(name = "FOLLOWED") val follows : Counter? = null): Parcelable
{
    @Parcelize
    class Counter (@Json(name = "count") val count : Int? = null) : Parcelable
}
