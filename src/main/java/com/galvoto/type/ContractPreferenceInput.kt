/*
 * Each field can be omitted (Absent), sent as an explicit null via Present(null), or given a
 * value.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ContractPreferenceInput(
  val enabled: Optional<Boolean?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
  val offerOnly: Optional<Boolean?> = Optional.Absent,
  val price: Optional<Double?> = Optional.Absent
)
