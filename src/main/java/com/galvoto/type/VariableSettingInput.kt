package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * The variable setting input.
 *
 */
data class VariableSettingInput(
  /**
   * The number allowed.
   */
  val numberAllowed: Optional<kotlin.Long> = Optional.Absent,
  /**
   * Whether this setting is for unlimited.
   */
  val unlimited: Boolean
)
