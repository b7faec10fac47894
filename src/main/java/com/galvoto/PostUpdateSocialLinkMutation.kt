/*
 * Describes a GraphQL mutation that sets a profile's link for one social network and reads that
 * network's link back. The same network variable goes both to setSocialLink and to
 * profile.socialLink, so the reply holds only the link for that network. Apollo uses the interface
 * methods to identify the operation and to write the link and network variables. It then parses
 * the reply through the nested nullable wrappers Data, SetSocialLink, Profile and SocialLink.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateSocialLinkMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateSocialLinkMutation_VariablesAdapter
import com.galvoto.fragment.SocialLinkFragment
import com.galvoto.selections.PostUpdateSocialLinkMutationSelections
import com.galvoto.type.SocialNetwork

data class PostUpdateSocialLinkMutation(
  val link: String,
  val network: SocialNetwork,
) : Mutation<PostUpdateSocialLinkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    PostUpdateSocialLinkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response adapter builds Data, and obj() wraps it so the JSON object is read as a whole.
   */
  override fun adapter(): Adapter<Data> = PostUpdateSocialLinkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
      .selections(PostUpdateSocialLinkMutationSelections.__root)
      .build()

  /**
   * Every level down to socialLink is nullable, so reading the result needs a safe-call chain such
   * as data.setSocialLink?.profile?.socialLink.
   */
  data class Data(
    val setSocialLink: SetSocialLink?,
  ) : Mutation.Data

  data class SetSocialLink(
    val profile: Profile?,
  )

  data class Profile(
    val socialLink: SocialLink?,
  )

  /**
   * __typename is kept beside the fragment fields, which the adapter parses into
   * SocialLinkFragment.
   */
  data class SocialLink(
    val __typename: String,
    val socialLinkFragment: SocialLinkFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "2ff0bff0be1aad8d5f0e33a775b6f41b52bc081a8dd63b984488b9838a087268"

    /**
     * ${'$'} yields a literal dollar sign for each GraphQL variable. $network is used twice, once
     * as the mutation argument and once to select the returned link.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation PostUpdateSocialLink(${'$'}link: String!, ${'$'}network: SocialNetwork!) { setSocialLink(link: ${'$'}link, network: ${'$'}network) { profile { socialLink(network: ${'$'}network) { __typename ...SocialLinkFragment } } } }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }"

    const val OPERATION_NAME: String = "PostUpdateSocialLink"
  }
}
