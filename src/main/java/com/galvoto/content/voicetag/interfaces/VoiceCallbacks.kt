/*
 * Exposes a nullable voice tag to whatever implements this callback.
 */
package com.galvoto.content.voicetag.interfaces

import com.galvoto.content.voicetag.models.VoiceTag

interface VoiceCallbacks {

    fun getVoiceTag(): VoiceTag?
}
