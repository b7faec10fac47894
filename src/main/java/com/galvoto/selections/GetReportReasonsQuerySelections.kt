/*
 * Describes, as Apollo compiled selections, a query that reads the reportReasons list and fills
 * each element from the ReportReason fragment's selections. __root is the entry point the runtime
 * walks.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ReportReasonFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.ReportReason

public object GetReportReasonsQuerySelections {
  /**
   * Must stay above __root, because object properties initialize in declaration order and __root
   * would otherwise capture null. __typename is selected so the ReportReason type condition can be
   * checked.
   */
  private val __reportReasons: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "ReportReason",
              possibleTypes = listOf("ReportReason")
          )
          .selections(ReportReasonFragmentSelections.__root)
          .build())

  /**
   * list() without notNull() leaves both the list and its elements nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "reportReasons",
              type = ReportReason.type.list()
          )
          .selections(__reportReasons)
          .build())
}
