/*
 * Converts the social-links query response between JSON and its models. Here "me" is a single
 * object made of a "__typename" and the fields of a shared social-links fragment. Data passes "me"
 * to the Me adapter through obj(true).nullable(), so a JSON null gives a null Me and a present
 * object is buffered first. Me then reads the type name, rewinds, and parses the same object again
 * through the fragment adapter. When writing, both sets of fields go into one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetSocialLinksQuery
import com.galvoto.fragment.SocialLinksFragmentImpl_ResponseAdapter

object GetSocialLinksQuery_ResponseAdapter {
  object Data : Adapter<GetSocialLinksQuery.Data> {
    val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetSocialLinksQuery.Data {
      var me: GetSocialLinksQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering is what lets Me.fromJson call rewind() and read the object a second time.
          0 -> me = Me.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSocialLinksQuery.Data(
        me = me
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetSocialLinksQuery.Data,
    ) {
      writer.name("me")
      Me.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<GetSocialLinksQuery.Me> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetSocialLinksQuery.Me {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val socialLinksFragment =
          SocialLinksFragmentImpl_ResponseAdapter.SocialLinksFragment.fromJson(reader,
          customScalarAdapters)
      // The `!!` throws when no "__typename" was found, so a response without it fails here
      // instead of producing a Me.
      return GetSocialLinksQuery.Me(
        __typename = __typename!!,
        socialLinksFragment = socialLinksFragment
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetSocialLinksQuery.Me,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow "__typename" in the same object, and the fragment adapter
      // writes them without a wrapping name.
      SocialLinksFragmentImpl_ResponseAdapter.SocialLinksFragment.toJson(writer, customScalarAdapters, value.socialLinksFragment)
    }
  }
}
