/*
 * Defines a GraphQL query that fetches one profile by username for the Apollo runtime. The
 * username is written out as the query variable, the document or its id is sent, and the reply is
 * read by the response adapter into Data. Data holds an optional profile carrying the
 * ProfileFragment fields, which covers the avatar, social links, activities and stats.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetProfileByUsernameQuery_ResponseAdapter
import com.galvoto.adapter.GetProfileByUsernameQuery_VariablesAdapter
import com.galvoto.fragment.ProfileFragment
import com.galvoto.selections.GetProfileByUsernameQuerySelections

/**
 * username is non-null to match String! in the document.
 */
data class GetProfileByUsernameQuery(
  val username: String
) : Query<GetProfileByUsernameQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Emits username as the $username variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetProfileByUsernameQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetProfileByUsernameQuery_ResponseAdapter.Data.obj()

  /**
   * Binds the response root "data" to the generated selections so Apollo knows which fields the
   * reply carries.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(
    selections = GetProfileByUsernameQuerySelections.__root
  ).build()

  /**
   * The profile is nullable, so callers must handle a reply with no profile.
   */
  data class Data(
    val profileByUsername: ProfileByUsername?
  ) : Query.Data

  data class ProfileByUsername(
    val __typename: String,
    val profileFragment: ProfileFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "cce884df2849fc77c3a223693bbf8095962bd72ed0c8e09dc3da78c141313a56"

    /**
     * The avatar is fetched at four square sizes through aliases of fitInUrl, plus
     * keepAspectRatio, which gives only a width. socialInteractions is limited to the FOLLOW
     * action.
     */
    val OPERATION_DOCUMENT: String =
        "query GetProfileByUsername(\$username: String!) { profileByUsername(username: \$username) { __typename ...ProfileFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }"

    const val OPERATION_NAME: String = "GetProfileByUsername"
  }
}
