package com.galvoto.studio.voicetag.interfaces

import com.galvoto.studio.voicetag.models.VoiceTag

interface VoiceCallbacks {
    /**
     * Implementations must return a non-null VoiceTag. No nullable variant exists here.
     */
    fun getVoiceTag(): VoiceTag
}
