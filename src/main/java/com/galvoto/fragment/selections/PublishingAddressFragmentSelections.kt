/*
 * Lists the seven address fields the publishing address fragment reads, all nullable Strings with
 * no nested selections. PublishingDealFragmentSelections applies this list to a deal's address.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString

public object PublishingAddressFragmentSelections {
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "city", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "region", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "street1", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "street2", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "country", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "postalCode", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "taxResidency", type = GraphQLString.type).build())
}
