package com.galvoto.licenses.create.models

import android.os.Parcelable
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

/**
 * A network a free contract can require the downloader to follow the seller on.
 */
@Parcelize
enum class ContractSocialMedia : Parcelable {
    GALVOTO, TWITTER, SOUND_CLOUD;

    val labelRes: Int
        get() = when (this) {
            GALVOTO -> R.string.lb_galvoto
            TWITTER -> R.string.lb_twitter
            SOUND_CLOUD -> R.string.lb_sound_cloud
        }
}
