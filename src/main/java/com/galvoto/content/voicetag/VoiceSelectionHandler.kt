/*
 * A function object that passes the selected Int list and the selectable voice list straight to
 * the fragment's onSelectVoiceTapped, changing neither.
 */
package com.galvoto.content.voicetag

import com.galvoto.content.voicetag.models.VoiceTagVoice
import com.galvoto.models.Selectable

internal class VoiceSelectionHandler(private val fragment: CreatePersonalizedVoiceTagFragment) : (List<Int>, List<Selectable<VoiceTagVoice>>) -> Unit {
    override fun invoke(selected: List<Int>, voices: List<Selectable<VoiceTagVoice>>) {
        fragment.onSelectVoiceTapped(selected, voices)
    }
}
