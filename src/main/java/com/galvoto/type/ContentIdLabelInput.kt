/*
 * Carries one required, non-null name; data class equality compares only name.
 */
package com.galvoto.type

data class ContentIdLabelInput(
  val name: String
)
