/*
 * Builds the options bottom sheet for one sound kit and carries out the action behind each option
 * row. newInstance packs the sound kit and two flags into fragment arguments, and onCreate reads
 * them back, so loadOptions and every action method depend on onCreate having run first.
 * loadOptions decides which rows appear from the kit's status, visibility and featured flag. Each
 * action then navigates through mainActivityCallbacks, calls the store, or emits on one of the
 * companion PublishSubjects. Because those subjects live in the companion, every sheet instance
 * shares them.
 */
package com.galvoto.content.soundkit.sheets

import android.content.Context
import android.os.Bundle
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.DeleteContentHelper
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.shared.sheets.ContentOptionsSheetFragment
import com.galvoto.content.soundkit.SoundKitDetailsFragment
import com.galvoto.content.soundkit.dialogs.create.SoundKitNavDialogFragment
import com.galvoto.content.soundkit.holders.SoundKitReviewHolder
import com.galvoto.content.soundkit.models.SoundKitReview
import com.galvoto.content.soundkit.store.SoundKitsStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.shareURL
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class SoundKitMoreOptionsSheetFragment : ContentOptionsSheetFragment() {
    companion object {
        /**
         * Emits the review returned by the store after a featured toggle succeeds. As a
         * PublishSubject, it delivers only events emitted after a subscriber attaches.
         */
        val onSoundKitActions = PublishSubject.create<Pair<SoundKitReview, SoundKitActionSheet>>()
        val onOpenFromMarketplace = PublishSubject.create<Pair<Context, String>>()
        /**
         * Emitted instead of navigating when the global configuration does not allow sales or
         * statistics, tagged with which CTA applies.
         */
        val onOpenSubscriptionSheetFromSoundkitSheet = PublishSubject.create<Pair<SubscriptionCTAType, SoundKitReview>>()

        const val TAG = "SOUND_KIT_OPT_SHEET_FRAG"
        private const val NAME = "TrackMoreOptionsSheet"

        private const val KEY_SOUND_KIT = "SOUND_KIT_KEY"
        private const val KEY_HAS_DELETE = "HAS_DELETE_KEY"
        private const val KEY_IS_SELECTED_ENABLE = "IS_SELECTED_ENABLE_KEY"

        /**
         * By default the delete row is shown and the selection flag is off.
         */
        fun newInstance(
            soundKitReview: SoundKitReview,
            hasDeleteOption: Boolean = true,
            isAllSelectedEnable: Boolean = false,
        ): SoundKitMoreOptionsSheetFragment {
            val optionSheet = SoundKitMoreOptionsSheetFragment()

            val args = Bundle()
            args.putParcelable(KEY_SOUND_KIT, soundKitReview)
            args.putBoolean(KEY_HAS_DELETE, hasDeleteOption)
            args.putBoolean(KEY_IS_SELECTED_ENABLE, isAllSelectedEnable)
            // Arguments are restored when the system recreates a fragment, so the state travels
            // this way and not through fields set here.
            optionSheet.arguments = args

            return optionSheet
        }
    }

    /**
     * Stays null if the argument is missing. In that case loadOptions returns an empty list and
     * every action returns early or does nothing.
     */
    private var soundKit: SoundKitReview? = null
    private var hasDeleteOption: Boolean = false
    private var isAllSelectedEnable: Boolean = false

    /**
     * Each sheet instance creates its own store.
     */
    private var soundkitStore: SoundKitsStore = SoundKitsStore()

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    // region Override Data Configuration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean yields false for an absent key, so a missing flag hides the delete row.
        arguments?.apply {
            soundKit = getParcelable(KEY_SOUND_KIT)
            hasDeleteOption = getBoolean(KEY_HAS_DELETE)
            isAllSelectedEnable = getBoolean(KEY_IS_SELECTED_ENABLE)
        }
    }

    override fun loadOptions(): List<IFlexible<*>> {
        val options: ArrayList<IFlexible<*>> = ArrayList()

        // With no sound kit, not even the header row is added.
        val soundKit = soundKit ?: return options

        val isFeatured = soundKit.isFeatured
        val isPublished = soundKit.status == ContentStatus.PUBLISHED

        // The label and icon describe the toggle to perform. A featured kit shows the unfeature
        // text with the solid star, and a kit that is not featured gets the feature text with the
        // outlined star.
        val featureTitle = if (isFeatured) com.galvoto.translations.R.string.lb_unfeature_sound_kit else com.galvoto.translations.R.string.lb_feature_sound_kit
        val iconId = if (isFeatured) com.galvoto.designsystem.R.drawable.ic_star_solid_24 else com.galvoto.designsystem.R.drawable.ic_star_line_24

        options.add(SoundKitReviewHolder(soundKit, isFromList = false))
        options.add(SectionSheetHolder(startMargin = com.galvoto.global.R.dimen.appDefaultMargins))

        // Share
        if (soundKit.status.isToShowShareOption && soundKit.shareUrl != null && soundKit.visibility != ContentVisibility.PRIVATE) {
            options.add(getShareOptionHolder())
        }

        if (soundKit.status.isToShowFeatureOption) {
            options.add(getFeatureOptionHolder(iconId, featureTitle))
        }

        // View | Edit
        options.add(SectionSheetHolder(startMargin = com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding))
        // The view and edit rows are added for every status.
        options.addAll(getViewEditSection())

        // Sales | Statistics
        if (isPublished) {
            options.addAll(getSalesStatsSection())
        }

        // Show on galvoto
        if (isPublished && soundKit.visibility == ContentVisibility.PUBLIC) {
            options.addAll(getShowOnGalvoToSection())
        }

        // Delete
        if (hasDeleteOption) {
            options.add(getDeleteSection())
        }

        return options
    }

    // endregion

    // region Main Data Actions

    override fun shareAction() {
        soundKit?.shareUrl?.let { shareUrl ->
            activity?.shareURL(shareUrl)
        }
    }

    override fun showContentEdition() {
        soundKit?.id?.let {soundKitId ->
            mainActivityCallbacks?.showFragment(
                SoundKitNavDialogFragment.newInstance(soundKitId)
            )
        }
    }

    override fun showContentDetails() {
        soundKit?.id?.let {soundKitId ->
            mainActivityCallbacks?.pushFragment(
                SoundKitDetailsFragment.newInstance(soundKitId)
            )
        }
    }

    override fun featureAction() {
        val sound = soundKit ?: return

        // Sends the opposite of the current flag. The local soundKit is not updated, so listeners
        // get the new state from the store's result.
        soundkitStore.updateSoundKitFeatured(sound.id, !sound.isFeatured)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG,
                    "postFeaturedTrack",
                    {
                        onSoundKitActions.onNext(it to SoundKitActionSheet.FEATURED)
                    },
                    {
                        // The error toast is anchored to the parent fragment's view, using the
                        // localized text of the failure.
                        ToastMessageManager.instance.showMessage(
                            context,
                            parentFragment?.view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                                it.getLocalizedMessage(context)
                            )
                        )
                    }
                )
            )
    }

    override fun showSales() {
        val soundKit = soundKit ?: return

        // If sales can be used, the sales screen is pushed. Otherwise the sheet emits a SALES
        // subscription CTA for the kit.
        if (GlobalExposedConfigurationManager.instance.globalExposedConfiguration.sales.canUse) {
            // When the wrapper returns no fragment, the tap does nothing.
            ContentWrapper.getSalesSoundKitFragment(soundKit)?.let { fragment ->
                mainActivityCallbacks?.pushFragment(fragment)
            }
        } else {
            onOpenSubscriptionSheetFromSoundkitSheet.onNext(SubscriptionCTAType.SALES to soundKit)
        }
    }

    override fun showStats() {
        val soundKit  = soundKit ?: return

        if (GlobalExposedConfigurationManager.instance.globalExposedConfiguration.statistics.canUse) {
            mainActivityCallbacks?.pushFragment(
                ContentWrapper.getStatsSoundKitFragment(soundKit)
            )
        } else {
            onOpenSubscriptionSheetFromSoundkitSheet.onNext(SubscriptionCTAType.STATS to soundKit)
        }
    }

    override fun showOnMarketplace() {
        soundKit?.id?.let { soundKitId ->
            val activity = context ?: return
            onOpenFromMarketplace.onNext(activity to soundKitId)
        }
    }

    override fun showDeletePopup() {
        val soundKit = soundKit ?: return

        // Deletion runs only from the dialog's callback, not when the dialog is first shown.
        MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(context, soundKit.title) { dialog, which ->
            DeleteContentHelper.deleteItem(context, activity, soundKit.id)
        }
    }

    // endregion

    enum class SoundKitActionSheet {
        /**
         * The only action currently reported through onSoundKitActions.
         */
        FEATURED
    }
}
