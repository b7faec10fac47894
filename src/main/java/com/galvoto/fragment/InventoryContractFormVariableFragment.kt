/*
 * Holds the typed result of a GraphQL fragment describing an inventory contract form's variables,
 * as an Apollo Kotlin Fragment.Data value with no logic of its own. Each usage setting is a nested
 * wrapper that pairs the response's __typename with a shared setting fragment, while country uses
 * its own fragment. A null or absent response field leaves the matching nullable property null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * As a data class, equals, hashCode and toString cover all sixteen constructor properties.
 */
data class InventoryContractFormVariableFragment(
  val allowForProfitPerformance: Boolean?,
  val audioStream: AudioStream?,
  val broadcastingRights: Boolean?,
  val copy: Copy?,
  val country: Country?,
  val freeDownload: FreeDownload?,
  val monetizedMusicVideo: MonetizedMusicVideo?,
  val nonMonetizedMusicVideo: NonMonetizedMusicVideo?,
  val monetizedVideoStream: MonetizedVideoStream?,
  val nonMonetizedVideoStream: NonMonetizedVideoStream?,
  val notForProfitPerformance: NotForProfitPerformance?,
  val radioStation: RadioStation?,
  val royaltyAmount: Double?,
  val state: String?,
  val termYears: Int?,
  val writerPublishingShare: WriterPublishingShare?,
) : Fragment.Data {
  /**
   * Holds three separate nullable shares, and nothing here checks that they add up to any total.
   */
  data class WriterPublishingShare(
    val beat: Double?,
    val beatWithChorus: Double?,
    val other: Double?,
  )

  /**
   * Unlike the other wrappers, country carries CountryFragment rather than the setting fragment.
   */
  data class Country(
    val __typename: String,
    val countryFragment: CountryFragment,
  )

  /**
   * This wrapper and the eight after it share one shape, and __typename is non-null whenever the
   * wrapper itself is present.
   */
  data class AudioStream(
    val __typename: String,
    val inventoryContractFormVariableSettingFragment: InventoryContractFormVariableSettingFragment,
  )

  data class RadioStation(
    val __typename: String,
    val inventoryContractFormVariableSettingFragment: InventoryContractFormVariableSettingFragment,
  )

  data class MonetizedVideoStream(
    val __typename: String,
    val inventoryContractFormVariableSettingFragment: InventoryContractFormVariableSettingFragment,
  )

  data class Copy(
    val __typename: String,
    val inventoryContractFormVariableSettingFragment: InventoryContractFormVariableSettingFragment,
  )

  data class NonMonetizedVideoStream(
    val __typename: String,
    val inventoryContractFormVariableSettingFragment: InventoryContractFormVariableSettingFragment,
  )

  data class NotForProfitPerformance(
    val __typename: String,
    val inventoryContractFormVariableSettingFragment: InventoryContractFormVariableSettingFragment,
  )

  data class MonetizedMusicVideo(
    val __typename: String,
    val inventoryContractFormVariableSettingFragment: InventoryContractFormVariableSettingFragment,
  )

  data class FreeDownload(
    val __typename: String,
    val inventoryContractFormVariableSettingFragment: InventoryContractFormVariableSettingFragment,
  )

  data class NonMonetizedMusicVideo(
    val __typename: String,
    val inventoryContractFormVariableSettingFragment: InventoryContractFormVariableSettingFragment,
  )
}
