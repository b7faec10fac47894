package com.galvoto.models.auth

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * A/B features of the user: those the backend turned on, and those the user opted in or out of.
 */
@Parcelize
class Config(
    var abFeature: List<AbFeature> = emptyList(),
    var abFeatureOptInOut: List<AbFeature> = emptyList()
) : Parcelable
