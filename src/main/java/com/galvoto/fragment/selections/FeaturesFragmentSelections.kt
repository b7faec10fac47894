/*
 * Selects a flat set of product-feature fields with no nested selections. availableInTrial is the
 * only field wrapped in notNull().
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.Features
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.ProductFeatureValueType

object FeaturesFragmentSelections {
  /**
   * label, value, feature and productFeatureValueType may each come back null independently.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "feature",
      type = Features.type
    ).build(),
    CompiledField.Builder(
      name = "productFeatureValueType",
      type = ProductFeatureValueType.type
    ).build(),
    CompiledField.Builder(
      name = "availableInTrial",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
