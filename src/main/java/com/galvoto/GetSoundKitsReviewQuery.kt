/*
 * Describes one GraphQL query that fetches a page of the member's inventory sound kits, given a
 * page size, a page number and a filters value. The constructor holds the variables, which
 * serializeVariables passes to the variables adapter. adapter() parses the response into the
 * nested Data, Member, Inventory and SoundKits classes. id(), document() and name() return the
 * fixed strings in the companion object, and rootField() pairs the root Query type with the
 * generated selection set.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetSoundKitsReviewQuery_ResponseAdapter
import com.galvoto.adapter.GetSoundKitsReviewQuery_VariablesAdapter
import com.galvoto.fragment.PageSoundKitReviewFragment
import com.galvoto.selections.GetSoundKitsReviewQuerySelections

/**
 * filters is typed Any, but the document declares it as a non-null Map_String_StringScalar, so the
 * value given here has to be one the variables adapter can write as that scalar.
 */
data class GetSoundKitsReviewQuery(
  val size: Int,
  val page: Int,
  val filters: Any,
) : Query<GetSoundKitsReviewQuery.Data> {
  /**
   * Every level from member down to soundKits is nullable, so a caller reaching the page must
   * check member, inventory and soundKits in turn.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val inventory: Inventory?,
  )

  data class Inventory(
    val soundKits: SoundKits?,
  )

  /**
   * The page fields are not copied onto this class; they are read through
   * pageSoundKitReviewFragment, which is filled from the same soundKits object as __typename.
   */
  data class SoundKits(
    public val __typename: String,
    public val pageSoundKitReviewFragment: PageSoundKitReviewFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "4fe19c52dbf2387852b07140f3c9a5677eafde5ea67d6ba50fda0d31b406549e"

    /**
     * The query text and its four fragments must stay in step with the selections and response
     * adapter, since Data is parsed in that shape.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetSoundKitsReview(${'$'}size: Int!, ${'$'}page: Int!, ${'$'}filters: Map_String_StringScalar!) { member { inventory { soundKits(size: ${'$'}size, page: ${'$'}page, filters: ${'$'}filters) { __typename ...PageSoundKitReviewFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment SoundKitReviewFragment on SoundKit { artwork { __typename ...ArtworkFragment } id title category featured activities { __typename ...ActivitiesFragment } releaseDate metadata { itemCount } status shareUrl visibility proKitContext { enabled } }  fragment PageSoundKitReviewFragment on Page_SoundKit { content { __typename ...SoundKitReviewFragment } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "GetSoundKitsReview"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetSoundKitsReviewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetSoundKitsReviewQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
  )
  .selections(GetSoundKitsReviewQuerySelections.__root)
  .build()
}
