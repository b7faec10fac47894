package com.galvoto.models.done

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The "done" screen after publishing, with the links to share: its title and body, whether the
 * share card shows, and the public page and marketplace links.
 */
@Parcelize
class DoneShareFragmentData(
    val lbResTitle: Int,
    val txtResBody: Int,
    var isToDismissPopup: Boolean = true,
    var isToShow: Boolean = false,
    var propageUrl: String? = null,
    var marketplaceUrl: String? = null
) : Parcelable {
    @IgnoredOnParcel
    val titleResId: Int = lbResTitle

    @IgnoredOnParcel
    val subtitleResId: Int = txtResBody

    fun setToShare(isToShow: Boolean) {
        this.isToShow = isToShow
    }
}
