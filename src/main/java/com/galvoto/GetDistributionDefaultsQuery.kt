/*
 * Builds a GraphQL query that takes no variables and asks for the member field, spread through
 * DistributionDefaultsFragment, which pulls genres with sub-genres and artist details. The Apollo
 * runtime sends either the operation text from document() or the identifier from id(), parses the
 * JSON reply through the adapter returned by adapter() into Data, and reads the selection tree
 * from rootField().
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetDistributionDefaultsQuery_ResponseAdapter
import com.galvoto.fragment.DistributionDefaultsFragment
import com.galvoto.selections.GetDistributionDefaultsQuerySelections

class GetDistributionDefaultsQuery : Query<GetDistributionDefaultsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetDistributionDefaultsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
    )
        .selections(GetDistributionDefaultsQuerySelections.__root)
        .build()
  }

  /**
   * The query holds no state, so any two instances of this class are equal; hashCode uses the
   * class alone so that equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val member: Member?
  ) : Query.Data

  /**
   * The typename and the fragment's fields are both read from the same member JSON object.
   */
  data class Member(
    val __typename: String,
    val distributionDefaultsFragment: DistributionDefaultsFragment
  )

  companion object {
    const val OPERATION_ID: String = "fdbb02a462cdfa4bda9a8046a5611d93b9d350766f6ec4e36a22fc2fc2ff52c4"

    /**
     * The text defines every fragment reachable from DistributionDefaultsFragment, including the
     * nested spreads, because a server rejects a spread whose fragment definition is absent; any
     * new spread needs its definition appended here as well.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetDistributionDefaults { member { __typename ...DistributionDefaultsFragment } }  fragment DistributionSubGenreFragment on DistributionGenre { id name }  fragment DistributionGenreFragment on DistributionGenre { id name subGenres { __typename ...DistributionSubGenreFragment } }  fragment SpotifyImageFragment on SpotifyImage { url width height }  fragment SpotifyArtistFragment on SpotifyArtist { name uri url images { __typename ...SpotifyImageFragment } }  fragment AppleMusicArtistFragment on AppleArtist { id attributes { name } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment ArtistFragment on Artist { name label { name } bio genre languages spotifyArtist { __typename ...SpotifyArtistFragment } appleArtist { __typename ...AppleMusicArtistFragment } trackPricingList { __typename ...MoneyAmountFragment } }  fragment DistributionDefaultsFragment on Member { distributionGenres { __typename ...DistributionGenreFragment } artist { __typename ...ArtistFragment } }"
    const val OPERATION_NAME: String = "GetDistributionDefaults"
  }
}
