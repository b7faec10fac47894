/*
 * Shows the first step of bulk creation, where the user fills in a bulk's basic information: a
 * section header, a result preview, expiry and start toggles with their date pickers, and a
 * continue button. The form data and the bulk object come from the parent fragment through
 * CreateBulkCallbacks, and step display goes through StepperCallbacks. Each toggle's callback adds
 * or removes its date picker in the adapter. Continue first checks the basic-info form, then saves
 * the bulk through BulkStore, publishes the new id and pushes the contracts screen for that bulk.
 */
package com.galvoto.discounts.bulks.create

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.discounts.DiscountItemContractsDialogFragment
import com.galvoto.discounts.bulks.holders.BulkCountHolder
import com.galvoto.discounts.bulks.models.CreateBulkCallbacks
import com.galvoto.discounts.bulks.store.BulkStore
import com.galvoto.discounts.models.DiscountType
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.dateselectors.DatePickerHolder
import com.galvoto.forms.enums.FormField.ConfirmField
import com.galvoto.forms.enums.FormField.DatePickerField
import com.galvoto.forms.enums.FormField.StaticField
import com.galvoto.forms.enums.FormField.StepSectionField
import com.galvoto.forms.enums.FormField.ToggleField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.holders.ToggleFieldHolder
import com.galvoto.global.R
import com.galvoto.translations.R as TranslationsR
import com.galvoto.views.components.LoadingButtonView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class BulkBasicInfoDialogFragment : FormFragment() {
  override val propertyName: String
    get() = NAME
  override val formType: FormType
    get() = FormType.FILL
  /**
   * Both callbacks come from parentFragment in onCreate and stay null if the parent does not
   * implement the interface. Every later use is a safe call, so the screen then does nothing on
   * those paths.
   */
  private var createBulkCallbacks: CreateBulkCallbacks? = null
  private var stepperCallbacks: StepperCallbacks? = null
  /**
   * Handles the network update of the bulk when the user presses continue.
   */
  private var store = BulkStore()
  override fun onCreate(savedInstanceState: Bundle?) {
    stepperCallbacks = parentFragment as? StepperCallbacks
    createBulkCallbacks = parentFragment as? CreateBulkCallbacks
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Step 0 marks basic information as the first step of the stepper.
    stepperCallbacks?.run {
      showStepper()
      setCurrentStep(0)
    }
    fragmentContainer?.setBackgroundResource(R.color.appFill01BackgroundColor)
  }

  override fun initForm() {
    // When basicInfoForm is null, no fields are added and the form stays empty. The string
    // resources used as keys are also how the toggle callbacks find their holders again through
    // getFieldHolder.
    createBulkCallbacks?.basicInfoForm?.run {
      fieldsMap[TranslationsR.string.lb_basic_information] = StepSectionField(headerDataStepSectionForm)
      fieldsMap[TranslationsR.string.lb_result_preview] = StaticField(BulkCountHolder(this))
      fieldsMap[TranslationsR.string.lb_this_is_non_expiring_coupon_code] =
        ToggleField(nonExpiringCouponDataToggleForm.apply { action = ::onNonExpiringToggle })
      fieldsMap[TranslationsR.string.lb_expiration_date] =
        DatePickerField(
          endDateDataPickerForm,
          isInitiallyLoaded = !nonExpiringCouponDataToggleForm.isOn,
          fragmentManager = parentFragmentManager
        )
      fieldsMap[TranslationsR.string.lb_start_now] =
        ToggleField(startNowDataToggleForm.apply { action = ::onStartNowToggle })
      fieldsMap[TranslationsR.string.lb_scheduled_to] =
        DatePickerField(
          startDateDataPickerForm,
          isInitiallyLoaded = !startNowDataToggleForm.isOn,
          fragmentManager = parentFragmentManager
        )
      fieldsMap[TranslationsR.string.lb_continue] = ConfirmField(continueDataButtonForm, ::onContinuePressed)
    }
  }

  // Inserts the date picker right below its toggle when the toggle is off, removes it otherwise.
  private fun onNonExpiringToggle(isOn: Boolean) {
    adapter.run {
      val toggleHolder = fieldsMap.getFieldHolder<ToggleFieldHolder>(TranslationsR.string.lb_this_is_non_expiring_coupon_code)
        ?: return
      val datePickerHolder = fieldsMap.getFieldHolder<DatePickerHolder>(TranslationsR.string.lb_expiration_date)
        ?: return
      val contains = contains(datePickerHolder)
      if (!isOn && !contains) {
        // Places the picker directly below its toggle. If the toggle is at global position 3, the
        // picker goes to 4.
        addItem(getGlobalPositionOf(toggleHolder) + 1, datePickerHolder)
      } else if (isOn && contains) {
        removeItem(getGlobalPositionOf(datePickerHolder))
      }
    }
  }

  private fun onStartNowToggle(isOn: Boolean) {
    adapter.run {
      val toggleHolder = fieldsMap.getFieldHolder<ToggleFieldHolder>(TranslationsR.string.lb_start_now)
        ?: return
      val datePickerHolder = fieldsMap.getFieldHolder<DatePickerHolder>(TranslationsR.string.lb_scheduled_to)
        ?: return
      val contains = contains(datePickerHolder)
      // This adds the scheduled-date picker below the start-now toggle only when it is not already
      // present. The branch below removes the picker whenever the adapter already contains it.
      if (!isOn && !contains) {
        addItem(getGlobalPositionOf(toggleHolder) + 1, datePickerHolder)
      } else if (contains) {
        removeItem(getGlobalPositionOf(datePickerHolder))
      }
    }
  }

  private fun onContinuePressed(loadingButtonView: LoadingButtonView?) {
    createBulkCallbacks?.bulkForm?.run bulkForm@{
      createBulkCallbacks?.basicInfoForm?.run {
        // Missing fields are checked before date order, so when both fail, only the missing-fields
        // message is shown.
        val errorMessageRes: Int? = when {
          missingRequiredFields() > 0 -> TranslationsR.string.txt_missing_fields
          !areDatesValid() -> TranslationsR.string.err_scheduled_and_expiration_date_rule
          else -> null
        }

        errorMessageRes?.let {
          ToastMessageManager.instance.showMessage(
            context,
            view,
            ToastMessageBuilderHelper.errorMessageBuilder
              .setTitle(it)
          )
          // Non-local return from onContinuePressed, so no loading state starts and no update is
          // sent while validation fails.
          return
        }
        loadingButtonView?.showLoading()
        // Sends the whole bulkForm, not only the basic-info part, and delivers the result on the
        // main thread because both callbacks touch views.
        store.updateBulk(this@bulkForm).observeOn(AndroidSchedulers.mainThread()).subscribe(
          { bulkForm ->
            CreateBulkNavDialogFragment.onBulkUpdated.onNext(bulkForm.id)
            loadingButtonView?.hideLoading()
            navigationCallbacks?.pushFragment(
              DiscountItemContractsDialogFragment.newInstance(
                bulkForm.id,
                DiscountType.BULK.value
              )
            )
          },
          {
            ToastMessageManager.instance.showMessage(
              context,
              view,
              ToastMessageBuilderHelper.errorMessageBuilder
                .setTitle(it.getLocalizedMessage(context))
            )
            loadingButtonView?.hideLoading()
          }
        ).let { onCreateCompositeDisposable?.add(it) }
      }
    }
  }

  companion object {
    /**
     * Returned as propertyName to identify this screen.
     */
    private const val NAME = "BulkBasicInformationScreen"
    fun newInstance() = BulkBasicInfoDialogFragment()
  }
}
