/*
 * Shows one section of assets as an item of an outer FlexibleAdapter, and each section owns a
 * nested GalvoToAdapter. That adapter holds list rows or grid items, depending on the view type.
 * On bind, the ViewHolder first switches its RecyclerView's layout manager and spacing, then the
 * nested adapter is refilled from assets and attached. Taps inside the nested list go out through
 * the shared companion subjects: container taps in MULTI mode toggle selection and emit the file
 * type and asset id, and button taps emit the asset. updateViewType only stores the new type, so
 * it takes effect on the next bind.
 */
package com.galvoto.studio.files.holders

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.app.enums.FileType
import com.galvoto.files.decorators.GridSpacingItemDecoration
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.files.holders.FileGridItemHolder
import com.galvoto.files.models.ItemsViewType
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewFileSectionBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * sectionId is also the item's model and hash. Wherever fileType is needed, a null value falls
 * back to MP3.
 */
class FileSectionHolder(
    private var sectionId: Int,
    private var fileType: FileType?,
    private var viewType: ItemsViewType,
    var assets: List<Asset>
) : AbstractFlexibleItem<FileSectionHolder.ViewHolder>(),
    IHolder<Int> {

    companion object {
        private const val TAG = "FILE_SECTION_HOLDER"
        /**
         * The companion subjects are shared by every section instance, so one subscriber receives
         * the events of all sections.
         */
        val onAssetSelected: PublishSubject<Pair<FileType, String>> = PublishSubject.create()
        val onOpenMoreOptions: PublishSubject<Asset> = PublishSubject.create()
        val LAYOUT_ID = R.layout.recyclerview_file_section
    }

    /**
     * One nested adapter is created per section item and reused across binds, and each bind
     * attaches it to the RecyclerView of the ViewHolder being bound.
     */
    private var assetsAdapter: GalvoToAdapter<IFlexible<*>> =
        GalvoToAdapter<IFlexible<*>>(arrayListOf()).apply {
            // Both casts run before the view id is checked, and for a given item at most one of
            // them succeeds while the other stays null.
            mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
                val listItemHolder =
                    (getItem(position) as? FileListItemHolder)
                val listItemAsset =
                    (listItemHolder)?.model

                val gridItemHolder =
                    (getItem(position) as? FileGridItemHolder)
                val gridItemAsset = gridItemHolder?.model

                when (view.id) {
                    // Container taps always report the click as handled, but outside MULTI mode
                    // they change nothing.
                    R.id.filesListItemContainer, com.galvoto.files.R.id.filesGridItemContainer -> {
                        val itemHolder = getItem(position)
                        if (this.mode == SelectableAdapter.Mode.MULTI) {
                            toggleAssetHolder(position, itemHolder)
                        }
                        true
                    }

                    // The list asset is checked first, and a grid item reaches the subject only
                    // when its form carries a non-null asset; otherwise the click returns false.
                    R.id.filesListItemButton, com.galvoto.files.R.id.filesGridItemButton -> {
                        when {
                            listItemAsset != null -> {
                                onOpenMoreOptions.onNext(listItemAsset)
                                true
                            }

                            gridItemAsset?.asset != null -> {
                                // The property is read again here and can't be smart-cast, so the
                                // elvis exits the listener with false if it is null this time.
                                onOpenMoreOptions.onNext(gridItemAsset.asset ?: return@OnItemClickListener false)
                                true
                            }

                            else -> false
                        }
                    }

                    else -> false
                }
            }
        }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        if (holder == null) {
            return
        }

        // The layout manager is chosen before the adapter is attached, so the new items are laid
        // out by the matching manager.
        holder.update(viewType)

        holder.binding.apply {
            // List rows for LIST, grid items for GRID, to match the layout manager chosen in
            // holder.update.
            val filesList = assets.map {
                when (viewType) {
                    ItemsViewType.LIST -> FileListItemHolder(it)
                    else -> FileGridItemHolder(DataUploadFileForm(sectionId, number = "", asset = it, fileSettings = FileSettings(sectionId, fileType ?: FileType.MP3)))
                }
            }

            // clear followed by addItems at index 0 replaces the whole content with the freshly
            // built holders. All current items are then redrawn after the adapter is attached.
            assetsAdapter.apply {
                clear()
                addItems(0, filesList)
                holder.binding.recyclerView.adapter = this
                notifyItemRangeChanged(0, currentItems.count())
            }
        }
    }

    override fun getModel(): Int {
        return sectionId
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is FileSectionHolder -> false
            // sectionId is the range's length in days, which Today and Yesterday share, so the
            // assets tell such sections apart.
            else -> sectionId == other.sectionId && assets == other.assets
        }
    }

    // Equal sections have the same id, so they share one hash value
    override fun hashCode(): Int {
        return sectionId
    }

    /**
     * Resolves the asset id from whichever holder type this is, falling back to an empty id when
     * neither has one. It emits that id with the file type (MP3 when null) and then toggles the
     * selection. Finally it redraws that position so the row re-reads isSelected.
     */
    private fun toggleAssetHolder(position: Int, holder: IFlexible<*>?) {
        val listItemHolder = (holder as? FileListItemHolder)
        val listItem = listItemHolder?.model

        val gridItemHolder = (holder as? FileGridItemHolder)
        val gridItemAsset = gridItemHolder?.model

        val idToUpload = when {
            listItem != null -> listItem.id
            gridItemAsset?.asset != null -> gridItemAsset.asset?.id
            else -> ""
        } ?: ""

        onAssetSelected.onNext(Pair(fileType ?: FileType.MP3, idToUpload))

        assetsAdapter.apply {
            toggleSelection(position)
            notifyItemChanged(position)
        }
    }

    /**
     * In MULTI mode container taps toggle selection and list rows hide their button, so every item
     * is redrawn to apply this.
     */
    fun changeToSelectionMode() {
        assetsAdapter.apply {
            mode = SelectableAdapter.Mode.MULTI
            notifyItemRangeChanged(0, currentItems.count())
        }
    }

    /**
     * The selection is cleared before the mode leaves MULTI, then all items are redrawn so check
     * marks disappear and buttons return.
     */
    fun changeToNormalMode() {
        assetsAdapter.apply {
            clearSelection()
            mode = SelectableAdapter.Mode.IDLE
            notifyItemRangeChanged(0, currentItems.count())
        }
    }

    /**
     * Only stores the type; the outer adapter must rebind this item before the layout changes.
     */
    fun updateViewType(viewType: ItemsViewType) {
        this.viewType = viewType
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewFileSectionBinding.bind(view)
        /**
         * This stays null until the first update call, and a null type is handled like GRID in
         * setLayoutManager.
         */
        private var viewType: ItemsViewType? = null

        init {
            binding.apply {
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                }
            }
        }

        fun update(viewType: ItemsViewType) {
            this.viewType = viewType
            setLayoutManager()
        }

        /**
         * The decoration at index 0 is treated as the grid spacing, and the count checks keep at
         * most one. For example, LIST→GRID→GRID adds it once, and a later switch to LIST removes
         * it.
         */
        private fun setLayoutManager() {
            binding.recyclerView.apply {
                if (viewType == ItemsViewType.LIST) {
                    layoutManager = LinearLayoutManager(context)
                    if (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                } else {
                    // Any type other than LIST gets a two-column grid.
                    layoutManager = GridLayoutManager(context, 2)
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            GridSpacingItemDecoration(
                                context,
                                com.galvoto.files.R.dimen.filesGridImageSelectedMargin,
                                com.galvoto.global.R.dimen.appDefaultMargins,
                                com.galvoto.global.R.dimen.appDefaultMargins
                            )
                        )
                    }
                }
            }
        }
    }
}
