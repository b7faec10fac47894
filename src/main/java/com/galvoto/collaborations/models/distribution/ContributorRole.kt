package com.galvoto.collaborations.models.distribution

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A distribution contributor role as the backend lists it.
 */
@Parcelize
data class ContributorRole(
    val id: String,
    val name: String
) : Parcelable
