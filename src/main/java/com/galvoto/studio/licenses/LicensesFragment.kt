/*
 * Shows the user's licenses in a pull-to-refresh list with a non-exclusive section and an
 * exclusive section, or a single forbidden-access row when the payment status is not true. getData
 * picks between those two paths, and getLicenses fills the adapter from the licenses request.
 * Stream subscriptions made in onViewCreated patch single rows when a license is created, updated
 * or featured, or when its availability is toggled after a subscription purchase. A sort mode
 * entered from the options menu takes the exclusive rows out, enables dragging and sends the
 * resulting id order when the user leaves it. A downgrade banner can also be inserted at the top
 * or refreshed in place.
 */
package com.galvoto.studio.licenses

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.licenses.LicensesRequests
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.logD
import com.galvoto.studio.account.extensions.getAlertInformationModel
import com.galvoto.studio.account.extensions.getConfirmationInformationModel
import com.galvoto.studio.account.extensions.getDowngradeBannerPrimaryAction
import com.galvoto.studio.account.extensions.getDowngradeBannerSecondaryAction
import com.galvoto.licenses.models.Category
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.GetLicensesResponse
import com.galvoto.models.Placeholder
import com.galvoto.models.SectionOld
import com.galvoto.models.extensions.showDowngradeAlertBanner
import com.galvoto.models.extensions.showDowngradeConfirmationBanner
import com.galvoto.models.licenses.License
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.R
import com.galvoto.studio.extensions.openPaymentAccount
import com.galvoto.studio.extensions.openSubscriptionSheetForLicense
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.licenses.api.LicensesRequestsOLD
import com.galvoto.studio.licenses.api.request.SortLicenses
import com.galvoto.studio.licenses.dialogs.CreateLicenseDialogFragment
import com.galvoto.studio.licenses.dialogs.LicensesNavDialogFragment
import com.galvoto.studio.licenses.holders.LicenseForbiddenAccessHolder
import com.galvoto.studio.licenses.holders.LicenseItemHolder
import com.galvoto.studio.licenses.sheets.LicenseMoreOptionsSheetFragment
import com.galvoto.studioapi.contracts.ContractsRequestsApollo
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractType
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.InformationWithActionHolder
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.views.models.InformationModel

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * License is the row model and LicensesRequestsOLD.Params the parameter type handed to
 * FilteredFragment.
 */
class LicensesFragment : FilteredFragment<License, LicensesRequestsOLD.Params>(), View.OnClickListener {

    // region Params

    private var exclusiveLicenseTitle: SectionHolder? = null
    /**
     * Both section holders are created once in onCreate and reused across refreshes; the code that
     * adds them throws UninitializedPropertyAccessException if they are still null.
     */
    private var nonExclusiveHolder: SectionHolder? = null

    // region Params

    private var exclusiveLicenseHolder: IFlexible<*>? = null

    /**
     * JvmName gives the Java getter the name getIsSorting; the flag is true only between picking
     * the sort action and leaving sort mode through setNormalScreen.
     */
    @get:JvmName("getIsSorting")
    var isSorting = false
        private set

    /**
     * Set by openSubscriptionCTA so that toggleAvailability knows which license to flip once a
     * purchase completes; it is never reset, so a later purchase result acts on the last license
     * whose CTA was tapped.
     */
    private var licenseClicked: License? = null
    /**
     * Reused buffer of license ids in adapter order, rebuilt by setLicensesList right before each
     * saveSort request.
     */
    private var licensesList: MutableList<Int> = mutableListOf()

    /**
     * Holds the create, update, featured and payment-status subscriptions; a new one is made in
     * onViewCreated and disposed in onDestroyView.
     */
    private var compositeDisposable: CompositeDisposable? = null

    // region Menu

    private var menu: Menu? = null
    /**
     * Kept from onCreateOptionsMenu so drawSortingScreen and drawNormalScreen can swap the menu
     * resource later; while either is null the swap does nothing.
     */
    private var inflater: MenuInflater? = null

    // endregion

    // endregion

    // region Fragment Configuration

    override val tagName: String get() = TAG
    /**
     * TAG is also the log tag used in saveSort.
     */
    override val propertyName: String get() = NAME

