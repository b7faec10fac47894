/*
 * Holds the filter criteria for listing copies as a GraphQL input object. Every field is an Apollo
 * Optional that defaults to Absent, so a caller sets only the filters it needs and unset ones are
 * left out of the request, while Optional.Present(null) sends an explicit null.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

@Suppress("IMPLICIT_CAST_TO_ANY")
data class RmCopiesListFilterInput(
  val assetDurationPercentageRange: Optional<NumericRangeInput?> = Optional.Absent,
  val assetIds: Optional<List<String?>?> = Optional.Absent,
  val commentsRange: Optional<NumericRangeInput?> = Optional.Absent,
  val copyDurationPercentageRange: Optional<NumericRangeInput?> = Optional.Absent,
  val dislikesRange: Optional<NumericRangeInput?> = Optional.Absent,
  val durationRange: Optional<NumericRangeInput?> = Optional.Absent,
  val likesRange: Optional<NumericRangeInput?> = Optional.Absent,
  val matchCategories: Optional<List<String?>?> = Optional.Absent,
  val platforms: Optional<List<String?>?> = Optional.Absent,
  val searchString: Optional<String?> = Optional.Absent,
  val sharesRange: Optional<NumericRangeInput?> = Optional.Absent,
  val uploadDateRange: Optional<DateRangeInput?> = Optional.Absent,
  val viewsRange: Optional<NumericRangeInput?> = Optional.Absent
)
