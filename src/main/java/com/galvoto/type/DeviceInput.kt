/*
 * Carries a client's device and browser details as a GraphQL input object, with every field
 * optional.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent, which leaves it out of the request, while
 * Optional.Present(null) sends an explicit null.
 */
data class DeviceInput(
  val app: Optional<String?> = Optional.Absent,
  val browser: Optional<String?> = Optional.Absent,
  val browserMajorVersion: Optional<String?> = Optional.Absent,
  val browserType: Optional<String?> = Optional.Absent,
  val deviceType: Optional<String?> = Optional.Absent,
  val language: Optional<String?> = Optional.Absent,
  val platform: Optional<String?> = Optional.Absent,
  val platformVersion: Optional<String?> = Optional.Absent,
  val version: Optional<String?> = Optional.Absent
)
