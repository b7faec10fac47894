package com.galvoto.licenses.models

import android.content.Context
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvoto.global.extensions.idToString
import kotlinx.parcelize.Parcelize
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.translations.R as TranslationsR

/**
 * The kind of content a contract licenses; the placeholder shows while a contract has no content
 * of its kind to attach.
 */
@Parcelize
enum class ContractType(@StringRes val placeholderTitle: Int, @DrawableRes val placeholderIcon: Int) : Parcelable {
    TRACK(TranslationsR.string.lb_no_tracks, DesignSystemR.drawable.ic_music_note_01_line_24),
    ALBUM(TranslationsR.string.lb_no_albums, DesignSystemR.drawable.ic_music_note_02_line_24),
    SOUND_KIT(TranslationsR.string.lb_no_sound_kits, DesignSystemR.drawable.ic_music_note_02_line_24),
    SERVICE(TranslationsR.string.lb_no_services, DesignSystemR.drawable.ic_music_note_01_line_24);

    /** Title of the contract's attached contents: the plural name of its kind. */
    @get:StringRes
    val attachContentContractLabelRes: Int
        get() = when (this) {
            TRACK -> TranslationsR.string.lb_tracks
            ALBUM -> TranslationsR.string.lb_albums
            SOUND_KIT -> TranslationsR.string.lb_sound_kits
            SERVICE -> TranslationsR.string.lb_services
        }

    fun getAttachContentContractLabel(context: Context?): String = attachContentContractLabelRes.idToString(context)

    /** The plural name of the kind, as a list of contracts of this kind is headed. */
    fun getLabel(context: Context?): String = getAttachContentContractLabel(context)

    /** "All tracks" and the like: the title of the list of every content of this kind. */
    fun getAllContractsLabel(context: Context?): String =
        TranslationsR.string.lb_all_x.idToString(context).format(getAttachContentContractLabel(context).lowercase())

    /** The name of the kind of content, e.g. as a media type. */
    fun getContractLabelTypes(context: Context?): String = when (this) {
        TRACK -> TranslationsR.string.lb_track
        ALBUM -> TranslationsR.string.lb_album
        SOUND_KIT -> TranslationsR.string.lb_sound_kit
        SERVICE -> TranslationsR.string.lb_service
    }.idToString(context)
}
