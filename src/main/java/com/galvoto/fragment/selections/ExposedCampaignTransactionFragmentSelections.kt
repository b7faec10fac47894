/*
 * Lists the flat fields of one campaign transaction: nullable scalars only, with no nested
 * objects, used for each entry of the transactions page's content list.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.CampaignInvoiceStatus
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

object ExposedCampaignTransactionFragmentSelections {
  /**
   * date is a plain String here rather than the Date scalar the details fragment uses, and amount
   * is a Float paired with a separate currency String.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "amount", 
      type = GraphQLFloat.type
    ).build(), 
    CompiledField.Builder(
      name = "currency", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "date", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "status", 
      type = CampaignInvoiceStatus.type
    ).build()
  )
}
