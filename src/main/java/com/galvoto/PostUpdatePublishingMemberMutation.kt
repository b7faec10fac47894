/*
 * Defines a GraphQL mutation that sends one MemberInput as the `member` variable to `saveMember`
 * and reads the saved member back through PublishingUserFragment. The Apollo runtime writes the
 * variables with serializeVariables and sends document() or id(). It then parses the reply with
 * adapter() into Data. rootField() describes the same selection tree for the `data` object. Data
 * holds the nullable result, and SaveMember pairs its typename with the fragment fields.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdatePublishingMemberMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdatePublishingMemberMutation_VariablesAdapter
import com.galvoto.fragment.PublishingUserFragment
import com.galvoto.selections.PostUpdatePublishingMemberMutationSelections
import com.galvoto.type.MemberInput

data class PostUpdatePublishingMemberMutation(
  val member: MemberInput,
) : Mutation<PostUpdatePublishingMemberMutation.Data> {
  /**
   * Returns the fixed operation identifier, which a client can send in place of the full document
   * text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated adapter writes the `member` property under the `$member` name that the document
   * declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdatePublishingMemberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = PostUpdatePublishingMemberMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(PostUpdatePublishingMemberMutationSelections.__root)
  .build()

  /**
   * saveMember is nullable, so a null `saveMember` in the reply becomes null here.
   */
  data class Data(
    val saveMember: SaveMember?,
  ) : Mutation.Data

  /**
   * The document requests __typename before the fragment spread, and the fragment's fields are
   * read from that same object.
   */
  data class SaveMember(
    val __typename: String,
    val publishingUserFragment: PublishingUserFragment,
  )

  companion object {
    const val OPERATION_ID: String = "acab9d276df0b8457d95e0fe45483089ca9642cb7c9215c1b4f2e4c5d868ce4c"
    const val OPERATION_NAME: String = "PostUpdatePublishingMember"
    /**
     * The getter builds the string again on each access. ${'$'} emits a literal dollar sign, so
     * Kotlin does not treat `$member` as a template. The text carries every fragment that
     * PublishingUserFragment nests (UserFragment, ArtworkFragment, PublishingUserDetailsFragment,
     * AddressFragment) so the server can resolve each spread.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostUpdatePublishingMember(${'$'}member: MemberInput!) { saveMember(member: ${'$'}member) { __typename ...PublishingUserFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment UserFragment on Member { id v2Id profile { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges ipiNumber proSociety } }  fragment AddressFragment on Address { firstName lastName phone companyName street1 street2 region city country postalCode vatNumber buyerType }  fragment PublishingUserDetailsFragment on Details { billingAddress: addresses(type: BILLING) { __typename ...AddressFragment } firstName lastName }  fragment PublishingUserFragment on Member { __typename ...UserFragment details { __typename ...PublishingUserDetailsFragment } }"
  }
}
