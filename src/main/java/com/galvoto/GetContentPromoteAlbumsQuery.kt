/*
 * Describes one paged GraphQL query for the member's album inventory in the form the Apollo
 * runtime consumes. A caller builds it with size, page and filters. The runtime writes those
 * through serializeVariables and sends either id() or the text from document(). It then decodes
 * the reply through adapter() into Data, Member, Inventory and Albums, whose shape follows the
 * selections in OPERATION_DOCUMENT.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetContentPromoteAlbumsQuery_ResponseAdapter
import com.galvoto.adapter.GetContentPromoteAlbumsQuery_VariablesAdapter
import com.galvoto.fragment.AlbumPromotePageFragment
import com.galvoto.selections.GetContentPromoteAlbumsQuerySelections

/**
 * filters is typed Any because the document declares it as the Map_String_StringScalar custom
 * scalar, so how it reaches JSON rests on the variables adapter and the CustomScalarAdapters
 * handed in.
 */
data class GetContentPromoteAlbumsQuery(
  val size: Int,
  val page: Int,
  val filters: Any
) : Query<GetContentPromoteAlbumsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetContentPromoteAlbumsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetContentPromoteAlbumsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(GetContentPromoteAlbumsQuerySelections.__root)
  .build()

  /**
   * member, inventory and albums are each nullable, so a reply may stop at any level and callers
   * must check every step before reaching the page fragment.
   */
  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val inventory: Inventory?
  )

  data class Inventory(
    val albums: Albums?
  )

  data class Albums(
    val __typename: String,
    val albumPromotePageFragment: AlbumPromotePageFragment
  )

  companion object {
    /**
     * id() returns this fixed value as written; editing OPERATION_DOCUMENT leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "6798fc806da5fbb2b1460a0e71ac1123c0b6c30d5b77cdceffdc1f1a4806f18f"

    const val OPERATION_NAME: String = "GetContentPromoteAlbums"

    /**
     * Requests albums by size, page and filters, and inlines the three spread fragments, which ask
     * for four square fitInUrl sizes from 240 to 1200 and one width-only keepAspectRatio image.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetContentPromoteAlbums(\$size: Int!, \$page: Int!, \$filters: " +
      "Map_String_StringScalar!) { member { inventory { albums(size: \$size, page: \$page, " +
      "filters: \$filters) { __typename ...AlbumPromotePageFragment } } } }  fragment " +
      "ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: " +
      "fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: " +
      "fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId " +
      "contentType name size width height }  fragment AlbumPromoteFragment on Album { id title " +
      "metadata { itemCount } artwork { __typename ...ArtworkFragment } isPromoted }  fragment " +
      "AlbumPromotePageFragment on Page_Album { content { __typename ...AlbumPromoteFragment } " +
      "first last number numberOfElements size totalElements totalPages }"
  }
}
