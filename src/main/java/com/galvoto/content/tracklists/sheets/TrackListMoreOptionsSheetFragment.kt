/*
 * Builds a bottom sheet of actions for one track list: a header showing the list, a toggle for
 * featuring it on the profile page, an edit option and, when allowed, a delete option. onCreate
 * reads the review and the delete flag from the arguments. loadOptions turns them into holders in
 * that fixed order, with spacers between groups. The feature toggle goes through this fragment's
 * TrackListStore and reports success on a companion-level subject. Edit opens the navigation
 * dialog through mainActivityCallbacks, and delete asks for confirmation before passing the id to
 * DeleteContentHelper.
 */
package com.galvoto.content.tracklists.sheets

import android.os.Bundle
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.DeleteContentHelper
import com.galvoto.content.tracklists.dialogs.fragments.TrackListNavDialogFragment
import com.galvoto.content.tracklists.holders.ContentReviewItemHolder
import com.galvoto.content.tracklists.models.TrackListReview
import com.galvoto.content.tracklists.store.TrackListStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class TrackListMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {
    private var trackListReview: TrackListReview? = null
    /**
     * Read with Bundle.getBoolean, so a bundle given to newInstance(bundle) without this key
     * yields false and hides delete, while newInstance(review) defaults it to true.
     */
    private var hasDeleteOption = false

    override val tagName: String = TAG

    override val propertyName: String = NAME

    private var tracksListStore = TrackListStore<TrackListReview>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments

        if (args != null) {
            trackListReview = args.getParcelable(KEY_TRACK_LIST)
            hasDeleteOption = args.getBoolean(KEY_HAS_DELETE)
        }
    }

    override fun loadOptions(): List<IFlexible<*>> {
        val list = mutableListOf<IFlexible<*>>()
        // Without a review nothing is shown, not even the header.
        val trackListReview = trackListReview ?: return list

        // Read once when the options are built, and the toggle sends its inverse: a featured list
        // (true) posts false and shows the unfeature title with the solid star.
        val isFeatured = trackListReview.isFeatured

        val titleId = if (isFeatured)
            com.galvoto.translations.R.string.lb_unfeatured_my_galvoto_profile_page
        else
            com.galvoto.translations.R.string.lb_featured_my_galvoto_profile_page

        val iconId = if (isFeatured)
            com.galvoto.designsystem.R.drawable.ic_star_solid_24
        else
            com.galvoto.designsystem.R.drawable.ic_star_line_24
        // The header item and a spacer always come first, above the action options.
        list.addAll(
            listOf(
                ContentReviewItemHolder(data = trackListReview),
                SectionSheetHolder(
                    topMargin = com.galvoto.global.R.dimen.appDefaultMargins
                )
            )
        )

        list.add(
            OptionSheetHolder(
                Option(
                    iconId,
                    onClick = {
                        this.postFeaturedTrackList(
                            trackListReview.id,
                            !isFeatured
                        )
                    },
                    title = titleId
                ),
                mainActivityCallbacks,
                com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding,
                com.galvoto.global.R.dimen.appDefaultMargins
            )
        )

        list.add(
            OptionSheetHolder(
                Option(
                    com.galvoto.views.R.drawable.ic_edit_02_line_24,
                    com.galvoto.global.R.color.appPrimaryColor,
                    com.galvoto.translations.R.string.lb_edit,
                    onClick = {
                        showTrackListEdit()
                    }
                ),
                mainActivityCallbacks,
                com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding,
                com.galvoto.global.R.dimen.appDefaultMargins
            )
        )

        // Separates the feature and edit options from the delete option, and is added even when
        // delete is hidden.
        list.add(
            SectionSheetHolder(
                com.galvoto.content.R.dimen.trackSheetTrackStartMargin
            )
        )

        if(hasDeleteOption){

            list.add(
                OptionSheetHolder(
                    Option(
                        com.galvoto.designsystem.R.drawable.ic_delete_trash_01_line_24,
                        color = com.galvoto.global.R.color.appNegativeColor,
                        title = com.galvoto.translations.R.string.lb_delete_track_list,
                        tintTextColorRes = com.galvoto.global.R.color.appNegativeColor,
                        onClick = {
                            showTrackListDeletePopup()
                        }
                    ),
                    mainActivityCallbacks,
                    com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding,
                    com.galvoto.global.R.dimen.appDefaultMargins
                )
            )
        }

        return list
    }

    private fun postFeaturedTrackList(trackListID: String, markAsFeatured: Boolean) {
        // Results arrive on the main thread. On success the value returned by the store, not the
        // requested flag, is published together with the id, so listeners see the state the store
        // reports.
        tracksListStore.updateFeatureTrackList(trackListID, markAsFeatured)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                SuccessAndDisposeSingleObserver(
                    "TRACK_OPT_SHEET_FRAG",
                    "postFeaturedTrack", { isFeatured ->

                        onTrackListFeaturedUpdate.onNext(Pair(trackListID, isFeatured))

                    }, {
                        // On failure a localized error toast is shown and nothing is emitted, so
                        // onTrackListFeaturedUpdate carries only successful updates.
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    }
                )
            )
    }


    private fun showTrackListEdit() {
        // Does nothing when no review is loaded or mainActivityCallbacks is null.
        val id = trackListReview?.id ?: return

        mainActivityCallbacks?.showFragment(
            TrackListNavDialogFragment.newInstance(id)
        )
    }

    private fun showTrackListDeletePopup() {
        val trackListReview = this.trackListReview ?: return

        // Deletion runs only from the dialog's confirm callback, with the review's name shown in
        // the dialog; the callback's own arguments are ignored.
        MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(context, trackListReview.name) { _, _ ->
            DeleteContentHelper.deleteItem(context, activity, trackListReview.id)
        }
    }

    companion object {

        /**
         * Fragment tag
         */
        const val TAG = "TRACK_LIST_OPT_SHEET_FRAG"
        private const val NAME = "TrackListMoreOptionsSheet"

        /**
         * Keys for passing info
         */
        private const val KEY_TRACK_LIST = "TRACK_LIST_KEY"
        private const val KEY_HAS_DELETE = "HAS_DELETE_KEY"

        /**
         * Option events
         */
        val onTrackListFeaturedUpdate = PublishSubject.create<Pair<String, Boolean>>()

        fun newInstance(bundle: Bundle): TrackListMoreOptionsSheetFragment =
            TrackListMoreOptionsSheetFragment().apply {
                arguments = bundle
            }

        /**
         * With args.
         */
        fun newInstance(trackListReview: TrackListReview, hasDeleteOption: Boolean = true): TrackListMoreOptionsSheetFragment {
            val args = Bundle()
            args.putParcelable(KEY_TRACK_LIST, trackListReview)
            // Written explicitly so this factory always sets a delete flag; the default true shows
            // the delete option.
            args.putBoolean(KEY_HAS_DELETE, hasDeleteOption)
            return newInstance(args)
        }
    }
}
