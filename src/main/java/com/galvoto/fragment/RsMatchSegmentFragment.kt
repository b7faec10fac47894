/*
 * Holds one matched segment's start and end, either of which may be absent.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

public data class RsMatchSegmentFragment(
  public val start: Int?,
  public val end: Int?,
) : Fragment.Data
