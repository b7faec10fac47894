/*
 * Builds a Session.Access from a UserSessionFragment.Access. It throws ParsingException when the
 * fragment or its date is null. It hands the nested location and device to LocationFactory and
 * DeviceFactory, and their own ParsingException propagates out unchanged.
 */
package com.galvoto.studio.creation.profile.factories

import com.galvoto.fragment.UserSessionFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.profile.account.models.Session

class AccessFactory {

    companion object {

        @Throws(ParsingException::class)
        fun initWith(accessFragment: UserSessionFragment.Access?) : Session.Access {

            val access = accessFragment ?: throw ParsingException.decodingException(accessFragment.toString(),
                "accessFragment is Null")
            val date = access.date ?: throw ParsingException.decodingException(accessFragment.toString(), "accessFragment.date is Null")

            // Location is built before device, so a fragment missing both reports the location
            // failure.
            val location = LocationFactory.initWith(access.location)
            val device = DeviceFactory.initWith(access.device)

            return Session.Access(
                date = date,
                device = device,
                location = location
            )
        }
    }
}
