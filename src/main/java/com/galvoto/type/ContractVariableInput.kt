/*
 * Carries a set of contract settings as a GraphQL input object. Each field wraps its value in
 * Apollo's Optional, so a caller fills in only the settings it means to send.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a default instance sets nothing. Nullable payload
 * types let Optional.Present(null) carry an explicit null, a third state apart from absent and a
 * real value.
 */
data class ContractVariableInput(
  val allowForProfitPerformance: Optional<Boolean?> = Optional.Absent,
  val audioStream: Optional<VariableSettingInput?> = Optional.Absent,
  val broadcastingRights: Optional<Boolean?> = Optional.Absent,
  val copy: Optional<VariableSettingInput?> = Optional.Absent,
  val country: Optional<CountryCode?> = Optional.Absent,
  val freeDownload: Optional<VariableSettingInput?> = Optional.Absent,
  val monetizedMusicVideo: Optional<VariableSettingInput?> = Optional.Absent,
  val monetizedVideoStream: Optional<VariableSettingInput?> = Optional.Absent,
  val nonMonetizedMusicVideo: Optional<VariableSettingInput?> = Optional.Absent,
  val nonMonetizedVideoStream: Optional<VariableSettingInput?> = Optional.Absent,
  val notForProfitPerformance: Optional<VariableSettingInput?> = Optional.Absent,
  val radioStation: Optional<VariableSettingInput?> = Optional.Absent,
  val royaltyAmount: Optional<Double?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val termYears: Optional<Int?> = Optional.Absent,
  val writerPublishingShare: Optional<WriterPublishingShareInput?> = Optional.Absent
)
