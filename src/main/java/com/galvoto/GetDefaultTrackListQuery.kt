/*
 * Declares a GraphQL query that takes no variables and fetches the default track list, fitting
 * Apollo Kotlin's Query contract. Apollo takes the id, name and document text from the companion
 * constants, walks the selection tree built in rootField, and turns the JSON reply into Data
 * through the generated response adapter. The track list's fields are read into a
 * TrackListReviewFragment kept beside the object's __typename.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetDefaultTrackListQuery_ResponseAdapter
import com.galvoto.fragment.TrackListReviewFragment
import com.galvoto.selections.GetDefaultTrackListQuerySelections

class GetDefaultTrackListQuery : Query<GetDefaultTrackListQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Returns the class hash, so instances that equals treats as equal (any two of this class) also
   * hash alike.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetDefaultTrackListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(GetDefaultTrackListQuerySelections.__root)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

  /**
   * defaultTrackList is null when the reply gives null for that field.
   */
  data class Data(
    val defaultTrackList: DefaultTrackList?
  ) : Query.Data

  data class DefaultTrackList(
    val __typename: String,
    val trackListReviewFragment: TrackListReviewFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "19a58512a44edb6c9bcc4a347962cc652f25ab802e31449f6ee035b087fbdb2e"

    const val OPERATION_NAME: String = "GetDefaultTrackList"

    /**
     * Each fitInUrl alias requests the artwork at its own size, for example medium at 400 by 400.
     * keepAspectRatio sets only the 1200 width.
     */
    val OPERATION_DOCUMENT: String = "query GetDefaultTrackList { defaultTrackList { __typename ...TrackListReviewFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment TrackListReviewFragment on TrackList { id v2Id title artwork { __typename ...ArtworkFragment } visibility featured itemCount status metadata { itemCount } fallbackArtworks { __typename ...ArtworkFragment } }"
  }
}
