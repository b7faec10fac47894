/*
 * Defines a variable-free GraphQL query for the current member's social links. The Apollo runtime
 * sends the text from document() and parses the response through adapter() into Data and Me. Me
 * holds the links only through SocialLinksFragment, and the data class does not store them as
 * separate fields.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetSocialLinksQuery_ResponseAdapter
import com.galvoto.fragment.SocialLinksFragment
import com.galvoto.selections.GetSocialLinksQuerySelections

class GetSocialLinksQuery : Query<GetSocialLinksQuery.Data> {
  /**
   * Equality and hashCode depend only on the class, as every instance sends the same variable-free
   * request.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetSocialLinksQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.galvoto.type.Query.type).selections(GetSocialLinksQuerySelections.__root).build()

  // The query has no variables, so nothing is written.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  /**
   * me is null when the response holds no member object.
   */
  data class Data(
    val me: Me?,
  ) : Query.Data

  /**
   * The document spreads SocialLinksFragment directly on member, so the member's own __typename
   * and fragment data sit together here.
   */
  data class Me(
    val __typename: String,
    public val socialLinksFragment: SocialLinksFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "1b9a4ba2266b12ce2365fd21b69b2c05d2aa715fbdb4017f1004ffa2867b8d1d"

    /**
     * Two fragment definitions follow the query: SocialLinksFragment, which is spread on member,
     * and SocialLinkFragment, which it spreads on each social link. Both must stay in the text for
     * the document to be valid.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetSocialLinks { me: member { __typename ...SocialLinksFragment } }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment SocialLinksFragment on Member { profile { socialLinks { __typename ...SocialLinkFragment } } }"

    const val OPERATION_NAME: String = "GetSocialLinks"
  }
}
