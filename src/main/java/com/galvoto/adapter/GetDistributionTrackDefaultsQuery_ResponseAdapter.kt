/*
 * Converts the JSON response of the track defaults query to and from its Kotlin model. The query
 * returns two top-level lists: contributor roles and audio locales. Each list element is read the
 * same way as the other typed objects: its __typename is read, the reader is rewound, and the
 * matching fragment adapter reads the whole element again. Each element adapter is therefore
 * wrapped with obj(true), which buffers the element so that rewind works.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetDistributionTrackDefaultsQuery
import com.galvoto.fragment.DistributionAudioLocaleFragmentImpl_ResponseAdapter
import com.galvoto.fragment.DistributionContributorRoleFragmentImpl_ResponseAdapter

public object GetDistributionTrackDefaultsQuery_ResponseAdapter {
  /**
   * Adapter for GetDistributionTrackDefaultsQuery.Data
   */
  public object Data : Adapter<GetDistributionTrackDefaultsQuery.Data> {
    /**
     * selectName gives 0 for "distributionContributorRoles" and 1 for "distributionAudioLocales";
     * any other result ends the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDistributionTrackDefaultsQuery.Data {
      // Both the list and each of its elements may be null, matching the
      // nullable().list().nullable() chain used to read them.
      var _distributionContributorRoles: List<GetDistributionTrackDefaultsQuery.DistributionContributorRole?>? = null
      var _distributionAudioLocales: List<GetDistributionTrackDefaultsQuery.DistributionAudioLocale?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: each element is buffered and may be null, the elements form
          // a list, and the whole list may also be null.
          0 -> _distributionContributorRoles = DistributionContributorRole.obj(true).nullable()
              .list().nullable().fromJson(reader, customScalarAdapters)
          // If one of these fields appears twice, the later value replaces the earlier one,
          // because the variable is simply assigned again.
          1 -> _distributionAudioLocales = DistributionAudioLocale.obj(true).nullable()
              .list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a field never appears in the JSON, its list is left null.
      return GetDistributionTrackDefaultsQuery.Data(
        distributionContributorRoles = _distributionContributorRoles,
        distributionAudioLocales = _distributionAudioLocales
      )
    }

    /**
     * Writes both lists in the same order as RESPONSE_NAMES, always writing the name even when the
     * value is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDistributionTrackDefaultsQuery.Data,
    ) {
      // A null list is written as JSON null, and null elements inside the list are written as null
      // entries.
      writer.name("distributionContributorRoles")
      DistributionContributorRole.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.distributionContributorRoles)
      writer.name("distributionAudioLocales")
      DistributionAudioLocale.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.distributionAudioLocales)
    }

    /**
     * The position of each name in this list is the index that the when branches in fromJson match
     * against.
     */
    public val RESPONSE_NAMES: List<String> = listOf("distributionContributorRoles",
        "distributionAudioLocales")

  }

  /**
   * Adapter for GetDistributionTrackDefaultsQuery.DistributionContributorRole
   */
  public object DistributionContributorRole :
      Adapter<GetDistributionTrackDefaultsQuery.DistributionContributorRole> {
    /**
     * Reads __typename, rewinds this buffered element, and then has the contributor role fragment
     * adapter read it again from its first field.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDistributionTrackDefaultsQuery.DistributionContributorRole {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Works only because the list adapter wrapped each element with obj(true); otherwise the
      // fragment read would begin after the fields already read.
      reader.rewind()
      val distributionContributorRoleFragment =
          DistributionContributorRoleFragmentImpl_ResponseAdapter.DistributionContributorRoleFragment.fromJson(reader, customScalarAdapters)
      // The !! throws when an element has no "__typename" field.
      return GetDistributionTrackDefaultsQuery.DistributionContributorRole(
        __typename = __typename!!,
        distributionContributorRoleFragment = distributionContributorRoleFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same open object for this list
     * element.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDistributionTrackDefaultsQuery.DistributionContributorRole,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name() call comes before this line because the fragment adapter writes its own
      // field names.
      DistributionContributorRoleFragmentImpl_ResponseAdapter.DistributionContributorRoleFragment.toJson(writer,
          customScalarAdapters, value.distributionContributorRoleFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")

  }

  /**
   * Adapter for GetDistributionTrackDefaultsQuery.DistributionAudioLocale
   */
  public object DistributionAudioLocale : Adapter<GetDistributionTrackDefaultsQuery.DistributionAudioLocale> {
    /**
     * Follows the same read, rewind, reread pattern as DistributionContributorRole, but hands the
     * second read to the audio locale fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDistributionTrackDefaultsQuery.DistributionAudioLocale {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the obj(true) buffering chosen in Data for each locale element.
      reader.rewind()
      val distributionAudioLocaleFragment =
          DistributionAudioLocaleFragmentImpl_ResponseAdapter.DistributionAudioLocaleFragment.fromJson(reader, customScalarAdapters)
      return GetDistributionTrackDefaultsQuery.DistributionAudioLocale(
        __typename = __typename!!,
        distributionAudioLocaleFragment = distributionAudioLocaleFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDistributionTrackDefaultsQuery.DistributionAudioLocale,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same JSON object as __typename, so the
      // output is one flat object.
      DistributionAudioLocaleFragmentImpl_ResponseAdapter.DistributionAudioLocaleFragment.toJson(writer,
          customScalarAdapters, value.distributionAudioLocaleFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")

  }
}
