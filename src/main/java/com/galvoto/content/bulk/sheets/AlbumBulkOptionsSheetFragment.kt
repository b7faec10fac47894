/*
 * Builds a bottom sheet of bulk-edit options for a selection of albums. newInstance packs the
 * selected ids, the select-all flag, the filters and the item count into the fragment arguments,
 * and onCreate unpacks them into fields. The click handlers read those fields when tapped. Six
 * options each open BulkEditNavDialogFragment with their own BulkEditAction for ItemType.ALBUM.
 * The delete option first shows a confirmation dialog worded from totalItems, then hands the same
 * selection to DeleteContentHelper.bulkArchiveItems.
 */
package com.galvoto.content.bulk.sheets

import android.os.Bundle
import com.galvoto.content.DeleteContentHelper
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.content.bulk.BulkEditNavDialogFragment.BulkEditAction
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toArrayList
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.type.ItemType
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import eu.davidea.flexibleadapter.items.IFlexible
import com.galvoto.content.R as ContentR
import com.galvoto.designsystem.R as DesignR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

class AlbumBulkOptionsSheetFragment : SimpleOptionsSheetFragment(){
    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    /**
     * Selected album ids, forwarded unchanged to every action; stays empty when no arguments were
     * set.
     */
    private var ids: List<String> = emptyList()
    /**
     * Passed with filters to every edit action and to the bulk archive call; nothing in this class
     * reads it to choose behaviour.
     */
    private var isSelectAllEnable: Boolean = false
    /**
     * Used only to word the delete confirmation, passed to quantityFormatter with both the
     * singular and plural album strings.
     */
    private var totalItems: Int = 0
    /**
     * Forwarded to every action as the filters argument; empty by default.
     */
    private var filters: Map<String, String> = mutableMapOf()

