/*
 * Mutable holder for a details header: title, subtitle and details text, an optional avatar, badge
 * state and icon, error messages and a link.
 */
package com.galvoto.models

import com.galvoto.models.enums.BadgeState
import com.galvoto.models.images.Avatar

class DetailsHeaderData(
    var title: String,
    var subtitle: String,
    var avatar: Avatar? = null,
    var details: String,
    var state: BadgeState,
    var errorMessage: List<String>? = null,
    var isToShowAvatar: Boolean = true,
    var drawableBadgeIcon: Int? = null,
    var link: String? = null
)
