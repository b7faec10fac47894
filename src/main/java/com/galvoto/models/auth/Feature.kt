package com.galvoto.models.auth

/**
 * The user's state for each gated feature.
 */
class Feature(
    var beatsId: FeatureStatus? = null,
    var distribution: FeatureStatus? = null,
    var publishing: FeatureStatus? = null,
    var contentId: FeatureStatus? = null
) {
    /**
     * Content ID is usable once its onboarding is complete (also while only updates are allowed).
     */
    fun hasAccessToContentId(): Boolean = contentId == FeatureStatus.COMPLETE || contentId == FeatureStatus.ONLY_UPDATE
}
