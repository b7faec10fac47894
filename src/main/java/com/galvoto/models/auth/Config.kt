package com.galvoto.models.auth

/**
 * A/B features of the user: those the backend turned on, and those the user opted in or out of.
 */
class Config(
    var abFeature: List<AbFeature> = emptyList(),
    var abFeatureOptInOut: List<AbFeature> = emptyList()
)