    /**
     * The layout id of LicenseItemHolder is also what the featured-license handler counts with
     * getItemCountOfTypes.
     */
    override val mainLayoutIDs: Array<Int> get() = arrayOf(LicenseItemHolder.LAYOUT_ID)
    override val mainLayout: Layouts get() = Layouts.PULL_REFRESH_PLUS

    // endregion

    // region Life Cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Required for onCreateOptionsMenu to be called, which is where the sort menu is inflated.
        setHasOptionsMenu(true)

        // The adapter, its click listener and the section holders are built here, before any view
        // exists; onViewCreated only attaches the adapter to the recycler.
        val adapter = GalvoToAdapter(mutableListOf())

        // Returns true only when the tap is consumed. The row container or more-options button of
        // a license opens its options sheet, and the connect-now text opens the payment account.
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
            val item = adapter.getItem(position) as? LicenseItemHolder
            when (view.id) {
                R.id.container, R.id.moreOptionsButton -> {
                    // item is null when the tapped position holds a section, loader or banner row,
                    // so the elvis yields false.
                    item?.model?.let {
                        val licensesSheetFragment = LicenseMoreOptionsSheetFragment.newInstance(it)
                        mainCallbacks?.showBottomSheet(licensesSheetFragment)
                        true
                    } ?: false
                }
                R.id.connectNowTextView -> {
                    mainCallbacks?.openPaymentAccount()
                    true
                }
                else -> false
            }
        }

        setAdapter(adapter)

        nonExclusiveHolder = SectionHolder(
            com.galvoto.translations.R.string.lb_non_exclusive,
            model = SectionOld(com.galvoto.translations.R.string.lb_non_exclusive)
        )
        exclusiveLicenseTitle = SectionHolder(
            com.galvoto.translations.R.string.lb_exclusive,
            model = SectionOld(com.galvoto.translations.R.string.lb_exclusive)
        )

        // Placeholder with only the not-found text set, stored on the base fragment's
        // messagePlaceholder.
        this.messagePlaceholder = MessagePlaceHolder(Placeholder(null, null, null, com.galvoto.translations.R.string.txt_not_found_error))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(getString(com.galvoto.translations.R.string.lb_licenses_and_contracts))

        // Recycler View.

        fragmentRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LicensesFragment.adapter
            // The divider decoration receives the license row ViewHolder class and a margin read
            // from the licenses dimen resource.
            addItemDecoration(
                SectionDividerItemDecoration(
                    context,
                    com.galvoto.licenses.R.dimen.licenseDividerMargin.idToDimen(context),
                    null,
                    LicenseItemHolder.ViewHolder::class
                )
            )
        }

        // Drops rows left from a previous view, then shows a loader that getLicenses removes in
        // both its success and error branches.
        adapter?.clear()

        // Requests the payment status, which is read back through paymentStatusObserver in getData
        // and addPaymentsStatusObservable.
        MainUser.getPaymentsStatus()

        adapter?.addItem(LoaderHolder())

        getData()

        // A fresh CompositeDisposable each time the view is created, since onDestroyView disposes
        // and nulls the previous one; the first four add calls below register on it, the purchase
        // one on onCreateViewCompositeDisposable.
        compositeDisposable = CompositeDisposable()
        addLicenseCreatedObservable()
        addLicenseUpdatedObservable()
        addToggleFeaturedLicenseObservable()
        addPaymentsStatusObservable()
        addOnPurchaseSubscriptionCompleteObservable()
    }

    override fun onDestroyView() {
        // Disposing cancels every subscription made in onViewCreated; nulling the field makes
        // later add calls skip registration.
        compositeDisposable?.dispose()
        compositeDisposable?.clear()
        compositeDisposable = null
        super.onDestroyView()
    }

    // endregion

    // region Data

    override fun getData() {
        // Only an exact true counts as allowed; false or an observer with no value yet leads to
        // the forbidden-access screen with pull-to-refresh turned off.
        if (MainUser.instance.paymentStatusObserver.value == true) {
            getLicenses()
            fragmentPullRefresh?.enablePullToRefresh(this)

            // Runs right after the licenses request starts, so the banner can land at position 0
            // before the license rows arrive.
            checkDowngradeData()
        } else {
            showForbiddenAccessScreen()
            fragmentPullRefresh?.disablePullToRefresh()
        }
    }

    // endregion

    // region Refresh

    override fun onRefresh() {
        // Unlike onViewCreated, no loader row is added here; the pull-to-refresh spinner is shown
        // until getLicenses stops it.
        adapter?.clear()
        getData()
    }

    // endregion

    // region Menu

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        this.inflater = inflater
        // Clearing first keeps menu items from stacking when this is called again.
        menu.clear()

        adapter?.let {
            // The sort action is offered only while no forbidden-access row is in the adapter.
            if (it.getItemCountOfTypes(LicenseForbiddenAccessHolder.LAYOUT_ID) == 0) {
                inflater.inflate(R.menu.menu_sort, menu)
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Empty override: nothing is adjusted when the menu is prepared; all menu changes go through
     * onCreateOptionsMenu, drawSortingScreen and drawNormalScreen.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionSort -> {
                // exclusiveLicenseHolder is set only when getLicenses added at least one exclusive
                // license, so with none the sort action does nothing and reports false.
                if (exclusiveLicenseHolder == null || exclusiveLicenseTitle == null) {
                    return false
                }
                // Sort drag drop
                isSorting = true
                // Both handle drag and long-press drag follow isSorting, then drawSortingScreen
                // swaps the menu and takes the exclusive rows out.
                adapter?.apply {
                    setHandleDragEnabled(isSorting)
                    setLongPressDragEnabled(isSorting)
                }
                drawSortingScreen()
            }
            // In sort mode the menu is menu_create_sync, so this item ends sorting: it saves the
            // order and restores the normal screen.
            R.id.actionCreate -> {
               setNormalScreen()
            }
            else -> return false
        }
        return true
    }

    override fun handleCreateNavigationButton(): Boolean {
        // Creation is blocked only for an exact false; a null status still goes on to the server
        // check.
        if (MainUser.instance.paymentStatusObserver.value == false) {
            return false
        }

        checkIfUserCanCreateContracts()
        return true
    }

    private fun checkIfUserCanCreateContracts() {
        // Asks the server whether a regular track contract may be created. True opens the creation
        // dialog; false opens a subscription sheet whose id is the lb_create_license resource id
        // as text, which addOnPurchaseSubscriptionCompleteObservable later matches to open the
        // same dialog. Errors show a toast.
        ContractsRequestsApollo.getCanCreateContractQuery(category = ContractCategory.REGULAR, type = ContractType.TRACK).addSubscribe(
            onCreateCompositeDisposable,
            consumer = { result ->
                if (result) {
                    mainCallbacks?.showFragment(LicensesNavDialogFragment.newInstance())
                } else {
                    mainCallbacks?.openSubscriptionSheetForLicense(
                        id = com.galvoto.translations.R.string.lb_create_license.toString(),
                        category = Category.REGULAR,
                        type = com.galvoto.licenses.models.ContractType.TRACK,
                        navigationCallbacks = navigationCallbacks
                    )
                }
            },
            error = { ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(getContext()))) })
    }

    /**
     * saveSort runs while the exclusive title and exclusiveLicenseHolder are still out of the
     * list, so the saved ids hold only the rows that were draggable; drawNormalScreen then appends
     * those two items at the end.
     */
    fun setNormalScreen() {
        saveSort()
        isSorting = false
        adapter?.apply {
            setHandleDragEnabled(isSorting)
            setLongPressDragEnabled(isSorting)
        }
        drawNormalScreen()
    }

    // endregion

    // region Requests

    private fun getLicenses() {
        // Without an attached activity nothing is requested, since each row holder takes the
        // activity.
        val activity = activity ?: return
        // The raw result is mapped into GetLicensesResponse, then observed on the main thread
        // before the adapter is touched.
        val disposable = LicensesRequests.getLicenses()
                .map { GetLicensesResponse.initWith(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    fragmentPullRefresh?.stopRefreshing()

                    // region Non-Exclusive

                    adapter?.let {

                        // Removes the loader added in onViewCreated; after a refresh there is
                        // none.
                        it.removeItemsOfType(LoaderHolder.LAYOUT_ID)

                        // Each section title is added only when its list is non-empty; the
                        // non-exclusive title is a scrollable header while the exclusive title is
                        // a plain item. For example, two non-exclusive and one exclusive license
                        // give: header, two rows, exclusive title, one row.
                        if (response.nonExclusive.isNotEmpty()) {
                            // Add section.
                            it.addScrollableHeader(
                                nonExclusiveHolder ?: throw UninitializedPropertyAccessException(
                                    "nonExclusiveHolder"
                                )
                            )

                            // Add licenses.
                            with(response.nonExclusive) {
                                for (license in this) {
                                    it.addItem(LicenseItemHolder(license, activity, ::openSubscriptionCTA))
                                }
                            }
                        }

                        // endregion

                        // region Exclusive

                        if (response.exclusive.isNotEmpty()) {
                            // Add section.
                            it.addItem(
                                exclusiveLicenseTitle ?: throw UninitializedPropertyAccessException(
                                    "exclusiveLicenseTitle"
                                )
                            )

                            // Add licenses.
                            with(response.exclusive) {
                                for (license in this) {
                                    // Overwritten on each pass, so after the loop
                                    // exclusiveLicenseHolder refers to the last exclusive row;
                                    // that single row is what the sort screen removes and re-adds.
                                    exclusiveLicenseHolder = LicenseItemHolder(license, activity, ::openSubscriptionCTA)
                                    it.addItem(
                                        exclusiveLicenseHolder ?: throw UninitializedPropertyAccessException(
                                            "exclusiveLicenseHolder"
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // endregion
                }) {
                    // The error branch also stops the spinner and removes the loader before
                    // passing the wrapped error to handleError.
                    fragmentPullRefresh?.stopRefreshing()
                    adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)

                    handleError(Exception(it))
                }

        // Registered on onCreateViewCompositeDisposable, not on this class's compositeDisposable.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun showForbiddenAccessScreen() {
        if (activity != null) {
            // Posted to the UI thread; every row is replaced by the single forbidden-access holder
            // and the whole range is redrawn.
            activity?.runOnUiThread {
                adapter?.let {
                    it.clear()
                    it.addItem(LicenseForbiddenAccessHolder())
                    it.notifyItemRangeChanged(0, it.currentItems?.size ?: 0)
                }
            }
        }
    }

    private fun addPaymentsStatusObservable() {
        val disposable =  MainUser.instance.paymentStatusObserver
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { status ->
                adapter?.let {
                    // Acts only on a false status, and only when the forbidden row is not already
                    // present; a true status does not reload licenses here.
                    if (!status && it.getItemCountOfTypes(LicenseForbiddenAccessHolder.LAYOUT_ID) == 0) {
                        showForbiddenAccessScreen()
                    }
                }
            }
        compositeDisposable?.add(disposable)
    }

    private fun addLicenseCreatedObservable() {
        val activity = activity ?: return

        val disposable = CreateLicenseDialogFragment.onLicenseCreated
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { license ->
                adapter?.let {
                    // A created license is inserted directly below the non-exclusive section
                    // title, whatever its type. For example, with the title at position 0 the new
                    // row goes to position 1.
                    it.addItem(
                        it.getGlobalPositionOf(
                            nonExclusiveHolder
                                ?: throw UninitializedPropertyAccessException("nonExclusiveHolder")
                        ) + 1,
                        LicenseItemHolder(license, activity, ::openSubscriptionCTA)
                    )
                }
            }
        compositeDisposable?.add(disposable)
    }

    /**
     * Passed as the CTA callback of each LicenseItemHolder. The sheet id is CTA_STEMS for a stems
     * upload and otherwise the lb_license resource id as text. mainType 1 maps to the regular
     * category; every other value maps to exclusive.
     */
    private fun openSubscriptionCTA(license: License, subscriptionCTAType: SubscriptionCTAType) {
        licenseClicked = license
        mainCallbacks?.openSubscriptionSheetForLicense(
            if (subscriptionCTAType == SubscriptionCTAType.STEMS_UPLOAD) CTA_STEMS else com.galvoto.translations.R.string.lb_license.toString(),
            if (license.mainType == 1) { Category.REGULAR } else { Category.EXCLUSIVE },
            type = com.galvoto.licenses.models.ContractType.TRACK,
            navigationCallbacks,
            subscriptionCTAType
        )
    }

    private fun addOnPurchaseSubscriptionCompleteObservable() {
        // Free contract-creation and stems-upload results are ignored. For the rest, the id echoed
        // back in second picks the action, matching the ids sent by checkIfUserCanCreateContracts
        // and openSubscriptionCTA.
        SuperMainUser.onUserPurchaseSubscriptionCompleted.addObservable(onCreateViewCompositeDisposable) { response ->
            if (response.first != SubscriptionCTAType.CONTRACT_CREATION_FREE && response.first != SubscriptionCTAType.STEMS_UPLOAD) {
                when(response.second) {
                    com.galvoto.translations.R.string.lb_create_license.toString() -> {
                        mainCallbacks?.showFragment(LicensesNavDialogFragment.newInstance())
                    }
                    com.galvoto.translations.R.string.lb_license.toString(), CTA_STEMS -> {
                        toggleAvailability()
                    }
                }
            }
        }
    }

    private fun toggleAvailability() {
        // Does nothing until a license CTA has been tapped.
        val licenseClicked = licenseClicked ?: return
        val params = LicensesRequests.Params.build {
            this.id = licenseClicked.id
        }

        // On success it finds the row whose model id matches the clicked license, flips isEnabled
        // locally without reloading, and redraws that one row. A missing adapter or row ends the
        // callback silently.
        LicensesRequests.toggleLicenseAvailability(params)
            .observeOn(AndroidSchedulers.mainThread())
            .addSubscribe(onCreateCompositeDisposable, consumer = {
                val adapter = adapter ?: return@addSubscribe
                val currentHolder = adapter.getCurrentItems()?.filterIsInstance<LicenseItemHolder>()?.firstOrNull { it.model?.id == licenseClicked.id } ?: return@addSubscribe
                currentHolder.model.isEnabled = !currentHolder.model.isEnabled
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(currentHolder))
            }, error = {
                ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(getContext())))
            })
    }

    private fun addLicenseUpdatedObservable() {
        val disposable = CreateLicenseDialogFragment.onLicenseUpdated
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { license ->
                adapter?.let {
                    // Find the holder of the updated license.
                    val hasLicenses = it.currentItems?.filterIsInstance(LicenseItemHolder::class.java) ?: return@subscribe
                    // Rows are matched by id, and the updated license is assigned to that holder;
                    // a license not in the list is ignored.
                    val currentLicense = hasLicenses.firstOrNull { holder -> holder.model?.id == license.id }
                    if (currentLicense != null) {
                        currentLicense.license = license
                        it.notifyItemChanged(it.getGlobalPositionOf(currentLicense))
                    }
                }
            }
        compositeDisposable?.add(disposable)
    }

    private fun addToggleFeaturedLicenseObservable() {
        val disposable = LicenseMoreOptionsSheetFragment.toggleFeaturedLicense
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { license ->
                adapter?.let {
                    // With zero or one license row nothing happens. Otherwise the other featured
                    // flags are cleared and the row whose model equals the license is redrawn.
                    if (it.getItemCountOfTypes(LicenseItemHolder.LAYOUT_ID) > 1) {
                        removeFeaturedFromList(license)
                        it.currentItems?.filterIsInstance(LicenseItemHolder::class.java)?.firstOrNull { item -> item.model == license }?.let { holder ->
                            it.notifyItemChanged(it.getGlobalPositionOf(holder))
                        }
                    }
                }
            }
        compositeDisposable?.add(disposable)
    }

    // endregion

    // region Sort licenses

    private fun drawSortingScreen() {
        // Swaps to menu_create_sync, turns pull-to-refresh off so a refresh cannot rebuild the
        // list mid-sort, and shows the reorder title.
        menu?.clear()
        inflater?.inflate(R.menu.menu_create_sync, menu)
        fragmentPullRefresh?.disablePullToRefresh()
        mainCallbacks?.setNavigationTitle(getString(com.galvoto.translations.R.string.lb_reorder_licenses))
        adapter?.let {
            // The exclusive title and exclusiveLicenseHolder are removed before dragging;
            // onOptionsItemSelected checks both are set before this runs.
            it.removeItem(
                it.getGlobalPositionOf(
                    exclusiveLicenseTitle ?: throw UninitializedPropertyAccessException(
                        "exclusiveLicenseTitle"
                    )
                )
            )
            it.removeItem(
                it.getGlobalPositionOf(
                    exclusiveLicenseHolder
                        ?: throw UninitializedPropertyAccessException("exclusiveLicenseHolder")
                )
            )
            it.notifyItemRangeChanged(0, it.currentItems?.size ?: 0)
        }
    }

    /**
     * Reverses drawSortingScreen, except that the two exclusive items are appended at the end of
     * the list, after the reordered rows.
     */
    private fun drawNormalScreen() {
        menu?.clear()
        inflater?.inflate(R.menu.menu_sort, menu)
        fragmentPullRefresh?.enablePullToRefresh(this)
        mainCallbacks?.setNavigationTitle(getString(com.galvoto.translations.R.string.lb_licenses_and_contracts))
        adapter?.let {
            it.addItem(
                exclusiveLicenseTitle ?: throw UninitializedPropertyAccessException(
                    "exclusiveLicenseTitle"
                )
            )
            it.addItem(
                exclusiveLicenseHolder
                    ?: throw UninitializedPropertyAccessException("exclusiveLicenseHolder")
            )
            it.notifyItemRangeChanged(0, it.currentItems?.size ?: 0)
        }
    }

    // endregion

    // region Sort List

    private fun setLicensesList() {
        // Walks the current items in order and keeps the model id of each license row, skipping
        // titles, banners and other holders; rows with ids 7, 3, 9 in that order give [7, 3, 9].
        licensesList.clear()
        adapter?.let {
            it.currentItems?.let {
                for (i in it) {
                    (i as? LicenseItemHolder)?.let { item ->
                        licensesList.add(item.model.id)
                    }
                }
            }
        }
    }

    private fun saveSort() {
        setLicensesList()

        val params = LicensesRequestsOLD.Params.build {

            this.licensesList = SortLicenses(this@LicensesFragment.licensesList)
        }

        // Sends the order once. Success is only logged and failure shows a toast; in both cases
        // the list on screen stays as the user arranged it.
        val disposable = LicensesRequestsOLD.sortLicenses(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logD(TAG, "success")
                }) {

                    ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(getContext())))
                }

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Clears isFeatured on every featured license other than the one passed in, compared by
     * License equality, and redraws every license row whether it changed or not.
     */
    private fun removeFeaturedFromList(license: License) {
        adapter?.let {
            it.currentItems?.forEach { item ->
                (item as? LicenseItemHolder)?.let { holderItem ->
                    if (holderItem.model.isFeatured && holderItem.model != license) {
                        holderItem.model.isFeatured = false
                    }
                    it.notifyItemChanged(it.getGlobalPositionOf(item))
                }
            }
        }
    }

    // endregion

    // region Downgrade

    private fun checkDowngradeData() {
        val account = MainUser.instance.user?.account ?: return

        // Nothing is shown when neither banner applies; when both apply, the alert banner wins
        // because the when checks it first.
        if (!account.showDowngradeAlertBanner() && !account.showDowngradeConfirmationBanner()) { return }

        val informationModel: InformationModel =
            when {
                account.showDowngradeAlertBanner() -> account.getAlertInformationModel(context)
                account.showDowngradeConfirmationBanner() -> account.getConfirmationInformationModel()
                else ->  { return }
            }

        val primaryAction = account.getDowngradeBannerPrimaryAction(mainCallbacks)
        val secondaryAction = account.getDowngradeBannerSecondaryAction(mainCallbacks)

        val holder = InformationWithActionHolder(informationModel, primaryAction, secondaryAction)
        adapter?.let {
            val informationHolders = it.currentItems?.filterIsInstance(InformationWithActionHolder::class.java)

            // Only one banner row is kept. With none present it is inserted at position 0;
            // otherwise the first existing banner gets the new model and actions in place.
            if (informationHolders?.isEmpty() == true) {
                it.addItem(0, holder)
            } else {
                val informationHolder = it.currentItems?.filterIsInstance(InformationWithActionHolder::class.java)?.firstOrNull() ?: return

                informationHolder.informationModel = informationModel
                informationHolder.primaryAction = primaryAction
                informationHolder.secondaryAction = secondaryAction
            }

            // Redraws every row so the updated banner fields are shown.
            it.notifyItemRangeChanged(0, it.currentItems?.size ?: 0)
        }
    }

    // endregion

    companion object {

        private const val NAME = "LicensesScreen"
        private const val TAG = "LICENSES_FRAGMENT"

        /**
         * Sheet id for stems-upload CTAs, matched against the echoed id in
         * addOnPurchaseSubscriptionCompleteObservable.
         */
        private const val CTA_STEMS = "CTA_STEMS"

        /**
         * Takes no arguments; all state is built in onCreate and onViewCreated.
         */
        fun newInstance(): LicensesFragment {
            return LicensesFragment()
        }
    }
}
