/*
 * Builds a bottom sheet of create actions for tracks, albums, sound kits, promotions, publishing
 * submissions and track lists, and sends each tap to a dialog, an onboarding flow or a
 * subscription prompt. loadOptions picks and labels the rows from three inputs: the boolean
 * argument set by newInstance, the MIGRATION_STUDIO_2 flag on the main user, and the global
 * exposed configuration. Each row's click handler is one of the internal create methods.
 * onCreateDialog first requests the global configuration and starts loading the promote config,
 * which later sets isPossibleToCreateCampaign, the one piece of mutable state shared between that
 * load and createPromote. The create methods read feature flags and configuration again at tap
 * time, not from what loadOptions saw.
 */
package com.galvoto.studio.media

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import com.galvoto.analytics.PromoteAnalyticsManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.albums.dialogs.create.AlbumNavDialogFragment
import com.galvoto.content.soundkit.dialogs.create.SoundKitNavDialogFragment
import com.galvoto.content.tracklists.dialogs.fragments.TrackListNavDialogFragment
import com.galvoto.content.tracks.extensions.checkIfUserCanCreateTrack
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.postDelayed
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.configuration.ExposedPublishingNoAccessReasonType
import com.galvoto.models.menus.Option
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.onboarding.publishing.fragments.PublishingOnBoardingNavDialogFragment
import com.galvoto.promote.create.fragments.CreateCampaignNavDialogFragment
import com.galvoto.promote.store.PromoteStore
import com.galvoto.publishing.create.TrackNavDialogFragment
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.studio.R
import com.galvoto.studio.albums.dialogs.create.AlbumNavOldDialogFragment
import com.galvoto.studio.extensions.checkIfUserCanCreateTrackByOldSystem
import com.galvoto.studio.extensions.openSubscriptionSheet
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.media.subscriptions.fragments.GalvoToSubscriptionNavDialogFragment
import com.galvoto.studio.media.subscriptions.models.GalvoToSubscriptionState
import com.galvoto.studio.promote.dialogs.PromoteNavDialogFragment
import com.galvoto.studio.tracklist.dialogs.TrackListOldNavDialogFragment
import eu.davidea.flexibleadapter.items.IFlexible

class CreateContentSheetFragment: SimpleOptionsSheetFragment()
{
    // Android window variables----------------------------------------------------------------------------------------------------------------
    override val tagName get() = TAG
    override val propertyName get() = NAME

    // Private variables-----------------------------------------------------------------------------------------------------------------------
    private var isPossibleToCreateCampaign = true

