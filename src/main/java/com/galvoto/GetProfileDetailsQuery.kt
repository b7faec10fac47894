/*
 * Describes a GraphQL query for an Apollo client that fetches one profile by member id. The string
 * id is written as the $id variable and passed to the schema's profile(memberId:) field. The
 * response is parsed into Data, whose nullable Profile wraps the same ProfileDetailsFragment that
 * the username lookup uses.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetProfileDetailsQuery_ResponseAdapter
import com.galvoto.adapter.GetProfileDetailsQuery_VariablesAdapter
import com.galvoto.fragment.ProfileDetailsFragment
import com.galvoto.selections.GetProfileDetailsQuerySelections
import java.io.IOException

/**
 * The property id is the member id sent as $id; it is separate from the id() method, which returns
 * the operation's id.
 */
public data class GetProfileDetailsQuery(
  public val id: String,
) : Query<GetProfileDetailsQuery.Data> {
  /**
   * Returns OPERATION_ID, never the member id held in the id property.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // The variables adapter writes this instance's id under the variable name $id; errors from the
    // writer propagate as IOException.
    GetProfileDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The object adapter reads the JSON under "data" into Data.
   */
  public override fun adapter(): Adapter<Data> =
      GetProfileDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the "data" root field on the Query type from the selections for this operation; these
   * should match the query text.
   */
  public override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
  ).selections(GetProfileDetailsQuerySelections.__root).build()

  /**
   * profile is null when the response returns null for profile(memberId:), so callers must handle
   * a missing member.
   */
  public data class Data(
    public val profile: Profile?,
  ) : Query.Data

  /**
   * Pairs the selected __typename with the fields that ProfileDetailsFragment selects.
   */
  public data class Profile(
    public val __typename: String,
    public val profileDetailsFragment: ProfileDetailsFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "d3b607698a79e16f5d2a90c3c4df2e4c324ce724eac5b35a07d60cc734ad1530"

    /**
     * Repeats each fragment definition that the query reaches, since the document must define them
     * all; only the root field and the variable differ from the username query.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetProfileDetails(\$id: String!) { profile(memberId: \$id) { __typename ...ProfileDetailsFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment MemberUrlsFragment on MemberUrls { marketplaceUrl proPageUrl }  fragment ProfileDetailsFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } activities { __typename ...ActivitiesFragment } achievements socialInteractions(actions: [FOLLOW]) profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } urls { __typename ...MemberUrlsFragment } }"

    /**
     * Matches the name GetProfileDetails in the query text above.
     */
    public const val OPERATION_NAME: String = "GetProfileDetails"
  }
}
