package com.galvoto.models.content_id

import android.os.Parcelable
import com.galvoto.models.images.Avatar
import kotlinx.parcelize.Parcelize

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
    val contentDspStatus: ContentDspStatus? = null,
    val internalDspId: InternalDspId? = null
) : Parcelable {
    /** The store's display name (contentid screens list the selected stores by it). */
    val title: String?
        get() = name
}
