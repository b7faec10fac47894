/*
 * Converts a CollaborationSoundKitFragment into a parcelable sound kit model with metadata,
 * category and description. initWith throws a ParsingException for a null fragment. It then maps
 * the metadata through ContentWrapper.commonModels and the category through SoundKitType.initWith.
 */
package com.galvoto.content.collaborations.models.details

import android.os.Parcelable
import com.galvoto.content.ContentWrapper
import com.galvoto.content.soundkit.dialogs.models.SoundKitType
import com.galvoto.fragment.CollaborationSoundKitFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.content.Metadata
import kotlinx.parcelize.Parcelize

@Parcelize
class CollaborationSoundKit (
    var metadata: Metadata?,
    var category: SoundKitType? = null,
    var description: String?
): Parcelable {

    companion object {

        // Create
        @Throws(ParsingException::class)
        fun initWith(collaborationSoundKitFragment: CollaborationSoundKitFragment?): CollaborationSoundKit {
            // Because this branch throws, the compiler treats the fragment as non-null for the
            // lines that follow.
            collaborationSoundKitFragment ?: let {
                throw ParsingException.decodingException(collaborationSoundKitFragment.toString(), "CollaborationSoundKtFragment is null")
            }
            val metadata = ContentWrapper.commonModels.getMetadata(collaborationSoundKitFragment.metadata?.metadataFragment)
            val category = SoundKitType.initWith(collaborationSoundKitFragment.category)
            // The description is copied as is and may be null.
            return CollaborationSoundKit(
                metadata,
                category,
                collaborationSoundKitFragment.description
            )
        }
    }
}
