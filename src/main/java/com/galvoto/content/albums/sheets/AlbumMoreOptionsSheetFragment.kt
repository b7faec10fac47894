/*
 * Shows a bottom sheet of actions for one album: share, feature or unfeature, edit, view details,
 * sales, stats, marketplace view and delete. newInstance packs the album and a delete flag into
 * the arguments, onCreate reads them back, and the loadOptions override builds the rows from the
 * album's status, share URL and visibility. Each row's click runs one of the show methods. These
 * either open fragments through mainActivityCallbacks or emit on the companion PublishSubjects for
 * outside listeners. Featuring goes through AlbumsStore, and the resulting state is reported on
 * onAlbumFeaturedUpdate.
 */
package com.galvoto.content.albums.sheets

import android.content.Context
import android.os.Bundle
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.DeleteContentHelper
import com.galvoto.content.albums.AlbumDetailsFragment
import com.galvoto.content.albums.dialogs.create.AlbumNavDialogFragment
import com.galvoto.content.albums.holders.AlbumReviewHolder
import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.content.albums.store.AlbumsStore
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.shareURL
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.menus.Option
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class AlbumMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {

    /**
     * Stays null until onCreate finds it in the arguments; every action and loadOptions return
     * early while it is null, so a sheet without an album shows no rows.
     */
    private var albumReview: AlbumReview? = null
    /**
     * Bundle.getBoolean yields false when the key is absent, so a hand-built bundle without the
     * flag hides the delete row, unlike the album overload of newInstance, which defaults it to
     * true.
     */
    private var hasDeleteOption: Boolean = false

    override val tagName = TAG
    override val propertyName = NAME

    /**
     * Each sheet instance gets its own store; only postFeaturedAlbum uses it.
     */
    private val albumsStore: AlbumsStore = AlbumsStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments both fields keep their defaults, so loadOptions produces an empty
        // list.
        arguments?.let {
            albumReview = it.getParcelable(KEY_ALBUM)
            hasDeleteOption = it.getBoolean(KEY_HAS_DELETE)
        }
    }

    override fun loadOptions(): List<IFlexible<*>> {
        val optionsList = mutableListOf<IFlexible<*>>()
        // The non-null local shadows the field, so every click lambda below captures this snapshot
        // of the album, not later changes to the field.
        val albumReview = albumReview ?: return optionsList
        // Read once while the list is built: a featured album gets the "unfeature" title and the
        // solid star, and its click posts false; an unfeatured one gets the line star and posts
        // true.
        val isFeatured = albumReview.isFeaturedValue
        val isToShowPublishedOnlyOptions = albumReview.status == ContentStatus.PUBLISHED
        val featureStringRes = if (isFeatured) com.galvoto.translations.R.string.lb_unfeature_album else com.galvoto.translations.R.string.lb_feature_album
        val featureIconRes = if (isFeatured) com.galvoto.designsystem.R.drawable.ic_star_solid_24 else com.galvoto.designsystem.R.drawable.ic_star_line_24

        // The album header and a spacer always lead the list; the rows' display order is the order
        // in which they are added here.
        optionsList.addAll(
            listOf(
                AlbumReviewHolder(albumReview),
                SectionSheetHolder(null, com.galvoto.global.R.dimen.appDefaultMargins)
            )
        )

        // All three checks must pass; for example, a public album whose status allows sharing but
        // has a null shareUrl gets no share row.
        if (albumReview.status.isToShowShareOption && albumReview.shareUrl != null && albumReview.visibility != ContentVisibility.PRIVATE) {
            optionsList.add(
                OptionSheetHolder(
                    Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_share_android_line_24,
                        color = com.galvoto.global.R.color.appPrimaryColor,
                        title = com.galvoto.translations.R.string.lb_share,
                        onClick = { showShare() }
                    ),
                    callbacks = mainActivityCallbacks,
                    drawablePaddingRes = com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding,
                    startMarginRes = com.galvoto.global.R.dimen.appDefaultMargins,
                )
            )
        }

        // The feature row brings its own section divider, so the divider disappears along with it
        // when the status does not allow featuring.
        if (albumReview.status.isToShowFeatureOption) {
            optionsList.add(
                OptionSheetHolder(
                    Option(
                        icon = featureIconRes,
                        title = featureStringRes,
                        onClick = { postFeaturedAlbum(albumReview.id, !isFeatured) }
                    ),
                    callbacks = mainActivityCallbacks,
                    drawablePaddingRes = com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding,
                    startMarginRes = com.galvoto.global.R.dimen.appDefaultMargins,
                )
            )
            optionsList.add(
                SectionSheetHolder(com.galvoto.content.R.dimen.trackSheetTrackStartMargin)
            )
        }

        // Edit and details are added for every album that loaded, whatever its status or
        // visibility.
        optionsList.add(
            OptionSheetHolder(
                Option(
                    icon = com.galvoto.views.R.drawable.ic_edit_02_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,
                    title = com.galvoto.translations.R.string.lb_edit,
                    onClick = { showAlbumEdit() }
                ),
                callbacks = mainActivityCallbacks,
                drawablePaddingRes = com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding,
                startMarginRes = com.galvoto.global.R.dimen.appDefaultMargins,
            )
        )
        optionsList.add(
            OptionSheetHolder(
                Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_tracklist_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,
                    title = com.galvoto.translations.R.string.lb_view_details,
                    onClick = { showAlbumDetails() }
                ),
                callbacks = mainActivityCallbacks,
                drawablePaddingRes = com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding,
                startMarginRes = com.galvoto.global.R.dimen.appDefaultMargins,
            )
        )
        optionsList.add(
            SectionSheetHolder(com.galvoto.content.R.dimen.trackSheetTrackStartMargin)
        )

        // Sales, stats and the marketplace view, followed by a divider, appear only when the
        // status is exactly PUBLISHED.
        if (isToShowPublishedOnlyOptions) {
            optionsList.addAll(
                listOf(
                    OptionSheetHolder(
                        Option(
                            icon = com.galvoto.designsystem.R.drawable.ic_lightning_01_line_24,
                            color = com.galvoto.global.R.color.appPrimaryColor,
                            title = com.galvoto.translations.R.string.lb_show_sales,
                            onClick = { showSales() }
                        ),
                        callbacks = mainActivityCallbacks,
                        drawablePaddingRes = com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding,
                        startMarginRes = com.galvoto.global.R.dimen.appDefaultMargins,
                    ),
                    OptionSheetHolder(
                        Option(
                            icon = com.galvoto.designsystem.R.drawable.ic_graph_bar_line_24,
                            color = com.galvoto.global.R.color.appPrimaryColor,
                            title = com.galvoto.translations.R.string.lb_show_stats,
                            onClick = { showStats() }
                        ),
                        callbacks = mainActivityCallbacks,
                        drawablePaddingRes = com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding,
                        startMarginRes = com.galvoto.global.R.dimen.appDefaultMargins,
                    ),
                    OptionSheetHolder(
                        Option(
                            icon = com.galvoto.designsystem.R.drawable.ic_galvoto_24,
                            title = com.galvoto.translations.R.string.lb_show_on_galvoto,
                            onClick = { showOnMarketplace() }
                        ),
                        callbacks = mainActivityCallbacks,
                        drawablePaddingRes = com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding,
                        startMarginRes = com.galvoto.global.R.dimen.appDefaultMargins,
                    ),
                    SectionSheetHolder(com.galvoto.content.R.dimen.trackSheetTrackStartMargin)
                )
            )
        }
        // Delete is always the last row when present, drawn in the negative color for both icon
        // and text.
        if (hasDeleteOption) {
            optionsList.add(
                OptionSheetHolder(
                    Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_delete_trash_01_line_24,
                        color = com.galvoto.global.R.color.appNegativeColor,
                        title = com.galvoto.translations.R.string.lb_delete_album,
                        tintTextColorRes = com.galvoto.global.R.color.appNegativeColor,
                        onClick = { showAlbumDeletePopup() }
                    ),
                    callbacks = mainActivityCallbacks,
                    drawablePaddingRes = com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding,
                    startMarginRes = com.galvoto.global.R.dimen.appDefaultMargins,
                )
            )
        }

        return optionsList
    }

    /**
     * The store result is handled on the main thread. On success it emits the id and featured
     * value taken from the returned album, not the requested flag, so listeners see the state the
     * store reports. On failure it shows an error toast with the error's localized message.
     */
    private fun postFeaturedAlbum(albumId: String, isFeatured: Boolean) {
        albumsStore.updateAlbumFeatured(albumId, isFeatured)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    "TRACK_OPT_SHEET_FRAG", "postFeaturedTrack",
                    { onAlbumFeaturedUpdate.onNext(Pair(it.id, it.isFeaturedValue)) },
                    { ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))) }
                )
            )
    }

    /**
     * shareUrl is checked again here because the field is nullable; the album content type is
     * passed along with the URL to the share extension.
     */
    fun showShare() {
        val albumReview = albumReview ?: return
        val shareURL = albumReview.shareUrl
        if (shareURL != null) {
            activity?.shareURL(shareURL, AnalyticsManager.ContentDetails.ALBUM.value)
        }
    }

    /**
     * Opens the album dialog through showFragment, whereas details below uses pushFragment; a null
     * id does nothing.
     */
    fun showAlbumEdit() {
        this.albumReview?.let { albumReviewValue ->
            albumReviewValue.id?.let { mainActivityCallbacks?.showFragment(AlbumNavDialogFragment.newInstance(it)) }
        }
    }

    fun showAlbumDetails() {
        albumReview?.let { albumReviewValue ->
            albumReviewValue.id?.let { mainActivityCallbacks?.pushFragment(AlbumDetailsFragment.newInstance(it)) }
        }
    }

    /**
     * When the exposed configuration allows sales, it pushes the sales fragment, or nothing if
     * ContentWrapper returns null. Otherwise it emits a SALES call-to-action with the album so a
     * listener can show the subscription sheet.
     */
    fun showSales() {
        val albumReview = this.albumReview ?: return
        if (GlobalExposedConfigurationManager.instance.globalExposedConfiguration.sales.canUse) {
            ContentWrapper.getSalesAlbumFragment(albumReview)?.let {
                mainActivityCallbacks?.pushFragment(it)
            }
        } else {
            onOpenSubscriptionSheetFromAlbumSheet.onNext(Pair(SubscriptionCTAType.SALES, albumReview))
        }
    }

    /**
     * Same gate as showSales but on the statistics setting; here the ContentWrapper result is
     * pushed without a null check.
     */
    fun showStats() {
        val albumReview = this.albumReview ?: return
        if (GlobalExposedConfigurationManager.instance.globalExposedConfiguration.statistics.canUse) {
            mainActivityCallbacks?.pushFragment(ContentWrapper.getStatsAlbumFragment(albumReview))
        } else {
            onOpenSubscriptionSheetFromAlbumSheet.onNext(Pair(SubscriptionCTAType.STATS, albumReview))
        }
    }

    /**
     * Emits only when both the album id and an attached context are present; the receiver gets the
     * context together with the id.
     */
    fun showOnMarketplace() {
        albumReview?.let { albumReviewValue ->
            albumReviewValue.id?.let { context?.let { contextNotNull -> onOpenFromMarketplace.onNext(Pair(contextNotNull, it)) } }
        }
    }

    /**
     * Shows the default delete dialog titled with the album name; DeleteContentHelper.deleteItem
     * runs only from the callback handed to that dialog, with the current context, activity and
     * album id.
     */
    fun showAlbumDeletePopup() {
        val albumReview = this.albumReview ?: return
        MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(context, albumReview.titleValue) { _, _ ->
            DeleteContentHelper.deleteItem(context, activity, albumReview.id)
        }
    }

    /**
     * The subjects live in the companion, so one instance of each is shared by every sheet; a
     * PublishSubject replays nothing, so only subscribers present at emission time receive a
     * value.
     */
    companion object {
        const val TAG = "ALBUM_OPT_SHEET_FRAG"
        private const val NAME = "AlbumMoreOptionsSheet"

        private const val KEY_ALBUM = "ALBUM_KEY"
        private const val KEY_HAS_DELETE = "TRACK_HAS_DELETE_KEY"
        val onOpenSubscriptionSheetFromAlbumSheet: PublishSubject<Pair<SubscriptionCTAType, AlbumReview>> = PublishSubject.create()
        val onOpenFromMarketplace: PublishSubject<Pair<Context, String>> = PublishSubject.create()
        val onAlbumFeaturedUpdate: PublishSubject<Pair<String, Boolean>> = PublishSubject.create()

        /**
         * The bundle must hold the album under KEY_ALBUM for any rows to appear; the album
         * overload below builds such a bundle.
         */
        fun newInstance(bundle: Bundle): AlbumMoreOptionsSheetFragment {
            val frag = AlbumMoreOptionsSheetFragment()
            frag.arguments = bundle
            return frag
        }

        /**
         * The delete row is shown unless the caller passes false.
         */
        fun newInstance(albumReview: AlbumReview, hasDeleteOption: Boolean = true): AlbumMoreOptionsSheetFragment {
            val args = Bundle()
            args.putParcelable(KEY_ALBUM, albumReview)
            args.putBoolean(KEY_HAS_DELETE, hasDeleteOption)
            return newInstance(args)
        }
    }
}
