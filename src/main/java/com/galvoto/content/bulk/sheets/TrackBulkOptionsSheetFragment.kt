/*
 * Shows a bottom sheet of bulk actions for a selection of tracks. newInstance packs the selection
 * (ids, select-all flag, filters, total count and a published-only flag) into the fragment
 * arguments, and onCreate copies them into fields. loadOptions turns those fields into a list of
 * rows. Every row except delete opens BulkEditNavDialogFragment with the same selection and its
 * own BulkEditAction; delete asks for confirmation and then calls
 * DeleteContentHelper.bulkArchiveItems. The click lambdas read the fields when tapped, not when
 * the list is built, so they always see the values set in onCreate.
 */
package com.galvoto.content.bulk.sheets

import android.os.Bundle

import com.galvoto.content.ContentWrapper
import com.galvoto.content.DeleteContentHelper
import com.galvoto.content.R
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.content.bulk.BulkEditNavDialogFragment.BulkEditAction
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.global.R as GlobalR
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toArrayList
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.translations.R as TranslationsR
import com.galvoto.type.ItemType
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper

import eu.davidea.flexibleadapter.items.IFlexible

import java.util.HashMap

/**
 * Holds no selection logic of its own: it forwards the arguments it was created with, unchanged,
 * to whichever bulk action the user picks.
 */
class TrackBulkOptionsSheetFragment : SimpleOptionsSheetFragment() {

    /**
     * Selected track ids, forwarded to every action and to delete. It stays empty when the
     * argument is missing.
     */
    private var ids: List<String> = listOf()
    /**
     * Nullable so that "not read yet" differs from false. loadOptions checks `== true`, so both
     * null and false hide the add-to-tracklist row and its divider.
     */
    private var isPublishedTracksOnly: Boolean? = null
    /**
     * Filter key/value pairs forwarded alongside ids to every action and to delete. This class
     * only reads them.
     */
    private var filters: Map<String, String> = mutableMapOf()

    /**
     * Forwarded as isAllSelected to each navigation action and as isSelectAllEnable to the archive
     * call.
     */
    private var isSelectAllEnable = false
    /**
     * Used only in two places: the delete dialog's quantity title and the Voloco sharing action.
     * No other action receives it.
     */
    private var totalItems = 0

    /**
     * Both values come from private constants in the companion, so every instance reports the same
     * tag and name to the base sheet class.
     */
    override val tagName: String = TAG
    override val propertyName: String = NAME

