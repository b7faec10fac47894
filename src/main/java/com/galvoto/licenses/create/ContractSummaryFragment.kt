/*
 * Shows the contract built so far as a list of rows and sends it to the backend. The contract form
 * is shared by the parent fragment through CreateContractCallbacks. setScreen rebuilds the rows
 * from it on each onViewCreated, and each row pushes the screen that edits its part. The
 * attached-contents row alone is replaced whenever ContractNavDialogFragment.onContractAttach
 * emits. publishContract checks the basic and detail forms, updates the contract, publishes it
 * unless it is already published, announces its id on the shared subjects and closes the
 * navigation.
 */
package com.galvoto.licenses.create

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.sections.TitleFieldHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.licenses.create.dialogs.ContractAllContentsFragment
import com.galvoto.licenses.create.dialogs.ContractBasicInfoFragment
import com.galvoto.licenses.create.dialogs.ContractDetailsFragment
import com.galvoto.licenses.create.dialogs.ContractNavDialogFragment
import com.galvoto.licenses.create.holders.ContractDetailsItemHolder
import com.galvoto.licenses.create.interfaces.CreateContractCallbacks
import com.galvoto.licenses.create.models.category.ContractForm
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.stores.ContractsStore
import com.galvoto.models.Selectable
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.decorations.ItemSingleLineSeparatorDecorator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

/**
 * Last screen of a contract: its basic information, its details and its attached contents, each
 * with the way to edit it, and the button that publishes the contract (or saves a published one).
 */
class ContractSummaryFragment : FormFragment() {

    /**
     * Taken from the parent in onCreate. It is null when the parent does not implement the
     * interface, and then setScreen and publishContract return without doing anything.
     */
    private var callbacks: CreateContractCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null
    /**
     * A store owned by this fragment, used only for the update and publish calls in
     * publishContract.
     */
    private val store = ContractsStore()