    // Override methods------------------------------------------------------------------------------------------------------------------------
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        // Runs before super builds the sheet, because loadOptions decides on the publishing row
        // from whatever configuration the manager holds at that point.
        GlobalExposedConfigurationManager.instance.requestExposedGlobalConfiguration()
        // The result comes back through a subscription and is only read when the user taps the
        // promote row, so a slow response leaves the default in place.
        checkIfIsPossibleToCreateCampaign()
        return super.onCreateDialog(savedInstanceState)
    }

    override fun loadOptions(): List<IFlexible<*>>
    {
        // A missing argument or null arguments gives false, which means the full menu with
        // "create" labels. For example, newInstance(true) yields track, album, sound kit if
        // flagged, then track list, all with short labels. newInstance() yields track, album,
        // sound kit if flagged, promote, then publishing if allowed.
        val isFromStudioTracks =  arguments?.getBoolean(KEY_CONTENT) ?: false

        val list = mutableListOf<IFlexible<*>>()

        list.addAll(
            listOf(
                OptionSheetHolder(
                    Option(
                        com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24,
                        R.color.appPrimaryColor,
                        if (isFromStudioTracks)
                            com.galvoto.translations.R.string.lb_track
                        else
                            com.galvoto.translations.R.string.lb_create_track,
                        onClick =  this::createTrack
                    ),
                    mainActivityCallbacks
                ),
                OptionSheetHolder(
                    Option(
                        com.galvoto.designsystem.R.drawable.ic_disk_02_line_24,
                        R.color.appPrimaryColor,
                        if (isFromStudioTracks)
                            com.galvoto.translations.R.string.lb_album
                        else
                            com.galvoto.translations.R.string.lb_create_album,
                        onClick =  this::createAlbum

                    ),
                    mainActivityCallbacks
                )
            )
        )

        // The sound kit row is shown in both modes, but only for users with MIGRATION_STUDIO_2.
        if(MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
            list.add(
                OptionSheetHolder(
                    Option(
                        com.galvoto.designsystem.R.drawable.ic_sound_kit_line_24,
                        R.color.appPrimaryColor,
                        if (isFromStudioTracks)
                            com.galvoto.translations.R.string.lb_sound_kit
                        else
                            com.galvoto.translations.R.string.lb_create_sound_kit,
                        onClick =  this::createSoundKit
                    ),
                    mainActivityCallbacks
                )
            )
        }

        // The promote row only appears in the full menu.
        if(!isFromStudioTracks)
        {
            list.add(
                OptionSheetHolder(
                    Option(
                        com.galvoto.designsystem.R.drawable.ic_promote_arrow_line_24,
                        R.color.appPrimaryColor,
                        com.galvoto.translations.R.string.lb_promote_your_music,
                        onClick = this::createPromote
                    ),
                    mainActivityCallbacks
                )
            )
        }

        // A null user or feature compares as not TERMINATED, so the row still shows. A null
        // configuration hides it, even though createPublishingTrack checks the configuration again
        // on tap.
        if (!isFromStudioTracks
            && GlobalExposedConfigurationManager.instance.globalExposedConfiguration != null
            && MainUser.user?.feature?.publishing != FeatureStatus.TERMINATED)
        {
            list.add(
                OptionSheetHolder(
                    Option(
                        com.galvoto.designsystem.R.drawable.ic_edit_01_line_24,
                        R.color.appPrimaryColor,
                        com.galvoto.translations.R.string.lb_submit_song_to_publishing,
                        onClick = this::createPublishingTrack
                    ),
                    mainActivityCallbacks
                )
            )
        }

        // The track list row is only shown in studio tracks mode and is always added last.
        if (isFromStudioTracks) {
            list.add(
                OptionSheetHolder(
                    Option(
                        com.galvoto.designsystem.R.drawable.ic_tracklist_line_24,
                        R.color.appPrimaryColor,
                        title = com.galvoto.translations.R.string.lb_tracklist,
                        onClick = this::createTrackList
                    ),
                    mainActivityCallbacks
                )
            )
        }

        // The rows appear in the order they were added above.
        return list
    }

    // Methods----------------------------------------------------------------------------------------------
    @SuppressLint("CheckResult")
    private fun checkIfIsPossibleToCreateCampaign()
    {
        // A fresh store is made on each call. The returned value of addSubscribe is not kept,
        // which the CheckResult suppression covers; instead the subscription is registered with
        // onCreateCompositeDisposable.
        val promoteStore = PromoteStore()
        promoteStore.getPromoteConfig().addSubscribe(onCreateCompositeDisposable, {
            // On success, the flag is overwritten with the server's answer.
            isPossibleToCreateCampaign = it.isPossibleToCreateCampaign

        }, {
            // On failure the error is only logged, and the flag keeps its previous value.
            logD(TAG, it.getLocalizedMessage(context))
        })
    }

    // Methods----------------------------------------------------------------------------------------------
    internal fun createPromote() {
        // Shows an error toast instead of navigating. Its subtitle gets a clickable lb_click_here
        // span, coloured appNegativeColor, whose click calls openWebPage on the activity.
        if (!isPossibleToCreateCampaign) {

            ToastMessageManager.instance.showMessage(
                context, activity?.getCoordinatorLayout(),
                ToastMessageBuilderHelper.errorMessageBuilder.apply {

                    setTitle(com.galvoto.translations.R.string.lb_no_budget_for_promotions_remaining)

                    setSubtitle(
                        com.galvoto.translations.R.string.txt_no_budget_for_promotions_remaining_x.setSpannableStringWithClick(
                            context,
                            com.galvoto.translations.R.string.lb_click_here,
                            com.galvoto.global.R.color.appNegativeColor
                        ) {
                            activity?.openWebPage("")
                        }
                    )
                }
            )

        } else {
            // This uses hasAnyAbFeature, unlike the hasAbFeature checks elsewhere in this class.
            // The V2 branch opens the new campaign flow; otherwise the older promote dialog opens.
            if (MainUser.instance.hasAnyAbFeature(AbFeature.PROMOTE_V2)) {

                // The analytics event fires before the fragment is shown, and only on the V2 path.
                PromoteAnalyticsManager.logAndCreateNewCampaignTextClicked()

                mainActivityCallbacks?.showFragment(CreateCampaignNavDialogFragment.newInstance())
            } else {

                mainActivityCallbacks?.showFragment(PromoteNavDialogFragment.newInstance())
            }
        }
    }

    internal fun createTrack() {
        // Both branches pass the check to extension functions on the callbacks, along with the
        // coordinator layout for messages and a code string; the new path also passes null as its
        // last argument. If mainActivityCallbacks is null, the tap does nothing.
        if (MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {

            mainActivityCallbacks?.let {
                it.checkIfUserCanCreateTrack(
                    context, activity?.getCoordinatorLayout(), "TRACK_CREATE_CODE",
                    null
                )
            }

        } else {
            mainActivityCallbacks?.let {
                it.checkIfUserCanCreateTrackByOldSystem(
                    context,
                    activity?.getCoordinatorLayout(),
                    "TRACK_CREATE_CODE_V2"
                )
            }
        }
    }

    internal fun createAlbum() {

        // Picks the new or old album dialog from the same migration flag that gates the sound kit
        // row.
        if(MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2))
        {
            mainActivityCallbacks?.showFragment(AlbumNavDialogFragment.newInstance())
        }
        else
        {
            mainActivityCallbacks?.showFragment(AlbumNavOldDialogFragment.newInstance())
        }
    }

    internal fun createSoundKit() {
        // If the configuration allows sound kits, the creation dialog opens. Otherwise a
        // SOUND_KITS subscription sheet is opened through the activity's postDelayed with zero
        // delay, rather than directly inside the click handler.
        if (GlobalExposedConfigurationManager.instance.globalExposedConfiguration.soundKit.canUse) {
            mainActivityCallbacks?.showFragment(SoundKitNavDialogFragment.newInstance())
        } else
            activity?.postDelayed(0L) {
                mainActivityCallbacks?.openSubscriptionSheet(SubscriptionCTAType.SOUND_KITS, "SOUND_KIT_CREATE_CODE")
            }
    }

    internal fun createTrackList() {
        // Picks the new or old track list dialog by the migration flag.
        if (MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
            mainActivityCallbacks?.showFragment(TrackListNavDialogFragment.newInstance())
        } else {
            mainActivityCallbacks?.showFragment(TrackListOldNavDialogFragment.newInstance())
        }
    }

    internal fun createPublishingTrack() {

        // Returns silently if no configuration has loaded yet, so the tap has no visible effect.
        val globalExposedConfig = GlobalExposedConfigurationManager.instance.globalExposedConfiguration ?: return

        if(globalExposedConfig.publishing.hasAccess) {

            // Sends the user to onboarding unless their publishing status is COMPLETE or
            // TERMINATED. A null user or feature matches neither, so it leads to onboarding;
            // COMPLETE or TERMINATED opens the track submission dialog.
            if(MainUser.instance.user?.feature?.publishing != FeatureStatus.COMPLETE && MainUser.instance.user?.feature?.publishing != FeatureStatus.TERMINATED)
            {
                mainActivityCallbacks?.showFragment(PublishingOnBoardingNavDialogFragment.newInstance())
            }
            else
            {
                mainActivityCallbacks?.showFragment(TrackNavDialogFragment.newInstance())
            }

        } else {

            // When access is denied, a trial reason opens onboarding with true and a subscription
            // reason opens the subscription dialog in its publishing state; any other reason does
            // nothing.
            when(globalExposedConfig.publishing.reason)
            {
                ExposedPublishingNoAccessReasonType.NOT_AVAILABLE_IN_TRIAL -> mainActivityCallbacks?.showFragment(PublishingOnBoardingNavDialogFragment.newInstance(true))
                ExposedPublishingNoAccessReasonType.REQUIRES_SUBSCRIPTION -> mainActivityCallbacks?.showFragment(GalvoToSubscriptionNavDialogFragment.newInstance(GalvoToSubscriptionState.IS_FROM_PUBLISHING))
                else -> {}
            }
        }
    }

    companion object
    {
        const val TAG = "CREATE_CONTENT_SHEET"
        private const val NAME = "Create Sheet"
        // Argument key under which newInstance stores the flag that loadOptions reads as
        // isFromStudioTracks.
        private const val KEY_CONTENT = "CONTENT_KEY"

        // With the default false, the sheet shows the full create menu; true selects the shorter
        // studio tracks menu.
        fun newInstance(updateOnlyContent: Boolean = false) =

            CreateContentSheetFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_CONTENT, updateOnlyContent)
                }
            }

    }
}
