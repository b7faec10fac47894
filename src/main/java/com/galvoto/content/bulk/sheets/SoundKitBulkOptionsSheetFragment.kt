/*
 * Shows a bottom sheet of bulk actions for a selection of sound kits. newInstance packs the total
 * count, the selected ids, the select-all flag and the filters into the fragment arguments, and
 * onCreate reads them back into fields. loadOptions then builds the rows: seven edit rows that
 * each open BulkEditNavDialogFragment with a different BulkEditAction and the same selection data,
 * then a section divider, then a delete row that asks for confirmation before calling
 * DeleteContentHelper.bulkArchiveItems. The click lambdas read the fields when they run, not when
 * the rows are built, so they see whatever onCreate restored.
 */
package com.galvoto.content.bulk.sheets

import android.os.Bundle

import com.galvoto.content.DeleteContentHelper
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toArrayList
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.type.ItemType
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper

import eu.davidea.flexibleadapter.items.IFlexible

/**
 * The sheet layout and row handling come from SimpleOptionsSheetFragment; this subclass supplies
 * the arguments, the tag and property name, and the option list.
 */
class SoundKitBulkOptionsSheetFragment : SimpleOptionsSheetFragment() {
    /**
     * This flag goes unchanged into every edit action and into the archive call. It stays false
     * when no arguments were set.
     */
    private var isSelectAllEnable = false
    /**
     * Used only to word the delete confirmation. It never reaches the edit actions or the archive
     * call, and it stays zero if the argument is missing.
     */
    private var totalItems = 0
    /**
     * Both values come from the private companion constants, so every instance reports the same
     * tag and name.
     */
    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * Empty until onCreate restores the ids passed to newInstance. Every row passes this list as
     * it stands.
     */
    private var ids: List<String> = emptyList()
    /**
     * Each row passes this same map instance, so a change to it would show up in every action
     * launched afterwards.
     */
    private var filters = mutableMapOf<String, String>()

