package com.galvoto.models.auth

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * A performance rights society: [key] is its code (the PerformanceSociety value sent to the
 * server) and [value] its display name.
 */
@Parcelize
class ProSociety(val key: String, val value: String) : Parcelable
