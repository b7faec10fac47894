/*
 * Wraps a SoundKitConfiguration and creates a default one when none is given.
 */
package com.galvoto.models.auth

class UserConfiguration(
        val soundKitConfiguration: SoundKitConfiguration = SoundKitConfiguration()
)
