/*
 * Converts a CollaborationAlbumFragment into a parcelable album model with metadata, category and
 * description. initWith rejects a null fragment with a ParsingException. It then maps the metadata
 * through ContentWrapper.commonModels and the category through AlbumContentType.initWith.
 */
package com.galvoto.content.collaborations.models.details

import android.os.Parcelable
import com.galvoto.content.ContentWrapper
import com.galvoto.content.shared.models.AlbumContentType
import com.galvoto.fragment.CollaborationAlbumFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.content.Metadata
import kotlinx.parcelize.Parcelize

@Parcelize
class CollaborationAlbum (
    var metadata: Metadata?,
    var category: AlbumContentType? = null,
    var description: String?
): Parcelable {

    companion object {

        // Create
        @Throws(ParsingException::class)
        fun initWith(collaborationAlbumFragment: CollaborationAlbumFragment?): CollaborationAlbum {
            // Because this branch throws, the compiler treats the fragment as non-null for the
            // rest of the method.
            collaborationAlbumFragment ?: let {
                throw ParsingException.decodingException(collaborationAlbumFragment.toString(), "CollaborationAlbumFragment is null")
            }
            val metadata = ContentWrapper.commonModels.getMetadata(collaborationAlbumFragment.metadata?.metadataFragment)
            val category = AlbumContentType.initWith(collaborationAlbumFragment.category)
            // The description is passed through unchanged and may be null.
            return CollaborationAlbum(
                metadata,
                category,
                collaborationAlbumFragment.description
            )
        }
    }
}
