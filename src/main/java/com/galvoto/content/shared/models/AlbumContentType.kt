/*
 * Lists the album categories and maps them to and from the AlbumCategory type and to translation
 * string resources, with UNKNOWN as the fallback. Constants are parcelled by name. List UIs use
 * them through the presentation interfaces: the label doubles as the number value, filtering
 * matches by equality, and states returns a new empty map each time.
 */
package com.galvoto.content.shared.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.enums.DataState
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.translations.R
import com.galvoto.type.AlbumCategory

enum class AlbumContentType :
    Parcelable,
    MatchFilter,
    LabelPresentation,
    DrawablePresentation,
    StatePresentation,
    NumberFormatPresentation {
    BEAT,
    SONG,
    UNKNOWN;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumContentType> = object : Parcelable.Creator<AlbumContentType> {
            // valueOf throws IllegalArgumentException if the parcelled name matches no constant.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AlbumContentType?> = arrayOfNulls(size)
        }

        /**
         * Any category other than BEAT or SONG, including null, maps to null, not UNKNOWN.
         */
        @Throws(ParsingException::class)
        fun initWith(albumCategory: AlbumCategory?): AlbumContentType? = when (albumCategory) {
            AlbumCategory.BEAT -> BEAT
            AlbumCategory.SONG -> SONG
            else -> null
        }

        fun initWithSafe(albumCategory: AlbumCategory?) = AnalyticsManager.runSafelyAndLog {
            initWith(
                albumCategory
            )
        }

        /**
         * Reverses labelRes by mapping a label string id back to its constant. Any other id,
         * including R.string.empty, gives UNKNOWN.
         */
        fun initWith(id: Int) = when (id) {
            R.string.lb_song -> SONG
            R.string.lb_beat -> BEAT
            else -> UNKNOWN
        }
    }

    /**
     * UNKNOWN has no AlbumCategory counterpart, so it maps to null.
     */
    fun getAlbumCategory(): AlbumCategory? = when (this) {
        BEAT -> AlbumCategory.BEAT
        SONG -> AlbumCategory.SONG
        else -> null
    }

    override val labelRes: Int get() = when (this) {
        BEAT -> R.string.lb_beat
        SONG -> R.string.lb_song
        else -> R.string.empty
    }

    fun getAlbumSubtitleRes() = when (this) {
        BEAT -> R.string.txt_beat_album_type_description
        SONG -> R.string.txt_song_album_type_description
        else -> R.string.empty
    }

    /**
     * A fresh map is built on every read, so anything put into it is lost.
     */
    override val states: MutableMap<String, DataState> get() = mutableMapOf()
    override fun describeContents(): Int = 0
    /**
     * Matches only when the constraint is this exact constant.
     */
    override fun filter(constraint: Any): Boolean = constraint == this
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun getLabel(context: Context): String? = labelRes.idToString(context)
    /**
     * Uses the localized label as the number value, falling back to an empty string when no label
     * resolves.
     */
    override fun getNumberValue(context: Context) = (getLabel(context) ?: "")
}
