/*
 * Converts ExposedDashboardCampaignsFragments to and from Apollo JSON. The outer adapter reads the
 * three top-level fields by name and hands each "content" element to the Content adapter. Content
 * reads __typename, rewinds the same object and passes it to the DashboardCampaignFragment
 * adapter, so each entry holds both. Writing takes the same path, and the fragment's fields go
 * into the same JSON object as __typename.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ExposedDashboardCampaignsFragmentsImpl_ResponseAdapter {
  object ExposedDashboardCampaignsFragments : Adapter<com.galvoto.fragment.ExposedDashboardCampaignsFragments> {
    /**
     * The order sets the indices that selectName returns: "content" is 0, "hasNext" is 1 and
     * "totalElements" is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "content",
      "hasNext",
      "totalElements"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardCampaignsFragments {
      var content: List<com.galvoto.fragment.ExposedDashboardCampaignsFragments.Content?>? = null
      var hasNext: Boolean? = null
      var totalElements: Int? = null
      // Fields missing from the JSON stay null, so an object with only "hasNext" gives null
      // content and totalElements. Any result other than 0 to 2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: each element is a buffered Content object, each element may
          // be null, they form a list, and the whole list may be null. Buffering is what lets
          // Content.fromJson rewind.
          0 -> content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> hasNext = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalElements = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardCampaignsFragments(
        content = content,
        hasNext = hasNext,
        totalElements = totalElements
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so the enclosing object must
     * already be open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardCampaignsFragments
    ) {
      writer.name("content")
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.content)
      writer.name("hasNext")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNext)
      writer.name("totalElements")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalElements)
    }
  }

  object Content : Adapter<com.galvoto.fragment.ExposedDashboardCampaignsFragments.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardCampaignsFragments.Content {
      // If "__typename" is absent, the !! in the constructor call below throws
      // NullPointerException.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields.
      reader.rewind()
      // This runs on the rewound reader, so the fragment adapter sees the entry's object from its
      // start.
      val dashboardCampaignFragment = DashboardCampaignFragmentImpl_ResponseAdapter.DashboardCampaignFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.ExposedDashboardCampaignsFragments.Content(
        __typename = __typename!!,
        dashboardCampaignFragment = dashboardCampaignFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardCampaignsFragments.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object rather than under a key of
      // their own, which matches how fromJson reads both from one object.
      DashboardCampaignFragmentImpl_ResponseAdapter.DashboardCampaignFragment.toJson(writer, customScalarAdapters, value.dashboardCampaignFragment)
    }
  }
}
