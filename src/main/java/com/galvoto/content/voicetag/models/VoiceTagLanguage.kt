/*
 * Holds a language's display name and code as a Parcelable value.
 */
package com.galvoto.content.voicetag.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class VoiceTagLanguage(
    val language: String,
    val languageCode: String
) : Parcelable
