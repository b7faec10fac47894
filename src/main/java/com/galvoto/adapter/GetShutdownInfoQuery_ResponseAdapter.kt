/*
 * Converts the shutdown-info query response between JSON and its nested models. Data holds "me",
 * Me holds "distributionShutdown", and that object carries a "__typename" plus the fields of a
 * shared fragment. Parsing goes down from Data to Me to DistributionShutdown, and the obj()
 * wrapper opens and closes each nested object. DistributionShutdown reads its object twice: first
 * for "__typename", then through the fragment adapter after rewind(). For that reason Me must wrap
 * it with obj(true), which buffers the object. Writing mirrors this and puts the type name and the
 * fragment fields into one JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetShutdownInfoQuery
import com.galvoto.fragment.DistributionShutdownFragmentImpl_ResponseAdapter

object GetShutdownInfoQuery_ResponseAdapter {
  object Data : Adapter<GetShutdownInfoQuery.Data> {
    val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetShutdownInfoQuery.Data {
      var me: GetShutdownInfoQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShutdownInfoQuery.Data(
        me = me
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetShutdownInfoQuery.Data,
    ) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<GetShutdownInfoQuery.Me> {
    val RESPONSE_NAMES = listOf("distributionShutdown")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetShutdownInfoQuery.Me {
      var distributionShutdown: GetShutdownInfoQuery.DistributionShutdown? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the object, and the rewind() in
          // DistributionShutdown.fromJson relies on that buffering.
          0 -> distributionShutdown =
              DistributionShutdown.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShutdownInfoQuery.Me(
        distributionShutdown = distributionShutdown
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetShutdownInfoQuery.Me,
    ) {
      writer.name("distributionShutdown")
      DistributionShutdown.obj(true).nullable().toJson(writer, customScalarAdapters, value.distributionShutdown)
    }
  }

  object DistributionShutdown : Adapter<GetShutdownInfoQuery.DistributionShutdown> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetShutdownInfoQuery.DistributionShutdown {
      // The type name is required: the `!!` below throws if the object had no "__typename" entry.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter parses from the rewound start of the same object, so its fields come
      // from entries that the loop above passed over.
      val distributionShutdownFragment =
          DistributionShutdownFragmentImpl_ResponseAdapter.DistributionShutdownFragment.fromJson(reader,
          customScalarAdapters)
      return GetShutdownInfoQuery.DistributionShutdown(
        __typename = __typename!!,
        distributionShutdownFragment = distributionShutdownFragment
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetShutdownInfoQuery.DistributionShutdown,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No separate name is written here, because the fragment adapter adds its own fields to the
      // same open object right after "__typename".
      DistributionShutdownFragmentImpl_ResponseAdapter.DistributionShutdownFragment.toJson(writer, customScalarAdapters, value.distributionShutdownFragment)
    }
  }
}
