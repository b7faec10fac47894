package com.galvoto.licenses.create.models

import android.os.Parcelable
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

/**
 * What a free contract requires of a downloader: nothing (anonymous guest), their email, or following the seller
 * on social media.
 */
@Parcelize
enum class ContractDownloadRequirement : Parcelable, LabelPresentation {
    ANONYMOUS, EMAIL, SOCIAL;

    override val labelRes: Int
        get() = when (this) {
            ANONYMOUS -> R.string.lb_allow_anonymous_guest_downloads
            EMAIL -> R.string.lb_email
            SOCIAL -> R.string.lb_social_follow
        }
}
