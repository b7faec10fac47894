/*
 * Holds five non-null Long counts, from comments to views, as a fragment result.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

public data class RsCopyStatisticsFragment(
  public val commentsCount: Long,
  public val dislikesCount: Long,
  public val likesCount: Long,
  public val sharesCount: Long,
  public val viewsCount: Long,
) : Fragment.Data
