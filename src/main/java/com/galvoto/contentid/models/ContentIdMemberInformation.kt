/*
 * Read-only Content ID member profile in which every field has a default, so an empty instance has
 * unaccepted terms, no channel and no genre.
 */
package com.galvoto.contentid.models

data class ContentIdMemberInformation(val artistName: String = "",
                                      val label: String = "",
                                      val youtubeChannelId: String? = null,
                                      val termsAccept: Boolean = false,
                                      val contentIdGenre: ContentIdGenre? = null)
