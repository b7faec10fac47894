/*
 * Describes one paged GraphQL query for the member's sound kit inventory in the shape the Apollo
 * runtime expects. It mirrors the album query: only the field, the fragments and the generated
 * adapters differ. Variables go out through serializeVariables. The reply comes back through
 * adapter() into nested nullable classes that end in SoundKitPromotePageFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetContentPromoteSoundKitsQuery_ResponseAdapter
import com.galvoto.adapter.GetContentPromoteSoundKitsQuery_VariablesAdapter
import com.galvoto.fragment.SoundKitPromotePageFragment
import com.galvoto.selections.GetContentPromoteSoundKitsQuerySelections

/**
 * size and page are sent as required Int values, and filters as a Map_String_StringScalar!, so
 * none may be omitted from the request.
 */
data class GetContentPromoteSoundKitsQuery(
  val size: Int,
  val page: Int,
  val filters: Any
) : Query<GetContentPromoteSoundKitsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetContentPromoteSoundKitsQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  /**
   * The Data, Member, Inventory and SoundKits classes below must keep matching what this generated
   * adapter reads, or decoding fails.
   */
  override fun adapter(): Adapter<Data> = GetContentPromoteSoundKitsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named data of the schema's Query type with the generated selections,
   * letting runtime code walk the fields without parsing the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(GetContentPromoteSoundKitsQuerySelections.__root)
  .build()

  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val inventory: Inventory?
  )

  data class Inventory(
    val soundKits: SoundKits?
  )

  /**
   * __typename is kept next to the fragment because the document asks for it beside
   * ...SoundKitPromotePageFragment, which holds the page content and paging counts.
   */
  data class SoundKits(
    val __typename: String,
    val soundKitPromotePageFragment: SoundKitPromotePageFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "143a41e8499cf24a9b43e8bac415d227f41b93decfef252cbe1ff4e7a0767915"

    const val OPERATION_NAME: String = "GetContentPromoteSoundKits"

    /**
     * The text returned by document(); its fragments select id, title, item count, artwork sizes
     * and isPromoted for each sound kit.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetContentPromoteSoundKits(\$size: Int!, \$page: Int!, \$filters: " +
      "Map_String_StringScalar!) { member { inventory { soundKits(size: \$size, page: \$page, " +
      "filters: \$filters) { __typename ...SoundKitPromotePageFragment } } } }  fragment " +
      "ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: " +
      "fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: " +
      "fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId " +
      "contentType name size width height }  fragment SoundKitPromoteFragment on SoundKit { id " +
      "title metadata { itemCount } artwork { __typename ...ArtworkFragment } isPromoted }  " +
      "fragment SoundKitPromotePageFragment on Page_SoundKit { content { __typename " +
      "...SoundKitPromoteFragment } first last number numberOfElements size totalElements " +
      "totalPages }"
  }
}
