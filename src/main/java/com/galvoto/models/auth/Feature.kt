package com.galvoto.models.auth

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The user's state for each gated feature.
 */
@Parcelize
class Feature(
    var beatsId: FeatureStatus? = null,
    var distribution: FeatureStatus? = null,
    var publishing: FeatureStatus? = null,
    var contentId: FeatureStatus? = null
) : Parcelable {
    /**
     * Content ID is usable once its onboarding is complete (also while only updates are allowed).
     */
    fun hasAccessToContentId(): Boolean = contentId == FeatureStatus.COMPLETE || contentId == FeatureStatus.ONLY_UPDATE
}
