/*
 * Shows a searchable, paged list of public, published content of one campaign type and lets the
 * user pick an item to promote. onCreate reads the campaign type from the arguments and sets up
 * placeholders, the toolbar title, a search header and click handling. getData loads pages from
 * the store and turns each item into a selection row. Picking an item that isn't promoted yet
 * emits the type and item on the shared onItemSelect subject and pops the fragment. Typing in the
 * search header adds a query filter and refreshes the list.
 */
package com.galvoto.promote.create.fragments

import android.os.Bundle
import android.view.View

import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessListResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.SearchCallbacks
import com.galvoto.models.Placeholder
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.promote.create.holders.ContentPromoteSelectionHolder
import com.galvoto.promote.create.models.ContentPromoteData
import com.galvoto.promote.create.store.ContentPromoteStore
import com.galvoto.promote.models.CampaignType
import com.galvoto.promote.models.PromoteParams
import com.galvoto.sheets.fragments.InformationSheetFragment
import com.galvoto.sheets.model.DataInformationSheet
import com.galvoto.translations.R
import com.galvoto.views.decorations.ItemLineBetweenDecorator
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.views.holders.SearchHeaderHolder

import eu.davidea.flexibleadapter.FlexibleAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class ContentToPromotePickerDialogFragment :
    FilteredFragment<ContentPromoteData, PromoteParams>(),
    SearchCallbacks {

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val mainLayoutIDs: Array<Int> = arrayOf(ContentPromoteSelectionHolder.LAYOUT_ID)

    override val headerLayoutIDs: Array<Int> = arrayOf(SearchHeaderHolder.LAYOUT_ID)

    /**
     * Paging starts at -1 with 20 items per page, and only public, published content is requested;
     * searchContent later adds a query entry to these filters.
     */
    override val superParams: PromoteParams = PromoteParams().apply {
        page = -1
        size = 20
        filters = mutableMapOf(
            "visibility" to "PUBLIC",
            "status" to "PUBLISHED"
        )
    }

    /**
     * Built from superParams while the fragment is constructed, before onCreate sets the campaign
     * type on those params.
     */
    private var contentPromoteStore = ContentPromoteStore(superParams)

    private var campaignType = CampaignType.TRACK

    override val dataStore: StoreCallbacks<ContentPromoteData, PromoteParams> =
        contentPromoteStore

    override val mainLayout: Layouts = Layouts.SIMPLE

    companion object {
        private const val TAG = "CONTENT_PROMOTE_PICKER_FRAG"
        private const val NAME = "ContentPromotePopup"
        private const val KEY_CAMPAIGN_TYPE = "KEY_CAMPAIGN_TYPE"

        fun newInstance(campaignType: CampaignType): ContentToPromotePickerDialogFragment {
            return ContentToPromotePickerDialogFragment().apply {
                val args = Bundle()
                args.putString(KEY_CAMPAIGN_TYPE, campaignType.name)
                arguments = args
            }
        }

        /**
         * Lives in the companion object, so every picker instance emits on this one subject; as a
         * PublishSubject it only delivers picks made after a subscriber attached.
         */
        val onItemSelect: PublishSubject<Pair<CampaignType, ContentPromoteData>> =
            PublishSubject.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to TRACK when no argument was given; valueOf throws if the string isn't a
        // CampaignType name, which newInstance avoids by storing campaignType.name.
        val campaignType = arguments?.getString(KEY_CAMPAIGN_TYPE) ?: "TRACK"
        this.campaignType = CampaignType.valueOf(campaignType)
        this.superParams.campaignType = this.campaignType

        // Runs after the campaign type is read, since the placeholder icon and empty text depend
        // on it.
        updatePlaceholderData()

        val title = String.format(
            R.string.lb_select_x.idToString(context),
            this.superParams.campaignType.singularLabelRes.idToString(
                context
            )
        )

        val hintSearch = String.format(
            R.string.lb_search_x.idToString(context),
            this.superParams.campaignType.labelRes.idToString(
                context
            )
        )

        this.navigationCallbacks?.setToolbarTitle(title)

        val adapter = GalvoToAdapter(mutableListOf())
        // The search header is placed at position 0, ahead of every loaded row.
        adapter.addItem(0, SearchHeaderHolder(activity, this, hintSearch, this))
        adapter.setLoadingMoreAtStartUp(true)
        // The next page is requested when the list comes within 8 items of its end, with a
        // LoaderHolder shown meanwhile.
        adapter.setEndlessScrollThreshold(8)
        adapter.setEndlessScrollListener(this, LoaderHolder())
        adapter.mItemClickListener =
            FlexibleAdapter.OnItemClickListener listener@{ view, position ->
                val holder =
                    adapter.getItem(position) as? ContentPromoteSelectionHolder ?: return@listener false

                when (view.id) {
                    com.galvoto.promote.R.id.promoteContentSelectorContainer, com.galvoto.promote.R.id.promoteContentSelectorImageView, com.galvoto.promote.R.id.promoteContentSelectorTitleTextView, com.galvoto.promote.R.id.promoteContentSelectorRecyclerView -> {

                        // Only the listed views of a selection row react, and clicks on other rows
                        // return false. An already promoted item cannot be picked again, so it
                        // shows an explanation sheet and the fragment stays open.
                        if (holder.model.isPromoted) {
                            openSheetAlreadySelected()
                        }
                        else {
                            onItemSelect.onNext(Pair(this.campaignType, holder.model))
                            navigationCallbacks?.popFragment()
                        }

                        return@listener true
                    }
                    else -> return@listener false
                }
            }

        this.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Draws a divider only between selection rows, using the promote selection margin.
        fragmentRecyclerView?.apply {
            addItemDecoration(
                ItemLineBetweenDecorator(
                    context,
                    listOf(
                        ContentPromoteSelectionHolder.ViewHolder::class
                    ),
                    0,
                    com.galvoto.promote.R.dimen.promoteSelectDecoratorMargin.idToDimen(context)
                )
            )
        }
    }

    override fun getData() {
        // Results are handled on the main thread and mapped to one ContentPromoteSelectionHolder
        // per item. Disposing the request cancels the load-more state, and the subscription is
        // added to the request composite so it can be disposed with it.
        dataStore.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(CancelLoadMore(this.adapter))
            .subscribe(
                OnSuccessListResponse(
                    this.adapter,
                    this.fragmentPullRefresh,
                    dataIds,
                    this
                ) { list ->
                    return@OnSuccessListResponse list.map { ContentPromoteSelectionHolder(it) }
                },
                OnErrorResponse(this.fragmentPullRefresh, this.fragmentLoaderProgressCircular, this)
            ).apply {
                onRequestCompositeDisposable?.add(this)
            }
    }

    override fun onSearchTapped(searchWord: String?) {

    }

    override fun onTextChanged(text: String) {
        searchContent(text)
    }

    private fun updatePlaceholderData() {
        val placeholderData = Placeholder(campaignType.getPlaceholderIconRes(), campaignType.getPlaceholderEmptyRes())
        emptyPlaceholder = placeholderData
        placeholder = placeholderData
        messagePlaceholder = MessagePlaceHolder(placeholderData, isFullHeight = true)
    }

    override fun showMessage() {
        activity?.runOnUiThread { addEmptyPlaceholder() }
    }

    /**
     * The empty message is added only when no selection rows are present and no message
     * placeholder is already in the adapter, so repeated calls add it at most once.
     */
    private fun addEmptyPlaceholder() {
        if (mainLayoutIDs.isNotEmpty()) {
            activity?.runOnUiThread {
                val adapter = adapter ?: return@runOnUiThread

                if (adapter.getItemCountOfTypes(*mainLayoutIDs) > 0) return@runOnUiThread

                if (adapter.getItemCountOfTypes(MessagePlaceHolder.LAYOUT_ID) <= 0) {
                    adapter.addItem(messagePlaceholder ?: return@runOnUiThread)
                }
            }
        }
    }

    private fun searchContent(query: String) {
        // Typing the same keyword again returns early and triggers no reload.
        if (superParams.searchKeyword == query) return
        superParams.searchKeyword = query

        // Adding a pair to a map returns a new map and replaces any earlier query entry. With the
        // start filters and the word rock, the map holds visibility, status and query=rock; a
        // later search for roc changes only the query entry.
        superParams.filters = superParams.filters + ("query" to (superParams.searchKeyword ?: ""))

        onRefresh()
    }

    private fun openSheetAlreadySelected() {
        // Title and description both name the singular label of the current campaign type and are
        // shown in an information sheet through the main callbacks.
        val title = String.format(
            R.string.lb_x_already_promoted.idToString(context),
            superParams.campaignType.singularLabelRes.idToString(context)
        )

        val description = String.format(
            R.string.txt_x_already_promoted.idToString(context),
            superParams.campaignType.singularLabelRes.idToString(context)
        )

        mainCallbacks?.showBottomSheet(
            InformationSheetFragment.newInstance(
                DataInformationSheet(
                    titleLabel = title,
                    descriptionLabel = description
                )
            )
        )
    }
}
