/*
 * Opens a bulk-edit dialog that shows one editing screen for a set of selected items. newInstance
 * packs the action, item ids, item type, filters and counts into the arguments Bundle.
 * onViewCreated first picks and starts the child screen for the action, then rebuilds the BulkForm
 * and the collaborator form from those arguments. The dialog exposes them to the child screens
 * through the BulkCallbacks properties. When the view is destroyed, the dialog pushes its
 * isFromBulk flag through the onDismissBulkEdit subject.
 */
package com.galvoto.content.bulk

import android.os.Bundle
import android.view.View
import com.galvoto.content.bulk.dialogs.AddToTracklistBulkEditFragment
import com.galvoto.content.bulk.dialogs.ArtworkBulkEditFragment
import com.galvoto.content.bulk.dialogs.DescriptionBulkEditFragment
import com.galvoto.content.bulk.dialogs.GenreBulkEditFragment
import com.galvoto.content.bulk.dialogs.MoodBulkEditFragment
import com.galvoto.content.bulk.dialogs.ReleaseDateBulkEditFragment
import com.galvoto.content.bulk.dialogs.SoundKitCategoryBulkFragment
import com.galvoto.content.bulk.dialogs.TagsBulkEditFragment
import com.galvoto.content.bulk.dialogs.VisibilityBulkEditFragment
import com.galvoto.content.bulk.dialogs.VolocoBulkEditFragment
import com.galvoto.content.bulk.interfaces.BulkCallbacks
import com.galvoto.content.bulk.models.BulkForm
import com.galvoto.content.bulk.models.CollaboratorBulkForm
import com.galvoto.content.collaborations.models.CollaboratorsForm
import com.galvoto.content.contracts.models.SellingPreferencesForm
import com.galvoto.content.shared.dialogs.create.TagsStepForm
import com.galvoto.content.shared.models.ContentArtworkForm
import com.galvoto.designsystem.R
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.global.extensions.toArrayList
import com.galvoto.models.content.ContentType
import com.galvoto.type.ItemType
import io.reactivex.rxjava3.subjects.PublishSubject

class BulkEditNavDialogFragment : NavigationDialogFragment(), BulkCallbacks {

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val isPrivate: Boolean = false

    override var defaultRootIconRes = R.drawable.ic_close_x_line_24

    /**
     * Starts as true but is always replaced from the arguments in onViewCreated; the value is
     * emitted on dismissal.
     */
    private var isFromBulk: Boolean = true


    override var isAllSelectEnable: Boolean = false
    override var totalItemsSelected: Int = 0
    override var bulkForm: BulkForm? = null

    private var bulkCollaboratorsForm: CollaboratorBulkForm? = null
    /**
     * These callback values are fixed because a bulk edit has no single item: no id, artwork,
     * selling or tags form, and the content type is always TRACK.
     */
    override val itemID: String? = null
    override val contentType: ContentType = ContentType.TRACK
    override val artworkForm: ContentArtworkForm? = null
    override val sellingPreferencesForm: SellingPreferencesForm? = null
    override val tagsForm: TagsStepForm? = null

    /**
     * A getter, not a stored value, so callers see the form built in onViewCreated rather than the
     * null it starts as.
     */
    override val collaboratorsForm: CollaboratorsForm?
        get() = bulkCollaboratorsForm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child screen is chosen and started before bulkForm and the collaborator form are
        // assigned below.
        loadBulkForm()
        arguments?.let { args ->
            isAllSelectEnable = args.getBoolean(KEY_IS_ALL_SELECTED)
            // A missing id list becomes an empty list, so BulkForm always receives a list.
            val ids = args.getStringArrayList(LIST_KEY)?.toList() ?: listOf()
            // The item type has no fallback: valueOf needs an exact ItemType name, which
            // newInstance stores with itemType.name.
            val itemType = ItemType.valueOf(args.getString(KEY_ITEM_TYPE) ?: "")
            // Only a HashMap argument is used; any other or missing value gives an empty, mutable
            // filter map.
            val filters =
                    (args.getSerializable(KEY_FILTERS) as? HashMap<String, String>)?.toMutableMap()
                            ?: mutableMapOf()
            bulkForm = BulkForm(ids, itemType, filters)
            isFromBulk = args.getBoolean(KEY_IS_FROM_BULK)

            totalItemsSelected = args.getInt(KEY_TOTAL_ITEMS)
        }

