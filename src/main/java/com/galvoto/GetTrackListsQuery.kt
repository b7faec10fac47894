/*
 * Describes the GetTrackLists GraphQL query, which fetches one page of the member's track lists by
 * page size, page number and string-map filters. The runtime calls serializeVariables to write the
 * three variables through the variables adapter. It then parses the reply with the response
 * adapter into the nested Data, Member, Inventory and TrackLists classes, whose shape follows the
 * selections that rootField attaches.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetTrackListsQuery_ResponseAdapter
import com.galvoto.adapter.GetTrackListsQuery_VariablesAdapter
import com.galvoto.fragment.PageTrackListFragment
import com.galvoto.selections.GetTrackListsQuerySelections
import java.io.IOException

/**
 * As a data class, two queries with equal size, page and filters are equal. filters is typed Any
 * because the document declares it as the Map_String_StringScalar custom scalar, so its JSON form
 * is left to the variables adapter and customScalarAdapters.
 */
data class GetTrackListsQuery(
  val size: Int,
  val page: Int,
  val filters: Any,
) : Query<GetTrackListsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
      GetTrackListsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetTrackListsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
    ).selections(GetTrackListsQuerySelections.__root).build()
  }

  public companion object {
    public const val OPERATION_ID: String =
        "3c28a28ec3315b96a8e7647f8a8b2fc29b82b5f2090cc8fa1bfa79335c068108"

    public const val OPERATION_NAME: String = "GetTrackLists"

    /**
     * The fragment ArtworkFragment asks for each image at five fitInUrl sizes, from 240 by 240 up
     * to width 1200, with the last one giving no height.
     */
    public val OPERATION_DOCUMENT: String =
          "query GetTrackLists(${'$'}size: Int!, ${'$'}page: Int!, ${'$'}filters: Map_String_StringScalar!) { member { inventory { trackLists(size: ${'$'}size, page: ${'$'}page, filters: ${'$'}filters) { __typename ...PageTrackListFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment TrackListReviewFragment on TrackList { id v2Id title artwork { __typename ...ArtworkFragment } visibility featured itemCount status metadata { itemCount } fallbackArtworks { __typename ...ArtworkFragment } }  fragment PageTrackListFragment on Page_TrackList { content { __typename ...TrackListReviewFragment } first last number numberOfElements size totalElements totalPages }"
  }

  public data class Data(
    public val member: Member?,
  ) : Query.Data

  public data class Member(
    public val inventory: Inventory?,
  )

  public data class Inventory(
    public val trackLists: TrackLists?,
  )

  /**
   * Both fields are non-null, so only the outer levels of the reply may be missing.
   */
  public data class TrackLists(
    public val __typename: String,
    public val pageTrackListFragment: PageTrackListFragment,
  )
}
