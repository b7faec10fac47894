/*
 * Defines the GetProfile GraphQL query for the Apollo client, carrying one required id that is
 * sent as the $id argument of profile(memberId:). The client writes that id through the generated
 * variables adapter in serializeVariables, sends the text, name and identifier from the companion
 * object, and parses the reply with adapter() into Data. rootField() gives Apollo the selection
 * tree rooted at the Query type, so cached results line up with the same fields.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetProfileQuery_ResponseAdapter
import com.galvoto.adapter.GetProfileQuery_VariablesAdapter
import com.galvoto.fragment.ProfileFragment
import com.galvoto.selections.GetProfileQuerySelections

/**
 * As a data class, equality and hashing follow id alone, so two GetProfileQuery objects for the
 * same member compare equal.
 */
data class GetProfileQuery(
  val id: String,
) : Query<GetProfileQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetProfileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetProfileQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetProfileQuerySelections.__root).build()

  /**
   * profile is nullable, so callers must handle a missing profile before reading profileFragment.
   */
  data class Data(
    val profile: Profile?,
  ) : Query.Data

  data class Profile(
    val __typename: String,
    val profileFragment: ProfileFragment,
  )

  companion object {
    const val OPERATION_ID: String = "531a8f87912b142b0254cf38e45dcc2c61f6f494bd6c191c59d284049bdd0459"

    /**
     * Holds the query plus all six fragment definitions it relies on, ProfileFragment and the five
     * it spreads, because a GraphQL document must define every fragment it uses; ${'$'} yields a
     * literal $ so $id is not read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetProfile(${'$'}id: String!) { profile(memberId: ${'$'}id) { __typename ...ProfileFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }"

    const val OPERATION_NAME: String = "GetProfile"
  }
}
