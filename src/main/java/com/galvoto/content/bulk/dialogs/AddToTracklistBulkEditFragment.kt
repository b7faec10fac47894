/*
 * Shows a paged, selectable list of tracklists and adds the parent's bulk selection of tracks to
 * the ones the user picks. Pages are fetched through requestFormData, first as form data and then
 * on each endless-scroll load-more, and are appended to the adapter as TrackListHolder rows. Picks
 * are tracked in the section selector model, in selectedIDs normally or in excludedIDs once
 * select-all is on. The top action turns that state into request params, sends them through
 * BulkStore and dismisses the screen on success.
 */
package com.galvoto.content.bulk.dialogs

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.tracklists.TrackListsRequests
import com.galvoto.content.bulk.interfaces.BulkCallbacks
import com.galvoto.content.bulk.models.AddToTracklistForm
import com.galvoto.content.bulk.store.BulkStore
import com.galvoto.content.tracklist.TrackListOld
import com.galvoto.content.tracklist.holders.TrackListHolder
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.holders.InfoHeaderHolder
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logE
import com.galvoto.models.filters.DataSectionSelector
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.translations.R
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.SectionSelectorHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AddToTracklistBulkEditFragment : FormFragment(), TrackListHolder.Actions, FlexibleAdapter.EndlessScrollListener {

    private lateinit var params: TrackListsRequests.Params

    init {
        // The first request asks for page 0 with SCROLL_LIMIT (20) items; onLoadMore mutates this
        // same object for later pages.
        params = TrackListsRequests.Params.build { page = 0; size = SCROLL_LIMIT }
    }

    override val tagName = TAG

    override val propertyName = NAME

    override val formType = FormFragment.FormType.TOP_ACTION_NAME

    override val hasLoadableFormData = true

    private var bulkCallbacks: BulkCallbacks? = null

    private val sectionSelectorHolder = SectionSelectorHolder(dataSectionSelector = DataSectionSelector(
        labelSelectAllResId = R.string.lb_select_all), selectableHolderLayouts = arrayOf(TrackListHolder.LAYOUT_ID))

    private var addToTrackListForm = AddToTracklistForm()

    private val bulkStore: BulkStore = BulkStore()

    override fun onCreate(savedInstanceState: Bundle?) {

        // Null when the parent fragment does not implement BulkCallbacks, so the form below is
        // built from a null bulk form.
        bulkCallbacks = parentFragment as? BulkCallbacks

        addToTrackListForm = AddToTracklistForm.initWith(bulkCallbacks?.bulkForm)

        super.onCreate(savedInstanceState)

        adapter.run {

            // Multiple selection mode
            mode = 2

            // Added before the selector, so the header sits at position 0 and the selector at
            // position 1, which toggleTracklist relies on.
            addItem(InfoHeaderHolder(DataInfoHeaderForm(
                    LabelDataSpan(R.string.txt_add_tracks_to_tracklists_info),
                    DataInfoHeaderForm.Style.WHITE)))

            addItem(sectionSelectorHolder)

            setEndlessScrollListener(this@AddToTracklistBulkEditFragment, LoaderHolder())

        }
    }

    /**************************************************************************************

    Events methods

     *************************************************************************************/

    override fun onTopActionPressed(actionButton: TextAsyncButtonView?): Boolean {

        // With select-all on, the ids sent are the tracklists the user unticked; otherwise they
        // are the ones ticked.
        addToTrackListForm.tracklistIds = if(isSelectedOptionEnable()) sectionSelectorHolder.model.excludedIDs else sectionSelectorHolder.model.selectedIDs

        // Example: select-all off and nothing ticked shows a missing-fields toast, stops the
        // button spinner and returns false without a request.
        if (sectionSelectorHolder.model.selectedIDs.isEmpty() && !isSelectedOptionEnable()) {

            ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(R.string.txt_missing_fields))
            actionButton?.hideLoading()
            return false
        }

        // The parent's select-all flag falls back to false when there is no parent callback.
        val params = addToTrackListForm.getParams(bulkCallbacks?.isAllSelectEnable ?: false, isSelectedOptionEnable())

        onCreateViewCompositeDisposable?.add(bulkStore.bulkAddTrackListsAssets(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // Only a successful response closes the screen; on failure it stays open so
                    // the user can retry.
                    activity?.runOnUiThread {
                        actionButton?.hideLoading()
                        navigationCallbacks?.dismissNavFragment()
                    }

                }, {

                    logE(TAG, "Error: $it")
                    ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
                    actionButton?.hideLoading()
                }))

        // Returns true while the request is still pending; the button spinner is stopped in the
        // callbacks.
        return true
    }

    override fun onLoadMore(lastPosition: Int, currentPage: Int) {

        adapter.let {

            // The page value grows by SCROLL_LIMIT per load, so the first load-more asks for page
            // 20, then 40.
            params.page += SCROLL_LIMIT

            requestFormData()


        }
    }

    override fun noMoreLoad(newItemsSize: Int) {

    }

    override fun toggleTracklist(position: Int, tracklist: TrackListOld) {

        val adapter            = adapter
        val isSelectAll        = isSelectedOptionEnable()

        // Selection is toggled first, so the checks below read the new state of the row.
        adapter.toggleSelection(position)

        when {

            // With select-all on, ticking a row removes it from the exclusions and unticking adds
            // it; with select-all off, selectedIDs is kept in step instead.
            adapter.isSelected(position) && isSelectAll -> sectionSelectorHolder.model.excludedIDs.remove(tracklist.v3ID)

            !adapter.isSelected(position) && isSelectAll -> sectionSelectorHolder.model.excludedIDs.add(tracklist.v3ID)

            adapter.isSelected(position) && !isSelectAll -> sectionSelectorHolder.model.selectedIDs.add(tracklist.v3ID)

            !adapter.isSelected(position) && !isSelectAll -> sectionSelectorHolder.model.selectedIDs.remove(tracklist.v3ID)
        }

        adapter.notifyItemChanged(position)
        // The selector row is refreshed as well, since its display depends on the id sets just
        // changed.
        adapter.notifyItemChanged(adapter.getGlobalPositionOf(sectionSelectorHolder))

        // Under select-all, once fewer than two adapter selections remain (for example just one),
        // the selection at position 1, the selector row, is cleared and select-all is turned off.
        if(isSelectAll && adapter.getSelectedItemCount() < 2){
            adapter.removeSelection(1)
            sectionSelectorHolder.model.isAllSelected = false
        }
    }

    private fun isSelectedOptionEnable(): Boolean {

        return sectionSelectorHolder.model.isAllSelected
    }

    override fun requestFormData() {

        onCreateCompositeDisposable?.add(TrackListsRequests.getTracklistsSingle(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // Items that fail conversion are dropped, as are default playlists, so a page
                    // may add fewer rows than requested.
                    adapter.onLoadMoreComplete(it
                            .mapNotNull { api -> TrackListOld.initWith(api) }
                            .filter { tlOld -> !tlOld.isDefaultPlaylist }
                            .map { tracklistOld -> TrackListHolder(tracklistOld, this) })

                }, {

                    // A failed page shows an error toast; no rows are added for that request.
                    ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))

                    Log.d(TAG, "requestFormData::OnErrorResponse")
                }))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(R.string.lb_tracklists.idToString(context))
    }

    companion object {

        private val TAG = "ADD_TO_TRACKLIST_EDIT_DIALOG_FRAG"

        private const val NAME  = "AddToTracklistBulkEditPopup"

        /**
         * Both the page size and the per-load page increment.
         */
        private const val SCROLL_LIMIT = 20

        fun newInstance(): AddToTracklistBulkEditFragment {

            return AddToTracklistBulkEditFragment()
        }
    }
}
