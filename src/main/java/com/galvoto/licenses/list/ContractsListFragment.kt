/*
 * Shows a paged list of the user's contracts for one content type and keeps it in step with
 * changes made on other screens. The type comes from the arguments, feeds the store parameters,
 * and screens out events for contracts of other types. onCreate subscribes on the main thread to
 * four shared subjects: filter changes, contract saved, contract deleted and option picked. Each
 * event either refreshes the list, swaps one row through replaceWith, or removes a row. Requests
 * go through ContractsStore, whose pagination is reset before every refresh.
 */
package com.galvoto.licenses.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.licenses.FiltersContractFragment
import com.galvoto.licenses.FiltersContractNavDialogFragment
import com.galvoto.licenses.create.dialogs.ContractNavDialogFragment
import com.galvoto.licenses.holders.ContractItemHolder
import com.galvoto.licenses.models.ContractReview
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.DataContractFilters
import com.galvoto.licenses.params.ContractStoreParams
import com.galvoto.licenses.stores.ContractsStore
import com.galvoto.models.Placeholder
import com.galvoto.models.enums.GlobalActions
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

/**
 * The user's contracts of one content type, paged and filterable by category and status. The
 * create button starts a new contract; a contract's options edit, feature, restore or delete it.
 * Lists refresh when a contract is saved or deleted elsewhere.
 */
class ContractsListFragment : FilteredFragment<ContractReview, ContractStoreParams>(), MenuProvider {

