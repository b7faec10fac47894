/*
 * Converts the result of the track list "featured" mutation between JSON and Kotlin objects. Data
 * reads the nullable "saveTrackList" object and passes it to SaveTrackList, which reads two
 * optional scalars, "id" and "featured". Unlike the fragment-based adapters, nothing here rewinds,
 * so the object adapter is used without buffering. Writing emits the same keys in the same order.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateTrackListFeaturedMutation

object PostUpdateTrackListFeaturedMutation_ResponseAdapter {
  object Data : Adapter<PostUpdateTrackListFeaturedMutation.Data> {
    /**
     * Stops at the first name that selectName does not map to index 0, leaving saveTrackList null
     * if it never appeared.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateTrackListFeaturedMutation.Data {
      var _saveTrackList: PostUpdateTrackListFeaturedMutation.SaveTrackList? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough because SaveTrackList reads each field only once.
          0 -> _saveTrackList = SaveTrackList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateTrackListFeaturedMutation.Data(
        saveTrackList = _saveTrackList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateTrackListFeaturedMutation.Data) {
      writer.name("saveTrackList")
      SaveTrackList.obj().nullable().toJson(writer, customScalarAdapters, value.saveTrackList)
    }

    val RESPONSE_NAMES: List<String> = listOf("saveTrackList")
  }

  object SaveTrackList : Adapter<PostUpdateTrackListFeaturedMutation.SaveTrackList> {
    /**
     * Both fields start as null and stay null if absent. For example, {"id": "a1", "featured":
     * true} makes selectName return 0 and then 1, and the result is SaveTrackList(id = "a1",
     * featured = true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateTrackListFeaturedMutation.SaveTrackList {
      var _id: String? = null
      var _featured: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nullable adapters accept JSON null, so neither branch throws on a null value.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateTrackListFeaturedMutation.SaveTrackList(
        id = _id,
        featured = _featured
      )
    }

    /**
     * Always writes both keys, with null values written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateTrackListFeaturedMutation.SaveTrackList) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)
    }

    /**
     * The order of these names sets the indices 0 and 1 that the when branches above rely on.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "featured")
  }
}
