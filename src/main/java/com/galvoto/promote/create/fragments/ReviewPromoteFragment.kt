/*
 * Shows the last step of campaign creation. It is a list of section holders that summarize each
 * part of the shared campaign form, and each section reopens the screen that edits it. The
 * fragment gets CampaignViewModel from its parent fragment, so edits made on pushed screens land
 * in the same campaignForm that the holders read. onCreate loads the review data and then builds
 * the list. After that, single holders are patched in place when static subjects fire or onResume
 * refetches payment methods. The primary button is enabled only when the form reports no missing
 * required fields, and a successful creation logs analytics, emits on onCampaignCreation and
 * dismisses the flow.
 */
package com.galvoto.promote.create.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.galvoto.analytics.PromoteAnalyticsManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.sections.SectionSpaceHolder
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.capitalizeWords
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.setSpannableDoubleStringWithClick
import com.galvoto.global.extensions.timeStamp
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.profile.account.AddressFragment
import com.galvoto.profile.account.models.DataAddressForm
import com.galvoto.promote.create.holders.PromoteReviewAddressHolder
import com.galvoto.promote.create.holders.PromoteReviewContentHolder
import com.galvoto.promote.create.holders.PromoteReviewDailyBudgetHolder
import com.galvoto.promote.create.holders.PromoteReviewPaymentMethodHolder
import com.galvoto.promote.create.holders.PromoteReviewScheduledHolder
import com.galvoto.promote.create.holders.PromoteReviewTargetingHolder
import com.galvoto.promote.create.viewmodels.CampaignViewModel
import com.galvoto.promote.models.CampaignType
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.SimpleDividerItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class ReviewPromoteFragment: StaticListFragment() {

    /**
     * These subjects live in the companion object, so they are shared by every instance, and any
     * code holding a reference can emit on them.
     */
    companion object {
        private const val TAG = "REVIEW_PROMOTE_FRAG"
        private const val NAME = "Review"

        /**
         * Each emission makes every subscribed instance fetch the overview again and patch its
         * daily budget and payment holders. The Boolean value itself is not read by the subscriber
         * here.
         */
        val onUpdateCampaignOverview = PublishSubject.create<Boolean>()
        /**
         * Emits true after the create request succeeds, just before this flow is dismissed, so
         * subscribers outside this fragment can react.
         */
        val onCampaignCreation = PublishSubject.create<Boolean>()

        fun newInstance() = ReviewPromoteFragment()
    }

    /**
     * Assigned at the start of onCreate, before super.onCreate and before the first request.
     * Reading it earlier throws.
     */
    private lateinit var campaignViewModel: CampaignViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Scoping the view model to the parent fragment's store means that any screen asking that
        // same parent gets this same instance and form.
        val parent = requireParentFragment() as ViewModelStoreOwner
        campaignViewModel = ViewModelProvider(parent)[CampaignViewModel::class.java].apply {
            // Set before requestData runs, so the view model already has review mode on when the
            // first review request is made.
            isInReviewMode = true
        }
        super.onCreate(savedInstanceState)
        // The list is empty until this request succeeds, because setScreen is only called from its
        // success handler.
        requestData()
        addOnCampaignOverviewViewObservable()
        addOnAddressUpdateObservable()
    }


    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the default margin dimension for both dimension arguments of the divider.
        fragmentRecyclerView?.let {
            it.addItemDecoration(
                SimpleDividerItemDecoration(
                    it.context,
                    idToDimen(com.galvoto.global.R.dimen.appDefaultMargins, it.context),
                    idToDimen(com.galvoto.global.R.dimen.appDefaultMargins, it.context)
                )
            )
        }

        (parentFragment as? StepperCallbacks)?.hideStepper()

        // The toolbar title is set after hiding the parent's stepper.
        navigationCallbacks?.setToolbarTitle(idToString(com.galvoto.translations.R.string.lb_review, context = context))

        fragmentButtonsView?.let {
            changeVisibility(it, true)
            // A tap always goes through onContinueButtonClick, which checks required fields again
            // even though the button may already be disabled.
            it.setPrimaryButton(idToString(com.galvoto.translations.R.string.lb_create_campaign, context = it.context), true) { button ->
                onContinueButtonClick(button)
            }
            it.setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            // The label carries two clickable spans, refund policy and terms of service, and each
            // one opens its own web page in the host activity.
            it.setLabel(
                LabelDataSpan(
                    labelSpan = setSpannableDoubleStringWithClick(
                        idToString(com.galvoto.translations.R.string.txt_promote_non_refundable_and_terms_service, context = it.context),
                        it.context,
                        com.galvoto.translations.R.string.lb_refund_policy,
                        com.galvoto.translations.R.string.lb_promote_terms_of_service,
                        com.galvoto.global.R.color.appInteractiveColor,
                        { activity?.openWebPage("https://help.musicmarket.example/hc/en-us/articles/refund-policy") },
                        { activity?.openWebPage("https://www.musicmarket.example/policies/promote-terms-of-service") })
                )
            )
            it.setSecondaryButtonVisibility(false)
        }

        // Sets the first enabled state from the form as it is now. The state is recomputed
        // whenever a payment-methods refresh finishes.
        isTheFormComplete()

    }

    override fun onResume() {
        super.onResume()
        // Refetches payment methods on every resume, so a method added in the web page opened by
        // addPaymentMethod appears when the user comes back.
        updatePaymentMethods()
    }

    override val mainLayout: Layouts = Layouts.BUTTONS

    private fun requestData() {
        // If loading fails, the whole navigation fragment is dismissed and an error toast is
        // shown, because no review list can be built without this data.
        addLoader()
        onCreateCompositeDisposable?.add(campaignViewModel.getPromoteReviewData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                removeLoader()
                setScreen()
            }, {
                removeLoader()
                navigationCallbacks?.dismissNavFragment()
                ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
                logD(TAG, "updateList fail ${it.message}")
            })
        )
    }

    /**
     * Clears the adapter and rebuilds every section. Later refreshes find holders by type and take
     * the first match, so each holder type is added only once.
     */
    private fun setScreen() {
        val campaignForm = campaignViewModel.campaignForm
        adapter.apply {
            clear()
            addItem(PromoteReviewContentHolder(campaignForm.whatToPromoteForm) { openWhatToPromoteScreen() })
            addItem(PromoteReviewTargetingHolder(campaignForm.targetingForm) { openTargetScreen() })
            addItem(PromoteReviewScheduledHolder(campaignForm.scheduleForm) { openScheduledScreen() })
            addItem(PromoteReviewAddressHolder(campaignForm.billingAddressForm) { openBillingAddressScreen() })
            // The daily budget section needs the loaded campaign overview
            campaignViewModel.campaignOverview?.let {
                // When campaignOverview is null this holder is left out, and
                // updateCampaignOverview then finds no daily budget holder and patches only the
                // payment section.
                addItem(PromoteReviewDailyBudgetHolder(it, campaignForm.dailyBudgetForm, campaignForm.scheduleForm) { openDailyBudgetScreen() })
            }
            // The first callback starts adding a payment method; the second runs when the promote
            // credits option is toggled.
            addItem(PromoteReviewPaymentMethodHolder(campaignForm.paymentForm, { addPaymentMethod() }, { applyPromoteCredits(it) }))
            // Trailing spacer whose height comes from the extra-big buttons padding dimension.
            addItem(SectionSpaceHolder(com.galvoto.fragments.R.dimen.fragmentButtonsExtraBigPadding))
        }
    }

    /**
     * Only fetches the overview again. Its success handler then pushes the view model's current
     * paymentForm back into the payment holder.
     */
    fun applyPromoteCredits(isChecked: Boolean){
        updateCampaignOverview()
    }

    /**
     * Each open method pushes one step screen. Because that screen shares the view model, the
     * edits it makes change the same campaignForm that this list shows.
     */
    fun openWhatToPromoteScreen() {
        navigationCallbacks?.pushFragment(WhatToPromoteFragment.newInstance())
    }

    fun openDailyBudgetScreen() {
        navigationCallbacks?.pushFragment(DailyBudgetPromoteFragment.newInstance())
    }

    fun openTargetScreen() {
        navigationCallbacks?.pushFragment(TargetingPromoteFragment.newInstance())
    }


    fun openScheduledScreen() {
        navigationCallbacks?.pushFragment(SchedulePromoteFragment.newInstance())
    }

    fun openBillingAddressScreen() {
        // Opened in billing and PROMOTE mode. The review list picks up changes when
        // AddressFragment.onUpdateAddress emits and updateAddress runs.
        navigationCallbacks?.pushFragment(AddressFragment.newInstance(DataAddressForm.Type.BILLING, AddressFragment.BillingMode.PROMOTE))
    }

    private fun addOnCampaignOverviewViewObservable(){
        // The subscription is held in onCreateCompositeDisposable, so it follows the same lifetime
        // as the one made in requestData.
        addObservable(onUpdateCampaignOverview, onCreateCompositeDisposable){
            updateCampaignOverview()
        }
    }

    private fun updateCampaignOverview(){
        // On success, the daily budget and payment holders are patched in place with payload
        // strings instead of rebuilding the list with setScreen.
        addSubscribe(campaignViewModel.getPromoteCampaignOverview(), onCreateCompositeDisposable, { campaignOverview ->
                adapter.apply {
                    currentItems
                        ?.filterIsInstance<PromoteReviewDailyBudgetHolder>()
                        ?.firstOrNull()
                        ?.let {
                            it.updateData(campaignOverview, campaignViewModel.campaignForm.dailyBudgetForm)
                            // getGlobalPositionOf turns the holder into its adapter position, and
                            // the payload lets the holder rebind only part of its view.
                            notifyItemChanged(getGlobalPositionOf(it), "DAYLY_BUDGET_PAYLOAD")
                        }
                    currentItems
                        ?.filterIsInstance<PromoteReviewPaymentMethodHolder>()
                        ?.firstOrNull()
                        ?.let {
                            it.paymentForm = campaignViewModel.campaignForm.paymentForm
                            notifyItemChanged(getGlobalPositionOf(it), "PROMO_CREDITS_PAYLOAD")
                        }
                }
            }, {
                removeLoader()
                ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
                logD(TAG, "updateList fail ${it.message}")
            })
    }

    private fun updateAddress(){
        // The emitted value is ignored. The holder is refreshed from
        // campaignForm.billingAddressForm instead.
        addSubscribe(campaignViewModel.getAddress(), onCreateCompositeDisposable, { _ ->
                adapter.apply {

                    currentItems
                        ?.filterIsInstance<PromoteReviewAddressHolder>()
                        ?.firstOrNull()
                        ?.let {
                            it.updateData(campaignViewModel.campaignForm.billingAddressForm)
                            // No payload is passed here, so the address holder gets a full rebind.
                            notifyItemChanged(getGlobalPositionOf(it))
                        }
                }
            }, {
                removeLoader()
                ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
                logD(TAG, "updateList fail ${it.message}")
            })
    }

    private fun updatePaymentMethods(){
        addSubscribe(campaignViewModel.getPaymentMethods(), onCreateCompositeDisposable, {
                adapter.apply {
                    currentItems
                        ?.filterIsInstance<PromoteReviewPaymentMethodHolder>()
                        ?.firstOrNull()
                        ?.let {
                            it.paymentForm = campaignViewModel.campaignForm.paymentForm
                            notifyItemChanged(getGlobalPositionOf(it))
                        }
                }
                // The button state is recomputed on success and also on failure, so it always
                // follows the payment form as it now stands.
                isTheFormComplete()
            }, {
                isTheFormComplete()
                removeLoader()
                ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
                logD(TAG, "updateList fail ${it.message}")
            })
    }

    private fun addOnAddressUpdateObservable(){
        addObservable(AddressFragment.onUpdateAddress, onCreateCompositeDisposable){
            updateAddress()
        }
    }

    fun addPaymentMethod(){
        // The session result is turned into a string and opened as a web page. The resulting
        // change is picked up in onResume.
        addSubscribe(campaignViewModel.getPaymentsPortalSession(), onCreateCompositeDisposable, {
                activity?.openWebPage(it.toString())
                hideFragmentLoader()
            }, {
                hideFragmentLoader()
                // Errors here are shown on the parent fragment's view, not on this fragment's
                // view.
                ToastMessageManager.instance.showMessage(context, parentFragment?.view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
            })
    }

    private fun isTheFormComplete() {
        // For example, a count of 0 enables the button and a count of 2 disables it.
        fragmentButtonsView?.setPrimaryButtonIsEnabled(campaignViewModel.campaignForm.missingRequiredFields() <= 0)
    }

    fun onContinueButtonClick(loadingButton: LoadingButtonView?){
        // Checked again when the button is clicked. If fields are missing, an information toast is
        // shown and no request is sent.
        if (campaignViewModel.campaignForm.missingRequiredFields() > 0){
            ToastMessageManager.instance.showMessage(context, parentFragment?.view, ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(com.galvoto.translations.R.string.txt_missing_fields))
            return
        }
        createCampaign(loadingButton)
    }

    private fun sendToAnalytics(){
        val campaignForm = campaignViewModel.campaignForm
        val bundle = Bundle()
        // Falls back to TRACK when no campaign type is selected.
        val campaignType = campaignForm.whatToPromoteForm.campaignTypeSelector.selected.firstOrNull()?.data ?: CampaignType.TRACK
        // The bundle builders are chained: each step receives the bundle from the step before and
        // adds its own fields, and only the final bundle is logged.
        val bundleEventNextStep1CampaignCreation = PromoteAnalyticsManager.getBundleEventNextStep1CampaignCreation(
            bundle,
            campaignForm.whatToPromoteForm.campaignTitleDataInputForm.dataInputEditForm.value,
            campaignType.getAnalyticsType(),
            campaignForm.whatToPromoteForm.contentPromoteData?.title ?: ""
        )
        val bundleEventNextStep2CampaignCreation = PromoteAnalyticsManager.getBundleEventNextStep2CampaignCreation(
            bundleEventNextStep1CampaignCreation,
            campaignForm.dailyBudgetForm.dailyInputSlideForm.selected,
            campaignForm.dailyBudgetForm.biddingInputSlideForm.selected
        )
        val bundleEventNextStep3CampaignCreation =
            PromoteAnalyticsManager.getBundleEventNextStep3CampaignCreation(
                bundleEventNextStep2CampaignCreation,
                campaignForm.targetingForm.galvoToTargetingPromoteData.isChecked,
                campaignForm.targetingForm.customAudiencePromoteData.targetKeywords,
                campaignForm.targetingForm.customAudiencePromoteData.targetCountries.map{ it.name.capitalizeWords() }
            )
        // With a fixed duration, the fixed start and end timestamps are sent and the continuous
        // start is null. Otherwise, only the continuous start timestamp is sent.
        campaignForm.scheduleForm.fixedDurationSelectionData.isChecked.let{ isFixedDuration ->
            val bundleEventNextStep4CampaignCreation =
                PromoteAnalyticsManager.getBundleEventNextStep4CampaignCreation(
                    bundleEventNextStep3CampaignCreation,
                    campaignForm.scheduleForm.fixedDurationSelectionData.isChecked,
                    if(isFixedDuration) campaignForm.scheduleForm.fixedStartDate.timeStamp() else null,
                    if(isFixedDuration) campaignForm.scheduleForm.fixedEndDate.timeStamp() else null,
                    if(isFixedDuration) null else campaignForm.scheduleForm.continuesStartDate.timeStamp()
                )
            campaignForm.paymentForm.let{
                val bundleReviewCampaignCreation =
                    PromoteAnalyticsManager.getBundleReviewCampaignCreation(
                        bundleEventNextStep4CampaignCreation,
                        it.isPromoteCreditsChecked,
                        it.selectedPayment?.getPaymentAnalytics()
                    )
                // One event is logged for each successful creation, carrying the data from all
                // steps.
                PromoteAnalyticsManager.logEventNextStep6CampaignCreation(
                    bundleReviewCampaignCreation
                )
            }
        }
    }

    private fun createCampaign(loadingButton: LoadingButtonView?){
        // The button shows its loading state until either handler runs, and both handlers hide it.
        loadingButton?.showLoading()
        addSubscribe(campaignViewModel.createCampaign(), onCreateCompositeDisposable,{
            // Analytics read the form right after the create request succeeds, before the flow is
            // dismissed.
            sendToAnalytics()

            onCampaignCreation.onNext(true)
            loadingButton?.hideLoading()
            navigationCallbacks?.dismissNavFragment()
            ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.getSuccessMessageBuilder().setTitle(com.galvoto.translations.R.string.lb_campaign_created_successfully))
        }, {
            loadingButton?.hideLoading()
            ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
        })
    }
}