    companion object {
        private const val TAG = "CONTRACTS_LIST_FRAG"
        private const val NAME = "ContractsListScreen"
        private const val KEY_TYPE = "CONTRACT_TYPE_KEY"

        fun newInstance(type: ContractType) = ContractsListFragment().apply {
            arguments = Bundle().apply { putString(KEY_TYPE, type.name) }
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayoutIDs: Array<Int> = arrayOf(ContractItemHolder.LAYOUT_ID)
    override val mainLayout = Layouts.PULL_REFRESH_PLUS

    /**
     * Read from the arguments on each access. Without a stored name it falls back to TRACK, and an
     * unknown name makes valueOf throw.
     */
    private val contractType: ContractType
        get() = arguments?.getString(KEY_TYPE)?.let { ContractType.valueOf(it) } ?: ContractType.TRACK

    /**
     * Lazy so that contractType is read only once arguments are set. The same object is handed to
     * ContractsStore, and its filters are replaced when the filters change.
     */
    override val superParams: ContractStoreParams by lazy {
        ContractStoreParams.build {
            type = contractType
            page = -1
            size = 20
        }
    }

    private val contractsStore by lazy { ContractsStore(superParams) }
    override val dataStore: StoreCallbacks<ContractReview, ContractStoreParams>
        get() = contractsStore

    private var contractFilters = DataContractFilters()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Endless scrolling is on from start-up and asks for the next page when 10 items remain
        // before the end. A loader row in the fill background color shows meanwhile.
        adapter = GalvoToAdapter<IFlexible<*>>(mutableListOf()).apply {
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(this@ContractsListFragment, LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor))
        }
        // The empty-list placeholder uses the title and icon of this list's contract type.
        messagePlaceholder = MessagePlaceHolder(Placeholder().apply {
            title = contractType.placeholderTitle
            drawableRes = contractType.placeholderIcon
        })
        onCreateCompositeDisposable?.apply {
            // A filter change replaces the kept filters, writes their request map into superParams
            // and reloads through onRefresh.
            add(FiltersContractFragment.onContentFiltersChanged
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { filters ->
                    contractFilters = filters
                    superParams.filters = filters.getFilters()
                    onRefresh()
                })
            add(ContractNavDialogFragment.onContractUpdated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { contractId -> updateContract(contractId) })
            // Only REMOVED deletions drop a row; any other action on this subject is ignored here.
            add(ContractNavDialogFragment.onContractDeleted
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (action, contractId) -> if (action == GlobalActions.REMOVED) removeContract(contractId) })
            add(ContractOptionsSheetFragment.onContractAction
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (action, contract) -> onContractAction(action, contract) })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_contracts.idToString(context))
        fragmentPullRefresh?.enablePullToRefresh(this)
        addMenuProvider(this, this)
    }

    /**
     * Each fetch result is turned into item holders and passed to handleSuccess; a failure is
     * wrapped in an Exception for handleError.
     */
    override fun getData() {
        onRequestCompositeDisposable?.add(
            contractsStore.fetchDataAsyncSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ contracts ->
                    handleSuccess(contracts) { newContracts -> newContracts.map { holder(it) } }
                }, { handleError(Exception(it)) })
        )
    }

    override fun onRefresh() {
        // Clearing pagination first makes the next fetch start over instead of continuing after
        // the last loaded page.
        contractsStore.pagination = null
        super.onRefresh()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.clear()
        com.galvoto.designsystem.R.menu.menu_filter.idToMenu(menuInflater, menu)
    }

    /**
     * The filter screen opens with the current filters and type. Returning false leaves other menu
     * items to other handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            com.galvoto.designsystem.R.id.actionFilter -> {
                mainCallbacks?.showFragment(FiltersContractNavDialogFragment.newInstance(contractFilters, contractType))
                true
            }
            else -> false
        }

    override fun handleCreateNavigationButton(): Boolean {
        mainCallbacks?.showFragment(ContractNavDialogFragment.newInstance(contractType))
        return true
    }

    /**
     * Tapping a row opens the options sheet for that row's contract.
     */
    private fun holder(contract: ContractReview) = ContractItemHolder(contract) { selected ->
        mainCallbacks?.showBottomSheet(ContractOptionsSheetFragment.newInstance(selected))
    }

    private fun onContractAction(action: ContractOptionsSheetFragment.Action, contract: ContractReview) {
        // The options subject is shared by every open list, so a list of another type must not act
        // on the pick.
        if (contract.type != contractType) return
        when (action) {
            ContractOptionsSheetFragment.Action.EDIT ->
                mainCallbacks?.showFragment(ContractNavDialogFragment.newInstance(contractType, contract.id))
            // Feature, unfeature and restore each answer with the updated contract, which
            // replaceWith puts in place of the listed row.
            ContractOptionsSheetFragment.Action.FEATURE -> replaceWith(contractsStore.toggleContractFeatured(contract.id, true))
            ContractOptionsSheetFragment.Action.UNFEATURE -> replaceWith(contractsStore.toggleContractFeatured(contract.id, false))
            ContractOptionsSheetFragment.Action.RESTORE -> replaceWith(contractsStore.restoreContract(contract.id))
            // The row is removed only after the store reports success; a failure shows a toast and
            // leaves the list unchanged.
            ContractOptionsSheetFragment.Action.DELETE -> onCreateCompositeDisposable?.add(
                contractsStore.deleteContract(contract.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ removeContract(contract.id) }, { showError(it) })
            )
        }
    }

    /**
     * A contract saved in the editor is fetched again by id, so its row shows the saved state.
     */
    private fun updateContract(contractId: String) = replaceWith(contractsStore.getInventoryContractReview(contractId))

    /**
     * Shows the contract the request answers with in place of the listed one, or on top when it
     * is new to the list.
     */
    private fun replaceWith(request: Single<ContractReview>) {
        onCreateCompositeDisposable?.add(
            request.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ contract ->
                    if (contract.type != contractType) return@subscribe
                    val adapter = adapter ?: return@subscribe
                    // Rows are matched by contract id; rows that are not contract holders, such as
                    // the loader, never match.
                    val position = adapter.currentItems.indexOfFirst { (it as? ContractItemHolder)?.model?.id == contract.id }
                    // If the contract is the third row, position is 2 and that row is replaced. A
                    // contract created elsewhere gives -1 and is added at the top.
                    if (position >= 0) {
                        adapter.updateItem(position, holder(contract), null)
                    } else {
                        addNewItemOnTop(0, contract) { holder(it) }
                    }
                }, { showError(it) })
        )
    }

    private fun removeContract(contractId: String) {
        adapter?.let { adapter ->
            adapter.currentItems.firstOrNull { (it as? ContractItemHolder)?.model?.id == contractId }
                ?.let { adapter.removeItem(adapter.getGlobalPositionOf(it)) }
        }
        // Runs even when no row matched, so a list emptied by the removal shows the placeholder.
        addEmptyPlaceholderIfNecessary()
    }

    /**
     * Errors show as a toast over the activity's content view, titled with the throwable's
     * localized message.
     */
    private fun showError(throwable: Throwable) {
        ToastMessageManager.instance.showMessage(
            context,
            activity?.findViewById(android.R.id.content),
            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context))
        )
    }
}
