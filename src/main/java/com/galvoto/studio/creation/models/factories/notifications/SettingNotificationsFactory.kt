/*
 * Converts one SettingFragment into a SettingsNotification, which needs both a fragment and a
 * recognised channel. Either failure builds a ParsingException carrying the decoding-error string,
 * reports it to AnalyticsManager as non-fatal, and throws it. The function therefore never returns
 * null.
 */
package com.galvoto.studio.creation.models.factories.notifications

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.SettingFragment
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.notifications.SettingsNotification
import com.galvoto.translations.R

class SettingNotificationsFactory {
    companion object{
        @Throws(ParsingException::class)
        fun initWith(settings: SettingFragment?): SettingsNotification {
            if (settings != null) {
                // Only EMAIL and PUSH pass; any other channel value, or a null channel, takes the
                // error branch below.
                val channelType = ChannelTypeFactory.initWith(settings.channel)
                return if (channelType != null) {
                    SettingsNotification(
                            type = channelType,
                            isEnabled = settings.enabled,
                            title = settings.label
                    )
                } else {
                    // The fragment's toString goes into rawData, so the report shows the unmatched
                    // channel alongside the other fields.
                    val exception = ParsingException(
                            code = GalvoToException.CODE_ERROR_PARSING,
                            localizedString = R.string.txt_decoding_error,
                            rawData = settings.toString(),
                            message = "SettingNotification is null"
                    )
                    AnalyticsManager.logNonFatalException(exception)
                    throw exception
                }
            } else {
                // Here settings is null, so Kotlin's nullable toString makes rawData the string
                // "null".
                val exception = ParsingException(
                        code = GalvoToException.CODE_ERROR_PARSING,
                        localizedString = R.string.txt_decoding_error,
                        rawData = settings.toString(),
                        message = GalvoToException.ERROR_OBJECT_NULL
                )
                AnalyticsManager.logNonFatalException(exception)
                throw exception
            }
        }
    }

}
