/*
 * Converts the fragment between JSON and its data class. fromJson reads each key by its index in
 * RESPONSE_NAMES, stops when selectName returns any other value, and then builds the object.
 * toJson writes both fields back under the same names.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object InventoryContractFormVariableSettingFragmentImpl_ResponseAdapter {
  object InventoryContractFormVariableSettingFragment : Adapter<com.galvoto.fragment.InventoryContractFormVariableSettingFragment> {
    /**
     * Each name's position is the index that the when branches in fromJson match on, so reordering
     * this list without changing the branches swaps the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "numberAllowed",
      "unlimited",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.InventoryContractFormVariableSettingFragment {
      var numberAllowed: Long? = null
      var unlimited: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> numberAllowed = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> unlimited = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "unlimited" was never read, the !! below throws NullPointerException, while a missing
      // numberAllowed simply stays null.
      return com.galvoto.fragment.InventoryContractFormVariableSettingFragment(
        numberAllowed = numberAllowed,
        unlimited = unlimited!!
      )
    }

    /**
     * Writes only the names and values, with no beginObject or endObject, so the caller must
     * already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvoto.fragment.InventoryContractFormVariableSettingFragment) {
      writer.name("numberAllowed")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.numberAllowed)
      writer.name("unlimited")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.unlimited)
    }
  }
}
