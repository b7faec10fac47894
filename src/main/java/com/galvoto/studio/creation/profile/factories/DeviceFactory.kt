/*
 * Maps a UserSessionFragment.Device into a Session.Device, and only a null fragment is fatal,
 * raising ParsingException. The app and device type pass through their enums' initWith converters,
 * and the four text fields fall back to empty strings when null.
 */
package com.galvoto.studio.creation.profile.factories

import com.galvoto.api.app.enums.App
import com.galvoto.fragment.UserSessionFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.profile.account.models.Session

class DeviceFactory {

    companion object {

        @Throws(ParsingException::class)
        fun initWith(deviceFragment: UserSessionFragment.Device?) : Session.Device {

            val device = deviceFragment ?: throw ParsingException.decodingException(deviceFragment.toString(),
                "deviceFragment is Null")
            // App.initWith and Session.Type.initWith receive the raw values, null included, so any
            // rejection or default for these comes from those converters.
            val app = App.initWith(device.app)
            val deviceType = Session.Type.initWith(device.deviceType)
            val language = device.language ?: ""
            val platform = device.platform ?: ""
            val browser = device.browser ?: ""
            val version = device.version ?: ""

            return Session.Device(
                app = app,
                type = deviceType,
                language = language,
                platform = platform,
                browser = browser,
                version = version
            )

        }
    }
}
