package com.galvoto.profile.account.models

import com.galvoto.api.app.enums.App
import java.util.Date

/**
 * A signed-in session of the account: its id and its last access (when, from which device and
 * where), as the sessions list and session revoking use it.
 */
class Session(
    val id: String,
    val access: Access
) {
    class Access(
        val date: Date,
        val device: Device,
        val location: Location
    )

    class Device(
        val app: App?,
        val type: Type,
        val language: String,
        val platform: String,
        val browser: String,
        val version: String
    )

    class Location(
        val city: String,
        val country: String,
        val ip: String
    )

    /**
     * The kind of device the session runs on.
     */
    enum class Type {
        MOBILE,
        TABLET,
        DESKTOP,
        UNKNOWN;

        companion object {
            fun initWith(value: String?): Type = values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
