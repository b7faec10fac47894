/*
 * Shows the review-and-payment step of a rights-scan asset flow as a form. On create it takes the
 * asset list and stepper hooks from the parent fragment. requestFormData then fetches product info
 * from RightsScanStore and builds a form with a step header, a cart summary, the total price and a
 * checkout button. Checkout enables tracking for an asset and, on success, pushes a done screen,
 * while failures on either call show an error toast. list and productInfo must both be set before
 * loadForm runs, or the form comes out empty.
 */
package com.galvoto.beatid.assets.create

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.beatid.assets.holders.RsPaymentAssetListHolder
import com.galvoto.beatid.assets.holders.RsPaymentTotalHolder
import com.galvoto.beatid.assets.models.RsAssetCallbacks
import com.galvoto.beatid.assets.models.RsProductInfo
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.beatid.assets.store.RightsScanStore
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.fragments.DoneFragment
import com.galvoto.global.R
import com.galvoto.models.done.DoneFragmentData
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.translations.R as TranslationsR

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class RsPaymentFragment : FormFragment() {

    private var list: List<ScanAsset>? = null
    private var productInfo: RsProductInfo? = null
    private var stepperCallbacks: StepperCallbacks? = null
    private var newAssetCallbacks: RsAssetCallbacks? = null

    override val formType: FormType
        get() = FormType.FILL
    override val hasLoadableFormData: Boolean
        get() = true
    override val propertyName: String
        get() = NAME
    override val tagName: String
        get() = TAG

    private var rightsScanStore = RightsScanStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each safe cast yields null if the parent does not implement that interface; the stepper
        // is then left untouched, and a null list makes loadForm return an empty form.
        stepperCallbacks = parentFragment as? StepperCallbacks
        newAssetCallbacks = parentFragment as? RsAssetCallbacks
        list = newAssetCallbacks?.scanAssetList
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stepperCallbacks?.let {
            it.showStepper()
            // Marks this screen as step 1 in the parent's stepper.
            it.setCurrentStep(1)
        }

        fragmentContainer?.setBackgroundResource(R.color.appFill01BackgroundColor)
    }

    override fun requestFormData() {
        addLoader()
        // Results are moved to the main thread because both handlers touch views and fragment
        // state.
        val disposable = rightsScanStore.getRsProductInfo().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                productInfo = it
                handleNewFormData(loadForm())
            }, {
                ToastMessageManager.instance.showMessage(
                    context, view, ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(it.getLocalizedMessage(context))
                )
                removeLoader()
            })
        // Kept in the create-scoped composite so the request can be disposed together with the
        // others held there.
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun loadForm(): Map<Int, FormField<*>> {
        val map = mutableMapOf<Int, FormField<*>>()
        val listAssets = list
        // Returns an empty map when there are no assets or no product info. Keys are string
        // resource ids, so each field appears once.
        if (listAssets.isNullOrEmpty()) return map
        productInfo ?: return map

        map[TranslationsR.string.lb_review_and_payment] = FormField.StepSectionField(
            DataStepSectionForm(
                TranslationsR.string.lb_review_and_payment,
                2,
                2,
                TranslationsR.string.lb_review_and_payment
            )
        )

        map[TranslationsR.string.lb_cart_summary] = FormField.StaticField(RsPaymentAssetListHolder(listAssets))
        // The earlier return makes sure productInfo is non-null here.
        map[TranslationsR.string.lb_total] = FormField.StaticField(RsPaymentTotalHolder(productInfo!!.price))

        map[TranslationsR.string.lb_checkout] = FormField.ConfirmField(
            DataButtonForm(TranslationsR.string.lb_checkout), { onCheckoutClick(it) }
        )
        return map
    }

    private fun onCheckoutClick(loadingButtonView: LoadingButtonView?) {
        loadingButtonView?.showLoading()

        // Only the first asset's id is sent for tracking, and a null list ends the method after
        // the loading state is shown.
        val asset = list?.get(0) ?: return
        val disposable = rightsScanStore.enableScanAssetTracking(asset.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                navigationCallbacks?.pushFragmentWithoutStack(
                    DoneFragment.newInstance(
                        DoneFragmentData(
                            TranslationsR.string.txt_right_scan_creation_success_title,
                            TranslationsR.string.txt_right_scan_creation_success_description
                        )
                    )
                )
            }, {
                // The loading state is cleared only on failure so the button can be pressed again.
                loadingButtonView?.hideLoading()
                ToastMessageManager.instance.showMessage(
                    context, view, ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(it.getLocalizedMessage(context))
                )
            }
            )
        // This request goes in the view-scoped composite, unlike the form request above.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    companion object {
        /**
         * TAG and NAME back the tagName and propertyName overrides.
         */
        const val TAG = "RS_PAYMENT_FRAG"
        private const val NAME = "RightsScanAssetPaymentScreen"

        fun newInstance() = RsPaymentFragment()
    }

}
