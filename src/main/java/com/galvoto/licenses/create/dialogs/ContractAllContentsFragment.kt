/*
 * Shows a paged list of one contract's content items, with pull-to-refresh, endless scrolling, and
 * playback of the listed audio through a queue. onCreate resolves callbacks, installs the adapter
 * and reads the contract id into superParams. onViewCreated then fills the empty-state placeholder
 * and the toolbar. getData fetches a page from the store, which was built with superParams, and
 * turns each valid item into a row holder. getQueue builds a player queue from the rows on screen
 * and reloads further pages through fresh stores.
 */
package com.galvoto.licenses.create.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnSuccessListResponse
import com.galvoto.global.extensions.coordinatorLayout
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.licenses.holders.ContractContentItemHolder
import com.galvoto.licenses.models.ContentItemData
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.params.ContractStoreParams
import com.galvoto.licenses.stores.ContractContentStore
import com.galvoto.models.Placeholder
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.player.Playable
import com.galvoto.models.player.Queue
import com.galvoto.models.player.QueueCallbacks
import com.galvoto.models.player.TracksSingleQueue
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer

class ContractAllContentsFragment : FilteredFragment<ContentItemData, ContractStoreParams>(), QueueCallbacks {

    companion object {
        private const val TAG = "ALL_CONTENTS_FRAG"
        private const val NAME = "ContractAllContentsScreen"
        private const val KEY_CONTRACT_ID = "CONTRACT_ID_KEY"
        private const val KEY_CONTRACT_TYPE = "CONTRACT_TYPE_KEY"

        /**
         * Puts the contract id and type into the fragment arguments; onCreate reads the id and
         * setupToolbar and setupPlaceholder read the type.
         */
        fun newInstance(contractID: String, type: ContractType): ContractAllContentsFragment {
            val fragment = ContractAllContentsFragment()
            val arguments = Bundle()
            arguments.putString(KEY_CONTRACT_ID, contractID)
            arguments.putParcelable(KEY_CONTRACT_TYPE, type)
            fragment.arguments = arguments
            return fragment
        }
    }

    private var callbacks: NavigationCallbacks? = null
    private var playerCallbacks: PlayerCallbacks? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val mainLayoutIDs: Array<Int> = arrayOf(ContractContentItemHolder.LAYOUT_ID)

    override val mainLayout: Layouts
        get() = Layouts.PULL_REFRESH

    /**
     * Starts at page 0 with 20 items per page; getQueue copies page, size and contractId from this
     * object.
     */
    override val superParams: ContractStoreParams = ContractStoreParams.build {
        page = 0
        size = 20
    }

    /**
     * Built with superParams, the same object whose contractId onCreate sets afterwards.
     */
    private var store = ContractContentStore(superParams)

    private val emptyDataPlaceholder: Placeholder = Placeholder(isActionEnabled = false)

    override val dataStore: StoreCallbacks<ContentItemData, ContractStoreParams> = store

    /**
     * Both placeholders refer to the single emptyDataPlaceholder instance, so setupPlaceholder's
     * changes apply to both.
     */
    override var emptyPlaceholder: Placeholder = emptyDataPlaceholder

    override var placeholder: Placeholder = emptyDataPlaceholder

    override fun onCreate(savedInstanceState: Bundle?) {

        // These casts give null when the parent fragment or host activity does not implement the
        // interface.
        callbacks = parentFragment as? NavigationCallbacks
        playerCallbacks = activity as? PlayerCallbacks

        super.onCreate(savedInstanceState)

        val adapter =
            com.galvoto.global.adapters.GalvoToAdapter(emptyList(), this)
        // With a threshold of 5, the endless-scroll listener fires when scrolling comes within
        // that many items of the end, and a LoaderHolder row shows meanwhile.
        adapter.setLoadingMoreAtStartUp(true)
        adapter.setEndlessScrollThreshold(5)
        adapter.setEndlessScrollListener(this, LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor))
        setAdapter(adapter)
        setMessagePlaceholder(MessagePlaceHolder(placeholder, isFullHeight = true))

        // Leaves contractId unchanged when the argument is missing.
        arguments?.getString(KEY_CONTRACT_ID)?.let {
            superParams.contractId = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPlaceholder()
        setupToolbar()

        fragmentRecyclerView?.let {
            it.setBackgroundColor(com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(it.context))
            it.addItemDecoration(
                SectionDividerItemDecoration(
                    it.context,
                    com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(it.context),
                    holderType = ContractContentItemHolder.ViewHolder::class
                )
            )
        }

        fragmentPullRefresh.enablePullToRefresh(this)
    }

