/*
 * Lets the user pick the category of a new contract, then creates it. onCreate takes the
 * categories allowed for the parent's content type and builds the radio form, checking any
 * category chosen before. initForm turns each option into an option-box field whose tap keeps a
 * single option checked. Continue asks the store whether the plan allows another contract of that
 * category and type. It then either creates the draft, stores it and its category in the parent
 * callbacks and pushes the basic information step, or opens the subscription sheet.
 */
package com.galvoto.licenses.create.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToString
import com.galvoto.licenses.create.interfaces.CreateContractCallbacks
import com.galvoto.licenses.LicensesWrapper
import com.galvoto.licenses.create.models.ContractTypeForm
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.stores.ContractsStore
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * First screen of a new contract: its category (regular, exclusive, free), among those the content type allows.
 * Continue creates the draft contract (when the plan allows one more of that category) and goes on to its basic
 * information.
 */
class ContractTypeFragment : FormFragment() {

    companion object {
        private const val TAG = "CONTRACT_TYPE_FRAG"
        private const val NAME = "ContractTypeScreen"

        fun newInstance(): ContractTypeFragment = ContractTypeFragment()
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormType = FormType.FILL
    override val mainLayout: Layouts = Layouts.BUTTONS

    /**
     * Taken from the parent in onCreate, and it supplies the content type and any earlier
     * category.
     */
    private var callbacks: CreateContractCallbacks? = null
    private val contractTypeForm = ContractTypeForm()
    private val contractsStore = ContractsStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        callbacks = parentFragment as? CreateContractCallbacks
        val type = callbacks?.type
        // Albums and sound kits have their own filter lists, and any other type, including null,
        // gets the track categories.
        val categories = when (type) {
            ContractType.ALBUM -> ContractsStore.fetchCategoryAlbumFilters()
            ContractType.SOUND_KIT -> ContractsStore.fetchCategorySoundKitFilters()
            else -> ContractsStore.fetchCategoryTrackFilters()
        }
        contractTypeForm.initContractTypeForm(categories, type)
        // A category chosen before (going back to this screen) stays checked
        contractTypeForm.contractCategoryDataRadioGroupForm.options.forEach { it.isChecked = it.data == callbacks?.category }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_category.idToString(context))
        fragmentButtonsView?.setPrimaryButton(R.string.lb_continue.idToString(context), true, onListener = ::onContinue)
    }

    override fun initForm() {
        // Each option becomes one field keyed by the option's id, in the order of the options.
        contractTypeForm.contractCategoryDataRadioGroupForm.options.forEach { option ->
            fieldsMap[option.id] = FormField.OptionBoxField(option, ::onCategorySelected)
        }
    }

    /**
     * One category at a time: checking one unchecks the others.
     */
    private fun onCategorySelected(id: Int) {
        val group = contractTypeForm.contractCategoryDataRadioGroupForm
        // For example, with options a, b and c, selecting b checks only b and records b as the
        // selected id. Every row is then redrawn so the old check clears.
        group.options.forEach { it.isChecked = it.id == id }
        group.selectedID = id
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    private fun onContinue(button: LoadingButtonView?) {
        // The category comes from the first checked option's data, not from selectedID. An option
        // checked in onCreate therefore counts even before any tap.
        val category = contractTypeForm.contractCategoryDataRadioGroupForm.options.firstOrNull { it.isChecked }?.data
        if (contractTypeForm.missingRequiredFields() > 0 || category == null) {
            button?.hideLoading()
            ToastMessageManager.instance.showMessage(
                context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_missing_fields)
            )
            return
        }
        // Without a content type, Continue does nothing.
        val type = callbacks?.type ?: return
        // The plan may not allow another contract of this category: the subscription sheet explains it
        button?.showLoading()
        // Loading stays on through the check and, when it passes, through createContract, which
        // hides it.
        onCreateCompositeDisposable?.add(contractsStore.canCreateContract(category, type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ canCreate ->
                if (canCreate) {
                    createContract(button, category, type)
                } else {
                    button?.hideLoading()
                    LicensesWrapper.openSubscriptionSheetFragment(
                        SubscriptionCTAType.CONTRACT_CREATION_FREE, TAG, mainCallbacks, category, type, navigationCallbacks
                    )
                }
            }, { onError(button, it) }))
    }

    private fun createContract(button: LoadingButtonView?, category: Category, type: ContractType) {
        onCreateCompositeDisposable?.add(contractsStore.createContract(category, type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ contractForm ->
                button?.hideLoading()
                // The form and category are stored before the push, so the basic information step
                // reads them from the callbacks. The step is opened as part of the stepper.
                callbacks?.setContractForm(contractForm)
                callbacks?.setContractCategory(category)
                navigationCallbacks?.pushFragment(ContractBasicInfoFragment.newInstance(true))
            }, { onError(button, it) }))
    }

    /**
     * Both the plan check and the creation end here on failure, leaving the user on this screen.
     */
    private fun onError(button: LoadingButtonView?, error: Throwable) {
        button?.hideLoading()
        ToastMessageManager.instance.showMessage(
            context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context))
        )
    }
}