        // With no arguments, bulkForm is still null here and is passed as null.
        bulkCollaboratorsForm = CollaboratorBulkForm.initWith(bulkForm)
    }

    override fun onDestroyView() {
        // Emitted before the superclass tears down the view; only observers subscribed at this
        // moment receive the flag.
        onDismissBulkEdit.onNext(isFromBulk)

        super.onDestroyView()
    }

    private fun loadBulkForm() {
        // A missing action key gives null, and valueOf throws on a name that is not a
        // BulkEditAction.
        val fragment = when (arguments?.getString(KEY_BULK_ACTION)?.let { BulkEditAction.valueOf(it) }) {
            BulkEditAction.ARTWORK -> ArtworkBulkEditFragment.newInstance()
            BulkEditAction.GENRES -> GenreBulkEditFragment.newInstance()
            BulkEditAction.MOODS -> MoodBulkEditFragment.newInstance()
            BulkEditAction.VISIBILITY -> VisibilityBulkEditFragment.newInstance()
            BulkEditAction.TAGS -> TagsBulkEditFragment.newInstance()
            BulkEditAction.RELEASE_DATE ->  ReleaseDateBulkEditFragment.newInstance()
            BulkEditAction.DESCRIPTION -> DescriptionBulkEditFragment.newInstance()
            BulkEditAction.COLLABORATORS -> CollaboratorsBulkFragment.newInstance()
            BulkEditAction.VOLOCO_SHARING -> VolocoBulkEditFragment.newInstance()
            BulkEditAction.ADD_TO_TRACKLIST -> AddToTracklistBulkEditFragment.newInstance()
            BulkEditAction.SOUND_KIT_CATEGORY -> SoundKitCategoryBulkFragment.newInstance()
            // AVAILABILITY, FREE_DOWNLOAD, SONG_PRICE and TRACK_PRICE have no screen here and,
            // like a missing action, pass null to initFragment.
            null -> null
            else -> null
        }
        initFragment(fragment)
    }

    enum class BulkEditAction {
        ARTWORK,
        VISIBILITY,
        AVAILABILITY,
        FREE_DOWNLOAD,
        GENRES,
        MOODS,
        DESCRIPTION,
        TAGS,
        RELEASE_DATE,
        COLLABORATORS,
        SONG_PRICE,
        TRACK_PRICE,
        ADD_TO_TRACKLIST,
        VOLOCO_SHARING,
        SOUND_KIT_CATEGORY,
    }

    companion object {
        const val LIST_KEY = "LIST_KEY"

        private const val TAG = "BULK_EDIT_NAV_FRAG"
        private const val NAME = "BulkEditNavigationPopup"

        private const val KEY_BULK_ACTION = "BULK_EDIT_ACTION_KEY"
        private const val KEY_IS_ALL_SELECTED = "IS_ALL_SELECTED_KEY"
        private const val KEY_FILTERS = "FILTERS_KEY"
        private const val KEY_ITEM_TYPE = "ITEM_TYPE_KEY"
        private const val KEY_IS_FROM_BULK = "BULK_IS_FROM_KEY"
        private const val KEY_TOTAL_ITEMS = "TOTAL_ITEMS_KEY"

        /**
         * One subject shared by every instance, so any subscriber hears dismissals from all
         * bulk-edit dialogs.
         */
        val onDismissBulkEdit: PublishSubject<Boolean> = PublishSubject.create()

        fun newInstance(
            bulkEditAction: BulkEditAction,
            ids: List<String>,
            itemType: ItemType,
            isAllSelected: Boolean,
            isFromBulk: Boolean = true,
            filters: Map<String, String>,
            totalItems: Int = 0
        ): BulkEditNavDialogFragment {
            return BulkEditNavDialogFragment().apply {
                val bundle = Bundle()
                // Enums are stored by name and read back with valueOf in onViewCreated and
                // loadBulkForm.
                bundle.putString(KEY_BULK_ACTION, bulkEditAction.name)
                bundle.putStringArrayList(LIST_KEY, ids.toArrayList())
                bundle.putString(KEY_ITEM_TYPE, itemType.name)
                bundle.putBoolean(KEY_IS_ALL_SELECTED, isAllSelected)
                bundle.putBoolean(KEY_IS_FROM_BULK, isFromBulk)
                // Copied into a HashMap because the Bundle needs a Serializable value;
                // onViewCreated casts it back to HashMap.
                bundle.putSerializable(KEY_FILTERS, HashMap(filters))
                bundle.putInt(KEY_TOTAL_ITEMS, totalItems)
                arguments = bundle
            }
        }
    }
}