    companion object {
        // The argument keys below must match between newInstance and onCreate, or the fields
        // silently keep their defaults.
        private const val TAG = "BULK_OPT_SHEET_FRAG"
        private const val NAME = "BulkEditAlbumOptionsSheet"
        private const val KEY_ALBUM_IDS = "ALBUM_IDS_KEY"
        private const val KEY_IS_SELECTED = "SELECTED_KEY"
        private const val KEY_FILTERS = "FILTERS_KEY"
        private const val KEY_TOTAL_ITEMS = "TOTAL_ITEMS_KEY"

        // Call this rather than the constructor so that the selection survives fragment recreation
        // through the arguments Bundle.
        fun newInstance(
            totalItems: Int,
            albumIds: List<String>,
            isSelectAllEnable: Boolean,
            filters: Map<String, String>
        ): AlbumBulkOptionsSheetFragment {
            val fragment = AlbumBulkOptionsSheetFragment()
            val bundle = Bundle()
            bundle.putStringArrayList(KEY_ALBUM_IDS, albumIds.toArrayList())
            bundle.putBoolean(KEY_IS_SELECTED, isSelectAllEnable)
            // putSerializable needs a Serializable value, so the map is copied into a HashMap. The
            // copy also keeps later changes to the caller's map out of the arguments.
            bundle.putSerializable(KEY_FILTERS, HashMap(filters))
            bundle.putInt(KEY_TOTAL_ITEMS, totalItems)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments every field keeps its default: no ids, false, zero and an empty map.
        arguments?.let {
            ids = it.getStringArrayList(KEY_ALBUM_IDS).orEmpty()
            isSelectAllEnable = it.getBoolean(KEY_IS_SELECTED)
            // The safe cast yields null when the key is missing or holds another type, and the map
            // then falls back to empty. The generic types are not checked at runtime.
            filters = (it.getSerializable(KEY_FILTERS) as? HashMap<String, String>)?.toMutableMap() ?: mutableMapOf()
            totalItems = it.getInt(KEY_TOTAL_ITEMS)

        }
    }

    /**
     * Returns six edit options, then a section divider with the content start margin, then a
     * delete option tinted with the negative colour. Each option holder also receives
     * mainActivityCallbacks, and the edit options open their dialog through it, so nothing opens
     * while it is null.
     */
    override fun loadOptions(): MutableList<IFlexible<*>> {
        val itemList = mutableListOf<IFlexible<*>>()
        // The delete handler first asks for confirmation. Only the dialog's positive callback
        // archives the albums, passing ids, filters and the select-all flag together with the host
        // activity and context.
        itemList.addAll(listOf(
            OptionSheetHolder(Option(
                icon = DesignR.drawable.ic_image_01_line_24,
                color = GlobalR.color.appPrimaryColor,
                title = TranslationsR.string.lb_artwork,
                onClick = {
                    mainActivityCallbacks?.showFragment(
                        BulkEditNavDialogFragment.newInstance(
                            BulkEditAction.ARTWORK, ids, ItemType.ALBUM,
                            isSelectAllEnable, filters = filters
                        )
                    )
                }
            ), mainActivityCallbacks),
            OptionSheetHolder(Option(
                icon = DesignR.drawable.ic_eye_visible_01_line_24,
                color = GlobalR.color.appPrimaryColor,
                title = TranslationsR.string.lb_visibility,
                onClick = {
                    mainActivityCallbacks?.showFragment(BulkEditNavDialogFragment.newInstance(
                        BulkEditAction.VISIBILITY, ids, ItemType.ALBUM,
                        isSelectAllEnable, filters = filters))
                }
            ), mainActivityCallbacks),
            OptionSheetHolder(Option(
                icon = DesignR.drawable.ic_tag_01_line_24,
                color = GlobalR.color.appPrimaryColor,
                title = TranslationsR.string.lb_tags,
                onClick = {
                    mainActivityCallbacks?.showFragment(BulkEditNavDialogFragment.newInstance(
                        BulkEditAction.TAGS, ids, ItemType.ALBUM,
                        isSelectAllEnable, filters = filters))
                }
            ), mainActivityCallbacks),
            OptionSheetHolder(Option(
                icon = DesignR.drawable.ic_calendar_date_line_24,
                color = GlobalR.color.appPrimaryColor,
                title = TranslationsR.string.lb_release_date,
                onClick = {
                    mainActivityCallbacks?.showFragment(
                        BulkEditNavDialogFragment.newInstance(
                            BulkEditAction.RELEASE_DATE, ids, ItemType.ALBUM,
                            isSelectAllEnable, filters = filters
                        )
                    )
                }
            ), mainActivityCallbacks),
            OptionSheetHolder(Option(
                icon = DesignR.drawable.ic_type_text_line_24,
                color = GlobalR.color.appPrimaryColor,
                title = TranslationsR.string.lb_description,
                onClick = {
                    mainActivityCallbacks?.showFragment(BulkEditNavDialogFragment.newInstance(
                        BulkEditAction.DESCRIPTION, ids, ItemType.ALBUM,
                        isSelectAllEnable, filters = filters))
                }
            ), mainActivityCallbacks),
            OptionSheetHolder(Option(
                icon = DesignR.drawable.ic_collaborators_line_24,
                color = GlobalR.color.appPrimaryColor,
                title = TranslationsR.string.lb_collaborators,
                onClick = {
                    mainActivityCallbacks?.showFragment(BulkEditNavDialogFragment.newInstance(
                        BulkEditAction.COLLABORATORS, ids, ItemType.ALBUM,
                        isSelectAllEnable, filters = filters))
                }
            ), mainActivityCallbacks),
            SectionSheetHolder(startMargin = ContentR.dimen.contentSheetDefaultStartMargin),
            OptionSheetHolder(Option(
                icon = DesignR.drawable.ic_delete_trash_01_line_24,
                color = GlobalR.color.appNegativeColor,
                tintTextColorRes = GlobalR.color.appNegativeColor,
                title = TranslationsR.string.lb_delete,
                onClick = {
                    val albumItemsVariableString =
                        totalItems.quantityFormatter(
                            context,
                            TranslationsR.string.lb_x_album,
                            TranslationsR.string.lb_x_albums
                        )
                    MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(
                        context,
                        albumItemsVariableString
                    ) { _, _ ->
                        DeleteContentHelper.bulkArchiveItems(
                            context,
                             activity,
                            ids,
                            ItemType.ALBUM,
                            filters,
                            isSelectAllEnable
                        )
                    }
                }
            ), mainActivityCallbacks)
        ))
        // A new list is built on every call, so each option captures the field values current when
        // it is tapped.
        return itemList
    }
}
