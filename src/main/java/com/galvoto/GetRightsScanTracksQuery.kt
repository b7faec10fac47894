/*
 * Describes a paged GraphQL query for the member's inventory tracks, built on the Apollo Kotlin
 * runtime. The client reads the operation text, id and name from the companion constants. It
 * writes page and size through the generated variables adapter and parses the reply through the
 * response adapter into the nested Data classes. Data reaches the track page only through member,
 * inventory and tracks, and each of these may be null.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetRightsScanTracksQuery_ResponseAdapter
import com.galvoto.adapter.GetRightsScanTracksQuery_VariablesAdapter
import com.galvoto.fragment.PageRsTracksFragment
import com.galvoto.selections.GetRightsScanTracksQuerySelections

data class GetRightsScanTracksQuery(
  val page: Int,
  val size: Int,
) : Query<GetRightsScanTracksQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetRightsScanTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetRightsScanTracksQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the runtime the field tree for this operation, taken from the generated selections,
   * under a root named data of the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetRightsScanTracksQuerySelections.__root).build()

  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val inventory: Inventory?,
  )

  data class Inventory(
    val tracks: Tracks?,
  )

  /**
   * The page itself sits in the fragment; __typename is kept because the document requests it next
   * to the fragment spread.
   */
  data class Tracks(
    val __typename: String,
    val pageRsTracksFragment: PageRsTracksFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "faedf5cb294a29b12d9ffc7c06d980efcaba5047197892d0b462778f2ed9790c"

    /**
     * ${'$'} puts a literal dollar sign into the text, so the variables read $page and $size
     * rather than being taken as Kotlin templates; the tracks field gets them by name, so their
     * argument order does not matter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetRightsScanTracks(${'$'}page: Int!, ${'$'}size: Int!) { member { inventory { tracks(size: ${'$'}size, page: ${'$'}page) { __typename ...PageRsTracksFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment RsTrackFragment on Track { id title artwork { __typename ...ArtworkFragment } created }  fragment PageRsTracksFragment on Page_Track { first last number numberOfElements size totalElements totalPages content { __typename ...RsTrackFragment } }"

    const val OPERATION_NAME: String = "GetRightsScanTracks"
  }
}
