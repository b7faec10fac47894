/*
 * Converts PageTracksFromTrackListFragment and its Content entries between Apollo JSON and the
 * Kotlin data classes. The page adapter decodes its fields by index and reads the content array
 * through the Content adapter. The Content adapter reads its own two fields, then rewinds and
 * passes the same object to the TrackReviewFragment adapter. Writing follows the same order, and
 * the track review fields are added to the same JSON object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageTracksFromTrackListFragmentImpl_ResponseAdapter {
  object Content : Adapter<com.galvoto.fragment.PageTracksFromTrackListFragment.Content> {
    /**
     * A name's index in this list selects its branch in fromJson, so the order must match the when
     * cases.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "addedToTrackList")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvoto.fragment.PageTracksFromTrackListFragment.Content {
      // Locals start null so that a missing field can be detected; __typename is required and is
      // forced with !! when the result is built.
      var _typename: String? = null
      var addedToTrackList: Boolean? = null
      // Reads fields until selectName returns an index other than 0 or 1, which ends the loop.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> addedToTrackList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds to the start of the object so the track review adapter can read all of its fields,
      // including ones already read above. This depends on the buffered reader that obj(true)
      // supplies.
      reader.rewind()
      val trackReviewFragment =
          TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PageTracksFromTrackListFragment.Content(
        __typename = _typename!!,
        addedToTrackList = addedToTrackList,
        trackReviewFragment = trackReviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PageTracksFromTrackListFragment.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("addedToTrackList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.addedToTrackList)

      // No name is written here: the fragment adapter appends its fields to the same object, after
      // __typename and addedToTrackList.
      TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.toJson(writer, customScalarAdapters,
          value.trackReviewFragment)
    }
  }

  object PageTracksFromTrackListFragment : Adapter<com.galvoto.fragment.PageTracksFromTrackListFragment> {
    /**
     * The order matches the when indices 0 to 7 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("content", "first", "last", "number", "numberOfElements", "size",
        "totalElements", "totalPages")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvoto.fragment.PageTracksFromTrackListFragment {
      // Only content may stay null. Every other local is forced with !! below, so a response
      // missing one of those fields throws NullPointerException.
      var content: List<com.galvoto.fragment.PageTracksFromTrackListFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read as a nullable list of nullable objects: a JSON null gives a null list, and a null
          // element, as in [null, {...}], stays null at its index. Each object is buffered so that
          // Content.fromJson can rewind.
          0 -> content =
              Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvoto.fragment.PageTracksFromTrackListFragment(
        content = content,
        first = first!!,
        last = last!!,
        number = number!!,
        numberOfElements = numberOfElements!!,
        size = size!!,
        totalElements = totalElements!!,
        totalPages = totalPages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PageTracksFromTrackListFragment
    ) {
      // Written with the same adapter chain used for reading, so a null list or a null element is
      // written back as JSON null.
      writer.name("content")
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.content)

      writer.name("first")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.first)

      writer.name("last")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.last)

      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("numberOfElements")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfElements)

      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("totalElements")
      LongAdapter.toJson(writer, customScalarAdapters, value.totalElements)

      writer.name("totalPages")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
    }
  }
}
