/*
 * Describes for Apollo the markSectionComplete mutation's result: a nullable TrackPreference whose
 * fields come from the shared TrackPreference fragment selections. The root field binds section to
 * the variable of the same name and nests the private list below it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackPreferenceFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.TrackPreference

object MarkTrackPreferenceSectionAsCompleteMutationSelections {
  /**
   * Kotlin initializes object properties top to bottom, so this must stay above __root or __root
   * would capture null. The non-null __typename lets the fragment's TrackPreference condition be
   * matched.
   */
  private val __markSectionComplete: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackPreference",
      possibleTypes = listOf(
        "TrackPreference"
      )
    )
    .selections(TrackPreferenceFragmentSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("markSectionComplete", TrackPreference.type)
    .arguments(listOf(
      CompiledArgument.Builder("section", CompiledVariable("section")).build()
    ))
    .selections(__markSectionComplete)
    .build()
  )
}
