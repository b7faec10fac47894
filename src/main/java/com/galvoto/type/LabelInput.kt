/*
 * Wraps a single non-null name; equality, hashing and copy come from the data class.
 */
package com.galvoto.type

data class LabelInput(
  val name: String
)
