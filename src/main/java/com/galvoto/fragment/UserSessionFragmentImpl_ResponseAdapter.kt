/*
 * Converts UserSessionFragment trees to and from JSON through Apollo's Adapter interface, with one
 * adapter object for the fragment and one for each nested class. Each fromJson reads keys in any
 * order and stores each value in a local variable chosen by its index in that object's
 * RESPONSE_NAMES list. It builds the data class once the loop ends, so keys absent from the JSON
 * leave their fields null. Nested objects are handled by passing the reader or writer to the
 * nested adapter wrapped with obj() and nullable(). Each toJson writes every field, nulls
 * included, in RESPONSE_NAMES order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

object UserSessionFragmentImpl_ResponseAdapter {
  object UserSessionFragment : Adapter<com.galvoto.fragment.UserSessionFragment> {
    /**
     * The positions here must match the when branches in fromJson, because selectName turns a JSON
     * key into its position; reordering this list without reordering the branches would store
     * values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
     "sessionId", 
      "access"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.UserSessionFragment {
      var _sessionId: String? = null
      var _access: com.galvoto.fragment.UserSessionFragment.Access? = null
      // The loop reads keys until selectName returns something outside the listed indices. For
      // input {"access":{...},"sessionId":"s1"} it gets 1 and then 0, so key order in the JSON
      // does not matter, and a repeated key overwrites the earlier value.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sessionId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // With nullable(), a JSON null yields a null Access, and obj() makes the Access adapter
          // read inside that nested object.
          1 -> _access = Access.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvoto.fragment.UserSessionFragment(
        sessionId = _sessionId,
        access = _access
      )
    }

    /**
     * Writes only names and values; opening and closing the surrounding JSON object is left to the
     * caller, such as the obj() wrapper used for the nested types.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.UserSessionFragment
    ) {
      writer.name("sessionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
      writer.name("access")
      // A null access is written as a JSON null rather than leaving out the key.
      Access.obj().nullable().toJson(writer, customScalarAdapters,
          value.access)
    }
  }

  object Access : Adapter<com.galvoto.fragment.UserSessionFragment.Access> {
    /**
     * This list follows the same index rule as the list above: 0 is date, 1 is device and 2 is
     * location.
     */
    val RESPONSE_NAMES: List<String> = listOf(
     "date", 
      "device", 
      "location"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.UserSessionFragment.Access {
      var _date: Date? = null
      var _device: com.galvoto.fragment.UserSessionFragment.Device? = null
      var _location: com.galvoto.fragment.UserSessionFragment.Location? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Date is a custom scalar, so decoding depends on the adapter registered in
          // customScalarAdapters for com.galvoto.type.Date.type.
          0 -> _date = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _device = Device.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvoto.fragment.UserSessionFragment.Access(
        date = _date,
        device = _device,
        location = _location
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.UserSessionFragment.Access
    ) {
      writer.name("date")
      // Looks up the Date adapter the same way fromJson does, so the date is written in whatever
      // form the registered adapter produces; a null date becomes a JSON null.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.date)
      writer.name("device")
      Device.obj().nullable().toJson(writer, customScalarAdapters,
          value.device)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters,
          value.location)
    }
  }

  object Location : Adapter<com.galvoto.fragment.UserSessionFragment.Location> {
    /**
     * Indices 0 to 3 map to city, country, countryIso and ip in the branches below, and the list
     * and the branches must stay aligned.
     */
    val RESPONSE_NAMES: List<String> = listOf(
     "city", 
      "country", 
      "countryIso", 
      "ip"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.UserSessionFragment.Location {
      var _city: String? = null
      var _country: String? = null
      var _countryIso: String? = null
      var _ip: String? = null
      // All four fields are plain nullable strings, so a missing key and an explicit null both
      // yield null.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _countryIso = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvoto.fragment.UserSessionFragment.Location(
        city = _city,
        country = _country,
        countryIso = _countryIso,
        ip = _ip
      )
    }

    /**
     * Emits all four keys in list order; a Location with only country set is written as four
     * pairs, three of them JSON nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.UserSessionFragment.Location
    ) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("countryIso")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryIso)
      writer.name("ip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ip)
    }
  }

  object Device : Adapter<com.galvoto.fragment.UserSessionFragment.Device> {
    /**
     * Seven names map to indices 0 to 6. Adding a device field means extending this list, the when
     * branches, the constructor call and toJson together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
     "app", 
      "browser", 
      "deviceType", 
      "language", 
      "platform", 
      "platformVersion", 
      "version"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.UserSessionFragment.Device {
      var _app: String? = null
      var _browser: String? = null
      var _deviceType: String? = null
      var _language: String? = null
      var _platform: String? = null
      var _platformVersion: String? = null
      var _version: String? = null
      // Keys are matched by exact name, so a key spelled differently from this list is stored in
      // no field.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _app = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _browser = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _deviceType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _platformVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvoto.fragment.UserSessionFragment.Device(
        app = _app,
        browser = _browser,
        deviceType = _deviceType,
        language = _language,
        platform = _platform,
        platformVersion = _platformVersion,
        version = _version
      )
    }

    /**
     * The write order follows RESPONSE_NAMES, so Device JSON lists app first and version last,
     * with a JSON null for any unset field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.UserSessionFragment.Device
    ) {
      writer.name("app")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.app)
      writer.name("browser")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.browser)
      writer.name("deviceType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceType)
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("platform")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("platformVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platformVersion)
      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
    }
  }
}
