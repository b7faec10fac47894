/*
 * Wraps the server's deleteCoupon mutation for Apollo Kotlin. serializeVariables writes the id
 * property as $id, the adapter from adapter() reads the reply into Data, and id(), document() and
 * name() return the companion constants.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDeleteCouponMutation_ResponseAdapter
import com.galvoto.adapter.PostDeleteCouponMutation_VariablesAdapter
import com.galvoto.selections.PostDeleteCouponMutationSelections
import java.io.IOException

data class PostDeleteCouponMutation(
  val id: String,
) : Mutation<PostDeleteCouponMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The id property is non-null, which matches the String! type declared for $id.
    PostDeleteCouponMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it opens and closes the surrounding JSON object around
   * the fields it reads.
   */
  override fun adapter(): Adapter<Data> = PostDeleteCouponMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Mutation.type
      )
      .selections(PostDeleteCouponMutationSelections.__root)
      .build()

  data class Data(
    val deleteCoupon: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "67e8acb8539278cc86759ea244f359c403a96adae736abd92e0317a9d3121f27"

    val OPERATION_DOCUMENT: String =
        "mutation PostDeleteCoupon(\$id: String!) { deleteCoupon(id: \$id) }"

    const val OPERATION_NAME: String = "PostDeleteCoupon"
  }
}
