/*
 * Holds a sound kit's category and description with optional metadata, whose type name travels
 * with a MetadataFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.SoundKitCategory

data class CollaborationSoundKitFragment(
  val metadata: Metadata?,
  val category: SoundKitCategory?,
  val description: String?,
) : Fragment.Data {
  data class Metadata(
    val __typename: String,
    val metadataFragment: MetadataFragment,
  )
}
