/*
 * Shows the billing address step of the promote stepper and blocks moving on until the shared
 * billing address form is filled. The fragment takes the shared form and the stepper hooks from
 * its parent fragment. On every onResume it reloads the user's address and its validity from
 * PromoteStore, writes both into that form and rebuilds the form fields from it. The fields show
 * either the address card or a placeholder asking for an address, followed by a separator line and
 * a price footnote. The placeholder action and the address card's edit events both open
 * AddressFragment in billing mode, and coming back to this screen resumes it and reloads.
 */
package com.galvoto.studio.promote.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.models.DataFieldLineForm
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.logD
import com.galvoto.models.Placeholder
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.profile.account.AddressFragment
import com.galvoto.profile.account.models.DataAddressForm
import com.galvoto.studio.promote.CreatePromoteCallbacks
import com.galvoto.studio.promote.PromoteStore
import com.galvoto.studio.promote.holders.PromoteAddressHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables

class BillingAddressFragment : FormFragment() {

    /**
     * This is set in onCreate from the parent. While it is null, requestFormData, loadFormFields
     * and onNextPressed skip their form work.
     */
    private var createPromoteCallbacks: CreatePromoteCallbacks? = null
    override val hasLoadableFormData: Boolean = false
    private var stepperCallbacks: StepperCallbacks? = null
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormType = FormType.STEPPER
    private val promoteStore = PromoteStore()

    /**
     * Built once per fragment instance and reused as the field shown whenever the form has no
     * filled address.
     */
    private val messagePlaceholder = MessagePlaceHolder(
        placeholder = Placeholder(
            icon = com.galvoto.designsystem.R.drawable.ic_info_line_24,
            title = com.galvoto.translations.R.string.lb_please_add_a_new_address,
            message = com.galvoto.translations.R.string.txt_billing_address_required,
            actionLabelData = LabelData(com.galvoto.translations.R.string.lb_add_billing_address),
            action = { openBillingAddress() }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both casts are soft, so a parent that does not implement the interface leaves the field
        // null instead of throwing.
        createPromoteCallbacks = parentFragment as? CreatePromoteCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toggleActionButton(true)
        // STEP is 2, the step index this screen reports to the stepper.
        stepperCallbacks?.setCurrentStep(STEP)
        navigationCallbacks?.setToolbarTitle(com.galvoto.translations.R.string.empty.idToString(context))
        fragmentContainer?.setBackgroundResource(com.galvoto.studio.R.color.promoteFillFormBackground)
        fragmentPullRefresh.enablePullToRefresh(this)

        fragmentRecyclerView?.run {
            val topBottomPadding = com.galvoto.studio.R.dimen.promoteBudgetDurationPaddingTopBottom.idToDimen(context)
            setPadding(0, topBottomPadding, 0, topBottomPadding)
            clipToPadding = false
        }

        // Subscribes to edit-address events through onCreateViewCompositeDisposable.
        addEditAddressObservable()
    }

    override fun requestFormData() {
        // The loader stays up until one of the two subscription branches below removes it.
        addLoader()

        val billingAddressForm = createPromoteCallbacks?.billingAddressForm

        if (billingAddressForm != null) {
            val hasValidAddressObservable = promoteStore.getHasValidAddress()
                .toObservable()

            val userAccountAddressObservable = promoteStore.getUserAccountAddress()
                .toObservable()

            // Both store calls are turned into observables and combined, so a handler runs only
            // once each has produced a value. In the pair, first is the validity flag and second
            // is the address. Results are delivered on the main thread because the handlers
            // rebuild the form views.
            val disposable = Observables.combineLatest(hasValidAddressObservable, userAccountAddressObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair ->
                    logD(TAG, "success")
                    billingAddressForm.address = pair.second
                    billingAddressForm.hasValidAddress = pair.first
                    loadFormFields()
                    removeLoader()
                    handleNewFormData(fieldsMap)
                }, {
                    // On failure the form is reset to no address and not valid. The fields are
                    // still rebuilt, so the screen leaves the loading state with whatever
                    // loadFormFields derives from the cleared form.
                    billingAddressForm.address = null
                    billingAddressForm.hasValidAddress = false
                    logD(TAG, "error")
                    loadFormFields()
                    removeLoader()
                    handleNewFormData(fieldsMap)
                })
            // The subscription is added to the same composite as the edit-address subscription, so
            // disposing that composite also cancels a pending reload.
            onCreateViewCompositeDisposable?.add(disposable)
        }
    }

    override fun onNextPressed() {
        createPromoteCallbacks?.billingAddressForm?.let { billingAddressForm ->
            if (billingAddressForm.isFormFilled().not()) {
                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(com.galvoto.translations.R.string.txt_missing_fields)
                )
                return
            }
            navigationCallbacks?.pushFragment(PaymentAndReviewFragment.newInstance())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up an address saved in AddressFragment once the user
        // comes back to this screen.
        requestFormData()
    }

    private fun loadFormFields() {
        val billingAddressForm = createPromoteCallbacks?.billingAddressForm ?: return

        // All previous keys are removed first, so switching between the address card and the
        // placeholder never leaves both in the map.
        removeFormFields(*fieldsMap.keys.toIntArray())

        if (billingAddressForm.isAddressFilled()) {
            // Keys are string resource ids. The address card and the placeholder use different
            // keys, and only one of them is added per rebuild.
            fieldsMap[com.galvoto.translations.R.string.lb_billing_address] = FormField.StaticField<IFlexible<*>>(
                PromoteAddressHolder(
                    mainActivityCallbacks = mainCallbacks,
                    form = billingAddressForm
                )
            )
        } else {
            fieldsMap[com.galvoto.translations.R.string.lb_error] = FormField.StaticField<IFlexible<*>>(
                messagePlaceholder
            )
        }

        // Key 0 is used for the separator line because it has no label resource of its own.
        fieldsMap[0] = FormField.FormLineField(
            DataFieldLineForm(
                marginTop = com.galvoto.studio.R.dimen.promoteDefaultLineMargin,
                marginBottom = com.galvoto.studio.R.dimen.promoteDefaultLineMargin
            )
        )

        fieldsMap[com.galvoto.translations.R.string.txt_prices_may_change_footnote] = FormField.InfoHeaderField(
            DataInfoHeaderForm(
                labelDataSpan = LabelDataSpan(com.galvoto.translations.R.string.txt_prices_may_change_footnote),
                style = DataInfoHeaderForm.Style.WHITE
            )
        )
    }

    private fun openBillingAddress() {
        navigationCallbacks?.pushFragment(
            AddressFragment.newInstance(
                DataAddressForm.Type.BILLING,
                AddressFragment.BillingMode.PROMOTE
            )
        )
    }

    /**
     * Every emission of the holder's shared onEditAddress stream opens the address editor, the
     * same as the placeholder's action button.
     */
    private fun addEditAddressObservable() {
        PromoteAddressHolder.onEditAddress
            .addObservable(onCreateViewCompositeDisposable) {
                openBillingAddress()
            }
    }

    companion object {

        private const val TAG = "BILLING_ADDRESS_FRAG"
        private const val NAME = "BillingAddressScreen"

        const val STEP = 2

        fun newInstance(): BillingAddressFragment =
            BillingAddressFragment()

    }
}
