/*
 * Describes a GraphQL query for an Apollo client that fetches one profile by username. The client
 * sends the text in OPERATION_DOCUMENT along with the username that serializeVariables writes. It
 * then reads the JSON reply through the adapter from adapter() into Data. Data holds a nullable
 * ProfileByUsername, whose fields come from the shared ProfileDetailsFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetProfileDetailsByUsernameQuery_ResponseAdapter
import com.galvoto.adapter.GetProfileDetailsByUsernameQuery_VariablesAdapter
import com.galvoto.fragment.ProfileDetailsFragment
import com.galvoto.selections.GetProfileDetailsByUsernameQuerySelections
import java.io.IOException

/**
 * Supplies the non-null $username variable; being a data class, two queries with the same username
 * compare equal and share a hash code.
 */
public data class GetProfileDetailsByUsernameQuery(
  public val username: String,
) : Query<GetProfileDetailsByUsernameQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, which does not depend on username, so every instance reports
   * the same id.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Delegates to the variables adapter, which writes this instance's username as the operation's
    // variables; errors from the writer surface as IOException.
    GetProfileDetailsByUsernameQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter as an object adapter, so the JSON object under "data" is
   * parsed into a Data instance.
   */
  public override fun adapter(): Adapter<Data> =
      GetProfileDetailsByUsernameQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under the name "data", rooted at the schema's Query type; these
   * selections should stay in step with the query text in OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
  ).selections(GetProfileDetailsByUsernameQuerySelections.__root).build()

  /**
   * profileByUsername is null whenever the response carries null for that field, so callers must
   * handle a missing profile.
   */
  public data class Data(
    public val profileByUsername: ProfileByUsername?,
  ) : Query.Data

  /**
   * __typename is present because the query selects it beside the fragment spread;
   * profileDetailsFragment carries the fields selected by ProfileDetailsFragment.
   */
  public data class ProfileByUsername(
    public val __typename: String,
    public val profileDetailsFragment: ProfileDetailsFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5b10dc256a4becfdeee6f0fdfc46599dd322b085b829f62588bfd1ee94e24d86"

    /**
     * Contains the query followed by every fragment it reaches, either directly or through
     * ProfileDetailsFragment, because a GraphQL document must define each fragment it spreads. The
     * \$ escape stops Kotlin from treating $username as a string template.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetProfileDetailsByUsername(\$username: String!) { profileByUsername(username: \$username) { __typename ...ProfileDetailsFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment MemberUrlsFragment on MemberUrls { marketplaceUrl proPageUrl }  fragment ProfileDetailsFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } activities { __typename ...ActivitiesFragment } achievements socialInteractions(actions: [FOLLOW]) profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } urls { __typename ...MemberUrlsFragment } }"

    /**
     * Matches the operation name written in the query text of OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "GetProfileDetailsByUsername"
  }
}
