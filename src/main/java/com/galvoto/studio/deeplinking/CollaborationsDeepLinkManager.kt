/*
 * Opens collaboration detail screens for track, album, sound-kit and content-ID links by taking
 * the identifier that follows a fixed path segment. Each public handler only chooses the segment
 * and content type, then delegates to one shared private routine. That routine pushes
 * CollaborationDetailsFragment with the extracted identifier. No tab switch happens before the
 * push, and the method returns false when the segment is absent.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.content.collaborations.CollaborationDetailsFragment
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks

/**
 * Collaborations links
 * collaborations/track/{uuid}
 * collaborations/album/{uuid}
 * collaborations/sound-kit/{uuid}
 *
 * Content ID links
 * collaborations/content-id/{uuid}
 */
class CollaborationsDeepLinkManager {

    companion object {
        private const val TAG = "COLLABO_DEEP_LINK"

        /**
         * These keys have no leading slash and end with a slash, so splitting on them leaves only
         * the text after the segment.
         */
        private const val COLLABORATION_TRACK_KEY = "collaborations/track/"
        private const val COLLABORATION_ALBUM_KEY = "collaborations/album/"
        private const val COLLABORATION_SOUND_KIT_KEY = "collaborations/sound-kit/"
        private const val COLLABORATION_CONTENT_ID_KEY = "collaborations/content-id/"

        // Collaborations
        fun handleTrackCollaborationLink(mainCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            return handleCollaborationLink(mainCallbacks, stringUri, COLLABORATION_TRACK_KEY, CollaborationContentType.TRACK)
        }

        fun handleAlbumCollaborationLink(mainCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            return handleCollaborationLink(mainCallbacks, stringUri, COLLABORATION_ALBUM_KEY, CollaborationContentType.ALBUM)
        }

        fun handleSoundKitCollaborationLink(mainCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            return handleCollaborationLink(mainCallbacks, stringUri, COLLABORATION_SOUND_KIT_KEY, CollaborationContentType.SOUND_KIT)
        }

        // ContentID
        fun handleContentIdCollaborationLink(mainCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            return handleCollaborationLink(
                    mainCallbacks,
                    stringUri,
                    COLLABORATION_CONTENT_ID_KEY,
                    CollaborationContentType.CONTENT_ID_TRACK
            )
        }

        private fun handleCollaborationLink(
            mainCallbacks: MainActivityCallbacks?,
            stringUri: String,
            regex: String,
            contentType: CollaborationContentType
        ): Boolean {
            // Despite the parameter name, both contains and split treat this string literally, not
            // as a regex.
            if (stringUri.contains(regex)) {
                val result = stringUri.split(regex)
                if (result.size > 1) {
                    // If the segment occurs more than once, last() keeps only the text after its
                    // final occurrence.
                    val uuid = result.last()
                    (mainCallbacks as NavigationCallbacks?)?.pushFragment(CollaborationDetailsFragment.newInstance(uuid, contentType))
                    return true
                }
            }

            return false
        }
    }
}
