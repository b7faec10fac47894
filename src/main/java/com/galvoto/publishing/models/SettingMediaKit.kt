/*
 * Holds the profile data shown in a media kit and picks its theme from the mutable dark-mode flag:
 * getTheme gives DARK or LIGHT, and getCompactTheme gives the compact variant.
 */
package com.galvoto.publishing.models

import com.galvoto.models.images.Avatar
import com.galvoto.onboarding.publishing.views.MediaKitTheme

class SettingMediaKit(val avatar: Avatar?,
                      val username: String,
                      val professionalName: String,
                      var isDarkModeSelected: Boolean = false
) {
    fun getCompactTheme(): MediaKitTheme =
        if (isDarkModeSelected) MediaKitTheme.COMPACT_DARK else MediaKitTheme.COMPACT_LIGHT
    fun getTheme(): MediaKitTheme =
        if (isDarkModeSelected) MediaKitTheme.DARK else MediaKitTheme.LIGHT
}
