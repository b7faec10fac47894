/*
 * Shows the user's voice tags as a paged, pull-to-refresh list inside the track preferences
 * screen, and keeps that list in step with events from the voice tag sheets and dialogs. getData
 * pulls a page from the shared voice tag store, wraps each VoiceTag in a row holder and moves the
 * store's page number forward. onResume and onRefresh reset the page to 0 before fetching.
 * Subjects from the create, set-as-default, rename, delete and save flows are subscribed in
 * onViewCreated and change rows in place, adjusting the result count shown in the header.
 */
package com.galvoto.content.preferences.tracks.fragments

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.preferences.tracks.TrackPreferencesTabFragment
import com.galvoto.content.preferences.tracks.interfaces.TrackPreferenceCallbacks
import com.galvoto.content.preferences.tracks.store.TrackPreferenceStore
import com.galvoto.content.voicetag.CreateVoiceTagFragment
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
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.licenses.decorations.SimpleDividerSubItemDecoration
import com.galvoto.models.enums.ButtonState
import com.galvoto.models.filters.FilterHeader
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.player.Playable
import com.galvoto.models.player.Queue
import com.galvoto.models.player.QueueCallbacks
import com.galvoto.models.player.TracksSingleQueue
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.playerviews.views.DisplayPlayImageFullBadgeExtraLargeHolder
import com.galvoto.studioapi.voicetag.VoiceTagRequestsApollo
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.holders.LoaderHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * The fragment is also its own QueueCallbacks, so every row it builds asks getQueue for what to
 * play.
 */
