/*
 * Shows the user's voice tags as a paged, sticky-header list of playable rows, loading pages from
 * a shared store and turning each voice tag into a row holder with an edit menu. Events from
 * sheets and dialogs (create, set as default, rename, save, delete) arrive as Rx streams that are
 * subscribed in onCreate and applied to the adapter in place on the main thread. Paging state
 * lives in the store: getData advances pageNumber after each page, resetParams sets it back to
 * zero, and the header title shows numberTotalElements as kept by updateNumberOfResult. A removed
 * row and its position are held in deletedRollback so the row can be put back.
 */
package com.galvoto.content.voicetag

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.voicetag.dialogs.TitleVoiceTagFragment
import com.galvoto.content.voicetag.dialogs.VoiceTagNavDialogFragment
import com.galvoto.content.voicetag.models.VoiceTag
import com.galvoto.content.voicetag.sheets.CreateVoiceTagSheetFragment
import com.galvoto.content.voicetag.sheets.VoiceTagMoreOptionsSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessListResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.licenses.decorations.SimpleDividerSubItemDecoration
import com.galvoto.models.Placeholder
import com.galvoto.models.enums.ButtonState
import com.galvoto.models.filters.FilterHeader
import com.galvoto.models.forms.LabelData
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.player.Playable
import com.galvoto.models.player.Queue
import com.galvoto.models.player.QueueCallbacks
import com.galvoto.models.player.TracksSingleQueue
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.playerviews.views.DisplayPlayImageFullBadgeExtraLargeHolder
import com.galvoto.studioapi.voicetag.VoiceTagRequestsApollo
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.holders.LoaderHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Besides listing tags, it builds the player queue for a tapped row through
 * QueueCallbacks.getQueue.
 */
