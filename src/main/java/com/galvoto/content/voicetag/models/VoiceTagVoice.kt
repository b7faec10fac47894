/*
 * Holds a voice's id, gender and name as a Parcelable value.
 */
package com.galvoto.content.voicetag.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class VoiceTagVoice (
    val id : String ,
    val gender : String ,
    val name : String
) : Parcelable
