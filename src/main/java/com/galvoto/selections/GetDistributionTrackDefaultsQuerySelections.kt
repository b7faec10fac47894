/*
 * Selection tree for a query that reads two top-level lists, distributionContributorRoles and
 * distributionAudioLocales, neither of which takes arguments. Each element of the first is read
 * through the contributor-role fragment and each element of the second through the audio-locale
 * fragment, both after __typename. The two private lists do not depend on each other, but both
 * must come before __root, which embeds them.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.DistributionAudioLocaleFragmentSelections
import com.galvoto.fragment.selections.DistributionContributorRoleFragmentSelections
import com.galvoto.type.AudioLocale
import com.galvoto.type.ContributorRole
import com.galvoto.type.GraphQLString

public object GetDistributionTrackDefaultsQuerySelections {
  /**
   * Applied to each ContributorRole element of distributionContributorRoles, not to the list
   * itself.
   */
  private val __distributionContributorRoles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContributorRole",
      possibleTypes = listOf(
        "ContributorRole"
      )
    ).selections(
      selections = DistributionContributorRoleFragmentSelections.__root
    ).build()
  )

  /**
   * Same shape, applied to each AudioLocale element of distributionAudioLocales.
   */
  private val __distributionAudioLocales: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AudioLocale",
      possibleTypes = listOf(
        "AudioLocale"
      )
    ).selections(
      selections = DistributionAudioLocaleFragmentSelections.__root
    ).build()
  )

  /**
   * The two fields are selected in this order. Neither the lists nor their elements are marked
   * notNull, so both may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "distributionContributorRoles",
      type = ContributorRole.type.list()
    ).selections(__distributionContributorRoles).build(),
    CompiledField.Builder(
      name = "distributionAudioLocales",
      type = AudioLocale.type.list()
    ).selections(__distributionAudioLocales).build()
  )
}
