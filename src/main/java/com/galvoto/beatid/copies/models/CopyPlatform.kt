package com.galvoto.beatid.copies.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.beatid.RightsScanWrapper
import com.galvoto.fragment.RsPlatformFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.enums.DataState
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation

class CopyPlatform(
    val key: String,
    val icon: Avatar,
    val name: String,
) : Parcelable, MatchFilter, LabelPresentation, DrawablePresentation, StatePresentation, NumberFormatPresentation {
    /**
     * avatar always mirrors icon and drawableRes is always null, so presentation code uses the
     * image rather than a resource.
     */
    override val drawableRes: Int? = null
    override val avatar: Avatar? = icon
    /**
     * states is not written to the parcel, so a recreated instance starts with an empty map.
     */
    override val states: MutableMap<String, DataState> = mutableMapOf()

    /**
     * Only String constraints can match, as a case-insensitive substring of name. Any other
     * constraint type filters the platform out.
     */
    override fun filter(constraint: Any) = when(constraint) {
        is String -> name.contains(constraint, ignoreCase = true)
        else -> false
    }

    override fun getLabel(context: Context) = name
    /**
     * The number presentation shows the platform name, the same text as the label.
     */
    override fun getNumberValue(context: Context) = getLabel(context)

    /**
     * The order key, icon, name must stay aligned with createFromParcel. None of these can be null
     * here, so no presence flags are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeParcelable(icon, flags)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CopyPlatform> {
        /**
         * The not-null assertions throw if a field was absent in the parcel. The class loader
         * passed is the one used to load icon's Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): CopyPlatform = CopyPlatform(
            parcel.readString()!!,
            parcel.readParcelable(CopyPlatform::class.java.classLoader)!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<CopyPlatform?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CopyPlatform> = Creator()

        /**
         * Initializes a `CopyPlatform` object safely using the provided `RsPlatformFragment`.
         *
         * @param platformFragment The nullable `RsPlatformFragment` to initialize the platform object.
         * @return `CopyPlatform` object if initialization is successful, null otherwise.
         */
        fun initWithSafe(platformFragment: RsPlatformFragment?) = AnalyticsManager.runSafelyAndLog { initWith(platformFragment) }

        /**
         * Initializes a `CopyPlatform` object using the provided `RsPlatformFragment`.
         *
         * @param platformFragment The nullable `RsPlatformFragment` to initialize the platform object.
         * @return `CopyPlatform` object if valid data is present in the fragment, throws exceptions otherwise.
         *
         * @throws ParsingException if `platformFragment` is null or `platformFragment.key` is null.
         * @throws ParsingException if `platformFragment.icon` or `platformFragment.name` is null.
         */
        @Throws(ParsingException::class)
        fun initWith(platformFragment: RsPlatformFragment?): CopyPlatform {
            if(platformFragment == null) throw ParsingException.decodingException(platformFragment.toString(), "platformFragment is Null")
            val key = platformFragment.key
            if(key == null) throw ParsingException.decodingException(platformFragment.toString(), "platformFragment.key is Null")
            // A missing icon and an icon getAvatar cannot turn into an Avatar both produce the
            // same error.
            val avatar = RightsScanWrapper.getCommonModels().getAvatar(platformFragment.icon?.artworkFragment)
            if(avatar == null) throw ParsingException.decodingException(platformFragment.toString(), "RsPlatformFragment.icon is Null")
            val name = platformFragment.name
            if(name == null) throw ParsingException.decodingException(platformFragment.toString(), "platformFragment.name is Null")
            return CopyPlatform(key, avatar, name)
        }
    }
}
