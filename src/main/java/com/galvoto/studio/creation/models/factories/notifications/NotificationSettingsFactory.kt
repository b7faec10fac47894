/*
 * Builds one NotificationSettings group from a list of setting fragments. Title, description and
 * group type come from the first element only. Every element adds one entry to settings through
 * SettingNotificationsFactory. An empty list is reported to AnalyticsManager as a non-fatal
 * ParsingException and then thrown.
 */
package com.galvoto.studio.creation.models.factories.notifications

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.NotificationSettingFragment
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.notifications.NotificationSettings
import com.galvoto.translations.R

class NotificationSettingsFactory {
    companion object{
        @Throws(ParsingException::class)
        fun initWith(notificationSettings: List<NotificationSettingFragment>): NotificationSettings {

            // Later fragments' label, description and group are never read or compared with the
            // first one's.
            val notificationSetting = notificationSettings.firstOrNull()

            return if (notificationSetting != null) {
                NotificationSettings(
                    desc = notificationSetting.description,
                    title = notificationSetting.label,
                    type = NotificationSettingsTypeFactory.initWith(notificationSetting.notificationSettingsGroup),
                    settings = notificationSettings.map {
                        // A null setting or an unrecognised channel in any element makes
                        // SettingNotificationsFactory throw. That exception propagates out of this
                        // call and aborts the whole group.
                        SettingNotificationsFactory.initWith(it.setting?.settingFragment)
                    }
                )
            } else {
                val exception = ParsingException(
                    rawData = notificationSettings.toString(),
                    code = GalvoToException.CODE_ERROR_PARSING,
                    localizedString = R.string.txt_decoding_error,
                    message = GalvoToException.ERROR_OBJECT_NULL
                )
                // Logged before throwing, so the failure is recorded even if a caller catches it.
                AnalyticsManager.logNonFatalException(exception)
                throw exception
            }
        }
    }

}
