/*
 * Shows a bottom sheet of actions for one promotion campaign, which reaches the fragment as a
 * parcelable argument set by newInstance and is read back in onCreate. loadOptions turns that
 * campaign into a list of sheet rows. The campaign type picks at most one row that opens the
 * promoted profile, album or track, and the campaign status decides whether a finalize row
 * follows. Finalizing goes through a confirmation dialog and is reported only by emitting on a
 * companion-level subject, so any listener shared across instances must do the actual work.
 */
package com.galvoto.studio.promote.sheets

import android.os.Bundle
import com.galvoto.api.promote.CampaignStatus
import com.galvoto.api.promote.models.CampaignType
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.studio.R
import com.galvoto.studio.common.extensions.showAlbumDetailsOnMarketplace
import com.galvoto.studio.common.extensions.showTrackDetailsOnMarketplace
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.profile.UserProfileFragment
import com.galvoto.studio.promote.models.Campaign
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.models.MaterialAlertData
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.designsystem.R as DesignR
import com.galvoto.translations.R as TranslationsR

class PromoteMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {

    override val tagName: String = TAG

    override val propertyName: String = NAME

    /**
     * Stays null until onCreate reads the argument; loadOptions returns an empty list while it is
     * null.
     */
    private var campaign: Campaign<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the same key that newInstance writes, so a fragment created without
            // newInstance keeps campaign null.
            campaign = it.getParcelable(KEY_PROMOTE)
        }
    }

    override fun loadOptions(): List<IFlexible<*>> {
        val finalOptions = mutableListOf<IFlexible<*>>()
        // Without a campaign no rows are built, not even the finalize row.
        val theCampaign = this.campaign ?: return finalOptions

        // Each type adds at most one navigation row; any other type adds none, leaving possibly
        // only the finalize row or an empty list.
        when (theCampaign.type) {
            CampaignType.PROFILE -> {
                // Opens the profile of the signed-in MainUser, not an id taken from the campaign;
                // nothing happens if there is no user or no id.
                finalOptions += Option(
                    icon = DesignR.drawable.ic_user_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_show_profile,
                    onClick = {
                        MainUser.instance.user?.id?.also { userId ->
                            mainActivityCallbacks?.pushFragment(UserProfileFragment.newInstance(userId))
                        }
                    }
                ).let {
                    // Every row is wrapped with the same padding and margin dimensions so all
                    // entries line up alike.
                    OptionSheetHolder(
                        it,
                        mainActivityCallbacks,
                        drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                        startMarginRes = R.dimen.sheetOptionStartMargin
                    )
                }
            }

            CampaignType.ALBUM -> {
                // The marketplace id is "AM" plus itemID, e.g. itemID 42 gives "AM42"; the click
                // does nothing once the fragment has no activity.
                finalOptions += Option(
                    icon = DesignR.drawable.ic_disk_02_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_show_album,
                    onClick = {
                        activity?.also { safeActivity ->
                            safeActivity.showAlbumDetailsOnMarketplace(context, "AM" + theCampaign.itemID)
                        }
                    }
                ).let {
                    OptionSheetHolder(
                        it,
                        mainActivityCallbacks,
                        drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                        startMarginRes = R.dimen.sheetOptionStartMargin
                    )
                }
            }

            CampaignType.TRACK -> {
                // Same pattern as the album row but with the "TK" prefix, e.g. itemID 7 gives
                // "TK7".
                finalOptions += Option(
                    icon = DesignR.drawable.ic_music_note_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_show_track,
                    onClick = {
                        activity?.also { safeActivity ->
                            safeActivity.showTrackDetailsOnMarketplace(context, "TK" + theCampaign.itemID)
                        }
                    }
                ).let {
                    OptionSheetHolder(
                        it,
                        mainActivityCallbacks,
                        drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                        startMarginRes = R.dimen.sheetOptionStartMargin
                    )
                }
            }

            else -> {}
        }

        //Finalize option
        if (theCampaign.status != CampaignStatus.FINALIZED && theCampaign.status != CampaignStatus.STOPPED) {
            // Only campaigns neither FINALIZED nor STOPPED get this row; only the dialog's
            // positive button emits, and the campaign itself is not changed here.
            finalOptions += Option(
                icon = DesignR.drawable.ic_blocked_line_24,
                color = R.color.appPrimaryColor,
                title = TranslationsR.string.lb_finalize_campaign,
                onClick = {
                    MaterialAlertDialogBuilderHelper.showDefaultDialog(context, MaterialAlertData(
                        titleRes = TranslationsR.string.lb_finalize_campaign,
                        messageRes = TranslationsR.string.txt_confirm_promote_finalization,
                        positiveAction = { _, _ ->
                            onFinalizeCampaign.onNext(true)
                        }
                    ))
                }
            ).let {
                OptionSheetHolder(
                    it,
                    mainActivityCallbacks,
                    drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                    startMarginRes = R.dimen.sheetOptionStartMargin
                )
            }
        }

        // Rows come out in a fixed order: the navigation row, if any, then the finalize row.
        return finalOptions
    }

    companion object {
        const val TAG = "PROMOTE_OPT_SHEET_FRAG"
        private const val NAME = "PromoteMoreOptionsSheet"
        private const val KEY_PROMOTE = "PROMOTE_KEY"

        /**
         * The campaign is parcelled under KEY_PROMOTE so onCreate can restore it, including after
         * the fragment is recreated from its arguments.
         */
        fun newInstance(campaign: Campaign<*>): PromoteMoreOptionsSheetFragment {
            val args = Bundle()
            args.putParcelable(KEY_PROMOTE, campaign)

            val fragment =
                PromoteMoreOptionsSheetFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Lives in the companion, so every sheet instance emits on this one subject; it carries
         * only true, not which campaign, and as a PublishSubject it delivers only to subscribers
         * already listening.
         */
        val onFinalizeCampaign: PublishSubject<Boolean> = PublishSubject.create()
    }
}