    /**
     * Restores the selection state from the arguments. Without newInstance the arguments may be
     * null, and the fields keep their defaults: no ids, no select-all, no filters and a count of
     * zero.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing list becomes an empty list, so later code never deals with a null id list.
            ids = it.getStringArrayList(KEY_SOUND_KIT_IDS) ?: emptyList()
            // getBoolean returns false when the key is absent, so a bundle without the flag is
            // treated as an explicit selection.
            isSelectAllEnable = it.getBoolean(KEY_IS_SELECTED)
            // The safe cast gives an empty map when the entry is missing or is not a HashMap. It
            // checks only the HashMap class, because generic key and value types are erased at
            // runtime. toMutableMap copies the entries, so edits here never touch the bundle's
            // map.
            filters =
                (it.getSerializable(KEY_FILTERS) as? HashMap<String, String>)?.toMutableMap()
                    ?: mutableMapOf()
            // getInt gives zero when the key is absent.
            totalItems = it.getInt(KEY_TOTAL_ITEMS)
        }
    }

    /**
     * Row order is fixed: artwork, visibility, category, tags, release date, description and
     * collaborators, then a divider and delete. The seven edit rows differ only in icon, title and
     * BulkEditAction, and each passes ids, ItemType.SOUNDKIT, the select-all flag and filters.
     * Delete uses the negative color for its icon and text. When tapped, it words the confirmation
     * from totalItems with the singular and plural sound-kit strings, not from ids.size. The
     * archive runs only from the dialog's confirm callback, which receives the same ids, filters
     * and flag.
     */
    override fun loadOptions(): List<IFlexible<*>> {
        // A mutable list is built and then filled in one addAll call, so the returned order
        // matches the order written below.
        val items = mutableListOf<IFlexible<*>>()
        items.addAll(
            listOf(
                OptionSheetHolder(
                    option = Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_image_01_line_24,
                        color = com.galvoto.global.R.color.appPrimaryColor,
                        title = com.galvoto.translations.R.string.lb_artwork,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    BulkEditNavDialogFragment.BulkEditAction.ARTWORK,
                                    ids,
                                    ItemType.SOUNDKIT,
                                    isSelectAllEnable,
                                    filters = filters
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    option = Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_eye_visible_01_line_24,
                        color = com.galvoto.global.R.color.appPrimaryColor,
                        title = com.galvoto.translations.R.string.lb_visibility,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    BulkEditNavDialogFragment.BulkEditAction.VISIBILITY,
                                    ids,
                                    ItemType.SOUNDKIT,
                                    isSelectAllEnable,
                                    filters = filters
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    option = Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_grid_01_line_24,
                        color = com.galvoto.global.R.color.appPrimaryColor,
                        title = com.galvoto.translations.R.string.lb_category,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    BulkEditNavDialogFragment.BulkEditAction.SOUND_KIT_CATEGORY,
                                    ids,
                                    ItemType.SOUNDKIT,
                                    isSelectAllEnable,
                                    filters = filters
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    option = Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_tag_01_line_24,
                        color = com.galvoto.global.R.color.appPrimaryColor,
                        title = com.galvoto.translations.R.string.lb_tags,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    BulkEditNavDialogFragment.BulkEditAction.TAGS,
                                    ids,
                                    ItemType.SOUNDKIT,
                                    isSelectAllEnable,
                                    filters = filters
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    option = Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_calendar_date_line_24,
                        color = com.galvoto.global.R.color.appPrimaryColor,
                        title = com.galvoto.translations.R.string.lb_release_date,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    BulkEditNavDialogFragment.BulkEditAction.RELEASE_DATE,
                                    ids,
                                    ItemType.SOUNDKIT,
                                    isSelectAllEnable,
                                    filters = filters
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    option = Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_type_text_line_24,
                        color = com.galvoto.global.R.color.appPrimaryColor,
                        title = com.galvoto.translations.R.string.lb_description,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    BulkEditNavDialogFragment.BulkEditAction.DESCRIPTION,
                                    ids,
                                    ItemType.SOUNDKIT,
                                    isSelectAllEnable,
                                    filters = filters
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    option = Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_collaborators_line_24,
                        color = com.galvoto.global.R.color.appPrimaryColor,
                        title = com.galvoto.translations.R.string.lb_collaborators,
                        onClick = {
                            mainActivityCallbacks?.showFragment(
                                BulkEditNavDialogFragment.newInstance(
                                    BulkEditNavDialogFragment.BulkEditAction.COLLABORATORS,
                                    ids,
                                    ItemType.SOUNDKIT,
                                    isSelectAllEnable,
                                    filters = filters
                                )
                            )
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                SectionSheetHolder(
                    startMargin = com.galvoto.content.R.dimen.contentSheetDefaultStartMargin
                ),
                OptionSheetHolder(
                    option = Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_delete_trash_01_line_24,
                        color = com.galvoto.global.R.color.appNegativeColor,
                        title = com.galvoto.translations.R.string.lb_delete,
                        tintTextColorRes = com.galvoto.global.R.color.appNegativeColor,
                        onClick = {
                            val description = totalItems.quantityFormatter(
                                context,
                                com.galvoto.translations.R.string.lb_x_sound_kit,
                                com.galvoto.translations.R.string.lb_x_sound_kits
                            )
                            MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(
                                context,
                                description
                            ) { _, _ ->
                                DeleteContentHelper.bulkArchiveItems(
                                    context,
                                    activity,
                                    ids,
                                    ItemType.SOUNDKIT,
                                    filters,
                                    isSelectAllEnable
                                )
                            }
                        }
                    ),
                    callbacks = mainActivityCallbacks
                )
            )
        )
        // The caller receives the rows as a plain list, with the divider placed before delete to
        // set the destructive action apart.
        return items
    }

    /**
     * The keys below connect newInstance to onCreate, so a key changed in one place must match the
     * other. The key strings are only bundle identifiers and need not match the field names.
     */
    companion object {
        private const val TAG = "BULK_OPT_SHEET_FRAG"
        private const val NAME = "BulkEditSoundKitOptionsSheet"
        private const val KEY_SOUND_KIT_IDS = "ALBUM_IDS_KEY"
        private const val KEY_IS_SELECTED = "SELECTED_KEY"
        private const val KEY_FILTERS = "FILTERS_KEY"
        private const val KEY_TOTAL_ITEMS = "TOTAL_ITEMS_KEY"

        /**
         * Builds the sheet with its selection data stored in arguments, so onCreate can rebuild
         * the same state after the fragment is recreated.
         */
        fun newInstance(
            totalItems: Int,
            ids: List<String>,
            isSelectAllEnable: Boolean,
            filters: Map<String, String>
        ): SoundKitBulkOptionsSheetFragment {
            val fragment = SoundKitBulkOptionsSheetFragment()
            val args = Bundle().apply {
                // Bundle stores string lists only as ArrayList, so the list is converted before it
                // is stored.
                putStringArrayList(KEY_SOUND_KIT_IDS, ids.toArrayList())
                putBoolean(KEY_IS_SELECTED, isSelectAllEnable)
                // Wrapping in HashMap gives a Serializable copy, so later edits to the caller's
                // map do not change what this sheet reads.
                putSerializable(KEY_FILTERS, HashMap(filters))
                // Stored separately from ids because the delete text uses this number and does not
                // count the ids.
                putInt(KEY_TOTAL_ITEMS, totalItems)
            }
            // The arguments must be set before the fragment is added, because onCreate reads them
            // there.
            fragment.arguments = args
            return fragment
        }
    }
}
