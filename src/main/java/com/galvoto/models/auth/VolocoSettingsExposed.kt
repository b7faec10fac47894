package com.galvoto.models.auth

/**
 * The partner app connection: whether it is connected and whether content sharing can be or is on.
 */
class VolocoSettingsExposed(
    val connected: Boolean = false,
    val contentSharingEligible: Boolean = false,
    val contentSharingEnabled: Boolean = false
)
