/*
 * Adapts a two-argument callback to the fragment by passing the selected Int list and the
 * selectable language list, unchanged, to onSelectLanguageTapped.
 */
package com.galvoto.content.voicetag

import com.galvoto.content.voicetag.models.VoiceTagLanguage
import com.galvoto.models.Selectable

internal class LanguageSelectionHandler(private val fragment: CreatePersonalizedVoiceTagFragment) : (List<Int>, List<Selectable<VoiceTagLanguage>>) -> Unit {
    override fun invoke(selected: List<Int>, languages: List<Selectable<VoiceTagLanguage>>) {
        fragment.onSelectLanguageTapped(selected, languages)
    }
}
