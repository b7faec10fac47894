/*
 * Holds the data of one user session: an optional session id plus access details on when, from
 * which device and from where it happened, with every field nullable.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import java.util.Date

data class UserSessionFragment(
  val sessionId: String?,
  val access: Access?
) : Fragment.Data {
  data class Access(
    val date: Date?,
    val device: Device?,
    val location: Location?
  )

  data class Device(
    val app: String?,
    val browser: String?,
    val deviceType: String?,
    val language: String?,
    val platform: String?,
    val platformVersion: String?,
    val version: String?
  )

  data class Location(
    val city: String?,
    val country: String?,
    val countryIso: String?,
    val ip: String?
  )
}
