/*
 * Describes the InviteCollaborator GraphQL mutation for the Apollo runtime. An email address is
 * sent as the $email variable, and the server's invite result comes back as Data, with its profile
 * parsed through ProfileFragment. The companion's constants hold the operation text, name and id
 * that id(), document() and name() return.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.InviteCollaboratorMutation_ResponseAdapter
import com.galvoto.adapter.InviteCollaboratorMutation_VariablesAdapter
import com.galvoto.fragment.ProfileFragment
import com.galvoto.selections.InviteCollaboratorMutationSelections

data class InviteCollaboratorMutation(
  val email: String
) : Mutation<InviteCollaboratorMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the email property under the $email variable, which the document declares as String!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    InviteCollaboratorMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = InviteCollaboratorMutation_ResponseAdapter.Data.obj()

  /**
   * Supplies the selection tree under the schema's Mutation root type, named "data" like the
   * response's top-level object.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = com.galvoto.type.Mutation.type)
    .selections(InviteCollaboratorMutationSelections.__root)
    .build()

  /**
   * invite is nullable, so a null result from the server leaves a Data with no profile.
   */
  public data class Data(
    public val invite: Invite?
  ) : Mutation.Data

  public data class Invite(
    public val __typename: String,
    public val profileFragment: ProfileFragment
  )

  public companion object {
    public const val OPERATION_ID: String =
        "11663ab4b5b955e3f8d35261982dacd4aef576eae5887edb6bd9b2a31c2858a5"

    /**
     * Six fragment definitions travel with the mutation, because ProfileFragment spreads the other
     * five and every fragment it reaches has to be defined in the same document.
     * socialInteractions is requested with the fixed list [FOLLOW]. The avatar reuses the aliased
     * fitInUrl sizes of ArtworkFragment, from 240 by 240 up to 1200 by 1200.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation InviteCollaborator(\$email: String!) { invite(email: \$email) { __typename ...ProfileFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }"

    public const val OPERATION_NAME: String = "InviteCollaborator"
  }
}
