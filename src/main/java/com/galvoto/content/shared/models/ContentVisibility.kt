/*
 * Models content visibility as four states and maps each state to the `Visibility` type, to
 * drawable and string resource ids for icons, labels and per-content descriptions, and to a query
 * name and value pair. Conversion from `Visibility` goes through `initWith`, which throws
 * `ParsingException` on `UNKNOWN__`. `initWithSafe` wraps that call in
 * `AnalyticsManager.runSafelyAndLog`, and `initWithSafeOrUnknown` turns a null result into
 * `UNKNOWN`. Parceling writes the constant's name, and `CREATOR` rebuilds the constant from that
 * name with `valueOf`.
 */
package com.galvoto.content.shared.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.designsystem.R
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.enums.DataState
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.type.Visibility
import com.galvoto.translations.R as TranslationsR

/**
 * Enum Class related to the Visibility Type of the Content.
 */
enum class ContentVisibility: Parcelable,
    MatchFilter,
    LabelPresentation,
    DrawablePresentation,
    StatePresentation,
    NumberFormatPresentation {

    PRIVATE,
    PUBLIC,
    UNLISTED,
    /**
     * UNKNOWN has no `Visibility` counterpart, so it maps to a null visibility, a null icon and
     * the empty string resource in every label property.
     */
    UNKNOWN;

    /**
     * To [Visibility].
     */
    val visibility: Visibility?
        get() = when (this) {
            PRIVATE -> Visibility.PRIVATE
            PUBLIC -> Visibility.PUBLIC
            UNLISTED -> Visibility.UNLISTED
            // This null makes `queryValue` an empty string for UNKNOWN, because `orEmpty` turns it
            // into "".
            UNKNOWN -> null
        }

    /**
     * Get drawable icon.
     */
    val drawableIconRes: Int?
        get() = when (this) {
            // Only the three concrete states have icons; UNKNOWN falls to the else branch and gets
            // null, so callers must handle a missing icon.
            PRIVATE -> R.drawable.ic_lock_01_solid_24
            PUBLIC -> R.drawable.ic_globe_01_solid_24
            UNLISTED -> R.drawable.ic_unlisted_line_24
            else -> null
        }

    /**
     * Get labels for visibility tags
     */
    override val labelRes: Int
        get() = when (this) {
            PRIVATE -> TranslationsR.string.lb_private
            PUBLIC -> TranslationsR.string.lb_public
            UNLISTED -> TranslationsR.string.lb_unlisted
            // `initWith(id)` has no branch for this empty resource id, so passing it back gives
            // UNKNOWN through the else branch.
            UNKNOWN -> TranslationsR.string.empty
        }

    /**
     * Get track labels.
     */
    val trackSubtitleRes: Int
        get() = when (this) {
            PRIVATE -> TranslationsR.string.txt_private_track_visibility_description
            PUBLIC -> TranslationsR.string.txt_public_track_visibility_description
            UNLISTED -> TranslationsR.string.txt_unlisted_track_visibility_description
            UNKNOWN -> TranslationsR.string.empty
        }

    /**
     * Get album labels.
     */
    val albumSubtitleRes: Int
        get() = when (this) {
            PRIVATE -> TranslationsR.string.txt_private_album_visibility_description
            PUBLIC -> TranslationsR.string.txt_public_album_visibility_description
            UNLISTED -> TranslationsR.string.txt_unlisted_album_visibility_description
            UNKNOWN -> TranslationsR.string.empty
        }

    /**
     * Get sound kit labels.
     */
    val soundKitSubtitleRes: Int
        get() = when (this) {
            PRIVATE -> TranslationsR.string.txt_private_sound_kit_visibility_description
            PUBLIC -> TranslationsR.string.txt_public_sound_kit_visibility_description
            UNLISTED -> TranslationsR.string.txt_unlisted_sound_kit_visibility_description
            UNKNOWN -> TranslationsR.string.empty
        }

    /**
     * Get track list labels.
     */
    val trackListSubtitleRes: Int
        get() = when (this) {
            // UNLISTED has no track-list description here and shares the empty string resource
            // with UNKNOWN through the else branch.
            PRIVATE -> TranslationsR.string.txt_private_tracklist_visibility_description
            PUBLIC -> TranslationsR.string.txt_public_tracklist_visibility_description
            else -> TranslationsR.string.empty
        }

    /* Public Functions */

    /**
     * Get label.
     */
    override fun getLabel(context: Context) = labelRes.idToString(context)

    /**
     * Get number value.
     */
    override fun getNumberValue(context: Context) = getLabel(context).orEmpty()

    /* MatchFilter */

    /**
     * Compare the current selected visibility with the current quick filter visibility.
     */
    override fun filter(constraint: Any): Boolean {
        // Equality with an enum constant is identity, so the check is true only when `constraint`
        // is this exact constant; a `Visibility` value or any other type returns false.
        return this == constraint
    }

    /* StatePresentation */

    override val states: MutableMap<String, DataState>
        get() = mutableMapOf()

    /* QueryPresentation */

    override val queryName: String
        get() = "visibility"

    /**
     * For example, PUBLIC yields `Visibility.PUBLIC.rawValue`, while UNKNOWN yields "" because its
     * `visibility` is null.
     */
    override val queryValue: String
        get() = visibility?.rawValue.orEmpty()

    /* Parcelable */

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the constant name is written, and `createFromParcel` reads it back with `valueOf`,
        // so the name must match a declared constant when it is read.
        parcel.writeString(name)
    }

    companion object {
        @Throws(ParsingException::class)
        fun initWith(visibility: Visibility?): ContentVisibility? {
            // A null input and any `Visibility` constant not listed here reach the else branch and
            // return null, while `UNKNOWN__` throws.
            return when(visibility) {
                Visibility.PRIVATE -> PRIVATE
                Visibility.PUBLIC -> PUBLIC
                Visibility.UNLISTED -> UNLISTED
                Visibility.UNKNOWN__ -> {
                    val message = ParsingException.enumDecodingException(visibility.toString(), "Visibility is UNKNOWN__")
                    throw message
                }
                else -> null
            }
        }

        fun initWithSafe(visibility: Visibility?): ContentVisibility? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(visibility)
            }
        }

        fun initWithSafeOrUnknown(visibility: Visibility?): ContentVisibility {
            // For example, a null input makes `initWith` return null, so this returns UNKNOWN.
            return initWithSafe(visibility) ?: UNKNOWN
        }

        /**
         * To [ContentVisibility] enum value.
         */
        fun initWith(id: Int): ContentVisibility {
            // Reverses `labelRes` for the three concrete labels; any other id, including the empty
            // string resource, gives UNKNOWN.
            return when (id) {
                TranslationsR.string.lb_private -> PRIVATE
                TranslationsR.string.lb_public -> PUBLIC
                TranslationsR.string.lb_unlisted -> UNLISTED
                else -> UNKNOWN
            }
        }

        private val CONTENT_VISIBILITY = "ContentVisibility"

        /**
         * Exposes the private constant through a getter, so callers read "ContentVisibility".
         */
        val contentVisibility: String
            get() = CONTENT_VISIBILITY

        @JvmField
        val CREATOR: Parcelable.Creator<ContentVisibility> = object : Parcelable.Creator<ContentVisibility> {
            override fun createFromParcel(parcel: Parcel): ContentVisibility {
                // `readString` can return null, and `!!` then throws; a name that is not a
                // constant makes `valueOf` throw `IllegalArgumentException`.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ContentVisibility?> {
                // Returns an array of the requested size with every slot null, as
                // `Parcelable.Creator` expects.
                return arrayOfNulls(size)
            }
        }
    }
}
