/*
 * Input with two required, non-null strings, so neither field can be omitted.
 */
package com.galvoto.type

data class ThirdPartyLoopsAndSampleInput(
  val source: String,
  val title: String
)
