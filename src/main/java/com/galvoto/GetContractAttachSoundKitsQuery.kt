/*
 * Describes a GraphQL read for one page of sound kits ordered by contract weight, keyed by
 * contract id, page number, page size and an optional filter. The Apollo runtime uses id, document
 * and name to identify the operation and serializeVariables to send the constructor values. It
 * then uses adapter to turn the JSON reply into Data, while rootField carries the same selections
 * in compiled form.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetContractAttachSoundKitsQuery_ResponseAdapter
import com.galvoto.adapter.GetContractAttachSoundKitsQuery_VariablesAdapter
import com.galvoto.fragment.PageContractSoundKitFragment
import com.galvoto.selections.GetContractAttachSoundKitsQuerySelections
import com.galvoto.type.ContractItemsFilterInput

/**
 * id, size and page are non-null because the document declares $id, $size and $page with "!". The
 * filter defaults to Optional.Absent, which leaves the variable unset, unlike
 * Optional.Present(null), which is an explicit null.
 */
data class GetContractAttachSoundKitsQuery(
  val id: String,
  val size: Int,
  val page: Int,
  val ContractItemsFilterInput: Optional<ContractItemsFilterInput> = Optional.Absent
) : Query<GetContractAttachSoundKitsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetContractAttachSoundKitsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the reply's top-level JSON object.
   */
  override fun adapter(): Adapter<Data> = GetContractAttachSoundKitsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
    .selections(GetContractAttachSoundKitsQuerySelections.__root)
    .build()

  /**
   * The field is nullable because the schema field carries no "!", so callers must handle a reply
   * without a page.
   */
  data class Data(
    val soundKitsSortedByContractWeight: SoundKitsSortedByContractWeight?
  ) : Query.Data

  /**
   * The page itself sits in PageContractSoundKitFragment: its content items plus the first, last,
   * number, numberOfElements, size, totalElements and totalPages fields.
   */
  data class SoundKitsSortedByContractWeight(
    val __typename: String,
    val pageContractSoundKitFragment: PageContractSoundKitFragment
  )

  companion object {
    const val OPERATION_ID: String = "947adf0550f17591d5331ada55fa0bd4a4800f6f408cc9a904887027a805b915"

    /**
     * The document passes $id to the contractId argument and carries every fragment the spread
     * needs, so the text stands on its own.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetContractAttachSoundKits(\$id: String!, \$size: Int!, \$page: Int!, \$ContractItemsFilterInput: ContractItemsFilterInput) { soundKitsSortedByContractWeight(size: \$size, page: \$page, contractId: \$id, filter: \$ContractItemsFilterInput) { __typename ...PageContractSoundKitFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment SoundKitReviewFragment on SoundKit { artwork { __typename ...ArtworkFragment } id title category featured activities { __typename ...ActivitiesFragment } releaseDate metadata { itemCount } status shareUrl visibility proKitContext { enabled } }  fragment SoundKitContractItem on SoundKitContractItem { attached eligibilityStatus item { __typename ...SoundKitReviewFragment } }  fragment PageContractSoundKitFragment on Page_SoundKitContractItem { content { __typename ...SoundKitContractItem } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "GetContractAttachSoundKits"
  }
}
