/*
 * Selects one distribution status entry: the album id as a nullable int, the store both as a dsp
 * object and as a plain dspName string, a status and a requestType typed by
 * DistributionStatusStatus and DistributionStatusRequestType, and an errorMessage string. Only dsp
 * has nested selections, supplied through the private __dsp list.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.DistributionStatusRequestType
import com.galvoto.type.DistributionStatusStatus
import com.galvoto.type.Dsp
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

object DistributionStatusFragmentSelections {
  /**
   * Reuses DistributionStoreFragmentSelections.__root, the same store fields that availableDsps
   * selects in DistributionAlbumFragmentSelections, so both describe a Dsp alike.
   */
  private val __dsp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Dsp",
      possibleTypes = listOf("Dsp")
    ).selections(
      selections = DistributionStoreFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "albumId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "dsp",
      type = Dsp.type
    ).selections(
      selections = __dsp
    ).build(),
    CompiledField.Builder(
      name = "dspName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = DistributionStatusStatus.type
    ).build(),
    CompiledField.Builder(
      name = "requestType",
      type = DistributionStatusRequestType.type
    ).build(),
    CompiledField.Builder(
      name = "errorMessage",
      type = GraphQLString.type
    ).build()
  )
}
