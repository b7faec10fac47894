/*
 * Converts the pro-kits eligibility response between JSON and its model by following a chain of
 * single-field objects: configuration → inventory → soundKit → permissions → isEligibleForProKits.
 * Each adapter reads its one field by name, hands the nested object to the next adapter through
 * obj().nullable(), and builds its model once the field loop ends; writing follows the same chain
 * from the outside in. Any level can be null or absent, and both cases become a null property, so
 * the eligibility flag can be reached only when every level is present.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetProKitsEligibilityQuery

object GetProKitsEligibilityQuery_ResponseAdapter {
  object Data : Adapter<GetProKitsEligibilityQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProKitsEligibilityQuery.Data {
      var _configuration: GetProKitsEligibilityQuery.Configuration? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: for {"configuration": null}, branch 0 runs, nullable() returns null for the
          // JSON null, and Data(configuration = null) is built. An object without the key skips
          // this branch and gives the same result.
          0 -> _configuration = Configuration.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProKitsEligibilityQuery.Data(configuration = _configuration)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProKitsEligibilityQuery.Data
   ) {
      writer.name("configuration")
      // obj() wraps Configuration.toJson in beginObject/endObject, and nullable() writes a JSON
      // null instead when configuration is null.
      Configuration.obj().nullable().toJson(writer, customScalarAdapters, value.configuration)
    }

    val RESPONSE_NAMES: List<String> = listOf("configuration")
  }

  object Configuration : Adapter<GetProKitsEligibilityQuery.Configuration> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProKitsEligibilityQuery.Configuration {
      var _inventory: GetProKitsEligibilityQuery.Inventory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProKitsEligibilityQuery.Configuration(inventory = _inventory)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProKitsEligibilityQuery.Configuration
   ) {
      // The key is written even when inventory is null, so the output carries this field name
      // whatever the value.
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }

    val RESPONSE_NAMES: List<String> = listOf("inventory")
  }

  object Inventory : Adapter<GetProKitsEligibilityQuery.Inventory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProKitsEligibilityQuery.Inventory {
      var _soundKit: GetProKitsEligibilityQuery.SoundKit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _soundKit = SoundKit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProKitsEligibilityQuery.Inventory(soundKit = _soundKit)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProKitsEligibilityQuery.Inventory
   ) {
      writer.name("soundKit")
      SoundKit.obj().nullable().toJson(writer, customScalarAdapters, value.soundKit)
    }

    val RESPONSE_NAMES: List<String> = listOf("soundKit")
  }

  object SoundKit : Adapter<GetProKitsEligibilityQuery.SoundKit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProKitsEligibilityQuery.SoundKit {
      var _permissions: GetProKitsEligibilityQuery.Permissions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _permissions = Permissions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProKitsEligibilityQuery.SoundKit(permissions = _permissions)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProKitsEligibilityQuery.SoundKit
   ) {
      writer.name("permissions")
      Permissions.obj().nullable().toJson(writer, customScalarAdapters, value.permissions)
    }

    val RESPONSE_NAMES: List<String> = listOf("permissions")
  }

  object Permissions : Adapter<GetProKitsEligibilityQuery.Permissions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProKitsEligibilityQuery.Permissions {
      // Stays null unless the field appears, so a missing field and an explicit JSON null give the
      // same model value.
      var _isEligibleForProKits: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts true, false or null, so this scalar leaf needs no obj()
          // wrapper.
          0 -> _isEligibleForProKits = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"isEligibleForProKits": true} gives Permissions(true), and {} gives
      // Permissions(null).
      return GetProKitsEligibilityQuery.Permissions(isEligibleForProKits = _isEligibleForProKits)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProKitsEligibilityQuery.Permissions
   ) {
      writer.name("isEligibleForProKits")
      // A null flag is written as "isEligibleForProKits": null rather than left out, because the
      // name is written first in every case.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEligibleForProKits)
    }

    val RESPONSE_NAMES: List<String> = listOf("isEligibleForProKits")
  }
}
