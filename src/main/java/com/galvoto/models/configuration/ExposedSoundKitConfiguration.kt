/*
 * Sound kit permission and pro kit eligibility, both false by default.
 */
package com.galvoto.models.configuration

class ExposedSoundKitConfiguration(val canUse: Boolean = false, val isEligibleForProKits: Boolean = false)
