/*
 * Describes one GraphQL query that searches artists by name through the spotifyUri field and
 * returns one page of results. The three constructor values are the variables, which
 * serializeVariables passes to the variables adapter. adapter() turns the response into Data and
 * its single SpotifyUri level. The companion constants back id(), document() and name(), and
 * rootField() ties the root Query type to the generated selections.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetSpotifyArtistsQuery_ResponseAdapter
import com.galvoto.adapter.GetSpotifyArtistsQuery_VariablesAdapter
import com.galvoto.fragment.PageSpotifyArtistFragment
import com.galvoto.selections.GetSpotifyArtistsQuerySelections

/**
 * query is sent as the artistName argument, so it holds the search text rather than a query
 * string.
 */
data class GetSpotifyArtistsQuery(
  val query: String,
  val size: Int,
  val page: Int,
) : Query<GetSpotifyArtistsQuery.Data> {
  /**
   * spotifyUri is nullable, so a null result leaves Data holding null rather than an empty page.
   */
  data class Data(
    val spotifyUri: SpotifyUri?,
  ) : Query.Data

  data class SpotifyUri(
    public val __typename: String,
    public val pageSpotifyArtistFragment: PageSpotifyArtistFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "6ed55aeb5e0eaa2d6a0eafead158fd100f580a577b9b8bba2afa60ac40e14bc8"

    /**
     * As a getter, this text is built on each access; it declares query, size and page as
     * non-null, matching the three non-null constructor fields.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetSpotifyArtists(${'$'}query: String!, ${'$'}size: Int!, ${'$'}page: Int!) { spotifyUri(artistName: ${'$'}query, size: ${'$'}size, page: ${'$'}page) { __typename ...PageSpotifyArtistFragment } }  fragment SpotifyImageFragment on SpotifyImage { url width height }  fragment SpotifyArtistFragment on SpotifyArtist { name uri url images { __typename ...SpotifyImageFragment } }  fragment PageSpotifyArtistFragment on Page_SpotifyArtist { first last number numberOfElements size totalElements totalPages content { __typename ...SpotifyArtistFragment } }"

    const val OPERATION_NAME: String = "GetSpotifyArtists"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetSpotifyArtistsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetSpotifyArtistsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
  )
  .selections(GetSpotifyArtistsQuerySelections.__root)
  .build()
}
