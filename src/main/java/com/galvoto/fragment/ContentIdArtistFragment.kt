/*
 * Holds a content ID artist as Apollo fragment data, where the label and genre each pair a
 * __typename with their own nested fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

public data class ContentIdArtistFragment(
  public val label: Label,
  public val name: String,
  public val termsAccepted: Boolean?,
  public val youtubeChannelId: String?,
  public val genre: Genre?,
) : Fragment.Data {
  /**
   * The label is always present, while the genre may be null.
   */
  public data class Label(
    public val __typename: String,
    public val contentIdLabelFragment: ContentIdLabelFragment,
  )

  public data class Genre(
    public val __typename: String,
    public val contentIdGenreFragment: ContentIdGenreFragment,
  )
}
