/*
 * Turns a track, album or sound kit promote fragment into a ContentPromoteData holding an id,
 * avatar, title, info labels and a promoted flag. Each initWith overload requires the fragment,
 * its id and its title, and throws a ParsingException for any missing one. The promoted flag picks
 * the labels: promoted items get a single "already promoted" label. Otherwise tracks show four
 * activity counts, and albums or sound kits show their item count. Each initWithSafe overload runs
 * the matching initWith through AnalyticsManager.runSafelyAndLog and returns its nullable result.
 */
package com.galvoto.studio.creation.promote.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.AlbumPromoteFragment
import com.galvoto.fragment.SoundKitPromoteFragment
import com.galvoto.fragment.TrackPromoteFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.forms.LabelData
import com.galvoto.promote.create.models.ContentPromoteData
import com.galvoto.studio.creation.models.factories.images.AvatarFactory
import com.galvoto.translations.R

class ContentPromoteDataFactory {

    companion object {

        /**
         * These wrappers are for callers that want a nullable result. The field checks and their
         * exceptions stay in initWith, which the wrapper calls unchanged.
         */
        fun initWithSafe(trackFragment: TrackPromoteFragment?): ContentPromoteData? = AnalyticsManager.runSafelyAndLog {
            initWith(trackFragment)
        }

        fun initWithSafe(albumFragment: AlbumPromoteFragment?): ContentPromoteData? = AnalyticsManager.runSafelyAndLog {
            initWith(albumFragment)
        }

        fun initWithSafe(soundKitFragment: SoundKitPromoteFragment?): ContentPromoteData? = AnalyticsManager.runSafelyAndLog {
            initWith(soundKitFragment)
        }

        fun initWith(trackFragment: TrackPromoteFragment?): ContentPromoteData {
            // The elvis-throw smart-casts trackFragment to non-null for the rest of the method. On
            // the null path, toString() on the null reference gives the text "null" for the
            // exception payload.
            trackFragment ?: throw ParsingException.decodingException(trackFragment.toString(), "TrackFragment is Null")
            val headerId = trackFragment.id ?: throw ParsingException.decodingException(trackFragment.toString(), "TrackFragment.id is Null")
            val title = trackFragment.title ?: throw ParsingException.decodingException(trackFragment.toString(), "TrackFragment.title is Null")
            // Only id and title are required. Missing artwork does not fail, because the possibly
            // null artwork fragment goes straight to AvatarFactory.initWithSafe.
            val avatar = AvatarFactory.initWithSafe(trackFragment.artwork?.artworkFragment)
            // A null isPromoted counts as not promoted, so the item gets the activity labels
            // instead of the blocked label.
            val alreadyPromoted = trackFragment.isPromoted ?: false
            val infos = mutableListOf<LabelData>()
            // In this file, the promoted label uses a string resource (labelRes), and every other
            // label uses literal text (label). Each LabelData gets one of the two.
            if (alreadyPromoted) {
                infos.add(LabelData(labelRes = R.string.lb_already_promoted, drawableIcon = com.galvoto.designsystem.R.drawable.ic_blocked_line_24))
            } else {
                // The counts are added in a fixed order: play, like, repost, comment. A missing
                // activities block or count shows "0". For example, play 12 with the rest null
                // gives "12", "0", "0", "0".
                infos.add(
                        LabelData(
                                label = trackFragment.activities?.play?.toString() ?: "0",
                                drawableIcon = com.galvoto.designsystem.R.drawable.ic_player_play_line_24
                        )
                )
                infos.add(
                        LabelData(
                                label = trackFragment.activities?.like?.toString() ?: "0",
                                drawableIcon = com.galvoto.designsystem.R.drawable.ic_heart_line_24
                        )
                )
                infos.add(
                        LabelData(
                                label = trackFragment.activities?.rePost?.toString() ?: "0",
                                drawableIcon = com.galvoto.designsystem.R.drawable.ic_repost_line_24
                        )
                )
                infos.add(
                        LabelData(
                                label = trackFragment.activities?.comment?.toString() ?: "0",
                                drawableIcon = com.galvoto.designsystem.R.drawable.ic_message_square_line_24
                        )
                )
            }
            // The caller gets alreadyPromoted both as a flag and through the label list.
            return ContentPromoteData(headerId, avatar, title, infos, alreadyPromoted)
        }

        fun initWith(albumFragment: AlbumPromoteFragment?): ContentPromoteData {
            albumFragment ?: throw ParsingException.decodingException(albumFragment.toString(), "albumFragment is Null")
            val headerId = albumFragment.id ?: throw ParsingException.decodingException(albumFragment.toString(), "AlbumFragment.id is Null")
            val title = albumFragment.title ?: throw ParsingException.decodingException(albumFragment.toString(), "AlbumFragment.title is Null")
            val avatar = AvatarFactory.initWithSafe(albumFragment.artwork?.artworkFragment)
            // Missing metadata or itemCount counts as zero, so a non-promoted album without
            // metadata shows the label "0".
            val nbSongs = albumFragment.metadata?.itemCount ?: 0
            val alreadyPromoted = albumFragment.isPromoted ?: false
            val infos = mutableListOf<LabelData>()
            if (alreadyPromoted) {
                infos.add(LabelData(labelRes = R.string.lb_already_promoted, drawableIcon = com.galvoto.designsystem.R.drawable.ic_blocked_line_24))
            } else {
                infos.add(
                        LabelData(
                                label = nbSongs.toString(),
                                drawableIcon = com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24
                        )
                )
            }
            return ContentPromoteData(headerId, avatar, title, infos, alreadyPromoted)
        }

        fun initWith(soundKitFragment: SoundKitPromoteFragment?): ContentPromoteData {
            soundKitFragment ?: throw ParsingException.decodingException(soundKitFragment.toString(), "SoundKitFragment is Null")
            val headerId = soundKitFragment.id ?: throw ParsingException.decodingException(soundKitFragment.toString(), "SoundKitFragment.id is Null")
            val title = soundKitFragment.title ?: throw ParsingException.decodingException(soundKitFragment.toString(), "SoundKitFragment.title is Null")
            val avatar = AvatarFactory.initWithSafe(soundKitFragment.artwork?.artworkFragment)
            // This follows the same flow as the album overload; only the icon of the count label
            // differs.
            val nbSongs = soundKitFragment.metadata?.itemCount ?: 0
            val alreadyPromoted = soundKitFragment.isPromoted ?: false
            val infos = mutableListOf<LabelData>()
            if (alreadyPromoted) {
                infos.add(LabelData(labelRes = R.string.lb_already_promoted, drawableIcon = com.galvoto.designsystem.R.drawable.ic_blocked_line_24))
            } else {
                infos.add(
                        LabelData(
                                label = nbSongs.toString(),
                                drawableIcon = com.galvoto.designsystem.R.drawable.ic_sound_kit_line_24
                        )
                )
            }
            return ContentPromoteData(headerId, avatar, title, infos, alreadyPromoted)
        }

    }

}
