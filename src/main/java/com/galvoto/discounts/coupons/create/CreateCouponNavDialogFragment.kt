/*
 * Runs a two-step dialog flow that creates a new coupon or edits an existing one. When the view is
 * created, it reads the coupon id and code arguments. If an id is given, it loads that coupon's
 * form; otherwise it asks CouponsStore to create a coupon. It then fetches that coupon's contracts
 * and opens the basic-info step. Child steps reach the shared couponForm through
 * CreateCouponCallbacks, and onCouponUpdated fires whenever the view is destroyed.
 */
package com.galvoto.discounts.coupons.create

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.discounts.coupons.models.CouponBasicInfoForm
import com.galvoto.discounts.coupons.models.CouponForm
import com.galvoto.discounts.coupons.models.CreateCouponCallbacks
import com.galvoto.discounts.coupons.stores.CouponsStore
import com.galvoto.discounts.models.DiscountItemContractsForm
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.enums.FormState
import com.galvoto.studioapi.coupons.DiscountsRequestsApollo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class CreateCouponNavDialogFragment : NavigationDialogFragment(), CreateCouponCallbacks {

    override val tagName = TAG
    override val propertyName = NAME
    override var defaultRootIconRes = com.galvoto.designsystem.R.drawable.ic_close_x_line_24

    /**
     * Null until loadCouponForm's first stage succeeds, so basicInfoForm and contractsForm also
     * read as null before then.
     */
    override var couponForm: CouponForm? = null
    override val basicInfoForm: CouponBasicInfoForm?
        get() = couponForm?.basicInfoForm

    override val contractsForm: DiscountItemContractsForm?
        get() = couponForm?.contractsForm

    override val isPrivate = false

    /**
     * Stays CREATE_NEW unless a coupon id argument was passed in onViewCreated.
     */
    private var formState = FormState.CREATE_NEW
    /**
     * Only the first page of up to 20 contracts is requested; itemId is filled in later in
     * loadCouponForm with the loaded coupon's id.
     */
    private var params = DiscountsRequestsApollo.Params.build {
        page = 0
        size = 20
    }

    private var store = CouponsStore()

    private var couponId: String? = null
    private var code: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // newInstance stores only non-null values, so a missing key reads back as null here.
        couponId = arguments?.getString(KEY_COUPON_ID)
        code = arguments?.getString(KEY_CODE)

        if (couponId != null) {
            formState = FormState.UPDATE
        }

        setupToolbar()
        loadCouponForm()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Emits an empty string on every view destruction, whether or not anything was saved, so
        // subscribers learn only that the flow closed.
        onCouponUpdated.onNext("")
    }

    private fun setupToolbar() {
        setBackgroundResColor(com.galvoto.global.R.color.appFill01BackgroundColor)
        toolbar?.menu?.clear()
        setToolbarTitle(null)
        // Two steps, the first being the basic-info step opened after loading.
        setNumberOfSteps(2)
    }

    private fun loadCouponForm() {
        showLoader()


        (couponId?.let {
            // With an id the existing coupon is loaded; without one a coupon is created, passing
            // the code, which may be null.
            store.getCouponForm(it)
        } ?: store.createCoupon(code))


            .flatMap { coupon ->
                couponForm = coupon

                // itemId must be set before the contracts request, which is keyed to this coupon;
                // couponForm is assigned before observeOn, so off the main thread.
                params.itemId = coupon.id
                store.getCouponFormAllContracts(params)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { contracts ->
                    hideLoader()

                    // The first step opens only after both requests succeed, so it sees a non-null
                    // couponForm with contracts attached.
                    couponForm?.contractsForm = DiscountItemContractsForm(contracts)
                    initFragment(CouponBasicInfoDialogFragment.newInstance())
                },
                {
                    // A failure in either stage lands here; if only the contracts request failed,
                    // couponForm is already set, but no step is opened.
                    Log.e(TAG, it.message.toString())
                    hideLoader()

                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                }
            )
            .also { onCreateCompositeDisposable?.add(it) }
    }


    companion object {

        /**
         * A single static subject shared by all instances; PublishSubject does not replay, so
         * listeners must subscribe before the view is destroyed.
         */
        val onCouponUpdated: PublishSubject<String> = PublishSubject.create()

        private const val TAG = "CREATE_COUPON_NAV_FRAG"
        private const val NAME = "CreateCouponNavigationPopup"
        private const val KEY_COUPON_ID = "COUPON_ID_KEY"
        private const val KEY_CODE = "CODE_KEY"

        /**
         * Called with no arguments, the flow creates a coupon with no code; a couponId switches
         * the flow to update mode.
         */
        fun newInstance(couponId: String? = null, code: String? = null): CreateCouponNavDialogFragment {
            val fragment = CreateCouponNavDialogFragment()
            val bundle = Bundle()

            couponId?.let {
                bundle.putString(KEY_COUPON_ID, couponId)
            }
            code?.let {
                bundle.putString(KEY_CODE, code)
            }

            fragment.arguments = bundle
            return fragment
        }
    }
}
