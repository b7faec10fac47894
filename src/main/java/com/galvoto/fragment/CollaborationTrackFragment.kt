/*
 * Holds a track's description, category, optional metadata and optional file status; each nested
 * part pairs its type name with its fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.TrackCategory

data class CollaborationTrackFragment(
  val metadata: Metadata?,
  val fileStatus: FileStatus?,
  val description: String?,
  val category: TrackCategory?,
) : Fragment.Data {
  data class Metadata(
    val __typename: String,
    val metadataFragment: MetadataFragment,
  )

  data class FileStatus(
    val __typename: String,
    val fileStatusFragment: FileStatusFragment,
  )
}
