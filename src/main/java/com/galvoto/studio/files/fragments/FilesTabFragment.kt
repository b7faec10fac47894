/*
 * Shows one file type's assets grouped into time sections, with a list/grid toggle and a
 * multi-select mode whose floating action is delete. onCreate builds the endless-scroll adapter
 * and fills the query params from the FileType argument. getData fetches through FilesStore,
 * groups the result with FileDateAdapter into filesMap, and drawScreen rebuilds the list from it.
 * The options menu and the floating action follow the adapter mode: drawSelectionMenu enters MULTI
 * mode and cancelSelectionMenu returns to IDLE. Selection and more-options events reach the
 * fragment through streams on the FileSectionHolder class, which are subscribed in onViewCreated.
 */
package com.galvoto.studio.files.fragments

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.FileType
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.files.holders.FileGridItemHolder
import com.galvoto.files.models.ItemsViewType
import com.galvoto.files.stores.FileApolloParams
import com.galvoto.files.stores.FilesStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.FloatingAction
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.models.files.Asset
import com.galvoto.studio.R
import com.galvoto.studio.files.FileDateAdapter
import com.galvoto.studio.files.holders.FileListItemHolder
import com.galvoto.studio.files.holders.FileSectionHolder
import com.galvoto.studio.files.holders.SectionFilterHeaderHolder
import com.galvoto.studio.files.holders.TimeSectionHolder
import com.galvoto.studio.files.models.FileSort
import com.galvoto.studio.files.sheets.FileMoreOptionsSheetFragment
import com.galvoto.studio.files.sheets.UploadFileMoreOptionsSheet
import com.galvoto.studio.global.stores.FiltersStore
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.translations.R as TranslationsR
import com.galvoto.views.holders.LoaderHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class FilesTabFragment : FilteredFragment<Asset, FileApolloParams>() {

    // region - Vars

    override val tagName: String = FilesTabFragment.TAG

    override val propertyName: String = NAME

    /**
     * Both the list and the grid item layouts are listed, because toggleViewType can switch the
     * sections between the two at any time.
     */
    override val mainLayoutIDs: Array<Int?> = arrayOf(FileListItemHolder.LAYOUT_ID, FileGridItemHolder.LAYOUT_ID)

    override val mainLayout: Layouts = Layouts.SIMPLE

    /**
     * The query starts at page index 0 with 100 items per page. The same instance is handed to
     * FilesStore in onCreate before its extension and fileType are set.
     */
    override val superParams: FileApolloParams = FileApolloParams.build {
        page = 0
        size = 100
    }

    /**
     * Stays null when no type argument was passed. The query is then not narrowed, and only
     * selection events whose type is also null are counted.
     */
    private var fileType: FileType? = null
    private var titleRes: Int? = null
    private var inflater: MenuInflater? = null
    private var menu: Menu? = null
    private lateinit var store: FilesStore
    private var itemsViewType: ItemsViewType = ItemsViewType.LIST
    private var fileSort = FileSort.NEWEST
    /**
     * Holds the asset IDs toggled in selection mode. Its size drives the selected-count title, and
     * cancelSelectionMenu empties it.
     */
    private var selectedIDS = mutableListOf<String>()
    /**
     * A single instance is created with the starting sort and view type and reused across redraws.
     * This lets getGlobalPositionOf find it when it is removed for selection mode or re-added
     * afterwards.
     */
    private val sectionFilterHeaderHolder = SectionFilterHeaderHolder(
         fileSort, itemsViewType)
    private var filesSections = listOf<TimeRange>()
    /**
     * The grouping from the last successful fetch. When it is empty the filter header is left out
     * of the list.
     */
    private var filesMap = mapOf<TimeRange, List<Asset>>()

    // endregion - Vars

    // region - Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Loading starts at startup and again when the user scrolls within 10 items of the end,
        // with LoaderHolder as the progress row. Only a click on iconButton is consumed, to toggle
        // the view type; any other click returns false and is passed on.
        adapter = GalvoToAdapter<IFlexible<*>>(mutableListOf()).apply {
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(this@FilesTabFragment, LoaderHolder())
            mItemClickListener = FlexibleAdapter.OnItemClickListener listener@{ view, _ ->
                when (view.id) {
                    R.id.iconButton -> {
                        toggleViewType()
                        return@listener true
                    }
                }
                false
            }
        }

        store = FilesStore(superParams)
        fileType = arguments?.getSerializable(KEY_TYPE) as? FileType
        if (fileType != null) {
            // Only WAV and MP3 set the extension, to the enum's own value. Every other type resets
            // it to an empty string and is narrowed by fileType alone.
            superParams.extension = if(fileType == FileType.WAV || fileType == FileType.MP3) fileType!!.value else ""
            superParams.fileType= fileType!!
            titleRes = fileType?.titleRes
        }
        // The base time ranges are loaded once here and reused by every fetch in getData to bucket
        // the assets.
        filesSections = FiltersStore.fetchFilesBaseSections(context)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the base fragment has no recycler view, this block is skipped and nothing is
        // attached.
        this.fragmentRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FilesTabFragment.adapter
            setBackgroundColor(R.color.appMainBackgroundColor.idToColor(context))
        }
        // These subscriptions are added to the view-scoped disposable, so they belong to the
        // view's lifetime rather than the fragment's.
        addAssetSelectionObservable()
        addOpenMoreOptionsObservable()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu and inflater are kept so drawMenu and drawSelectionMenu can redraw the menu
        // later, outside this callback.
        this.menu = menu
        this.inflater = inflater
        // Mode 0 is SelectableAdapter.Mode.IDLE. When the menu is rebuilt, this restores the
        // select menu and the create action in idle mode, and the close menu and the delete action
        // otherwise.
        if (adapter?.mode == 0) {
            floatingActionsCallbacks?.setButtonMainAction(
                DesignSystemR.drawable.ic_plus_add_line_24,
                FloatingAction.CREATE
            )
            drawMenu()
        } else {
            floatingActionsCallbacks?.setButtonMainAction(
                DesignSystemR.drawable.ic_delete_trash_01_line_24,
                FloatingAction.DELETE
            )
            this.menu?.clear()
            this.inflater?.inflate(R.menu.menu_close_black, this@FilesTabFragment.menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    // endregion - Lifecycle

    // region - System Handling

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Unhandled items return false so other handlers can process them.
        return when (item.itemId) {
            R.id.actionSelect -> {
                drawSelectionMenu()
                true
            }

            R.id.actionClose -> {
                cancelSelectionMenu()
                true
            }
            else -> false
        }
    }

    /**
     * Fetch Data Async and draw the screen according to the data.
     */
    override fun getData() {
        // A successful fetch replaces filesMap and redraws the whole list on the main thread. On
        // failure the error is logged and a localized toast is shown, and filesMap and the list
        // are left unchanged.
        val fetchDataDispose = store.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                filesMap = FileDateAdapter().orderFiles(filesSections, it)
                drawScreen()
            }, {
                Log.e(TAG, "Error: ${it.message}")
                ToastMessageManager.instance.showMessage(
                    context, view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
            })

        // This subscription is tied to the fragment-scoped disposable, not the view-scoped one.
        onCreateCompositeDisposable?.add(fetchDataDispose)
    }

    /**
     * Draw the default menu.
     */
    private fun drawMenu() {
        menu?.clear()
        inflater?.inflate(R.menu.menu_select_black, this.menu)
    }

    /**
     * Draw Menu with selection mode enabled.
     */
    private fun drawSelectionMenu() {
        menu?.clear()
        inflater?.inflate(R.menu.menu_close_black, this.menu)
        // The title starts at "0 selected" rather than the default title, because the count
        // argument is not null.
        updateNavigationTitle(0)
        floatingActionsCallbacks?.setButtonMainAction(
            DesignSystemR.drawable.ic_delete_trash_01_line_24,
            FloatingAction.DELETE
        )
        adapter?.apply {
            mode = SelectableAdapter.Mode.MULTI
            // The filter header is removed so that only file sections stay on screen while items
            // are being selected.
            removeItem(getGlobalPositionOf(sectionFilterHeaderHolder))
            currentItems.filterIsInstance<FileSectionHolder>().forEach {
                it.changeToSelectionMode()
            }
        }
    }

    /**
     * Draw default menu. And disable selection mode.
     */
    private fun cancelSelectionMenu() {
        drawMenu()
        updateNavigationTitle()
        floatingActionsCallbacks?.setButtonMainAction(
            DesignSystemR.drawable.ic_plus_add_line_24,
            FloatingAction.CREATE
        )
        adapter?.apply {
            mode = SelectableAdapter.Mode.IDLE
            // The header is added back at the top only if there is data and it is not already in
            // the adapter (position below 0). This prevents a second copy.
            if (filesMap.isNotEmpty() && getGlobalPositionOf(sectionFilterHeaderHolder) < 0) {
                addItem(0, sectionFilterHeaderHolder)
            }
            // The list scrolls to the top so the restored header is visible.
            recyclerView.scrollToPosition(0)
            currentItems.filterIsInstance<FileSectionHolder>().also {
                // The selection is cleared before the sections return to normal mode, so a later
                // selection starts from zero.
                selectedIDS = mutableListOf()
                it.forEach {fileSection ->  fileSection.changeToNormalMode() }
            }
        }
    }

    override fun handleCreateNavigationButton(): Boolean {
        // The upload sheet opens only in idle mode. True is returned even in selection mode, so
        // the tap is always consumed.
        if (adapter?.mode == 0) {
            mainCallbacks?.showBottomSheet(UploadFileMoreOptionsSheet.newInstance())
        }
        return true
    }

    // endregion - System Handling

    // region - Observables

    /**
     * Add the Asset Selection Callback to the Fragment Composite Disposable.
     */
    private fun addAssetSelectionObservable() {
        val assetSelectedDispose = FileSectionHolder.onAssetSelected
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val fileID = it.second
                // The first value is the emitting section's file type and the second is the asset
                // ID. Events from sections of another type are ignored. Toggling works like this:
                // with "a" and "b" selected, tapping "a" leaves ["b"] and the title shows 1.
                if (it.first == fileType) {
                    if (selectedIDS.contains(fileID)) {
                        selectedIDS.remove(fileID)
                    } else {
                        selectedIDS.add(fileID)
                    }
                    updateNavigationTitle(selectedIDS.size)
                }
            }

        onCreateViewCompositeDisposable?.add(assetSelectedDispose)
    }

    /**
     * Add the Open More options Observable to open the more options bottom sheet.
     */
    private fun addOpenMoreOptionsObservable() {
        val moreOptionsDispose = FileSectionHolder.onOpenMoreOptions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mainCallbacks?.showBottomSheet(FileMoreOptionsSheetFragment.newInstance(it))
            }

        onCreateViewCompositeDisposable?.add(moreOptionsDispose)
    }

    // endregion - Observables

    // region - Helpers methods

    // region - Handle Views

    /**
     * Update the navigation title.
     * @param selection the number of selected files, or null for the default title.
     */
    private fun updateNavigationTitle(selection: Int? = null) {
        // A non-null count, including 0, gives the formatted "x selected" string; null gives the
        // plain files title.
        val navigationTitle = if (selection != null) String.format(
                TranslationsR.string.lb_x_selected.idToString(context),
                selection
            )
        else TranslationsR.string.lb_files.idToString(context)
        mainCallbacks?.setNavigationTitle(navigationTitle)
    }

    /**
     * Switch between list and grid presentation of the files.
     */
    private fun toggleViewType() {
        itemsViewType = if (itemsViewType == ItemsViewType.LIST) ItemsViewType.GRID else ItemsViewType.LIST
        sectionFilterHeaderHolder.updateViewType(itemsViewType)
        adapter?.also {
            it.currentItems.filterIsInstance<FileSectionHolder>().forEach { fileSection ->
                fileSection.updateViewType(itemsViewType)
            }
            // Every current row is marked changed so that already-bound holders redraw in the new
            // layout.
            it.notifyItemRangeChanged(0, it.currentItems.size)
        }
    }

    // endregion - Handle Views

    // region - Data Handling

    /**
     * Rebuild the list with a time section header and a file section for each time range.
     */
    private fun drawScreen(){
        adapter?.also {
            // The existing rows are cleared first. The header is added only when there is data,
            // then each range adds a labelled TimeSectionHolder followed by a FileSectionHolder
            // with that range's duration, the file type, the current view type and a copy of its
            // assets. For example, two ranges produce 1 + 2×2 = 5 rows, in filesMap's iteration
            // order.
            clearData()
            if(filesMap.isNotEmpty()) {
                it.addItem(sectionFilterHeaderHolder)
            }
            val items = mutableListOf<IFlexible<*>>()
            filesMap.forEach {
                items.add(TimeSectionHolder(text = it.key.label))
                items.add(FileSectionHolder(it.key.duration, fileType, itemsViewType, it.value.toList()))
            }
            items.forEach {item ->
                it.addItem(item)
            }
            it.notifyItemRangeChanged(0, it.currentItems.size)
        }
    }

    // endregion - Data Handling

    // endRegion - Helpers Methods

    companion object {
        /**
         * Used both as the log tag and as this fragment's tagName.
         */
        private const val TAG = "FILES_TAB_FRAG"
        private const val KEY_TYPE = "TYPE_KEY"
        private const val NAME = ""

        /**
         * Create a new instance of the Files Tab Fragment.
         * @param type the FileType to bind to.
         */
        fun newInstance(type: FileType): FilesTabFragment {
            // The type is stored under KEY_TYPE, and onCreate reads it back from arguments.
            return FilesTabFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(KEY_TYPE, type)
                arguments = bundle
            }
        }
    }
}
