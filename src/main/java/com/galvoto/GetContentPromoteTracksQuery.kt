/*
 * Describes one paged read of a member's inventory tracks for promotion, with the page size, page
 * number and a filter map as its inputs. The variables adapter writes these inputs as JSON. The
 * operation text, its name and its id identify the request. The response adapter parses the reply
 * into the nested Data, Member, Inventory and Tracks classes. rootField gives the same selections
 * as a field tree rooted at the Query type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetContentPromoteTracksQuery_ResponseAdapter
import com.galvoto.adapter.GetContentPromoteTracksQuery_VariablesAdapter
import com.galvoto.fragment.TrackPromotePageFragment
import com.galvoto.selections.GetContentPromoteTracksQuerySelections

/**
 * filters is typed Any here, while the operation text declares it as a non-null
 * Map_String_StringScalar, so the variables adapter and the custom scalar adapters decide how it
 * is written.
 */
public data class GetContentPromoteTracksQuery(
  public val size: Int,
  public val page: Int,
  public val filters: Any,
) : Query<GetContentPromoteTracksQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetContentPromoteTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object.
   */
  public override fun adapter(): Adapter<Data> = GetContentPromoteTracksQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type,
  )
  .selections(GetContentPromoteTracksQuerySelections.__root)
  .build()

  /**
   * Each level from member down to tracks may be null, so callers must check every step before
   * reaching the track page.
   */
  public data class Data(
    public val member: Member?,
  ) : Query.Data

  public data class Member(
    public val inventory: Inventory?,
  )

  public data class Inventory(
    public val tracks: Tracks?,
  )

  /**
   * The page fields are read from the same JSON object as __typename, through
   * TrackPromotePageFragment.
   */
  public data class Tracks(
    public val __typename: String,
    public val trackPromotePageFragment: TrackPromotePageFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b135ed9c3fd5bdeea3d85dcdc5d46aece7a63b0584d7b8fcfd977a5bddcf16cf"

    /**
     * The getter builds the string again on each access, and the three fragments follow the query
     * body.
     */
    public val OPERATION_DOCUMENT: String
      get() = """query GetContentPromoteTracks(${'$'}size: Int!, ${'$'}page: Int!, ${'$'}filters: Map_String_StringScalar!) { member { inventory { tracks(size: ${'$'}size, page: ${'$'}page, filters: ${'$'}filters) { __typename ...TrackPromotePageFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment TrackPromoteFragment on Track { id title artwork { __typename ...ArtworkFragment } activities { play like rePost comment } isPromoted }  fragment TrackPromotePageFragment on Page_Track { content { __typename ...TrackPromoteFragment } first last number numberOfElements size totalElements totalPages }"""

    public const val OPERATION_NAME: String = "GetContentPromoteTracks"
  }
}
