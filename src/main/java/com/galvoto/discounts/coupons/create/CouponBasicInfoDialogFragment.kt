/*
 * Builds the first step of a coupon-creation stepper as a form whose field data lives in a
 * basic-info form object owned by the parent fragment. The two toggles add or remove their date
 * picker rows directly below themselves, and edits to the code or percent inputs switch the
 * continue button on or off. On continue, the form is validated locally, then the coupon form goes
 * through the store. Success publishes the coupon id and pushes the contracts screen, while
 * failure shows an error toast.
 */
package com.galvoto.discounts.coupons.create

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.discounts.DiscountItemContractsDialogFragment
import com.galvoto.discounts.coupons.models.CreateCouponCallbacks
import com.galvoto.discounts.coupons.stores.CouponsStore
import com.galvoto.discounts.models.DiscountType
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.buttons.ConfirmButtonHolder
import com.galvoto.forms.dateselectors.DatePickerHolder
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.holders.ToggleFieldHolder
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class CouponBasicInfoDialogFragment : FormFragment() {

    /**
     * Filled in onCreate from the parent fragment; stays null when the parent does not implement
     * the interface, and every call through it is then skipped.
     */
    private var stepperCallbacks: StepperCallbacks? = null
    private var createCouponCallbacks: CreateCouponCallbacks? = null

    override val propertyName: String = NAME

    override val formType: FormType = FormType.FILL

    /**
     * A new store per fragment instance, used only by onContinuePressed.
     */
    private var store = CouponsStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both casts run before super.onCreate, and a parent that does not implement an interface
        // is tolerated rather than rejected.
        stepperCallbacks = parentFragment as? StepperCallbacks
        createCouponCallbacks = parentFragment as? CreateCouponCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stepperCallbacks?.let {
            it.showStepper()
            // Index 0 marks this screen as the first step of the stepper.
            it.setCurrentStep(0)
        }

        fragmentContainer?.setBackgroundResource(GlobalR.color.appFill01BackgroundColor)
    }

    /**
     * Fields are keyed by their label string resource, and the helper methods find holders by
     * those same keys. If basicInfoForm is null, nothing is registered.
     */
    override fun initForm() {
        createCouponCallbacks?.basicInfoForm?.let { basicInfoForm ->
            fieldsMap[R.string.lb_basic_information] = FormField.StepSectionField(
                basicInfoForm.headerDataStepSectionForm
            )
            fieldsMap[R.string.lb_coupon_code] = FormField.InputField(
                basicInfoForm.codeDataInputForm,
                { type -> onTypeCheck(type) }
            )
            fieldsMap[R.string.lb_percent_off] = FormField.InputField(
                basicInfoForm.percentOffDataInputForm,
                { type -> onTypeCheck(type) }
            )
            fieldsMap[R.string.lb_this_is_non_expiring_coupon_code] = FormField.ToggleField(
                basicInfoForm.nonExpiringCouponDataToggleForm.apply {
                    // The action is set on the parent-owned toggle form, so each recreation of
                    // this fragment rebinds the toggle to the current instance.
                    action = { isOn -> onNonExpiringToggle(isOn) }
                }
            )
            fieldsMap[R.string.lb_expiration_date] = FormField.DatePickerField(
                basicInfoForm.endDateDataPickerForm,
                isInitiallyLoaded = !basicInfoForm.nonExpiringCouponDataToggleForm.isOn,
                fragmentManager = parentFragmentManager
            )
            fieldsMap[R.string.lb_start_now] = FormField.ToggleField(
                basicInfoForm.startNowDataToggleForm.apply {
                    action = { isOn -> onStartNowToggle(isOn) }
                }
            )
            fieldsMap[R.string.lb_scheduled_to] = FormField.DatePickerField(
                basicInfoForm.startDateDataPickerForm,
                isInitiallyLoaded = !basicInfoForm.startNowDataToggleForm.isOn,
                fragmentManager = parentFragmentManager
            )
            fieldsMap[R.string.lb_continue] = FormField.ConfirmField(
                basicInfoForm.continueDataButtonForm,
                { loadingButton -> onContinuePressed(loadingButton) }
            )
        }
    }

    //region Private methods
    private fun onTypeCheck(type: String): Boolean {
        // Returns true once both basicInfoForm and the continue holder are found, and false
        // otherwise. The button row is refreshed only when its enabled state actually flips. For
        // example, typing "A" into an empty field enables it, and further typing causes no redraw.
        // The state follows whichever of the two inputs was edited last.
        return createCouponCallbacks?.basicInfoForm?.let { basicInfoForm ->
            (fieldsMap.getFieldHolder(R.string.lb_continue) as ConfirmButtonHolder?)?.let { continueButtonHolder ->
                if (type.isBlank() && basicInfoForm.continueDataButtonForm.isEnabled) {
                    basicInfoForm.continueDataButtonForm.isEnabled = false
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(continueButtonHolder))
                } else if (!type.isBlank() && !basicInfoForm.continueDataButtonForm.isEnabled) {
                    basicInfoForm.continueDataButtonForm.isEnabled = true
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(continueButtonHolder))
                }
                true
            } ?: false
        } ?: false
    }

    // Shows the expiration date picker right below the toggle while it is off, removes it otherwise
    private fun onNonExpiringToggle(isOn: Boolean) {
        (fieldsMap.getFieldHolder(R.string.lb_this_is_non_expiring_coupon_code) as ToggleFieldHolder?)?.let { toggleHolder ->
            val datePickerHolder =
                fieldsMap.getFieldHolder(R.string.lb_expiration_date) as DatePickerHolder?
                    ?: return@let
            // Checking membership makes repeated toggle events harmless: a second "off" does not
            // insert the picker twice, and a second "on" does not remove it twice.
            val hasDatePicker = adapter.contains(datePickerHolder)
            if (!isOn && !hasDatePicker) {
                // The picker goes right after the toggle, so a toggle at position 4 puts the
                // picker at 5.
                adapter.addItem(adapter.getGlobalPositionOf(toggleHolder) + 1, datePickerHolder)
            } else if (isOn && hasDatePicker) {
                // The position is looked up at removal time because rows inserted or removed above
                // may have shifted it.
                val datePickerPosition = adapter.getGlobalPositionOf(datePickerHolder)
                adapter.removeItem(datePickerPosition)
            }
        }
    }

    // Shows the scheduled date picker right below the toggle while it is off, removes it otherwise
    private fun onStartNowToggle(isOn: Boolean) {
        (fieldsMap.getFieldHolder(R.string.lb_start_now) as ToggleFieldHolder?)?.let { toggleHolder ->
            val datePickerHolder =
                fieldsMap.getFieldHolder(R.string.lb_scheduled_to) as DatePickerHolder?
                    ?: return@let
            // Same membership guard as the expiration picker, applied to the scheduled-start
            // picker.
            val hasDatePicker = adapter.contains(datePickerHolder)
            if (!isOn && !hasDatePicker) {
                // The picker goes directly under the start-now toggle, at the toggle's position
                // plus one.
                adapter.addItem(adapter.getGlobalPositionOf(toggleHolder) + 1, datePickerHolder)
            } else if (isOn && hasDatePicker) {
                val datePickerPosition = adapter.getGlobalPositionOf(datePickerHolder)
                adapter.removeItem(datePickerPosition)
            }
        }
    }

    private fun onContinuePressed(loadingButton: LoadingButtonView?) {
        createCouponCallbacks?.couponForm?.let { couponForm ->
            createCouponCallbacks?.basicInfoForm?.let { basicInfoForm ->
                val errorRes: Int? = when {
                    // Missing required fields are checked before the date rule, so only the first
                    // failing rule is reported.
                    basicInfoForm.missingRequiredFields() > 0 -> R.string.txt_missing_fields
                    !basicInfoForm.areDatesValid() -> R.string.err_scheduled_and_expiration_date_rule
                    else -> null
                }

                if (errorRes != null) {
                    ToastMessageManager.getInstance().showMessage(
                        context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(errorRes)
                    )
                } else {
                    loadingButton?.showLoading()
                    // The request result is observed on the main thread because both callbacks
                    // touch views and push fragments.
                    val subscriber = store.updateCoupon(couponForm)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ coupon ->
                            CreateCouponNavDialogFragment.onCouponUpdated.onNext(coupon.id)
                            // The loading state is cleared on both success and error, so the
                            // button does not stay spinning.
                            loadingButton?.hideLoading()
                            // The screen that follows is opened with the id returned by the store,
                            // not with any id held by the form.
                            navigationCallbacks?.pushFragment(
                                DiscountItemContractsDialogFragment.newInstance(
                                    coupon.id, DiscountType.COUPON.value
                                )
                            )
                        }, { error ->
                            loadingButton?.hideLoading()
                            ToastMessageManager.getInstance().showMessage(
                                context, view,
                                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context))
                            )
                        })

                    // Registering the subscription ties the in-flight request to the composite's
                    // lifetime. If the composite is null, the subscription is not tracked.
                    onCreateCompositeDisposable?.add(subscriber)
                }
            }
        }
    }
    //endregion

    companion object {
        /**
         * Exposed through propertyName.
         */
        private const val NAME = "CouponBasicInformationScreen"

        fun newInstance() = CouponBasicInfoDialogFragment()
    }
}