    companion object {
        private const val TAG = "BULK_OPT_SHEET_FRAG"
        private const val NAME = "BulkEditOptionsSheet"

        /**
         * Argument keys. Each is written once in newInstance and read back under the same key in
         * onCreate; renaming one side alone makes onCreate fall back to its default.
         */
        private const val KEY_TRACK_IDS = "TRACK_IDS_KEY"
        private const val KEY_PUBLISHED_TRACKS_ONLY = "PUBLISHED_TRACKS_ONLY_KEY"
        private const val KEY_IS_SELECTED = "SELECTED_KEY"
        private const val KEY_FILTERS = "FILTERS_KEY"
        private const val KEY_TOTAL_ITEMS = "TOTAL_ITEMS_KEY"

        /**
         * Creating the sheet through this method is what fills the arguments. A fragment made with
         * the plain constructor has no arguments, so onCreate leaves every field at its default.
         */
        fun newInstance(
            totalItems: Int,
            trackIds: List<String>,
            isPublishedTracksOnly: Boolean,
            isSelectAllEnable: Boolean,
            filters: Map<String, String>
        ) = TrackBulkOptionsSheetFragment().apply {
            arguments = Bundle().apply {
                // Bundle stores string lists only as ArrayList, hence the conversion before
                // putting it.
                putStringArrayList(
                    KEY_TRACK_IDS, trackIds.toArrayList()
                )
                putBoolean(
                    KEY_PUBLISHED_TRACKS_ONLY, isPublishedTracksOnly
                )
                // The select-all flag is stored under KEY_IS_SELECTED and read back from that same
                // key into isSelectAllEnable.
                putBoolean(KEY_IS_SELECTED, isSelectAllEnable)
                // Copied into a HashMap because putSerializable needs a Serializable value. The
                // copy also keeps later changes to the caller's map out of the arguments.
                putSerializable(KEY_FILTERS, HashMap(filters))
                // Read back with getInt in onCreate, which yields 0 when the key is absent.
                putInt(KEY_TOTAL_ITEMS, totalItems)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments are null, nothing is assigned: ids and filters stay empty, the published
        // flag stays null, select-all is false and totalItems is 0.
        arguments?.let { args ->

            ids = args.getStringArrayList(KEY_TRACK_IDS) ?: listOf()
            // getBoolean returns false for a missing key. Once any arguments exist, this flag is
            // therefore never null again.
            isPublishedTracksOnly = args.getBoolean(KEY_PUBLISHED_TRACKS_ONLY)
            isSelectAllEnable = args.getBoolean(KEY_IS_SELECTED)
            // The safe cast gives null when the value is absent or not a HashMap, and the elvis
            // then substitutes an empty map.
            filters =
                (args.getSerializable(KEY_FILTERS) as? HashMap<String, String>)?.toMutableMap()
                    ?: mutableMapOf()
            totalItems = args.getInt(KEY_TOTAL_ITEMS)
        }
    }

    /**
     * Builds the rows in this order: the optional add-to-tracklist row with a divider, eight edit
     * rows, the optional Voloco sharing row, a divider, then delete. For example, with the
     * published flag true and sharing hidden, that gives 2 + 8 + 1 + 1 = 12 items.
     */
    override fun loadOptions(): List<IFlexible<*>> {
        val options = mutableListOf<IFlexible<*>>()

        // The tracklist action is offered only when the caller declared that the selection holds
        // published tracks only.
        if (isPublishedTracksOnly == true) {
            options.addAll(
                listOf(
                    OptionSheetHolder(
                        option = Option(
                            icon = DesignSystemR.drawable.ic_plus_add_line_24,
                            color = GlobalR.color.appPrimaryColor,
                            title = TranslationsR.string.lb_add_to_tracklist,
                            onClick = {
                                mainActivityCallbacks?.showFragment(
                                    BulkEditNavDialogFragment.newInstance(
                                        bulkEditAction = BulkEditAction.ADD_TO_TRACKLIST,
                                        ids = ids,
                                        itemType = ItemType.TRACK,
                                        isAllSelected = isSelectAllEnable,
                                        filters = filters
                                    )
                                )
                            }
                        ),
                        callbacks = mainActivityCallbacks
                    ),
                    SectionSheetHolder(
                        startMargin = R.dimen.contentSheetDefaultStartMargin,
                    )
                )
            )
        }

        // The eight edit rows share one pattern and differ only in icon, title and BulkEditAction.
        // A new action needs another holder built the same way, with the same ids, itemType,
        // isAllSelected and filters.
        options.addAll(
            listOf(
                OptionSheetHolder(
                    option = Option(
                        icon = DesignSystemR.drawable.ic_image_01_line_24,
                        color = GlobalR.color.appPrimaryColor,
                        title = TranslationsR.string.lb_artwork,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    bulkEditAction = BulkEditAction.ARTWORK,
                                    ids = ids,
                                    itemType = ItemType.TRACK,
                                    isAllSelected = isSelectAllEnable,
                                    filters = filters
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    option = Option(
                        icon = DesignSystemR.drawable.ic_grid_01_line_24,
                        color = GlobalR.color.appPrimaryColor,
                        title = TranslationsR.string.lb_genres,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    bulkEditAction = BulkEditAction.GENRES,
                                    ids = ids,
                                    itemType = ItemType.TRACK,
                                    isAllSelected = isSelectAllEnable,
                                    filters = filters
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    option = Option(
                        icon = DesignSystemR.drawable.ic_face_smile_line_24,
                        color = GlobalR.color.appPrimaryColor,
                        title = TranslationsR.string.lb_moods,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    bulkEditAction = BulkEditAction.MOODS,
                                    ids = ids,
                                    itemType = ItemType.TRACK,
                                    isAllSelected = isSelectAllEnable,
                                    filters = filters
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    option = Option(
                        icon = DesignSystemR.drawable.ic_eye_visible_01_line_24,
                        color = GlobalR.color.appPrimaryColor,
                        title = TranslationsR.string.lb_visibility,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    bulkEditAction = BulkEditAction.VISIBILITY,
                                    ids = ids,
                                    itemType = ItemType.TRACK,
                                    isAllSelected = isSelectAllEnable,
                                    filters = filters
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    option = Option(
                        icon = DesignSystemR.drawable.ic_tag_01_line_24,
                        color = GlobalR.color.appPrimaryColor,
                        title = TranslationsR.string.lb_tags,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    bulkEditAction = BulkEditAction.TAGS,
                                    ids = ids,
                                    itemType = ItemType.TRACK,
                                    isAllSelected = isSelectAllEnable,
                                    filters = filters
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    option = Option(
                        icon = DesignSystemR.drawable.ic_calendar_date_line_24,
                        color = GlobalR.color.appPrimaryColor,
                        title = TranslationsR.string.lb_release_date,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    bulkEditAction = BulkEditAction.RELEASE_DATE,
                                    ids = ids,
                                    itemType = ItemType.TRACK,
                                    isAllSelected = isSelectAllEnable,
                                    filters = filters
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    option = Option(
                        icon = DesignSystemR.drawable.ic_type_text_line_24,
                        color = GlobalR.color.appPrimaryColor,
                        title = TranslationsR.string.lb_description,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    bulkEditAction = BulkEditAction.DESCRIPTION,
                                    ids = ids,
                                    itemType = ItemType.TRACK,
                                    isAllSelected = isSelectAllEnable,
                                    filters = filters
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    option = Option(
                        icon = DesignSystemR.drawable.ic_collaborators_line_24,
                        color = GlobalR.color.appPrimaryColor,
                        title = TranslationsR.string.lb_collaborators,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    bulkEditAction = BulkEditAction.COLLABORATORS,
                                    ids = ids,
                                    itemType = ItemType.TRACK,
                                    isAllSelected = isSelectAllEnable,
                                    filters = filters
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
            )
        )

        // Checked while the list is being built, so the row's presence follows the current user's
        // settings at that moment. It is not rechecked later while the sheet stays open.
        if (ContentWrapper.mainUser.volocoSettingsExposed.isToShowContentSharing()) {
            // The only navigation action that also receives totalItems. Its color is null, while
            // every other row passes a color resource.
            options.add(
                OptionSheetHolder(
                    option = Option(
                        icon = DesignSystemR.drawable.ic_special_voloco_24,
                        color = null,
                        title = TranslationsR.string.lb_voloco_sharing,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    bulkEditAction = BulkEditAction.VOLOCO_SHARING,
                                    ids = ids,
                                    itemType = ItemType.TRACK,
                                    isAllSelected = isSelectAllEnable,
                                    filters = filters,
                                    totalItems = totalItems
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                )
            )
        }

        // Divider that keeps the destructive delete row apart from the edit actions above it.
        options.add(
            SectionSheetHolder(
                startMargin = R.dimen.contentSheetDefaultStartMargin,
            )
        )

        // Delete is the only row tinted with the negative color, for both icon and text.
        options.add(
            OptionSheetHolder(
                option = Option(
                    icon = DesignSystemR.drawable.ic_delete_trash_01_line_24,
                    color = GlobalR.color.appNegativeColor,
                    title = TranslationsR.string.lb_delete,
                    tintTextColorRes = GlobalR.color.appNegativeColor,
                    onClick = {
                        val message = totalItems.quantityFormatter(
                            context = context,
                            singular = TranslationsR.string.lb_x_track,
                            plural = TranslationsR.string.lb_x_tracks
                        )
                        MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(
                            context = context,
                            title = message
                        ) { _, _ ->
                            DeleteContentHelper.bulkArchiveItems(
                                context = context,
                                activity = activity,
                                ids = ids,
                                itemType = ItemType.TRACK,
                                filters = filters,
                                isSelectAllEnable = isSelectAllEnable
                            )
                        }
                    }
                ),
                callbacks = mainActivityCallbacks
            )
        )

        // Returns a new list on each call. Rows reflect the published flag and sharing setting as
        // they were at call time.
        return options
    }
}
