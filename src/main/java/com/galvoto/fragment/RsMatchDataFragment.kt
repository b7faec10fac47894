/*
 * Holds one match result: two percentages and a length that are always present, plus two optional
 * lists whose entries may also be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

public data class RsMatchDataFragment(
  public val copyPercentageCopy: Double,
  public val copyPercentageAsset: Double,
  public val lengthOfMatch: Long,
  public val matchingSegmentsInAsset: List<MatchingSegmentsInAsset?>?,
  public val matchingSegmentsInCopy: List<MatchingSegmentsInCopy?>?,
) : Fragment.Data {
  /**
   * Each entry pairs __typename with the segment fragment read from the same JSON object.
   */
  public data class MatchingSegmentsInAsset(
    public val __typename: String,
    public val rsMatchSegmentFragment: RsMatchSegmentFragment,
  )

  public data class MatchingSegmentsInCopy(
    public val __typename: String,
    public val rsMatchSegmentFragment: RsMatchSegmentFragment,
  )
}
