/*
 * Declares the selection set of the contract variable fragment as Apollo Kotlin CompiledSelection
 * lists. __root lists sixteen fields. Nine of them are VariableSetting objects, and each of those
 * delegates to InventoryContractFormVariableSettingFragmentSelections.__root through a fragment
 * spread. country delegates to CountryFragmentSelections the same way. writerPublishingShare lists
 * its three Float fields inline. All eleven private lists are declared before __root, because
 * Kotlin initializes object properties top to bottom and __root reads each of them while it is
 * built.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Country
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.VariableSetting
import com.galvoto.type.WriterPublishingShare

object InventoryContractFormVariableFragmentSelections {
  /**
   * Template for the nine VariableSetting sub-selections. __typename is non-null and requested
   * first so the CompiledFragment can compare it with possibleTypes. A VariableSetting object
   * therefore gets numberAllowed and unlimited, while any other typename gets only __typename.
   */
  private val __audioStream: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VariableSetting",
      possibleTypes = listOf("VariableSetting")
    ).selections(
      selections = InventoryContractFormVariableSettingFragmentSelections.__root
    ).build()
  )

  /**
   * Same shape as __audioStream, kept as a separate list for the copy field; editing one does not
   * change the others.
   */
  private val __copy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VariableSetting",
      possibleTypes = listOf("VariableSetting")
    ).selections(
      selections = InventoryContractFormVariableSettingFragmentSelections.__root
    ).build()
  )

  /**
   * Same pattern as the VariableSetting lists, but the type condition is Country and the nested
   * fields come from CountryFragmentSelections.__root.
   */
  private val __country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Country",
      possibleTypes = listOf("Country")
    ).selections(
      selections = CountryFragmentSelections.__root
    ).build()
  )

  /**
   * Copy of the VariableSetting template used by freeDownload.
   */
  private val __freeDownload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VariableSetting",
      possibleTypes = listOf("VariableSetting")
    ).selections(
      selections = InventoryContractFormVariableSettingFragmentSelections.__root
    ).build()
  )

  /**
   * Copy of the VariableSetting template used by monetizedMusicVideo.
   */
  private val __monetizedMusicVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VariableSetting",
      possibleTypes = listOf("VariableSetting")
    ).selections(
      selections = InventoryContractFormVariableSettingFragmentSelections.__root
    ).build()
  )

  /**
   * Copy of the VariableSetting template used by nonMonetizedMusicVideo.
   */
  private val __nonMonetizedMusicVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VariableSetting",
      possibleTypes = listOf("VariableSetting")
    ).selections(
      selections = InventoryContractFormVariableSettingFragmentSelections.__root
    ).build()
  )

  /**
   * Copy of the VariableSetting template used by monetizedVideoStream.
   */
  private val __monetizedVideoStream: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VariableSetting",
      possibleTypes = listOf("VariableSetting")
    ).selections(
      selections = InventoryContractFormVariableSettingFragmentSelections.__root
    ).build()
  )

  /**
   * Copy of the VariableSetting template used by nonMonetizedVideoStream.
   */
  private val __nonMonetizedVideoStream: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VariableSetting",
      possibleTypes = listOf("VariableSetting")
    ).selections(
      selections = InventoryContractFormVariableSettingFragmentSelections.__root
    ).build()
  )

  /**
   * Copy of the VariableSetting template used by notForProfitPerformance.
   */
  private val __notForProfitPerformance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VariableSetting",
      possibleTypes = listOf("VariableSetting")
    ).selections(
      selections = InventoryContractFormVariableSettingFragmentSelections.__root
    ).build()
  )

  /**
   * Copy of the VariableSetting template used by radioStation.
   */
  private val __radioStation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VariableSetting",
      possibleTypes = listOf("VariableSetting")
    ).selections(
      selections = InventoryContractFormVariableSettingFragmentSelections.__root
    ).build()
  )

  /**
   * Unlike the lists above, this has no __typename and no fragment spread. The three nullable
   * Float shares are selected directly on WriterPublishingShare, so no type condition applies to
   * them.
   */
  private val __writerPublishingShare: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "beat",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "beatWithChorus",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "other",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Sixteen fields in total: nine VariableSetting objects, country, writerPublishingShare, and
   * five leaves (two Booleans, royaltyAmount as Float, state as String and termYears as Int). None
   * is non-null at this level. Each object field points to its own private list declared above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allowForProfitPerformance",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "audioStream",
      type = VariableSetting.type
    ).selections(
      selections = __audioStream
    ).build(),
    CompiledField.Builder(
      name = "broadcastingRights",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "copy",
      type = VariableSetting.type
    ).selections(
      selections = __copy
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = Country.type
    ).selections(
      selections = __country
    ).build(),
    CompiledField.Builder(
      name = "freeDownload",
      type = VariableSetting.type
    ).selections(
      selections = __freeDownload
    ).build(),
    CompiledField.Builder(
      name = "monetizedMusicVideo",
      type = VariableSetting.type
    ).selections(
      selections = __monetizedMusicVideo
    ).build(),
    CompiledField.Builder(
      name = "nonMonetizedMusicVideo",
      type = VariableSetting.type
    ).selections(
      selections = __nonMonetizedMusicVideo
    ).build(),
    CompiledField.Builder(
      name = "monetizedVideoStream",
      type = VariableSetting.type
    ).selections(
      selections = __monetizedVideoStream
    ).build(),
    CompiledField.Builder(
      name = "nonMonetizedVideoStream",
      type = VariableSetting.type
    ).selections(
      selections = __nonMonetizedVideoStream
    ).build(),
    CompiledField.Builder(
      name = "notForProfitPerformance",
      type = VariableSetting.type
    ).selections(
      selections = __notForProfitPerformance
    ).build(),
    CompiledField.Builder(
      name = "radioStation",
      type = VariableSetting.type
    ).selections(
      selections = __radioStation
    ).build(),
    CompiledField.Builder(
      name = "royaltyAmount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "termYears",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "writerPublishingShare",
      type = WriterPublishingShare.type
    ).selections(
      selections = __writerPublishingShare
    ).build()
  )
}
