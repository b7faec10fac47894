/*
 * Builds the option rows for an album's bottom sheet. onCreate copies the launch arguments into
 * fields, and loadOptions turns those fields, plus the user's distribution subscription, into
 * OptionSheetHolder rows. Which rows appear depends on the album status, on whether the sheet was
 * opened with the details flag, and on the subscription. Preview and Manage stores push screens
 * through the main activity callbacks, and Edit and Delete show dialog fragments. Take down only
 * emits the album id on a shared subject, so a subscriber does the actual work. If the id, name or
 * status is still null when loadOptions runs, it returns an empty list.
 */
package com.galvoto.studio.distribution.releases.sheets

import android.os.Bundle
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.studio.R
import com.galvoto.studio.distribution.create.album.DistributionAlbumNavDialogFragment
import com.galvoto.studio.distribution.create.dialogs.DeleteAlbumDialogFragment
import com.galvoto.studio.distribution.enums.AlbumStatusType
import com.galvoto.studio.distribution.releases.details.DistributionAlbumDetailsFragment
import com.galvoto.studio.distribution.releases.stores.StoresFragment
import com.galvoto.studio.global.stores.MainUser
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.designsystem.R as DesignR
import com.galvoto.translations.R as TranslationsR
import com.galvoto.views.R as ViewsR

