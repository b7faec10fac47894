package com.galvoto.models.auth

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Where the account stands in a plan downgrade: whether one is running, whether the user saw
 * which tracks are kept, whether the free track limit is reached, when the kept set is
 * consolidated, and the number of tracks.
 */
@Parcelize
class DowngradeData(
    val hasDowngradeInProgress: Boolean = false,
    val downgradeAwarenessPreservedTracks: Boolean = false,
    val reachedFreeTracksLimit: Boolean = false,
    val date: java.util.Date? = null,
    val trackCount: Int = 0
) : Parcelable