    /**
     * The loader row is added before the request and removed on both success and error, so it
     * never outlives the call.
     */
    override fun getData() {

        addLoader()

        // The request is observed on the main thread because the callbacks touch the adapter and
        // views. Disposing it cancels any pending load-more state on the adapter.
        val disposable = store.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(CancelLoadMore(adapter))
            .subscribe(OnSuccessListResponse(adapter, fragmentPullRefresh, dataIds, this, { it ->

                removeLoader()

                // Skips items that fail isValidToDisplay. Each remaining row gets its own
                // RxDisposer tied to the fragment lifecycle.
                return@OnSuccessListResponse it.filter { it.isValidToDisplay() }.map { data ->
                    ContractContentItemHolder(activity, data, data.isViewOnly(), this, RxDisposer().apply { bind(lifecycle) })
                }

            }), Consumer { throwable ->

                ToastMessageManager.getInstance().showMessage(
                    context,
                    activity?.coordinatorLayout,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(throwable.getLocalizedMessage(context))
                )

                // Runs after the error toast so the loader row also goes away on failure.
                removeLoader()
            })

        // When onRequestCompositeDisposable is null the subscription is not tracked.
        onRequestCompositeDisposable?.add(disposable)
    }

    /**
     * Returns null, after an information toast, when nothing is selected, the duration is 0 ms or
     * there is no URL to play.
     */
    override fun getQueue(selectedPlayable: Playable?): Queue? {

        if (selectedPlayable == null || selectedPlayable.durationMillis == 0L || selectedPlayable.urlToPlay.isEmpty()) {
            ToastMessageManager.getInstance().showMessage(
                context,
                activity?.coordinatorLayout,
                ToastMessageBuilderHelper.getInformationMessageBuilder()
                    .setTitle(com.galvoto.translations.R.string.txt_audio_file_not_available)
            )
            return null
        }

        // A separate params object with the same page, size and contractId values, so the queue
        // does not share the superParams instance with the fragment's own store.
        val params = ContractStoreParams.build {
            page = superParams.page
            size = superParams.size
            contractId = superParams.contractId
        }

        // The initial content comes only from ContractContentItemHolder rows already in the
        // adapter that have a non-empty URL. With no adapter, the content is an empty list.
        return TracksSingleQueue(
            queueId = params.contractId,
            selectedPlayable,
            playableContent = adapter
                ?.currentItems
                ?.filterIsInstance<ContractContentItemHolder>()
                ?.map { it.model }
                ?.filter { it.urlToPlay.isNotEmpty() }
                ?: emptyList(),
            params = params,
            request = { params ->
                val queueParam = params as? ContractStoreParams
                queueParam?.let {
                    // Each page the queue requests uses a new store built from the queue's params
                    // and applies the same isValidToDisplay filter as the list. Params of any
                    // other type yield an empty list.
                    ContractContentStore(it).fetchDataAsyncSingle().map<List<Playable>> { it.filter { it.isValidToDisplay() } }
                } ?: Single.just(emptyList())
            }
        )
    }

    private fun setupToolbar() {

        // Falls back to ContractType.TRACK when the argument is absent; setupPlaceholder does the
        // same.
        val type = arguments?.getParcelable<ContractType>(KEY_CONTRACT_TYPE) ?: ContractType.TRACK

        navigationCallbacks?.let { navigation ->
            navigation.setToolbarTitle(type.getAllContractsLabel(context))
            
            navigation.toolbar?.apply {
                // Clears the menu before inflating, so running this again does not add a second
                // set of items.
                menu.clear()
                inflateMenu(com.galvoto.forms.R.menu.menu_create_text_async)
                val actionCreate = menu.findItem(com.galvoto.forms.R.id.actionCreate)?.actionView as? TextAsyncButtonView
                actionCreate?.apply {
                    setText(com.galvoto.translations.R.string.lb_edit)
                    setAction {
                        // The edit action opens ContractContentsFragment without passing this
                        // fragment's contract id or type.
                        navigationCallbacks?.pushFragment(ContractContentsFragment.newInstance())
                    }
                }
            }
        }
    }

    /**
     * Called from onViewCreated, after onCreate has handed the placeholder to MessagePlaceHolder,
     * so it changes the existing instance rather than replacing it.
     */
    private fun setupPlaceholder() {
        val type = arguments?.getParcelable<ContractType>(KEY_CONTRACT_TYPE) ?: ContractType.TRACK

        emptyDataPlaceholder.title = type.placeholderTitle
        emptyDataPlaceholder.drawableRes = type.placeholderIcon
    }

    private fun addLoader() {
        adapter?.let { adapter ->
            if (adapter.getItemCountOfTypes(LoaderHolder.LAYOUT_ID) == 0) {
                adapter.addItem(LoaderHolder())
            }
            // Notifies the whole current range rather than just the inserted row.
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        }
    }

    private fun removeLoader() {
        adapter?.let { adapter ->
            adapter.removeItemsOfType(LoaderHolder.LAYOUT_ID)
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        }
    }
}
