/*
 * Runs a two-step dialog for creating a new contract or editing an existing one, keeping the
 * working ContractForm that the child step fragments read and write through the
 * CreateContractCallbacks members. newInstance stores the contract type and an optional contract
 * id. onViewCreated then uses that id to choose between starting at the type step or loading the
 * contract and its contents before opening the summary. Observers registered in onCreate handle
 * the cancel confirmation, contents refreshes, deliverable changes and async-function results.
 * Outcomes are published through the companion PublishSubjects, and every subscription is added to
 * getOnCreateCompositeDisposable().
 */
package com.galvoto.licenses.create.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.dialogs.ConfirmCancelDialogFragment
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.extensions.changeNavIconFullScreenWhenIsScrolling
import com.galvoto.fragments.extensions.isUsingNightModeResources
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.getColorWithAlpha
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.setStatusBarColorInt
import com.galvoto.global.models.ColorRGB
import com.galvoto.licenses.create.ContractSummaryFragment
import com.galvoto.licenses.create.interfaces.CreateContractCallbacks
import com.galvoto.licenses.create.models.ContractBasicInfoForm
import com.galvoto.licenses.create.models.ContractContentsForm
import com.galvoto.licenses.create.models.ContractDetailsForm
import com.galvoto.licenses.create.models.category.ContractForm
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContentItemData
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.ContractVersion
import com.galvoto.licenses.models.Deliverable
import com.galvoto.licenses.params.ContractStoreParams
import com.galvoto.licenses.stores.ContractContentStore
import com.galvoto.licenses.stores.ContractsStore
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.enums.GlobalActions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID

class ContractNavDialogFragment : NavigationDialogFragment(), CreateContractCallbacks {
    companion object {
        const val KEY_TYPE = "TYPE_KEY"
        const val KEY_CATEGORY = "CATEGORY_KEY"
        private const val KEY_CONTRACT_ID = "CONTRACT_ID_KEY"
        /**
         * Companion-level subjects are shared by all instances, so any subscriber sees every
         * dialog's events; this one emits the contract id after a successful update.
         */
        val onContractUpdated = PublishSubject.create<String>()
        val onContractCreated = PublishSubject.create<String>()
        /**
         * Emits a REMOVED action with the contract id once a delete succeeds, just before the
         * dialog closes.
         */
        val onContractDeleted = PublishSubject.create<Pair<GlobalActions, String>>()
        /**
         * Emits true after a background contents refresh, where getContents runs with isNewEdit
         * false, instead of opening the summary.
         */
        val onContractAttach = PublishSubject.create<Boolean>()
        private const val TAG = "CONTRACT_NAV_FRAG"
        private const val NAME = "ContractNavigationPopup"

        /**
         * Leaving contractId null is what makes getContract run in CREATE_NEW mode and begin with
         * the type step.
         */
        fun newInstance(type: ContractType, contractId: String? = null): ContractNavDialogFragment {
            return ContractNavDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE, type.name)
                    if (contractId != null) putString(KEY_CONTRACT_ID, contractId)
                }
            }
        }
    }

    override val tagName: String get() = TAG
    override val propertyName: String get() = NAME

    /**
     * Stays null until a child step calls setContractForm or an existing contract finishes
     * loading; onBackPressed uses null to close without asking for confirmation.
     */
    private var contract: ContractForm? = null
    override var type: ContractType? = null
    override var category: Category? = null
    override var version: ContractVersion? = null
    /**
     * Set to false while a deliverables update is in flight. It goes back to true when that
     * request fails or when an async state carrying this dialog's callback id arrives.
     */
    override var areContentsProperlyFlagged: Boolean? = true
    override var ineligibleAttachmentsCount: Int? = null

    /**
     * Only getContract changes this: UPDATE when an id argument exists, CREATE_NEW otherwise.
     */
    override var formState: FormState = FormState.CREATE_NEW
        private set
    private var contractsStore: ContractsStore = ContractsStore()

    // Contract contents
    private var contentParams = ContractStoreParams.build {
        page = 0
        size = 20
    }
    /**
     * Random per dialog instance; it tags deliverable updates so onSubscribeToContentsUpdate
     * reacts only to async results started here.
     */
    private var subscriptionCallbackId: String = UUID.randomUUID().toString()

    override val itemID: String? get() = contract?.contractFormData?.contractId

    /**
     * Declared after contentParams because property initializers run in declaration order, so
     * contentParams is already built when the store is constructed.
     */
    private val contentStore = ContractContentStore(contentParams)

    /**
     * Observers are registered here, before onViewCreated calls getContract, so events raised by
     * the first step fragments are not missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onContentCancelObserver()
        onUpdateContentsObserver()
        onSubscribeToContentsUpdate()
        addDeliverablesUpdatedObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name was written with type.name in newInstance, so valueOf maps it back; a name with
        // no matching constant would make valueOf throw.
        arguments?.getString(KEY_TYPE)?.let { type = ContractType.valueOf(it) }

        setBackgroundResColor(com.galvoto.global.R.color.appFill01BackgroundColor)
        setNumberOfSteps(2)
        getContract()
    }

    /**
     * Picks white and black targets by night mode: in night mode the title is white on black,
     * otherwise black on white. Each colour goes through getColorWithAlpha with the scroll height
     * and a maxHeight of 100.
     */
    override fun updateToolbarWhenIsFullScreenMode(height: Int) {
        val toolbarTextColor = ColorRGB(255, 255, 255)
        val toolBarColor: ColorRGB = ColorRGB(0, 0, 0)

        val toolBarTextColorTarget: ColorRGB =
            if (isUsingNightModeResources()) toolbarTextColor else toolBarColor
        val toolBarColorTarget: ColorRGB =
            if (isUsingNightModeResources()) toolBarColor else toolbarTextColor

        toolbarTitleTextView?.setTextColor(getColorWithAlpha(
                toolbarHeight = height,
                maxHeight = 100,
                red = toolBarTextColorTarget.red,
                green = toolBarTextColorTarget.green,
                blue = toolBarTextColorTarget.blue
            )
        )

        dialog?.window?.let {
            setStatusBarColorInt(
                window = it,
                color = getColorWithAlpha(
                    toolbarHeight = height,
                    maxHeight = 100,
                    red = toolBarColorTarget.red,
                    green = toolBarColorTarget.green,
                    blue = toolBarColorTarget.blue
                )
            )
        }
        toolbarView?.let {
            it.navigationIcon =
                changeNavIconFullScreenWhenIsScrolling(
                    isLastFragment(),
                    height > 150,
                    it.context
                )
            it.setBackgroundColor(
                getColorWithAlpha(
                    toolbarHeight = height,
                    maxHeight = 100,
                    red = toolBarColorTarget.red,
                    green = toolBarColorTarget.green,
                    blue = toolBarColorTarget.blue
                )
            )
        }
    }

    override fun onBackPressed() {
        // A child step is popped first; only when the back stack is empty does the dialog decide
        // whether to confirm or close.
        if (!childFragmentManager.popBackStackImmediate()) {
            contract?.let {
                val isUpdate = formState == FormState.UPDATE
                // A form is in progress, so the user is asked to confirm; isUpdate lets the dialog
                // differ between editing and creating.
                showFragment(ConfirmCancelDialogFragment.newInstance(isUpdate))
            } ?: dismissNavFragment()
        }
    }

    override fun setContractForm(contractForm: ContractForm) {
        contract = contractForm
    }

    override val contractForm: ContractForm? get() {
        return contract
    }

    override fun setContractCategory(category: Category) {
        this.category = category
    }

    override val detailsForm: ContractDetailsForm? get() {
        return contract?.contractFormData?.detailsForm
    }

    override val basicForm: ContractBasicInfoForm? get() {
        return contract?.contractFormData?.informationForm
    }

    override val contentsForm: ContractContentsForm? get() {
        return contract?.contractFormData?.contentsForm
    }

    /**
     * With an id the contract is loaded, the form is rebuilt from its contractFormData and its
     * category is copied. getContents then runs with its default isNewEdit true, so the loader
     * stays up until the summary opens. Any load error hides the loader, shows a toast and closes
     * the dialog.
     */
    private fun getContract() {
        val contractId = arguments?.getString(KEY_CONTRACT_ID)
        if (contractId != null) {
            formState = FormState.UPDATE
            val initialState = formState
            showLoader()
            val disposable = contractsStore.getInventoryContractForm(contractId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { contractForm ->
                        this.contract =
                            ContractForm(contractFormData = contractForm.contractFormData)
                        this.category = contractForm.contractFormData.category
                        if (initialState == FormState.UPDATE) {
                            getContents()
                        } else {
                            hideLoader()
                            initFragment(ContractBasicInfoFragment.newInstance(true))
                        }
                    },
                    { throwable ->
                        hideLoader()
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            parentFragment?.view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(throwable.getLocalizedMessage(context))
                        )
                        dismissNavFragment()
                    })
            getOnCreateCompositeDisposable()?.add(disposable)
        } else {
            formState = FormState.CREATE_NEW
            initFragment(ContractTypeFragment.newInstance())
        }
    }

    /**
     * Fetches the contents page and the ineligible-attachment count together with Single.zip, so
     * both must succeed. For example, 5 items with 2 failing isValidToDisplay leave 3 in the
     * contents form, and a count of 4L becomes 4. With isNewEdit true the summary opens; otherwise
     * onContractAttach fires. A failure closes the whole dialog, even during a refresh.
     */
    private fun getContents(isNewEdit: Boolean? = true) {
        // A missing contract id becomes an empty string, and a missing type falls back to TRACK.
        contentParams.contractId = contract?.contractFormData?.contractId ?: ""
        contentParams.type = type ?: ContractType.TRACK
        val disposable = Single.zip(
                contentStore.fetchDataAsyncSingle(),
                contentStore.countIneligibleAttachments(contentParams.contractId)
            ) { list: List<ContentItemData>, count: Long ->
                Pair(list, count)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val contents = result.first.filter { it.isValidToDisplay() }
                    contract?.contractFormData?.setContentsForm(ContractContentsForm(contents))
                    ineligibleAttachmentsCount = result.second.toInt()
                    if (isNewEdit == true) {
                        hideLoader()
                        initFragment(ContractSummaryFragment.newInstance())
                    } else {
                        onContractAttach.onNext(true)
                    }
                }, { throwable ->
                    hideLoader()
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(throwable.getLocalizedMessage(context))
                    )
                    dismissNavFragment()
                })
        getOnCreateCompositeDisposable()?.add(disposable)
    }

    /**
     * SAVE persists the form and closes on success. Any other action deletes the contract when
     * creating, or just closes when editing, which leaves the stored contract untouched.
     */
    private fun onContentCancelObserver() {
        addObservable(
            ConfirmCancelDialogFragment.onConfirmCancelAction,
            getOnCreateCompositeDisposable()
        ) { action ->
            when (action) {
                ConfirmCancelDialogFragment.ConfirmCancelAction.SAVE -> updateContract()
                else -> {
                    if (formState == FormState.CREATE_NEW) deleteContract()
                    else dismissNavFragment()
                }
            }
        }
    }

    /**
     * Does nothing without form data. Success is not handled here: the refresh and the flag reset
     * wait for the matching async state in onSubscribeToContentsUpdate.
     */
    private fun handleDeliverablesUpdated(list: List<Deliverable>) {
        val contractFormData = contract?.contractFormData ?: return
        val contractId = contractFormData.contractId
        areContentsProperlyFlagged = false
        val disposable = contentStore
                .updateContractDeliverables(subscriptionCallbackId, contractId.orEmpty(), list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { throwable ->
                    areContentsProperlyFlagged = true
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(throwable.getLocalizedMessage(context))
                    )
                })
        getOnCreateCompositeDisposable()?.add(disposable)
    }

    /**
     * Does nothing when no form exists. On success the updated id is broadcast and the dialog
     * closes unless isToDismiss is false. On error only a toast is shown and the dialog stays
     * open.
     */
    private fun updateContract(isToDismiss: Boolean = true) {
        contract?.let {
            val disposable = contractsStore.updateContract(it.contractFormData)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { contractForm ->
                            logD(TAG, "Updated: " + contractForm.contractFormData.contractId)
                            onContractUpdated.onNext(contractForm.contractFormData.contractId)
                            if (isToDismiss) dismissNavFragment()
                        }, { throwable ->
                            ToastMessageManager.getInstance().showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.getErrorMessageBuilder()
                                    .setTitle(throwable.getLocalizedMessage(context))
                            )
                        }
                    )
            getOnCreateCompositeDisposable()?.add(disposable)
        }
    }

    /**
     * Needs itemID, the id inside the current form, and returns silently when there is none.
     */
    private fun deleteContract() {
        val itemId = itemID ?: return
        val disposable = contractsStore.deleteContract(itemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onContractDeleted.onNext(Pair(GlobalActions.REMOVED, itemId))
                        dismissNavFragment()
                    }, { throwable ->
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(throwable.getLocalizedMessage(context))
                        )
                    }
                )
        getOnCreateCompositeDisposable()?.add(disposable)
    }

    /**
     * Refreshes with getContents(false), so an edit in the contents step reloads the data without
     * reopening the summary.
     */
    private fun onUpdateContentsObserver() {
        val disposable = ContractContentsFragment.onContentsUpdated
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { getContents(false) }
        getOnCreateCompositeDisposable()?.add(disposable)
    }

    /**
     * The global async-state stream carries results for all callers; only those whose callbackId
     * equals subscriptionCallbackId mark contents as flagged and trigger a refresh.
     */
    private fun onSubscribeToContentsUpdate() {
        val disposable = SuperMainUser.asyncFnStateObserver
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { asyncFnState ->
                    if (asyncFnState.callbackId == subscriptionCallbackId) {
                        areContentsProperlyFlagged = true
                        getContents(false)
                    }
                }
        getOnCreateCompositeDisposable()?.add(disposable)
    }

    /**
     * Each deliverables list emitted by the basic-info step is passed straight to
     * handleDeliverablesUpdated on the main thread.
     */
    private fun addDeliverablesUpdatedObserver() {
        val disposable = ContractBasicInfoFragment.onDeliverablesUpdated
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleDeliverablesUpdated)
        getOnCreateCompositeDisposable()?.add(disposable)
    }
}
