/*
 * Builds the option list for an album's bottom sheet and sends each tap to a share dialog, a
 * feature toggle request, the edit or delete dialogs, or the sales and stats screens. newInstance
 * stores the album as a parcelable argument, and onCreate reads it back. loadOptions relies on
 * that having happened and returns an empty list when there is no album. Share, feature, sales and
 * stats appear only while the album's availability status is ACTIVE. Results other screens need
 * leave through two companion PublishSubjects: a subscription prompt when access to sales or stats
 * is denied, and the album id with its new featured flag after a toggle succeeds.
 */
package com.galvoto.studio.albums.sheets

import android.os.Bundle

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.albums.AlbumsRequestsV2
import com.galvoto.api.app.enums.AvailabilityStatus
import com.galvoto.api.stats.models.Filter
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.models.menus.Option
import com.galvoto.models.sales.SalesProductType
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.studio.albums.dialogs.DeleteAlbumDialogFragment
import com.galvoto.studio.albums.dialogs.create.AlbumNavOldDialogFragment
import com.galvoto.studio.albums.models.Album
import com.galvoto.studio.sales.fragments.SaleDetailsFragment
import com.galvoto.studio.sales.models.SalesProduct
import com.galvoto.studio.stats.UserStatsFragment
import com.galvoto.studio.stats.models.StatData
import com.galvoto.support.share.ShareLink
import com.galvoto.support.share.ShareNavDialogFragment
import com.galvoto.translations.R
import com.galvoto.views.holders.OptionsSheetHeaderHolder

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Supplies loadOptions, propertyName and tagName to SimpleOptionsSheetFragment, which renders the
 * returned holders.
 */
@Deprecated("Use AlbumMoreOptionsSheetFragment on Content Module")
class AlbumMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {

    companion object {
        /**
         * newInstance writes the album under this key and onCreate reads it, so both must use the
         * same key.
         */
        private const val KEY_ALBUM = "ALBUM_KEY"
        private const val TAG = "ALBUM_OPT_SHEET_FRAG"
        private const val NAME = "AlbumMoreOptionsSheet"

        /**
         * Lives in the companion, so every instance shares it and it outlives any one fragment. It
         * emits the CTA type (SALES or STATS) together with the album when the global
         * configuration denies access. A PublishSubject delivers only to subscribers present at
         * the moment of emission.
         */
        val onOpenSubscriptionSheetFromAlbumSheet = PublishSubject.create<Pair<SubscriptionCTAType, Album>>()
        /**
         * Carries the album id and the featured flag returned by the toggle request. Emissions
         * happen on the main thread because of observeOn in postFeaturedAlbum.
         */
        val albumFeaturedUpdated = PublishSubject.create<Pair<Int, Boolean>>()

        /**
         * Passes the album through the arguments Bundle rather than a constructor, so it survives
         * when the system recreates the fragment.
         */
        fun newInstance(album: Album): AlbumMoreOptionsSheetFragment {
            val fragment = AlbumMoreOptionsSheetFragment()
            val args = Bundle()
            args.putParcelable(KEY_ALBUM, album)
            fragment.arguments = args
            return fragment
        }
    }

    override val propertyName: String = NAME

    override val tagName: String = TAG