class DistributionAlbumItemSheetFragment : SimpleOptionsSheetFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * Null until onCreate reads the arguments, and a null id makes loadOptions return no rows.
     */
    private var albumId: String? = null
    private var albumName: String? = null
    /**
     * Parsed from the status string in the arguments by AlbumStatusType.initWith. A null here also
     * empties the option list.
     */
    private var albumStatusType: AlbumStatusType? = null
    /**
     * When true, this hides the Preview row, and it is required for the Take down row.
     */
    private var isDetailsOptions: Boolean = false
    /**
     * Gates only the Edit tap, which shows an error toast when this is false, and it is forwarded
     * to StoresFragment. The Delete row ignores it.
     */
    private var isEditable: Boolean = false

    /*******************************/
    /*  * * * * * LIFECYCLE  * * * */
    /*******************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments every field keeps its default, so loadOptions yields nothing.
        arguments?.let {
            this.albumId = it.getString(KEY_ALBUM_ID)
            // Falls back to a fixed English label when the key is missing or holds null.
            this.albumName = it.getString(KEY_ALBUM_NAME) ?: "New Release"
            // getBoolean returns false for a missing key, so both flags default to false.
            this.isDetailsOptions = it.getBoolean(KEY_SHOW_DETAILS_SHOW)
            this.isEditable = it.getBoolean(KEY_IS_EDITABLE)
            this.albumStatusType = AlbumStatusType.initWith(it.getString(KEY_ALBUM_TYPE))
        }
    }

    override fun loadOptions(): MutableList<IFlexible<*>> {
        val items: MutableList<IFlexible<*>> = mutableListOf()

        // The nested lets need the id, name and status all non-null. If any is null, every row is
        // skipped and the empty list is returned.
        albumId?.let { safeAlbumId ->
            albumName?.let { safeAlbumName ->
                albumStatusType?.let { safeAlbumStatusType ->

                    val hasSubscription = MainUser.instance.hasDistributionSubscription()

                    // Preview is offered for every status, including those the when below ignores,
                    // but only when isDetailsOptions is false. For example, DRAFT without the
                    // details flag and with a subscription gives Preview, Edit and Delete.
                    if (isDetailsOptions.not()) items.add(
                        OptionSheetHolder(
                            Option(
                                icon = DesignR.drawable.ic_disk_02_line_24,
                                color = R.color.profileMenuColor,
                                title = TranslationsR.string.lb_preview_release,
                                onClick = {
                                    mainActivityCallbacks?.run {
                                        (this as NavigationCallbacks).pushFragment(
                                            DistributionAlbumDetailsFragment.newInstance(safeAlbumId)
                                        )
                                    }
                                }
                            ),
                            callbacks = mainActivityCallbacks
                        )
                    )

                    // Statuses outside the two groups add nothing here, which leaves at most the
                    // Preview row.
                    when (safeAlbumStatusType) {
                        // Edit and Delete appear only with a subscription. Without one this group
                        // contributes nothing, leaving Preview alone, or no rows at all when
                        // isDetailsOptions is true.
                        AlbumStatusType.ERROR, AlbumStatusType.DRAFT, AlbumStatusType.DECLINED -> {

                            // Edit checks isEditable at tap time, not when the row is built.
                            // Delete opens DeleteAlbumDialogFragment with the captured id and name
                            // whatever isEditable is.
                            if (hasSubscription) {
                                // Edit
                                items.add(
                                    OptionSheetHolder(
                                        Option(
                                            icon = ViewsR.drawable.ic_edit_02_line_24,
                                            color = R.color.profileMenuColor,
                                            title = TranslationsR.string.lb_edit_release,
                                            onClick = {
                                                if (isEditable)
                                                    mainActivityCallbacks?.showFragment(
                                                        DistributionAlbumNavDialogFragment.newInstance(
                                                            albumId = safeAlbumId
                                                        )
                                                    )
                                                else ToastMessageManager.instance.showMessage(
                                                    context,
                                                    activity?.getCoordinatorLayout(),
                                                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                                                        TranslationsR.string.err_distribution_dashgo_edit
                                                    )
                                                )
                                            }
                                        ),
                                        callbacks = mainActivityCallbacks
                                    )
                                )

                                // Delete
                                items.add(
                                    OptionSheetHolder(
                                        Option(
                                            icon = DesignR.drawable.ic_delete_trash_01_line_24,
                                            color = R.color.profileMenuColor,
                                            title = TranslationsR.string.lb_delete_release,
                                            onClick = {
                                                mainActivityCallbacks?.showFragment(
                                                    DeleteAlbumDialogFragment.newInstance(
                                                        albumId = safeAlbumId,
                                                        albumName = safeAlbumName
                                                    )
                                                )
                                            }
                                        ),
                                        callbacks = mainActivityCallbacks
                                    )
                                )
                            }
                        }
                        // Manage stores is added for these three statuses regardless of
                        // subscription, isEditable or the details flag.
                        AlbumStatusType.PUBLISHED, AlbumStatusType.PROCESSING, AlbumStatusType.DISTRIBUTED -> {
                            // Hands StoresFragment the status as its string value along with
                            // isEditable, so it receives the same inputs this sheet was opened
                            // with.
                            items.add(
                                OptionSheetHolder(
                                    Option(
                                        icon = DesignR.drawable.ic_menu_hamburger_line_24,
                                        color = R.color.profileMenuColor,
                                        title = TranslationsR.string.lb_manage_stores,
                                        onClick = {
                                            mainActivityCallbacks?.run {
                                                (this as NavigationCallbacks).pushFragment(
                                                    StoresFragment.newInstance(
                                                        albumId = safeAlbumId,
                                                        albumStatusType = safeAlbumStatusType.value,
                                                        isEditable = isEditable
                                                    )
                                                )
                                            }
                                        }
                                    ),
                                    callbacks = mainActivityCallbacks
                                )
                            )

                            // Take down needs both the details flag and a subscription. For
                            // example, PUBLISHED with isDetailsOptions true and a subscription
                            // yields Manage stores and Take down. With isDetailsOptions false it
                            // yields Preview and Manage stores.
                            if (isDetailsOptions && hasSubscription) {
                                // The tap only pushes the album id into takeDownDistributionAlbum,
                                // and the take-down itself happens in whatever subscribes.
                                items.add(
                                    OptionSheetHolder(
                                        Option(
                                            icon = DesignR.drawable.ic_delete_trash_01_line_24,
                                            color = R.color.profileMenuColor,
                                            title = TranslationsR.string.lb_take_down_release,
                                            onClick = {
                                                takeDownDistributionAlbum.onNext(safeAlbumId)
                                            }
                                        ),
                                        callbacks = mainActivityCallbacks
                                    )
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        // Empty when a required argument is missing, or when isDetailsOptions is true and the
        // status falls outside both groups.
        return items
    }

    companion object {
        private const val TAG = "DISTRI_ALBUM_SHEET_FRAG"
        private const val NAME = "DistributionAlbumItemSheetScreen"
        /**
         * Shared by every instance for the life of the process, and carries the id of the album to
         * take down. A PublishSubject delivers only to subscribers attached before the tap, so an
         * emission with no subscriber is lost.
         */
        val takeDownDistributionAlbum = PublishSubject.create<String>()

        /**
         * These keys tie newInstance to onCreate and must stay identical in both.
         * KEY_SHOW_DETAILS_SHOW carries isDetailsOptions.
         */
        private const val KEY_ALBUM_ID = "ALBUM_KEY_ID"
        private const val KEY_ALBUM_NAME = "ALBUM_NAME_KEY"
        private const val KEY_ALBUM_TYPE = "ALBUM_TYPE_KEY_ID"
        private const val KEY_SHOW_DETAILS_SHOW = "SHOW_EDIT_KEY"
        private const val KEY_IS_EDITABLE = "IS_EDITABLE_KEY"

        fun newInstance(
            albumId: String?,
            albumName: String,
            albumStatusType: String,
            isDetailsOptions: Boolean,
            isEditable: Boolean
        ) =
            DistributionAlbumItemSheetFragment().apply {
                // albumId may be null here, which later leaves the sheet with no options.
                arguments = Bundle().apply {
                    putString(KEY_ALBUM_ID, albumId)
                    putString(KEY_ALBUM_NAME, albumName)
                    putString(KEY_ALBUM_TYPE, albumStatusType)
                    putBoolean(KEY_SHOW_DETAILS_SHOW, isDetailsOptions)
                    putBoolean(KEY_IS_EDITABLE, isEditable)
                }
            }
    }
}