    companion object {
        private const val TAG = "CONTRACT_SUMMARY_FRAG"
        private const val NAME = "ContractSummaryScreen"

        fun newInstance() = ContractSummaryFragment()
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val mainLayout: Layouts = Layouts.BUTTONS

    /**
     * Rebuilt on each read with the current context. The bottom space uses the buttons padding
     * dimension.
     */
    override val decorations: List<RecyclerView.ItemDecoration>
        get() = listOf(
            ItemSingleLineSeparatorDecorator(context, listOf(TitleFieldHolder.ViewHolder::class), true),
            BottomSpaceDecorator(com.galvoto.fragments.R.dimen.fragmentButtonsPadding.idToDimen(context))
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both casts give null rather than throwing when the parent has another type, so every
        // later use goes through a safe call.
        stepperCallbacks = parentFragment as? StepperCallbacks
        callbacks = parentFragment as? CreateContractCallbacks
        super.onCreate(savedInstanceState)
        // The attached contents were counted again (or finished processing): only their row changes.
        ContractNavDialogFragment.onContractAttach.addObservable(onCreateCompositeDisposable) {
            updateAttachContentsRow()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.apply {
            toolbar?.menu?.clear()
            setToolbarTitle(callbacks?.basicForm?.titleValue)
        }
        fragmentButtonsView?.apply {
            visibility = View.VISIBLE
            // Only an explicit true gives Save. A published flag of false or null, or a missing
            // form, gives Publish.
            val label = if (callbacks?.contractForm?.contractFormData?.isPublished == true) R.string.lb_save else R.string.lb_publish
            // The button passes itself to publishContract, which shows and hides its loading state
            // around the network calls.
            setPrimaryButton(label.idToString(context), true, action = ::publishContract)
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }
        // The summary is not a step, so the stepper hidden here is shown again by the step screens
        // it pushes.
        stepperCallbacks?.hideStepper()
        // Rebuilt on each return, so edits made in the pushed screens show here.
        setScreen()
    }

    private fun setScreen() {
        // With no shared form the list is left as it was.
        val contractForm = callbacks?.contractForm ?: return
        val context = requireContext()
        // Cleared first, so that rebuilding on each return does not add the rows a second time.
        adapter.clear()
        adapter.addItem(
            TitleFieldHolder(R.string.lb_basic_information, contractForm.basicTitleFieldForm) {
                navigationCallbacks?.pushFragment(ContractBasicInfoFragment.newInstance(false))
            }
        )
        // The select forms the summary reads are built here when the summary is the first screen
        // (editing a contract); they keep the choices the form already holds.
        contractForm.contractFormData.informationForm?.initBasicForm(context, contractForm.contractFormData.category)
        contractForm.contractFormData.detailsForm?.run {
            // This runs only when a country is known and nothing is selected yet. The select form
            // then gets a one-entry list with index 0 selected, so the country reads without
            // loading the full list. ContractDetailsFragment.requestFormData later replaces these
            // values with the fetched countries.
            country?.takeIf { countryDataSelectItemForm.selected.isEmpty() }?.let {
                countryDataSelectItemForm.values = listOf(Selectable(data = it, name = it.name))
                countryDataSelectItemForm.selectedIndexes = mutableListOf(0)
            }
        }
        // FREE builds the row with the context; any other category, including null, uses the
        // normal builder. A null result leaves the basic data row out.
        val basicData = if (contractForm.contractFormData.category == Category.FREE) {
            contractForm.getFreeContractBasicInfoData(context)
        } else {
            contractForm.getNormalContractBasicInfoData()
        }
        basicData?.let { adapter.addItem(ContractDetailsItemHolder(it)) }
        // A contract without a details form has no details row, and publishContract counts its
        // missing fields as 0.
        if (contractForm.contractFormData.detailsForm != null) {
            adapter.addItem(
                TitleFieldHolder(R.string.lb_contract_details, contractForm.contractDetailsTitleFieldForm) {
                    navigationCallbacks?.pushFragment(ContractDetailsFragment.newInstance(false))
                }
            )
        }
        adapter.addItem(getAttachContentsHolder(contractForm))
    }

    /**
     * isProcessing is true only when the callbacks explicitly report false. If the callbacks are
     * missing, the row shows as not processing. A tap opens the contents list only when both the
     * item id and the type are known.
     */
    private fun getAttachContentsHolder(contractForm: ContractForm) = TitleFieldHolder(
        contractForm.contentTitleFieldRes,
        contractForm.getAttachContentsTitleField(
            requireContext(),
            isProcessing = callbacks?.areContentsProperlyFlagged == false,
            ineligibleCount = callbacks?.ineligibleAttachmentsCount
        )
    ) {
        val contractId = callbacks?.itemID ?: return@TitleFieldHolder
        val type = callbacks?.type ?: return@TitleFieldHolder
        navigationCallbacks?.pushFragment(ContractAllContentsFragment.newInstance(contractId, type))
    }

    /**
     * This is reached from the onContractAttach subscription, which lives from onCreate and can
     * fire with no view or context. It therefore checks context instead of calling requireContext.
     * The row is found by the id of its title model, and if no row matches (index -1) nothing
     * changes.
     */
    private fun updateAttachContentsRow() {
        val contractForm = callbacks?.contractForm ?: return
        if (context == null) return
        val position = adapter.currentItems.indexOfFirst {
            it is TitleFieldHolder && it.model.id == contractForm.contentTitleFieldRes
        }
        if (position >= 0) adapter.updateItem(position, getAttachContentsHolder(contractForm), null)
    }

    private fun publishContract(loadingButton: LoadingButtonView?) {
        val contractFormData = callbacks?.contractForm?.contractFormData ?: return
        // A form with no category is validated as REGULAR.
        val category = contractFormData.category ?: Category.REGULAR
        // The second argument is true only for TRACK contracts. A missing basic form counts as
        // complete.
        val isBasicInfoComplete = callbacks?.basicForm?.isAbleToContinue(category, callbacks?.type == ContractType.TRACK) ?: true
        // Missing details count as 0 missing fields. For example, 2 missing fields in the details
        // form show the toast and stop here.
        if (!isBasicInfoComplete || (contractFormData.detailsForm?.missingRequiredFields() ?: 0) > 0) {
            showMessage(ToastMessageBuilderHelper.informationMessageBuilder.setTitle(R.string.txt_missing_fields))
            return
        }
        // The contents are still being checked against the new deliverables.
        if (callbacks?.areContentsProperlyFlagged == false) {
            showMessage(ToastMessageBuilderHelper.informationMessageBuilder.setTitle(R.string.lb_processing))
            return
        }
        // The update always runs first. Its response supplies the contract id for the publish
        // call, and an already published contract stops after the update and is passed on
        // unchanged.
        loadingButton?.showLoading()
        store.updateContract(contractFormData)
            .flatMap { updated ->
                if (contractFormData.isPublished == true) Single.just(updated)
                else store.publishContract(updated.contractFormData.contractId.orEmpty())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ contractForm: ContractForm ->
                loadingButton?.hideLoading()
                val contractId = contractForm.contractFormData.contractId.orEmpty()
                // Every success announces the update, and only a new contract in CREATE_NEW state
                // also announces its creation.
                ContractNavDialogFragment.onContractUpdated.onNext(contractId)
                if (callbacks?.formState == FormState.CREATE_NEW) ContractNavDialogFragment.onContractCreated.onNext(contractId)
                showMessage(ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_saved_successfully))
                // The whole navigation is closed, not just this screen.
                navigationCallbacks?.dismissNavFragment()
            }, { error: Throwable ->
                loadingButton?.hideLoading()
                showMessage(ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context)))
            }).let { onCreateCompositeDisposable?.add(it) }
    }

    private fun showMessage(builder: ToastMessage.Builder) {
        // The toast is anchored on the parent's view, which still exists while this fragment is
        // being dismissed.
        ToastMessageManager.getInstance().showMessage(context, parentFragment?.view, builder)
    }
}
