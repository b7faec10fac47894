/*
 * Builds the row model for the listener onboarding selection list, from either a suggested genre
 * or a suggested musician. Both overloads fill the same OnBoardingSelectPlayData shape: an id and
 * title, an optional subtitle, an avatar view spec, an optional playable preview, and a
 * preview/stop pair of button specs whose labels are resolved through the given context. Genre
 * rows are keyed by the genre name, while musician rows are keyed by profile fields that fall back
 * to empty strings.
 */
package com.galvoto.onboarding.listener.factories

import android.content.Context
import com.galvoto.global.R
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.player.Playable
import com.galvoto.onboarding.listener.models.OnBoardingSelectPlayData
import com.galvoto.onboarding.listener.models.SuggestedGenre
import com.galvoto.onboarding.listener.models.SuggestedMusician
import com.galvoto.playerviews.models.SimplePlayButtonData
import com.galvoto.views.models.AvatarDataView
import java.util.UUID

class OnBoardingSelectPlayDataFactory {

    companion object {
        fun initWith(suggestedGenre: SuggestedGenre, context: Context?): OnBoardingSelectPlayData {
            // Id and title are both the genre name, so two genres with the same name get the same
            // id.
            val id = suggestedGenre.name
            val title = suggestedGenre.name
            val dataView = AvatarDataView(suggestedGenre.avatar, R.drawable.ic_placeholder_file_image_64, com.galvoto.onboarding.R.dimen.onBoardingHeightGenreImageSize, ImageFormat.SQUARE, com.galvoto.onboarding.R.dimen.onBoardingRadiosGenreImageSize)
            // The cast is to a nullable type, so a missing asset or file gives null, but a file
            // that is not Playable throws.
            val playable = suggestedGenre.asset?.file as Playable?
            val previewPlayButtonData = SimplePlayButtonData(com.galvoto.onboarding.R.drawable.bt_preview_button, com.galvoto.designsystem.R.drawable.ic_player_play_solid_24, R.color.appInteractiveColor, R.color.appInteractiveColor, com.galvoto.translations.R.string.lb_preview.idToString(context))
            val stopPlayButtonData = SimplePlayButtonData(com.galvoto.onboarding.R.drawable.bt_stop_button, com.galvoto.playerviews.R.drawable.ic_stop_12, R.color.appPrimaryColor, R.color.appPrimaryColor, com.galvoto.translations.R.string.lb_stop.idToString(context))
            // A new UUID is made on every call, so building the same genre twice gives different
            // unique ids.
            val uuid = UUID.randomUUID().toString()

            // Genre rows have no subtitle and are never sponsored or preselected.
            return OnBoardingSelectPlayData(id, title, null, dataView, playable, previewPlayButtonData, stopPlayButtonData, false, false, uuid)
        }

        fun initWith(suggestedMusician: SuggestedMusician, context: Context?, isSelected: Boolean = false): OnBoardingSelectPlayData {
            // When the profile is missing, the id and title become empty strings.
            val id = suggestedMusician.profile?.id ?: ""
            val title = suggestedMusician.profile?.displayName ?: ""
            // The subtitle is the play count passed to toNumberFormat, a space, then the localized
            // plays label.
            val subtitle = "${suggestedMusician.profile?.stats?.plays.toNumberFormat()} ${com.galvoto.translations.R.string.lb_plays.idToString(context)}"
            val dataView = AvatarDataView(suggestedMusician.profile?.avatar, R.drawable.ic_placeholder_user_88, com.galvoto.onboarding.R.dimen.onBoardingHeightGenreImageSize, ImageFormat.CIRCLE)
            val playable = suggestedMusician.track
            val previewPlayButtonData = SimplePlayButtonData(com.galvoto.onboarding.R.drawable.bt_preview_button, com.galvoto.designsystem.R.drawable.ic_player_play_solid_24, R.color.appInteractiveColor, R.color.appInteractiveColor, com.galvoto.translations.R.string.lb_preview.idToString(context))
            // This stop button uses the pause icon, while genre rows use the stop icon.
            val stopPlayButtonData = SimplePlayButtonData(com.galvoto.onboarding.R.drawable.bt_stop_button, com.galvoto.designsystem.R.drawable.ic_player_pause_solid_24, R.color.appPrimaryColor, R.color.appPrimaryColor, com.galvoto.translations.R.string.lb_stop.idToString(context))
            val isSponsored = suggestedMusician.profile?.isSponsored ?: false
            // Unlike the random genre id, this id is taken from the profile, so it does not change
            // between calls.
            val uniqueId = suggestedMusician.profile?.fixedUniqueId ?: ""

            return OnBoardingSelectPlayData(id, title, subtitle, dataView, playable, previewPlayButtonData, stopPlayButtonData, isSponsored, isSelected, uniqueId)
        }
    }
}
