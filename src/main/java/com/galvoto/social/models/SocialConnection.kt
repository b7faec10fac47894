/*
 * One list row: icon and name resource ids, an optional provider and a mutable connected flag,
 * parcelable for passing between components.
 */
package com.galvoto.social.models

import android.os.Parcelable
import com.galvoto.api.app.enums.SocialProvider
import kotlinx.parcelize.Parcelize

@Parcelize
class SocialConnection(
        val icon: Int,
        val name: Int,
        val socialProvider: SocialProvider?,
        var isConnected: Boolean
) : Parcelable
