/*
 * Describes a query that reads member → feature → contentId, where contentId is a FeatureStatus
 * value with no subselection. Each level is a separate list nested into its parent and built from
 * the leaf upward.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.Feature
import com.galvoto.type.FeatureStatus
import com.galvoto.type.Member

@Suppress(
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "ClassName"
)
object GetContentIdMemberStatusQuerySelections {
  /**
   * contentId has no selections() call because FeatureStatus is used here as a leaf with no fields
   * selected under it.
   */
  private val __feature: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentId",
      type = FeatureStatus.type
    ).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "feature",
      type = Feature.type
    ).selections(__feature).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
