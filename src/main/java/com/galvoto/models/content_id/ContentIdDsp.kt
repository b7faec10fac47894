package com.galvoto.models.content_id

import android.os.Parcelable
import com.galvoto.models.images.Avatar
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.IgnoredOnParcel
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.enums.DataState
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.global.interfaces.LabelPresentation
import android.content.Context

/**
 * A Content ID store (DSP) a track can be submitted to: its name, logo and icon, the track's
 * state there, and which store it is.
 */
@Parcelize
class ContentIdDsp(
    val name: String?,
    val id: Long?,
    val logo: Avatar?,
    val url: Avatar? = null,
    var contentDspStatus: ContentDspStatus? = null,
    val internalDspId: InternalDspId? = null
) : Parcelable, MatchFilter, LabelPresentation, DrawablePresentation, StatePresentation, NumberFormatPresentation {
    /** The store's display name (contentid screens list the selected stores by it). */
    val title: String?
        get() = name

    /** As a filter option (tracks by store): the store's name, logo and id. */
    override val label: String?
        get() = name

    override val avatar: Avatar?
        get() = logo

    override val queryName: String
        get() = "dspId"

    override val queryValue: String
        get() = id?.toString().orEmpty()

    override fun filter(constraint: Any): Boolean = constraint is String && name?.contains(constraint, true) == true

    override fun getNumberValue(context: Context): String = getLabel(context).orEmpty()

    @IgnoredOnParcel
    override val states: MutableMap<String, DataState> = mutableMapOf()

    /** The brand icon of a store the app knows; null for others, which show their logo. */
    fun getIcon(): Int? = when (internalDspId) {
        InternalDspId.YOUTUBE_CONTENT_ID -> com.galvoto.designsystem.R.drawable.ic_brand_youtube_24
        InternalDspId.META, InternalDspId.FB_AUDIO_LIBRARY -> com.galvoto.designsystem.R.drawable.ic_brand_facebook_24
        InternalDspId.TIKTOK -> com.galvoto.designsystem.R.drawable.ic_brand_tiktok_24
        null -> null
    }
}
