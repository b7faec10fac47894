/*
 * Describes a GraphQL mutation that switches one contract on or off by its id and reads the
 * updated contract back through InventoryContractReviewFragment. serializeVariables writes the two
 * constructor values into the request, document() supplies the operation text, and adapter()
 * parses the response into Data. rootField() gives the selection tree starting at the schema's
 * Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostEnableContractMutation_ResponseAdapter
import com.galvoto.adapter.PostEnableContractMutation_VariablesAdapter
import com.galvoto.fragment.InventoryContractReviewFragment
import com.galvoto.selections.PostEnableContractMutationSelections
import java.io.IOException

/**
 * As a data class, two instances with the same id and isEnable are equal and hash alike.
 */
public data class PostEnableContractMutation(
  public val id: String,
  public val isEnable: Boolean,
) : Mutation<PostEnableContractMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The variables adapter reads id and isEnable from this instance, so their values at call time
    // are what is sent.
    PostEnableContractMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = PostEnableContractMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
      .selections(PostEnableContractMutationSelections.__root)
      .build()

  public data class Data(
    public val enableContract: EnableContract?,
  ) : Mutation.Data

  /**
   * __typename holds the concrete type named in the response, and the fragment's fields from the
   * same JSON object fill inventoryContractReviewFragment.
   */
  public data class EnableContract(
    public val __typename: String,
    public val inventoryContractReviewFragment: InventoryContractReviewFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b777674da355b826f94e6c5b200bf2531fe1fa9019d6cd27d36795033de34328"

    public const val OPERATION_NAME: String = "PostEnableContract"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not treat $id as a template. The field
     * argument state receives the isEnable variable.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation PostEnableContract(${'$'}id: String!, ${'$'}isEnable: Boolean!) { enableContract(state: ${'$'}isEnable, id: ${'$'}id) { __typename ...InventoryContractReviewFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }"
  }
}
