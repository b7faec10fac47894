/*
 * Holds a sound kit's basic information as optional values, each defaulting to null when not
 * supplied.
 */
package com.galvoto.content.soundkit.dialogs.models

import java.util.Date

class SoundKitBasicInformationData(
    val title: String? = null,
    val type: SoundKitType? = null,
    val releaseDate: Date? = null,
    val visibility: Int? = null,
    val numberOfSounds: Int? = null,
    val description: String? = null
)
