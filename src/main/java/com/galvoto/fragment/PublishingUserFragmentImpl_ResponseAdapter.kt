/*
 * Converts PublishingUserFragment values to and from JSON. The outer adapter reads __typename and
 * the optional details object, then rewinds so UserFragment's adapter can parse the same object.
 * Details works the same way one level down: it reads __typename, rewinds, and passes the object
 * to the PublishingUserDetailsFragment adapter. Writing emits __typename and details by name, then
 * lets the fragment adapters add their fields to the same object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PublishingUserFragmentImpl_ResponseAdapter {
  object Details : Adapter<com.galvoto.fragment.PublishingUserFragment.Details> {
    /**
     * Only __typename is matched; the details fields are read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PublishingUserFragment.Details {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The details fragment is read from the same object again
      reader.rewind()
      val publishingUserDetailsFragment =
          PublishingUserDetailsFragmentImpl_ResponseAdapter.PublishingUserDetailsFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws when the details object carried no __typename.
      return com.galvoto.fragment.PublishingUserFragment.Details(
        __typename = __typename!!,
        publishingUserDetailsFragment = publishingUserDetailsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PublishingUserFragment.Details
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PublishingUserDetailsFragmentImpl_ResponseAdapter.PublishingUserDetailsFragment.toJson(writer,
          customScalarAdapters, value.publishingUserDetailsFragment)
    }
  }

  object PublishingUserFragment : Adapter<com.galvoto.fragment.PublishingUserFragment> {
    /**
     * Indexes must match the when cases in fromJson: 0 is __typename and 1 is details.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PublishingUserFragment {
      var __typename: String? = null
      var details: com.galvoto.fragment.PublishingUserFragment.Details? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the details object so Details.fromJson can rewind inside it; a JSON
          // null yields null details.
          1 -> details = Details.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The user fragment is read from the same object again
      reader.rewind()
      // UserFragment is read from the whole rewound object, so any key the loop above consumed is
      // seen again.
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PublishingUserFragment(
        __typename = __typename!!,
        details = details,
        userFragment = userFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PublishingUserFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("details")
      Details.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.details)
      // This call has no name before it, so UserFragment's fields are written into this object
      // after details.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }
}
