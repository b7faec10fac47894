/*
 * Pairs each license kind with a numeric value; nameCode gives NON-EXCLUSIVE for NORMAL.
 */
package com.galvoto.studio.licenses.models

@Deprecated("Check if this will still be used")
enum class LicenseType(val value: Int) {
  EXCLUSIVE(2),
  NORMAL(1);

  val nameCode: String
    get() = when(this){
      EXCLUSIVE -> "EXCLUSIVE"
      else -> "NON-EXCLUSIVE"
    }
}
