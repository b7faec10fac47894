package com.galvoto.models.content

import android.content.Context
import android.os.Parcelable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

/**
 * Kind of content a screen or filter works on. The query value is the name the search takes.
 */
@Parcelize
enum class ContentType(val value: String) : Parcelable, LabelPresentation, MatchFilter {
    TRACK("track"),
    ALBUM("album"),
    SOUND_KIT("sound_kit"),
    TRACK_LIST("tracklist"),
    CONTRACT("contract");

    override val labelRes: Int
        get() = when (this) {
            TRACK -> R.string.lb_tracks
            ALBUM -> R.string.lb_albums
            SOUND_KIT -> R.string.lb_sound_kits
            TRACK_LIST -> R.string.lb_tracklists
            CONTRACT -> R.string.lb_contracts
        }

    override fun filter(constraint: Any): Boolean = constraint == this

    override val queryName: String
        get() = "type"

    override val queryValue: String
        get() = value

    /**
     * Title and message of the dialog that confirms changing the type of an item of this kind.
     */
    fun getChangeTypeTitle(context: Context): String = when (this) {
        TRACK -> R.string.lb_change_track_type_qm
        ALBUM -> R.string.lb_change_album_type_qm
        else -> R.string.lb_change_type_qm
    }.idToString(context)

    fun getChangeTypeDescription(context: Context): String = when (this) {
        TRACK -> R.string.txt_change_track_type_description
        ALBUM -> R.string.txt_change_album_type_description
        else -> R.string.txt_change_type_description
    }.idToString(context)
}
