/*
 * Lists license type strings and lets Moshi read and write each one as its plain string value.
 */
package com.galvoto.studio.licenses.models

import com.galvoto.api.models.SuperAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Deprecated("Check if this will still be used")
enum class LicenseTypeValue(val value: String) {
  EXCLUSIVE("EXCLUSIVE"),
  NON_EXCLUSIVE("NON_EXCLUSIVE"),
  SONG("SONG");

  companion object{
    /**
     * Matching is exact and case-sensitive; any string other than EXCLUSIVE or SONG becomes
     * NON_EXCLUSIVE, so parsing never fails.
     */
    fun initWith(name: String): LicenseTypeValue {
      return when(name){
        EXCLUSIVE.value -> EXCLUSIVE
        SONG.value -> SONG
        else -> NON_EXCLUSIVE
      }
    }
  }

  class Adapter: SuperAdapter<LicenseTypeValue>(){
    @ToJson
    fun toJson(licenseType: LicenseTypeValue): String{
      return licenseType.value
    }

    @FromJson
    fun fromJson(licenseTypeString: String): LicenseTypeValue{
      return LicenseTypeValue.initWith(licenseTypeString)
    }
  }
}
