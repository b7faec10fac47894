/*
 * Holds the optional settings of a GraphQL config input; every field defaults to Optional.Absent,
 * so a caller fills in only the settings it means to send.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * An Absent field is left out of the input, while Optional.Present(null) sends an explicit null,
 * so the two must not be swapped; locale accepts a value of any type.
 */
data class ConfigInput(
  val abFeature: Optional<List<AbFeature?>?> = Optional.Absent,
  val abFeatureOptInOut: Optional<List<AbFeature?>?> = Optional.Absent,
  val audioTag: Optional<String?> = Optional.Absent,
  val galvoToPayEnabled: Optional<Boolean?> = Optional.Absent,
  val couponCodeUsed: Optional<String?> = Optional.Absent,
  val currency: Optional<Currency?> = Optional.Absent,
  val isPromotePrepaid: Optional<Boolean?> = Optional.Absent,
  val issPromotePrepaid: Optional<Boolean?> = Optional.Absent,
  val lastSpentAmountRecalculation: Optional<java.util.Date?> = Optional.Absent,
  val locale: Optional<Any?> = Optional.Absent,
  val maxPromoteDailyBudget: Optional<MoneyAmountInput?> = Optional.Absent,
  val policyChangedAt: Optional<java.util.Date?> = Optional.Absent,
  val spentAmount: Optional<MoneyAmountInput?> = Optional.Absent,
  val subscriptionReactivationStatus: Optional<SubscriptionReactivationStatus?> = Optional.Absent,
  val tosAcceptedAt: Optional<java.util.Date?> = Optional.Absent
)
