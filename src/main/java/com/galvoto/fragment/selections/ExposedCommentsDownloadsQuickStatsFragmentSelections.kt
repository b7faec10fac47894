/*
 * Describes the comments quick stats fragment. __root selects comments, which holds a histogram,
 * read through the shared StatsHistogram fragment, and an overview made of amount and delta.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.ExposedCommentsStats
import com.galvoto.type.ExposedCommentsStatsOverview
import com.galvoto.type.GraphQLString
import com.galvoto.type.StatsHistogram

object ExposedCommentsDownloadsQuickStatsFragmentSelections {
  /**
   * Histogram spread: __typename first, then StatsHistogramFragmentSelections.__root for the inner
   * fields.
   */
  private val __histogram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "StatsHistogram", 
      possibleTypes = listOf("StatsHistogram")
    )
    .selections(StatsHistogramFragmentSelections.__root)
    .build()
  )

  /**
   * Both values use com.galvoto.type.Long, written out in full so it is not read as kotlin.Long.
   */
  private val __overview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount", 
      type = com.galvoto.type.Long.type
    ).build(), 
    CompiledField.Builder(
      name = "delta", 
      type = com.galvoto.type.Long.type
    ).build()
  )

  /**
   * histogram takes its displaySettings argument from the operation variable of the same name, so
   * any operation that uses this fragment must declare displaySettings. overview takes no
   * arguments.
   */
  private val __comments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "histogram", 
      type = StatsHistogram.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "displaySettings", 
        value = CompiledVariable("displaySettings")
      ).build()
    ))
    .selections(__histogram)
    .build(), 
    CompiledField.Builder(
      name = "overview", 
      type = ExposedCommentsStatsOverview.type
    )
    .selections(__overview)
    .build()
  )

  /**
   * The only entry point; comments itself may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "comments", 
      type = ExposedCommentsStats.type
    )
    .selections(__comments)
    .build()
  )
}