    /**
     * Stays null when no argument was supplied, and every user of it checks for that before
     * acting.
     */
    private var album: Album? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the album remains null, so loadOptions yields an empty list and
        // showSales and showStats return early.
        arguments?.let {
            this.album = it.getParcelable(KEY_ALBUM)
        }
    }

    override fun loadOptions(): List<IFlexible<*>> {
        val options = mutableListOf<IFlexible<*>>()

        // Binds a non-null local that the click lambdas below capture, so they do not read the
        // mutable field again.
        val album = this.album ?: return options


        val isFeatured = album.details.isFeatured
        val availability = album.details.availability
        // A null availability compares unequal to ACTIVE, so an album without availability data is
        // treated as not live.
        val isAlbumLive = availability?.status == AvailabilityStatus.ACTIVE

        // Only the first link is built here, by prefixing relativeUri with a fixed host; the other
        // three come from the album details as they are.
        val url = "https://www.marketplace.example${album.details.relativeUri}"
        // The share dialog receives the links in this order: marketplace short, marketplace full,
        // prop page short, prop page full.
        val links = listOf(
            ShareLink(R.string.lb_marketplace_short_url, url),
            ShareLink(R.string.lb_marketplace_full_url, album.details.shareURL),
            ShareLink(R.string.lb_prop_page_short_url, album.details.propageShortUri),
            ShareLink(R.string.lb_prop_page_full_url, album.details.propageUri)
        )

        // Title and icon come from the current flag, so the entry names the action that flips it;
        // for a featured album this gives the unfeature label with the line star icon.
        val featuredTitle =
            if (isFeatured) R.string.lb_unfeature_album else R.string.lb_feature_album
        val featuredIcon = if (isFeatured) {
            com.galvoto.designsystem.R.drawable.ic_star_line_24
        } else {
            com.galvoto.designsystem.R.drawable.ic_star_solid_24
        }

        // The header always comes first and is followed by a section spacer, even when only edit
        // and delete follow.
        options.add(
            OptionsSheetHeaderHolder(
                album,
                isFeatured,
            )
        )

        // Share Part
        options.add(SectionSheetHolder(com.galvoto.studio.R.dimen.sheetTrackStartMargin))

        // First live-only group: share, then feature or unfeature.
        if (isAlbumLive) {

            options.addAll(
                listOfNotNull(

                    OptionSheetHolder(
                        option = Option(
                            icon = com.galvoto.designsystem.R.drawable.ic_share_android_line_24,
                            color = com.galvoto.studio.R.color.appInteractiveColor,
                            title = R.string.lb_share,
                            onClick = {
                                mainActivityCallbacks?.showFragment(
                                    ShareNavDialogFragment.newInstance(
                                        links,
                                        album.id,
                                        null,
                                        album.details.title,
                                        album.details.artwork,
                                        AnalyticsManager.ContentDetails.ALBUM.value
                                    )
                                )
                            },
                        ),
                        callbacks = mainActivityCallbacks,
                        drawablePaddingRes = com.galvoto.studio.R.dimen.sheetOptionDrawablePadding,
                        startMarginRes = com.galvoto.studio.R.dimen.sheetOptionStartMargin
                    ),

                    OptionSheetHolder(
                        option = Option(
                            icon = featuredIcon,
                            color = com.galvoto.studio.R.color.appInteractiveColor,
                            title = featuredTitle,
                            onClick = {
                                postFeaturedAlbum(album.id)
                            }
                        ),
                        callbacks = mainActivityCallbacks,
                        drawablePaddingRes = com.galvoto.studio.R.dimen.sheetOptionDrawablePadding,
                        startMarginRes = com.galvoto.studio.R.dimen.sheetOptionStartMargin
                    ),
                )
            )
        }

        // Edit is added regardless of status, between the share group and the sales and stats
        // group.
        options.add(
            OptionSheetHolder(
                option = Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24,
                    color = com.galvoto.studio.R.color.appInteractiveColor,
                    title = R.string.lb_edit,
                    onClick = {
                        "AM" + album.id
                        mainActivityCallbacks?.showFragment(
                            AlbumNavOldDialogFragment.newInstance(album.id)
                        )
                    },
                ),
                callbacks = mainActivityCallbacks,
                drawablePaddingRes = com.galvoto.studio.R.dimen.sheetOptionDrawablePadding,
                startMarginRes = com.galvoto.studio.R.dimen.sheetOptionStartMargin
            )
        )

        // The section spacer sits inside this check, so albums that are not live get no empty
        // section between edit and delete.
        if (isAlbumLive) {
            options.addAll(
                listOfNotNull(

                    SectionSheetHolder(com.galvoto.studio.R.dimen.sheetTrackStartMargin),


                    OptionSheetHolder(
                        option = Option(
                            icon = com.galvoto.designsystem.R.drawable.ic_lightning_01_solid_24,
                            color = com.galvoto.studio.R.color.appInteractiveColor,
                            title = R.string.lb_show_sales,
                            onClick = {
                                showSales()
                            }
                        ),
                        callbacks = mainActivityCallbacks,
                        drawablePaddingRes = com.galvoto.studio.R.dimen.sheetOptionDrawablePadding,
                        startMarginRes = com.galvoto.studio.R.dimen.sheetOptionStartMargin
                    ),
                    OptionSheetHolder(
                        option = Option(
                            icon = com.galvoto.designsystem.R.drawable.ic_graph_bar_solid_24,
                            color = com.galvoto.studio.R.color.appInteractiveColor,
                            title = R.string.lb_show_stats,
                            onClick = {
                                showStats()
                            }
                        ),
                        callbacks = mainActivityCallbacks,
                        drawablePaddingRes = com.galvoto.studio.R.dimen.sheetOptionDrawablePadding,
                        startMarginRes = com.galvoto.studio.R.dimen.sheetOptionStartMargin
                    )
                )
            )
        }

        // Delete is always the last entry, after its own spacer; the dialog receives both the id
        // and the title.
        options.addAll(
            listOfNotNull(

                SectionSheetHolder(com.galvoto.studio.R.dimen.sheetTrackStartMargin),

                OptionSheetHolder(
                    option = Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_delete_trash_01_solid_24,
                        color = com.galvoto.studio.R.color.appInteractiveColor,
                        title = R.string.lb_delete_album,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                DeleteAlbumDialogFragment.newInstance(
                                    album.id,
                                    album.details.title
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks,
                    drawablePaddingRes = com.galvoto.studio.R.dimen.sheetOptionDrawablePadding,
                    startMarginRes = com.galvoto.studio.R.dimen.sheetOptionStartMargin
                )
            )
        )

        return options
    }

    /**
     * Reads sales.canUse from the global configuration. If access is allowed, it builds a
     * SalesProduct with price 0.0 and the reference "ALBUM-" plus the id (id 42 gives "ALBUM-42")
     * and pushes SaleDetailsFragment. Otherwise it hands the decision to subscribers of the
     * subscription subject.
     */
    private fun showSales() {
        // Guards the !! uses below. They depend on album not being reassigned after this check,
        // because it is a var.
        album ?: return

        val hasAccess = GlobalExposedConfigurationManager.instance.globalExposedConfiguration.sales.canUse

        if (hasAccess) {
            // An album without artwork ends the call here, with no fragment pushed and no message
            // shown.
            val artwork = album!!.details.artwork ?: return
            val product = SalesProduct(
                album!!.id,
                album!!.details.title,
                artwork,
                SalesProductType.ALBUMS,
                0.0,
                "ALBUM-" + album!!.id
            )

            mainActivityCallbacks?.pushFragment(
                SaleDetailsFragment.newInstance(product)
            )
        } else {
            // The fragment does not open a subscription sheet itself; whoever subscribes to the
            // companion subject decides what to show.
            onOpenSubscriptionSheetFromAlbumSheet.onNext(
                Pair(
                    SubscriptionCTAType.SALES,
                    album!!
                )
            )
        }
    }

    /**
     * Follows the same access pattern as showSales, using statistics.canUse. The artwork is passed
     * as is, so it may be null here, unlike in showSales.
     */
    private fun showStats() {
        album ?: return

        val canUseStats =
            GlobalExposedConfigurationManager.instance.globalExposedConfiguration.statistics.canUse

        if (canUseStats) {
            mainActivityCallbacks?.pushFragment(
                UserStatsFragment.newInstance(
                    StatData(album!!.id, album!!.details.title, album!!.details.artwork),
                    Filter.ObjectType.ALBUM
                )
            )
        } else {
            onOpenSubscriptionSheetFromAlbumSheet.onNext(
                Pair(
                    SubscriptionCTAType.STATS,
                    album!!
                )
            )
        }
    }

    /**
     * Sends a toggle request for the given id. The emitted flag is the server's response, not a
     * local inversion. The option list is not rebuilt here, so observers of albumFeaturedUpdated
     * must refresh what they show.
     */
    private fun postFeaturedAlbum(albumId: Int) {
        val params = AlbumsRequestsV2.SingleParams.build {
            this.id = albumId
        }

        // Switching to the main thread makes both the subject emission and the error toast run on
        // the UI thread.
        val disposable: Disposable = AlbumsRequestsV2.toggleFeaturedAlbum(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isFeatured ->
                albumFeaturedUpdated.onNext(Pair(albumId, isFeatured))
            }, {
                // On failure it shows an error toast titled with the throwable's localized
                // message, resolved against this fragment's context.
                ToastMessageManager.instance.showMessage(
                    context, view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                )
            })
        // Tracking the request in the inherited composite lets clearing that container cancel a
        // pending request; when the composite is null, the request is not tracked.
        onCreateCompositeDisposable?.add(disposable)
    }

}
