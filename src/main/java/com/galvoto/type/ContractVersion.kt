package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class ContractVersion(val rawValue: String) {
  CURRENT("CURRENT"),
  LEGACY("LEGACY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here because it is client-only.
     */
    val type: EnumType = EnumType(
          name = "ContractVersion", 
          values = listOf(
      "CURRENT",
      "LEGACY"
    )
    )

    /**
     * Never throws: any unmatched string maps to UNKNOWN__, and so does the literal "UNKNOWN__".
     */
    fun safeValueOf(rawValue: String): ContractVersion = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * @return [kotlin.Array]<[ContractVersion]> of all the known values (i.e. all the values except [UNKNOWN__].
     */
    fun knownValues(): Array<ContractVersion> = arrayOf(
      CURRENT,
          LEGACY
    )
  }
}
