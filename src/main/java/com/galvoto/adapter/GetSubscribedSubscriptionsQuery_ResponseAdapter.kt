/*
 * Converts the JSON data of GetSubscribedSubscriptionsQuery to and from its Kotlin model. Data
 * reads three nullable lists, android, ios and web, and hands each element to Android, Io or Web.
 * Those three adapters work the same way, differing only in their result type: each reads
 * __typename, rewinds, and lets CurrentSubscriptionFragmentImpl_ResponseAdapter read the same
 * object a second time. When writing, Data emits all three keys in a fixed order, and each element
 * writes __typename followed by the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetSubscribedSubscriptionsQuery
import com.galvoto.fragment.CurrentSubscriptionFragmentImpl_ResponseAdapter

object GetSubscribedSubscriptionsQuery_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<GetSubscribedSubscriptionsQuery.Data> {
    /**
     * The index of each name here is the branch number in the when below, so changing the order
     * means renumbering those branches to match.
     */
    val RESPONSE_NAMES = listOf("android", "ios", "web")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetSubscribedSubscriptionsQuery.Data {
      // Each of the three stays null when its key is missing, and Data is built the same way as
      // for an explicit JSON null.
      var _android: List<GetSubscribedSubscriptionsQuery.Android?>? = null
      var _ios: List<GetSubscribedSubscriptionsQuery.Io?>? = null
      var _web: List<GetSubscribedSubscriptionsQuery.Web?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Layers apply from the inside out. An element may be null, the list holds those
          // elements, and the whole list may be null. For example, "android": [null, {...}] gives
          // a two-item list whose first entry is null, while "android": null gives null. obj(true)
          // buffers each element so that the rewind inside Android works.
          0 -> _android = Android.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _ios = Io.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _web = Web.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keys can arrive in any order and unknown ones do not set anything, so this object only
      // reflects the three names that were matched.
      return GetSubscribedSubscriptionsQuery.Data(
        android = _android,
        ios = _ios,
        web = _web
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSubscribedSubscriptionsQuery.Data) {
      // All three keys are always written, even when a value is null; nullable() then writes a
      // JSON null.
      writer.name("android")
      Android.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.android)
      writer.name("ios")
      Io.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.ios)
      writer.name("web")
      Web.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.web)
    }
  }

  object Android : com.apollographql.apollo3.api.Adapter<GetSubscribedSubscriptionsQuery.Android> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetSubscribedSubscriptionsQuery.Android {
      // Holds the __typename read in the first pass, before the reader is rewound for the
      // fragment.
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, the fragment adapter reads from the start of the same element, so it
      // sees __typename and its own fields together.
      val currentSubscriptionFragment =
          CurrentSubscriptionFragmentImpl_ResponseAdapter.CurrentSubscriptionFragment.fromJson(reader,
          customScalarAdapters)

      return GetSubscribedSubscriptionsQuery.Android(
        __typename = ___typename!!, 
        currentSubscriptionFragment = currentSubscriptionFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSubscribedSubscriptionsQuery.Android) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // Appends the fragment's fields to the open element object after __typename.
      CurrentSubscriptionFragmentImpl_ResponseAdapter.CurrentSubscriptionFragment.toJson(writer,
          customScalarAdapters, value.currentSubscriptionFragment)
    }
  }

  /**
   * Same two-pass read and single-object write as Android, producing
   * GetSubscribedSubscriptionsQuery.Io.
   */
  object Io : com.apollographql.apollo3.api.Adapter<GetSubscribedSubscriptionsQuery.Io> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetSubscribedSubscriptionsQuery.Io {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Reads the rewound element, just as in Android.
      val currentSubscriptionFragment =
          CurrentSubscriptionFragmentImpl_ResponseAdapter.CurrentSubscriptionFragment.fromJson(reader,
          customScalarAdapters)

      return GetSubscribedSubscriptionsQuery.Io(
        __typename = ___typename!!, 
        currentSubscriptionFragment = currentSubscriptionFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSubscribedSubscriptionsQuery.Io) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      CurrentSubscriptionFragmentImpl_ResponseAdapter.CurrentSubscriptionFragment.toJson(writer,
          customScalarAdapters, value.currentSubscriptionFragment)
    }
  }

  /**
   * Same two-pass read and single-object write as Android, producing
   * GetSubscribedSubscriptionsQuery.Web.
   */
  object Web : com.apollographql.apollo3.api.Adapter<GetSubscribedSubscriptionsQuery.Web> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetSubscribedSubscriptionsQuery.Web {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Reads the rewound element, just as in Android.
      val currentSubscriptionFragment =
          CurrentSubscriptionFragmentImpl_ResponseAdapter.CurrentSubscriptionFragment.fromJson(reader,
          customScalarAdapters)

      return GetSubscribedSubscriptionsQuery.Web(
        __typename = ___typename!!, 
        currentSubscriptionFragment = currentSubscriptionFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSubscribedSubscriptionsQuery.Web) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      CurrentSubscriptionFragmentImpl_ResponseAdapter.CurrentSubscriptionFragment.toJson(writer,
          customScalarAdapters, value.currentSubscriptionFragment)
    }
  }
}