class PreferenceVoiceTagFragment : FilteredFragment<VoiceTag, VoiceTagRequestsApollo.Params>(),
    QueueCallbacks {

    private var callbacks: TrackPreferenceCallbacks? = null
    /**
     * Holds the adapter position and row removed by deleteVoiceTag, so rollbackDeleteVoiceTag can
     * put the same row back at the same place; null when nothing is pending.
     */
    private var deletedRollback: Pair<Int, DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>? =
        null
    /**
     * Set in onCreate to the shared voice tag store; getData, resetParams, updateNumberOfResult
     * and getQueue all read its params and pagination.
     */
    override var dataStore: StoreCallbacks<VoiceTag, VoiceTagRequestsApollo.Params>? = null
    override val propertyName = NAME
    override val tagName = TAG
    override val mainLayout = Layouts.STICKY_HEADER_BUTTONS
    /**
     * Row view holder classes handed to the divider decoration in onViewCreated.
     */
    private val holders = listOf(DisplayPlayImageFullBadgeExtraLargeHolder.ViewHolder::class)
    override val mainLayoutIDs = arrayOf(DisplayPlayImageFullBadgeExtraLargeHolder.LAYOUT_ID)

    private var trackPreferenceStore = TrackPreferenceStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Taken from the parent before super.onCreate runs; it stays null when the parent does not
        // implement TrackPreferenceCallbacks.
        callbacks = parentFragment as? TrackPreferenceCallbacks
        super.onCreate(savedInstanceState)
        dataStore = ContentWrapper.voiceTagsStoreCallbacks
        // The adapter is created here, before any view exists, so onViewCreated and the observers
        // can rely on it being set.
        adapter = GalvoToAdapter<IFlexible<*>>(ArrayList()).apply {
            setLoadingMoreAtStartUp(true)
            // Endless scrolling asks for the next page when the user is within 10 items of the
            // end, and shows a LoaderHolder row while it waits.
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(
                this@PreferenceVoiceTagFragment,
                LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentStickyHeader?.apply {
            // The header shows the voice tags title, and its filter click does nothing.
            setTexts(
                FilterHeader(
                    title = com.galvoto.translations.R.string.lb_voice_tags.idToString(context),
                    onFilterClick = {},
                    filterTitleRes = com.galvoto.translations.R.string.lb_filters
                ), false
            )
        }

        fragmentRecyclerView?.apply {
            addItemDecoration(
                BottomSpaceDecorator(
                    com.galvoto.fragments.R.dimen.fragmentButtonsPadding.idToDimen(context)
                )
            )
            // Dividers are drawn only between rows whose holder type is listed in holders.
            addItemDecoration(
                SimpleDividerSubItemDecoration(
                    com.galvoto.global.R.color.appExtraSilentOutlineColor,
                    holders,
                    context,
                    com.galvoto.global.R.dimen.defaultMargins.idToDimen(context),
                    0,
                    true
                )
            )
        }

        fragmentPullRefresh?.enablePullToRefresh(this)
        fragmentButtonsView?.apply {
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            changeVisibility(true)
            // The primary button is the only visible button, and it sends the save request through
            // onSavePreferencesButtonClick.
            setPrimaryButton(
                com.galvoto.translations.R.string.lb_save_preferences.idToString(context),
                true,
                null,
                ::onSavePreferencesButtonClick
            )
            setSecondaryButtonVisibility(false)
        }
        fragmentAddFloatingActionButton?.changeVisibility(true)

        (activity as? PlayerCallbacks)?.let { playerCallbacks ->
            playerCallbacks.player?.setRepeatModeOff()
        }

        // The page is reset before the observers are subscribed. Each observer adds its disposable
        // to onCreateCompositeDisposable.
        resetParams()
        addCreateVoiceTagObserver()
        addSetDefaultVoiceTagObserver()
        onTitleVoiceTagObserver()
        onDeleteVoiceTagObserver()
        onSaveVoiceTagObserver()
    }

    override fun onResume() {
        super.onResume()
        // resetParams clears the list too, so every return to the screen rebuilds it from page 0.
        clearData()
        resetParams()
        getData()
    }

    override fun getData() {
        dataStore?.let {
            // Results are handled on the main thread. If the request is disposed early,
            // CancelLoadMore stops the adapter's load-more state.
            val disposable = it.fetchDataAsyncSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(CancelLoadMore(adapter))
                .subscribe(
                    OnSuccessListResponse(
                        adapter = adapter,
                        pullToRefresh = fragmentPullRefresh,
                        dataIds = dataIds,
                        errorMessageCallbacks = this,
                        handleHolders = { list ->
                            fragmentPullRefresh?.stopRefreshing()
                            it.pagination?.apply {
                                // Advances the store's page after each successful fetch, for
                                // example 0 becomes 1 and 1 becomes 2, so the next endless-scroll
                                // call asks for the following page. A null page number becomes 0.
                                pageNumber =
                                    it.pagination?.pageNumber?.let { page -> page + 1 }
                                        ?: it.pagination?.pageNumber ?: 0
                            }
                            fragmentStickyHeader?.updateTitle(
                                it.pagination?.let { pagination ->
                                    pagination.numberTotalElements.quantityFormatter(
                                        context,
                                        com.galvoto.translations.R.string.lb_x_result,
                                        com.galvoto.translations.R.string.lb_x_results
                                    )
                                }
                            )
                            list.map { model ->
                                model.audioFile?.file?.presentationName =
                                    com.galvoto.translations.R.string.lb_voice_tag.idToString(context)
                                // The play/badge button is hidden only when a tag is both the
                                // GalvoTo default and the current default. Every other tag gets
                                // the DEFAULT state.
                                DisplayPlayImageFullBadgeExtraLargeHolder(
                                    activity = activity,
                                    data = model,
                                    queueCallbacks = this,
                                    buttonState = if (model.isGalvoToDefault && model.isDefault) ButtonState.GONE else ButtonState.DEFAULT,
                                    rxDisposer = RxDisposer().apply { bind(lifecycle) },
                                    onOptionsCickAction = { id ->
                                        adapter?.currentItems
                                            ?.filterIsInstance<DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>()
                                            ?.find { holder -> holder.model.id == id }
                                            ?.model?.let { voiceTag ->
                                                mainCallbacks?.showBottomSheet(
                                                    VoiceTagMoreOptionsSheetFragment.newInstance(voiceTag)
                                                )
                                            }
                                    }
                                )
                            }
                        }
                    ),
                    OnErrorResponse(fragmentPullRefresh, fragmentLoaderProgressCircular, this)
                )
            // Tying the request to onCreateCompositeDisposable ends it when that composite is
            // cleared.
            onCreateCompositeDisposable?.add(disposable)
        }
    }

    override fun handleCreateNavigationButton(): Boolean {
        logD(TAG, "handleCreateNavigationButton")
        // Opens the create sheet. A tag created there comes back through
        // CreateVoiceTagFragment.onVoiceTagCreated and is inserted by addCreateVoiceTagObserver.
        // Returning true marks the click as handled.
        mainCallbacks?.showBottomSheet(
            CreateVoiceTagSheetFragment.newInstance()
        )
        return true
    }

    /**
     * Pull-to-refresh starts again from page 0. resetParams clears the rows first, so pages are
     * not appended to stale data.
     */
    override fun onRefresh() {
        resetParams()
        getData()
    }

    override fun getQueue(selectedPlayable: Playable?): Queue? {
        // A tag with no playable, zero duration or no URL is not queued. The user gets an
        // information toast, and null tells the caller there is nothing to play.
        if (selectedPlayable == null || selectedPlayable.durationMillis == 0L || selectedPlayable.urlToPlay.isNullOrEmpty()) {
            ToastMessageManager.instance.showMessage(
                context = context,
                view = activity?.getCoordinatorLayout(),
                messageBuilder = ToastMessageBuilderHelper.informationMessageBuilder.setTitle(
                    com.galvoto.translations.R.string.txt_audio_file_not_available
                )
            )
            return null
        }
        // The queue holds only the selected tag, with an empty list of other items, and carries
        // the store's current params.
        return TracksSingleQueue(
            "QueueVoiceTag",
            selectedPlayable,
            emptyList(),
            params =  dataStore?.params
        )
    }

    private fun onSavePreferencesButtonClick(loadingButtonView: LoadingButtonView) {
        // The save itself happens wherever TrackPreferencesTabFragment.onSavePreferences is
        // observed. The button is passed along with the event.
        TrackPreferencesTabFragment.onSavePreferences.onNext(loadingButtonView)
    }

    private fun resetParams() {
        clearData()
        dataStore?.run {
            // Both the request params page and the pagination page go back to 0, so the next
            // getData fetches the first page again.
            params?.page = 0
            pagination?.pageNumber = 0
        }
    }

    /**
     * Changes the stored total by offset and redraws the header count, for example 5 with offset
     * -1 becomes 4. If pagination is null, nothing is stored and the header title is set to null.
     */
    private fun updateNumberOfResult(offset: Int) {
        dataStore?.pagination?.numberTotalElements =
            (dataStore?.pagination?.run { numberTotalElements } ?: 0) + offset
        fragmentStickyHeader?.updateTitle(dataStore?.pagination?.let { pagination ->
            pagination.numberTotalElements.quantityFormatter(
                context,
                com.galvoto.translations.R.string.lb_x_result,
                com.galvoto.translations.R.string.lb_x_results
            )
        })
    }


    /**
     * Removes the row whose model id matches, and lowers the header count by one before the
     * lookup. The removed row and its position are kept in deletedRollback.
     */
    internal fun deleteVoiceTag(id: String) {
        adapter?.let { adapter ->
            updateNumberOfResult(-1)
            adapter.currentItems.filterIsInstance<DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>()
                .find { it.model.id == id }?.let { item ->
                    if (adapter.contains(item)) {
                        // The global position is read before removal, so the same index can be
                        // used to put the row back.
                        adapter.getGlobalPositionOf(item).also { pos ->
                            adapter.removeItem(pos)
                            adapter.notifyItemChanged(pos)
                            deletedRollback = Pair(pos, item)
                        }
                    }
                }
        }
    }

    /**
     * Puts the last removed row back at its old position, if there is one. The field is then
     * cleared, so a second call does nothing.
     */
    internal fun rollbackDeleteVoiceTag() {
        deletedRollback?.let { pair ->
            adapter?.addItem(pair.first, pair.second)
        }
        deletedRollback = null
    }

    /**
     * A newly created tag raises the header count by one and becomes a new row.
     */
    private fun addCreateVoiceTagObserver() {
        val disposable = CreateVoiceTagFragment.onVoiceTagCreated
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { voiceTag ->
                updateNumberOfResult(1)
                adapter?.let { it ->
                    if (voiceTag.isDefault) {
                        // When the new tag is the default, every existing default row is cleared
                        // and redrawn first, so only the new tag stays marked default.
                        it.currentItems.filterIsInstance<DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>()
                            .filter { item -> item.model.isDefault }
                            .forEach { item ->
                                item.model.isDefault = false
                                item.buttonState = ButtonState.DEFAULT
                                it.notifyItemChanged(it.getGlobalPositionOf(item))
                            }
                    }

                    // The new row goes in at adapter position 1 with the DEFAULT button state,
                    // whatever its default flags are. It gets the same options action as rows
                    // built in getData.
                    it.addItem(
                        1, DisplayPlayImageFullBadgeExtraLargeHolder(
                            activity = activity,
                            data = voiceTag,
                            queueCallbacks = this,
                            buttonState = ButtonState.DEFAULT,
                            rxDisposer = RxDisposer().apply { bind(lifecycle) },
                            onOptionsCickAction = { id ->
                                adapter?.currentItems
                                    ?.filterIsInstance<DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>()
                                    ?.find { holder -> holder.model.id == id }
                                    ?.model?.let { model ->
                                        mainCallbacks?.showBottomSheet(
                                            VoiceTagMoreOptionsSheetFragment.newInstance(model)
                                        )
                                    }
                            }
                        )
                    )
                    it.notifyItemChanged(1)
                    // The list now has a row, so the empty list's message (shown by a first empty page) gives way to it.
                    hideMessage()
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Handles "set as default" from the options sheet. Only the id from the event is used.
     */
    private fun addSetDefaultVoiceTagObserver() {
        val disposable = VoiceTagMoreOptionsSheetFragment.onVoiceTagSheetSetAsDefault
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (id, _) ->
                adapter?.let { adapter ->
                    adapter.currentItems.filterIsInstance<DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>()
                        .filter { item -> item.model.isDefault }
                        .forEach { item ->
                            item.model.isDefault = false
                            item.buttonState = ButtonState.DEFAULT
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(item))
                        }

                    // The default flag is cleared on every row before it is set on the chosen one,
                    // so exactly one loaded row ends up marked default. If the id is not among the
                    // loaded rows, none is marked.
                    adapter.currentItems.filterIsInstance<DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>()
                        .find { item -> id == item.model.id }?.let { holder ->
                            holder.model.isDefault = true
                            // The GalvoTo default tag keeps its button hidden while it is
                            // default. Any other tag shows it.
                            holder.buttonState =
                                if (holder.model.isGalvoToDefault) ButtonState.GONE else ButtonState.DEFAULT
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
                            // The server is told only after the local rows are updated. If that
                            // request fails, setDefaultVoiceTag shows a toast and leaves the local
                            // flags as they are.
                            setDefaultVoiceTag(holder.model)
                        }
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Renames the loaded row with the matching id and redraws it. An id that is not loaded is
     * ignored.
     */
    private fun onTitleVoiceTagObserver() {
        val disposable = TitleVoiceTagFragment.onUpdateVoiceTagName
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (id, newTitle) ->
                adapter?.let { adapter ->
                    adapter.currentItems.filterIsInstance<DisplayPlayImageFullBadgeExtraLargeHolder<VoiceTag>>()
                        .find { id == it.model.id }?.let {
                            it.model.name = newTitle
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                        }
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun onDeleteVoiceTagObserver() {
        // The server delete runs first, and the row is removed only on success. Clearing
        // deletedRollback right after means a later rollback cannot bring the row back. On
        // failure, rollbackDeleteVoiceTag only puts back a row that a deleteVoiceTag call has left
        // pending.
        VoiceTagMoreOptionsSheetFragment.onDeleteVoiceTag.addObservable(onCreateCompositeDisposable) { voiceTagId ->
            ContentWrapper.voiceTagsStoreCallbacks.deleteVoiceTag(voiceTagId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SuccessAndDisposeSingleObserver(
                        TAG, "PreferenceVoiceTagFragment.deleteVoiceTag",
                        onSuccess = {
                            logD(TAG, "Success: $it")
                            deleteVoiceTag(voiceTagId)
                            deletedRollback = null
                        },
                        onError = { throwable ->
                            rollbackDeleteVoiceTag()
                            ToastMessageManager.instance.showMessage(
                                context = context,
                                view = activity?.getCoordinatorLayout(),
                                messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                                    throwable.getLocalizedMessage(context)
                                )
                            )
                        }
                    )
                )
        }
    }

    /**
     * Sends the new default to the store. Success is only logged, and failure shows the error as a
     * toast.
     */
    private fun setDefaultVoiceTag(voiceTag: VoiceTag) {
        val disposable = ContentWrapper.voiceTagsStoreCallbacks
            .setDefaultVoiceTag(voiceTag.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logD(TAG, "voice tag $it")
                },
                {
                    ToastMessageManager.instance.showMessage(
                        context = context,
                        view = activity?.getCoordinatorLayout(),
                        messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                            it.getLocalizedMessage(context)
                        )
                    )
                }
            )
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Any save from the voice tag dialog triggers a full reload from page 0 through onRefresh.
     */
    private fun onSaveVoiceTagObserver() {
        val disposable = VoiceTagNavDialogFragment.onSaveVoiceTag
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onRefresh()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    companion object {
        /**
         * TAG is used for log lines and tagName, and NAME is used as the screen's propertyName.
         */
        private const val TAG = "PREF_VOICE_TAG_FRAG"
        private const val NAME = "PreferenceVoiceTagScreen"

        fun newInstance() = PreferenceVoiceTagFragment()
    }
}
