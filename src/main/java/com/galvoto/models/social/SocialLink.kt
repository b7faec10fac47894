package com.galvoto.models.social

import android.os.Parcelable
import com.galvoto.api.app.enums.SocialMediaNetwork
import kotlinx.parcelize.Parcelize

/**
 * A link to one of the user's social media profiles.
 */
@Parcelize
class SocialLink(
    val link: String?,
    var profileName: String?,
    val mediaNetwork: SocialMediaNetwork
) : Parcelable
