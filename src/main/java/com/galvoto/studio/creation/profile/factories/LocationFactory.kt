/*
 * Converts a UserSessionFragment.Location into a Session.Location and throws ParsingException only
 * when the whole fragment is null. A null city, country or ip each becomes an empty string, so a
 * partly filled location still parses.
 */
package com.galvoto.studio.creation.profile.factories

import com.galvoto.fragment.UserSessionFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.profile.account.models.Session

class LocationFactory {

    companion object {

        @Throws(ParsingException::class)
        fun initWith(locationFragment: UserSessionFragment.Location?) : Session.Location {

            // AccessFactory calls this with the access's location before building the device.
            val location = locationFragment ?: throw ParsingException.decodingException(locationFragment.toString(),
                "locationFragment is Null")
            val city = location.city ?: ""
            val country = location.country ?: ""
            val ip = location.ip ?: ""

            return Session.Location(
                city = city,
                country = country,
                ip = ip
            )

        }
    }
}
