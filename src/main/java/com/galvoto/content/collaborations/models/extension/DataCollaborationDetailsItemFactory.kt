/*
 * Converts collaboration content models into DataCollaborationDetailsItem values, resolving
 * category labels and string resources through the supplied Context. The track, album and sound
 * kit overloads copy description, category label and whichever metadata lists that model has. The
 * two content ID overloads list visible platform names under a submitted-to title. A null input to
 * a nullable overload yields a default item. No state is kept, so calls may come in any order.
 */
package com.galvoto.content.collaborations.models.extension

import android.content.Context
import com.galvoto.content.collaborations.models.ContentCollaboration
import com.galvoto.content.collaborations.models.details.CollaborationAlbum
import com.galvoto.content.collaborations.models.details.CollaborationContentIdTrack
import com.galvoto.content.collaborations.models.details.CollaborationSoundKit
import com.galvoto.content.collaborations.models.details.CollaborationTrack
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsItem
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

class DataCollaborationDetailsItemFactory {

    companion object {
        /**
         * A null track gives a default item. An empty tag, genre or mood list becomes null through
         * takeIf, so an empty list and a missing one look the same in the item. Tags are reduced
         * to their tag values. Only this overload fills fileStatus.
         */
        fun initWith(track: CollaborationTrack?, context: Context): DataCollaborationDetailsItem =
            if (track != null)
                DataCollaborationDetailsItem(
                    tags = track.metadata?.tags?.takeIf { it.isNotEmpty() }?.let { track.metadata?.tags }?.map { it.tag },
                    type = track.category?.getLabel(context),
                    fileStatus = track.fileStatus,
                    genres = track.metadata?.genres?.takeIf { it.isNotEmpty() }?.let { track.metadata?.genres },
                    moods = track.metadata?.moods?.takeIf { it.isNotEmpty() }?.let { track.metadata?.moods },
                    description = track.description
                )
            else
                DataCollaborationDetailsItem()

        /**
         * This is the same mapping as for tracks but without fileStatus, so that field keeps the
         * item's default.
         */
        fun initWith(album: CollaborationAlbum?, context: Context): DataCollaborationDetailsItem =
            if (album != null)
                DataCollaborationDetailsItem(
                    tags = album.metadata?.tags?.takeIf { it.isNotEmpty() }?.let { album.metadata?.tags }?.map { it.tag },
                    type = album.category?.getLabel(context),
                    genres = album.metadata?.genres?.takeIf { it.isNotEmpty() }?.let { album.metadata?.genres },
                    moods = album.metadata?.moods?.takeIf { it.isNotEmpty() }?.let { album.metadata?.moods },
                    description = album.description
                )
            else
                DataCollaborationDetailsItem()


        /**
         * Sound kits fill only tags, type and description; genres and moods keep the item's
         * defaults.
         */
        fun initWith(soundKit: CollaborationSoundKit?, context: Context): DataCollaborationDetailsItem =
            if (soundKit != null)
                DataCollaborationDetailsItem(
                    tags = soundKit.metadata?.tags?.takeIf { it.isNotEmpty() }?.let { soundKit.metadata?.tags }?.map { it.tag },
                    type = soundKit.category?.getLabel(context),
                    description = soundKit.description
                )
            else
                DataCollaborationDetailsItem()

        /**
         * Platforms A (shown), B (hidden) and C (shown) give the description "A, C".
         */
        fun initWith(contentIdTrack: CollaborationContentIdTrack?, context: Context): DataCollaborationDetailsItem =
            if (contentIdTrack != null) {
                // Titles of the platforms that should be shown, comma separated
                val dsps = contentIdTrack.dsps.filter { it.contentDspStatus?.isToShow() == true }
                        .joinToString(", ") { it.name ?: "" }

                // Entries with a null or hidden status are dropped. A null name joins as an empty
                // slot, as in "A, , B". If nothing is left, the not-added label is shown.
                // No separator follows this row.
                DataCollaborationDetailsItem(description = if(dsps.isEmpty()) idToString(R.string.lb_not_added, context) else dsps,
                    descriptionTitle = idToString(R.string.lb_submitted_to_colon, context), hasSeparator = false)
            }
            else
                DataCollaborationDetailsItem()

        /**
         * Unlike the content ID track overload, this input is not nullable.
         */
        fun initWith(contentCollaboration: ContentCollaboration, context: Context): DataCollaborationDetailsItem {
            // If the content ID data or its list is null, dsps stays null.
            val dsps = contentCollaboration.collaboratorItem.collaboratorItemContentIdData?.list?.filter { it.contentDspStatus?.isToShow() == true }
                ?.joinToString(", ") { it.name ?: "" }

            // Only an empty joined string selects the not-added label. A null dsps makes the check
            // false, so the description becomes null rather than the label.
            return DataCollaborationDetailsItem(description = if(dsps?.isEmpty() == true) idToString(R.string.lb_not_added, context) else dsps,
                descriptionTitle = idToString(R.string.lb_submitted_to_colon, context), hasSeparator = false)
        }

    }
}
