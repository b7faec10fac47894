package com.galvoto.studio.voicetag.interfaces

import com.galvoto.studio.voicetag.models.VoiceTag

interface VoiceCallbacks {
    /**
     * The voice tag being edited; null until the parent has one.
     */
    val voiceTag: VoiceTag?
}
