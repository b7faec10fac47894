/*
 * Describes filters for listing assets as a GraphQL input, combining ranges, a search string and
 * statuses.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Statuses are plain strings, not RmAssetStatus values; every filter defaults to absent.
 */
data class RmAssetsListFilterInput(
  val amountOfCopiesRange: Optional<NumericRangeInput?> = Optional.absent(),
  val durationRange: Optional<NumericRangeInput?> = Optional.absent(),
  val productionDateRange: Optional<DateRangeInput?> = Optional.absent(),
  val searchString: Optional<String?> = Optional.absent(),
  val statuses: Optional<List<String?>?> = Optional.absent()
)
