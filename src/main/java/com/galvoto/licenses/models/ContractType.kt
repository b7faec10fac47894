package com.galvoto.licenses.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.translations.R as TranslationsR

/**
 * The kind of content a contract licenses; the placeholder shows while a contract has no content
 * of its kind to attach.
 */
enum class ContractType(@StringRes val placeholderTitle: Int, @DrawableRes val placeholderIcon: Int) {
    TRACK(TranslationsR.string.lb_no_tracks, DesignSystemR.drawable.ic_music_note_01_line_24),
    ALBUM(TranslationsR.string.lb_no_albums, DesignSystemR.drawable.ic_music_note_02_line_24),
    SOUND_KIT(TranslationsR.string.lb_no_sound_kits, DesignSystemR.drawable.ic_music_note_02_line_24),
    SERVICE(TranslationsR.string.lb_no_services, DesignSystemR.drawable.ic_music_note_01_line_24)
}