class VoiceTagsListFragment :
    FilteredFragment<VoiceTag, VoiceTagRequestsApollo.Params>(),
    QueueCallbacks {

    override var isPrivate: Boolean = false
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.STICKY_HEADER

    /**
     * The holder classes handed to the divider decoration.
     */
    private val holders = listOf(DisplayPlayImageFullBadgeExtraLargeHolder.ViewHolder::class)

    override val mainLayoutIDs: Array<Int> =
        arrayOf(DisplayPlayImageFullBadgeExtraLargeHolder.LAYOUT_ID)

    override var dataStore: StoreCallbacks<VoiceTag, VoiceTagRequestsApollo.Params>? = null

    /**
     * A getter, so each read builds a new decoration; it calls requireContext, which throws when
     * the fragment is not attached, so read it only while attached, as onViewCreated does.
     */
    val decorations: List<RecyclerView.ItemDecoration>
        get() = listOf(
            SimpleDividerSubItemDecoration(
                com.galvoto.global.R.color.appExtraSilentOutlineColor,
                holders,
                requireContext(),
                idToDimen(com.galvoto.global.R.dimen.defaultMargins, context),
                0,
                isDisableDuringAnimations = true
            )
        )

    /**
     * The placeholder's action opens the same create sheet as the navigation button.
     */
    private val emptyDataPlaceholder = Placeholder(
        com.galvoto.designsystem.R.drawable.ic_tag_01_line_24,
        com.galvoto.translations.R.string.lb_no_voice_tags,
        message = com.galvoto.translations.R.string.txt_no_voice_tags,
        actionLabelData = LabelData(com.galvoto.translations.R.string.lb_upload),
        action = { handleCreateNavigationButton() }
    )

    /**
     * onRefresh puts emptyDataPlaceholder back here, so any other placeholder set in between lasts
     * only until the next refresh.
     */
    override var emptyPlaceholder: Placeholder = emptyDataPlaceholder

    /**
     * Global adapter position and holder of the last removed row. deleteVoiceTag sets it,
     * rollbackDeleteVoiceTag reinserts the row at that position and clears it.
     */
    private var deletedRollback: Pair<Int, DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store must be set before any fetch, because getData returns without loading when
        // dataStore is null.
        dataStore = ContentWrapper.voiceTagsStoreCallbacks
        val adapter = GalvoToAdapter(mutableListOf<IFlexible<*>>())
        // Asks the adapter for a load at start-up, and for more rows within 10 items of the end,
        // with LoaderHolder as the loading row.
        adapter.setLoadingMoreAtStartUp(true)
        adapter.setEndlessScrollThreshold(10)
        adapter.setEndlessScrollListener(
            this,
            LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor)
        )
        this.adapter = adapter
        // These subscriptions are made in onCreate rather than per view, so they outlive a
        // recreated view. Their handlers reach the adapter and header only through nullable
        // references.
        addObservableVoiceTag()
        addSetDefaultVoiceTagObservable()
        onTitleVoiceTagObservable()
        onSaveObservable()
        onDeleteVoiceTagObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the super call, so it is already in place when the base onViewCreated runs.
        messageMainContainer = fragmentPullRefresh

        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(idToString(com.galvoto.translations.R.string.lb_voice_tags, context))

        fragmentPullRefresh?.enablePullToRefresh(this)
        fragmentRecyclerView?.setBackgroundResource(com.galvoto.global.R.color.appFill01BackgroundColor)

        // Each new view has its own RecyclerView, so adding fresh decorations here does not stack
        // them on one list.
        decorations.forEach {
            fragmentRecyclerView?.addItemDecoration(it)
        }

        // Returning to the view starts again at page 0 with the list emptied.
        resetParams()

        fragmentStickyHeader?.setTexts(
            FilterHeader(
                title = com.galvoto.translations.R.string.lb_voice_tags.idToString(context),
                filterTitleRes = com.galvoto.translations.R.string.lb_filters,
                onFilterClick = {}
            ),
            false
        )

        (activity as? PlayerCallbacks)?.player?.setRepeatModeOff()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? PlayerCallbacks)?.player?.setRepeatModeEnable(false)
    }

    /**
     * Fetches the next page from the store. The subscription is added to
     * onCreateCompositeDisposable, and when it is disposed CancelLoadMore is run on the adapter.
     * Errors go to OnErrorResponse.
     */
    override fun getData() {
        val disposable = dataStore?.let { store ->
            store.fetchDataAsyncSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(CancelLoadMore(adapter))
                .subscribe(
                    OnSuccessListResponse(adapter, fragmentPullRefresh, dataIds, this, { result ->
                        fragmentPullRefresh?.stopRefreshing()
                        store.pagination?.let {
                            // A null page number counts as 0, so after the first page 0 or null
                            // becomes 1, and the next fetch asks for page 1.
                            it.pageNumber = (it.pageNumber ?: 0) + 1
                        }

                        // The total is formatted with the singular or plural result string; with
                        // no pagination the title gets null.
                        val numberOfResultStr = store.pagination?.numberTotalElements?.quantityFormatter(
                            context,
                            com.galvoto.translations.R.string.lb_x_result,
                            com.galvoto.translations.R.string.lb_x_results
                        )

                        fragmentStickyHeader?.updateTitle(numberOfResultStr)

                        // The mapped list of holders is this lambda's value, handed back to
                        // OnSuccessListResponse.
                        result.map { tag ->
                            tag.audioFile?.file?.apply {
                                // Each tag's audio file is given the localized voice tag label as
                                // its presentation name.
                                presentationName =
                                    idToString(com.galvoto.translations.R.string.lb_voice_tag, getContext())
                            }

                            // The model is found by id among the adapter's current items when
                            // clicked, so the sheet gets the row's current object; if no row has
                            // that id, nothing is shown.
                            val onEditMenuClick: (String) -> Unit = { voiceTagId ->
                                adapter?.currentItems?.filterIsInstance<DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>()
                                    ?.find { voiceTagId == it.model.id }?.run {
                                        model?.let {
                                            mainCallbacks?.showBottomSheet(
                                                VoiceTagMoreOptionsSheetFragment.newInstance(it) as BottomSheetDialogFragment
                                            )
                                        }
                                    }
                            }

                            DisplayPlayImageFullBadgeExtraLargeHolder(
                                activity,
                                tag,
                                this,
                                ButtonState.DEFAULT,
                                RxDisposer().apply { bind(lifecycle) },
                                onEditMenuClick
                            )
                        }
                    }),
                    OnErrorResponse(fragmentPullRefresh, fragmentLoaderProgressCircular, this)
                )
        } ?: return
        // Reached only when a store exists, because of the early return above.
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Opens the create sheet and always reports true.
     */
    override fun handleCreateNavigationButton(): Boolean {
        mainCallbacks?.showBottomSheet(CreateVoiceTagSheetFragment.newInstance() as BottomSheetDialogFragment)
        return true
    }

    /**
     * Clears the list and page counters, restores the default empty placeholder, then fetches page
     * 0.
     */
    override fun onRefresh() {
        resetParams()
        emptyPlaceholder = emptyDataPlaceholder
        getData()
    }

    /**
     * clearData runs first. Both the request page in params and the pagination page number are
     * then set to zero, so the next fetch asks for the first page.
     */
    private fun resetParams() {
        clearData()
        dataStore?.apply {
            params?.apply {
                page = 0
            }

            pagination?.let {
                it.pageNumber = 0
            }
        }
    }

    override fun getQueue(selectedPlayable: Playable?): Queue? {
        return when {
            // A queue is built only when a playable is given, its duration is not 0 and its URL is
            // not empty. It holds just the selected item with an empty list and the store's
            // current params. For example, a row whose duration is 0 shows the not-available toast
            // and returns null.
            selectedPlayable != null && selectedPlayable.durationMillis != 0L && selectedPlayable.urlToPlay.isNotEmpty() -> TracksSingleQueue(
                "QueueVoiceTag",
                selectedPlayable,
                emptyList(),
                params = dataStore?.params
            )

            else -> {
                ToastMessageManager.instance.showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(com.galvoto.translations.R.string.txt_audio_file_not_available)
                )
                null
            }
        }
    }

    /**
     * Handles a newly created voice tag: the result count rises by one, and if the new tag is the
     * default, every row marked default is unmarked and redrawn. The new row is then inserted at
     * adapter position 1.
     */
    private fun addObservableVoiceTag() {
        val disposable = CreateVoiceTagFragment.onVoiceTagCreated
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateNumberOfResult(1)
                adapter?.also { adapter ->
                    if (it.isDefault) {
                        adapter.currentItems
                            .filterIsInstance<DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>()
                            .filter { it.model.isDefault }
                            .forEach {
                                it.model.isDefault = false
                                adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                            }
                    }

                    val onEditMenuClick: (String) -> Unit = { voiceTagId ->
                        this@VoiceTagsListFragment.adapter?.currentItems
                            ?.filterIsInstance<DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>()
                            ?.find { voiceTagId == it.model.id }?.run {
                                model?.let {
                                    mainCallbacks?.showBottomSheet(
                                        VoiceTagMoreOptionsSheetFragment.newInstance(it) as BottomSheetDialogFragment
                                    )
                                }
                            }
                    }

                    val element = DisplayPlayImageFullBadgeExtraLargeHolder(
                        activity,
                        it,
                        this,
                        ButtonState.DEFAULT,
                        RxDisposer().apply { bind(lifecycle) },
                        onEditMenuClick
                    )

                    val position = 1
                    adapter.addItem(position, element)
                    adapter.notifyItemChanged(position)
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Adds value to the stored total and redraws the header title. A null total counts as 0, so 5
     * with value -1 gives 4. With no pagination nothing is stored and the title is set to null.
     */
    private fun updateNumberOfResult(value: Int) {
        dataStore?.pagination?.let {
            it.numberTotalElements = (dataStore?.pagination?.numberTotalElements ?: 0) + value
        }

        val numberOfResultStr = dataStore?.pagination?.numberTotalElements?.quantityFormatter(
            context,
            com.galvoto.translations.R.string.lb_x_result,
            com.galvoto.translations.R.string.lb_x_results
        )

        fragmentStickyHeader?.updateTitle(numberOfResultStr)
    }

    /**
     * The event pairs a voice tag id with other data; only the id is used. All defaults are
     * cleared first, then the matching row is marked and the change is sent to the server. If no
     * row has the id, the defaults stay cleared and no request is sent.
     */
    private fun addSetDefaultVoiceTagObservable() {
        val disposable = VoiceTagMoreOptionsSheetFragment.onVoiceTagSheetSetAsDefault
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter?.also { adapter ->
                    adapter.currentItems
                        .filterIsInstance<DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>()
                        .filter { it.model.isDefault }
                        .forEach {
                            it.model.isDefault = false
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                        }

                    adapter.currentItems
                        .filterIsInstance<DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>()
                        .find { holder ->
                            it.first == holder.model.id
                        }?.also {
                            it.model.isDefault = true
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))

                            setDefaultVoiceTag(it.model)
                        }
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Sends the default choice to the server. The local flags are already changed; a failure only
     * shows an error toast.
     */
    private fun setDefaultVoiceTag(voiceTag: VoiceTag) {
        val disposable = ContentWrapper
            .voiceTagsStoreCallbacks
            .setDefaultVoiceTag(voiceTag.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logD(TAG, "voice tag $it")
                },
                {
                    ToastMessageManager.instance.showMessage(
                        context,
                        activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                    )
                }
            )
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * The count is lowered by one before the lookup. When a matching row is in the adapter it is
     * removed, and its global position and holder are saved in deletedRollback.
     */
    internal fun deleteVoiceTag(id: String) {
        adapter?.also {
            updateNumberOfResult(-1)
            val viewHolder = it.currentItems.filterIsInstance<DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>()
                    .find { id == it.model.id }
            if (viewHolder != null && it.contains(viewHolder)) {
                val pair = Pair(it.getGlobalPositionOf(viewHolder), viewHolder)
                it.removeItem(pair.first)
                it.notifyItemChanged(pair.first)
                deletedRollback = pair
            }
        }
    }

    /**
     * Does nothing when no removal is stored. Otherwise the holder goes back at its old global
     * position, which assumes the rows before it have not changed since the removal.
     */
    internal fun rollbackDeleteVoiceTag() {
        val rollback = deletedRollback ?: return
        adapter?.also {
            it.addItem(rollback.first, rollback.second)
        }
        deletedRollback = null
    }

    /**
     * The event pairs a voice tag id with the new name. The matching row's model is renamed and
     * redrawn; unknown ids are ignored.
     */
    private fun onTitleVoiceTagObservable() {
        val disposable = TitleVoiceTagFragment.onUpdateVoiceTagName
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter?.also { adapter ->
                    adapter.currentItems
                        .filterIsInstance<DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>()
                        .find { holder ->
                            it.first == holder.model.id
                        }?.also { holder ->
                            holder.model.name = it.second
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
                        }
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Any saved voice tag triggers a full refresh from page 0 instead of an in-place update.
     */
    private fun onSaveObservable() {
        val disposable = VoiceTagNavDialogFragment.onSaveVoiceTag
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onRefresh()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * The row is removed only after the server confirms the delete, and the saved pair is then
     * cleared. On failure, any pair still stored is reinserted, then the error is shown.
     */
    private fun onDeleteVoiceTagObserver() {
        addObservable(
            observable = VoiceTagMoreOptionsSheetFragment.onDeleteVoiceTag,
            compositeDisposable = onCreateCompositeDisposable,
            success = { voiceTagId ->
                ContentWrapper.voiceTagsStoreCallbacks
                    .deleteVoiceTag(voiceTagId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        SuccessAndDisposeSingleObserver(
                            TAG, "VoiceTagsListFragment.deleteVoiceTag", {
                                logD(TAG, "Success: $it")
                                // deleteVoiceTag stores the rollback pair, which is cleared next
                                // because the server has confirmed the delete.
                                deleteVoiceTag(voiceTagId)
                                deletedRollback = null
                            }, {
                                rollbackDeleteVoiceTag()
                                ToastMessageManager.instance.showMessage(
                                    context,
                                    activity?.getCoordinatorLayout(),
                                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                                )
                            }
                        )
                    )
            }
        )
    }

    /**
     * TAG is both the fragment's tagName and the log tag; NAME is its propertyName.
     */
    companion object {
        /************************  Variables  */
        private const val TAG: String = "VOICE_TAGS_LIST_FRAG"
        private const val NAME: String = "VoiceTagsListScreen"

        /**
         * Takes no arguments, so the fragment needs no Bundle.
         */
        fun newInstance(): VoiceTagsListFragment = VoiceTagsListFragment()
    }
}
