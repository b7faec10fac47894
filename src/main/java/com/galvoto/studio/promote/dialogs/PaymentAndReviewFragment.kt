/*
 * Runs the last, review-and-pay step of a promotion creation flow, reading the campaign,
 * budget/duration and payment forms from the parent fragment through CreatePromoteCallbacks.
 * requestFormData fetches payment methods and taxes together, stores the primary method and the
 * taxes, then loadFormFields builds the detail rows, payment selector, confirm button and
 * conditions rows from them. onResume repeats both fetches and patches the budget row and payment
 * selector already in the adapter. The confirm button goes through createPromotion, which checks
 * required fields and the prepaid flag, creating the campaign either directly or after a
 * confirmation dialog that calls createPromote. A created campaign is pushed to createdCampaign
 * before the navigation is dismissed.
 */
package com.galvoto.studio.promote.dialogs

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.financial.enums.Priority
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.holders.SelectDisplayHolder
import com.galvoto.forms.models.DataDetailsItemForm
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toList
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.regionDateTimeWithLocalTimezone
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.Selectable
import com.galvoto.models.transactions.Money
import com.galvoto.studio.common.enums.StudioFormField
import com.galvoto.studio.promote.CreatePromoteCallbacks
import com.galvoto.studio.promote.PromoteStore
import com.galvoto.studio.promote.decorations.PromoteCreateSpaceItemDecoration
import com.galvoto.studio.promote.decorations.PromoteReviewDividerItemDecoration
import com.galvoto.studio.promote.enum_.PromoteConditionsType
import com.galvoto.studio.promote.holders.PromoteConditionsHolder
import com.galvoto.studio.promote.holders.PromoteDetailsFieldHolder
import com.galvoto.studio.promote.holders.PromotePaymentMethodHolder
import com.galvoto.studio.promote.models.Campaign
import com.galvoto.studio.promote.models.PaymentMethod
import com.galvoto.studioapi.account.MeRequestsApollo
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.models.MaterialAlertData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.PublishSubject

class PaymentAndReviewFragment : FormFragment() {

    companion object {
        private const val TAG = "PROMOTE_PAY_REV_FRAG"
        private const val NAME = "PaymentAndReviewPopup"

        /**
         * Reported to the parent's stepper in onViewCreated.
         */
        const val STEP = 3

        /**
         * Lives in the companion object, so one subject is shared by every instance. A
         * PublishSubject only delivers to observers subscribed when onNext runs, so listeners must
         * subscribe before creation finishes.
         */
        val createdCampaign: PublishSubject<Campaign<*>> = PublishSubject.create<Campaign<*>>()
        fun newInstance(): PaymentAndReviewFragment {
            return PaymentAndReviewFragment()
        }
    }

    /**
     * Both callbacks are resolved from parentFragment in onCreate; when the parent lacks an
     * interface the field stays null and the calls guarded by it do nothing.
     */
    private var createPromoteCallbacks: CreatePromoteCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null

    override val tagName = TAG
    override val propertyName = NAME
    override val formType = FormFragment.FormType.FILL
    override val hasLoadableFormData = true
    /**
     * The getter builds new decoration instances with the current context on every read.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
            PromoteReviewDividerItemDecoration(context),
            PromoteCreateSpaceItemDecoration(context)
        )
    }

    /**
     * Latest taxes result, null until the first fetch succeeds. loadFormFields shows 0.0 while it
     * is null, and onResume compares its amount to decide whether the budget row must be rebuilt.
     */
    var taxesAmount: Money? = null
    var promoteStore = PromoteStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The as? casts yield null instead of throwing when the parent does not implement the
        // interface.
        createPromoteCallbacks = parentFragment as? CreatePromoteCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stepperCallbacks?.setCurrentStep(STEP)
        fragmentRecyclerView?.apply {
            // Top and bottom padding come from dimension resources; left and right stay 0.
            setPadding(
                0, com.galvoto.studio.R.dimen.promotePaddingSize.idToDimen(context), 0,
                com.galvoto.studio.R.dimen.promoteBudgetDurationPaddingTopBottom.idToDimen(context)
            )
            // With clipping off, rows scroll through the padding, so the bottom padding acts as
            // trailing space after the last row instead of a fixed blank band.
            clipToPadding = false
        }
    }

    // Refreshes the payment method selector and the taxes every time the screen is resumed
    override fun onResume() {
        super.onResume()
        // Nothing is fetched unless the budget and duration form is available, since the taxes
        // request needs its daily budget and currency code.
        createPromoteCallbacks?.budgetAndDurationForm?.let { budgetAndDurationForm ->
            val paymentMethods =
                promoteStore.getPaymentMethods().toObservable()
            val taxes = promoteStore.getPromoteTaxes(
                budgetAndDurationForm.getBudgetPerDayValue(),
                budgetAndDurationForm.currency.getCurrencyCode()
            ).toObservable()
            // combineLatest emits only after both sources have produced a value, then pairs the
            // latest of each.
            val zipped = Observables.combineLatest(paymentMethods, taxes)

            // Each resume adds a new subscription to the view-scoped disposable.
            val subscription = zipped
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair: Pair<List<PaymentMethod>, Money> ->
                    val (first, second) = pair
                    createPromoteCallbacks?.paymentForm?.let { paymentForm ->
                        paymentForm.paymentMethods = first!!
                        // The selection is reset on every emission to the first PRIMARY method, or
                        // null when none is primary; a choice made earlier is overwritten.
                        paymentForm.selectedPayment = first.firstOrNull { it.priority == Priority.PRIMARY }
                        // When the taxes changed, the budget details row is replaced so it shows the
                        // new tax.
                        if (taxesAmount?.amount != second.amount) {
                            taxesAmount = second
                            // A negative position is treated as the row not being in the adapter;
                            // then only taxesAmount changes and the next loadFormFields builds the
                            // row from it.
                            val position = adapter.getGlobalPositionOf(fieldsMap[R.string.lb_budget_details]?.holder)
                            if (position >= 0) {
                                // A new holder is built with the new tax amount and stored under
                                // the same key, so fieldsMap and the adapter point at the same
                                // row.
                                val budgetHolder = PromoteDetailsFieldHolder(budgetAndDurationForm, second.amount, layoutInflater)
                                fieldsMap[R.string.lb_budget_details] = FormField.StaticField(budgetHolder)
                                adapter.updateItem(position, budgetHolder, null)
                            }
                        }
                        // return@let leaves only the let block, skipping the selector update when
                        // the payment row is missing or is not a SelectDisplayHolder.
                        val paymentMethodHolder = fieldsMap.getFieldHolder(R.string.lb_payment_method) as? SelectDisplayHolder<PaymentMethod>
                            ?: return@let
                        val selectableList = paymentForm.paymentMethods.map { Selectable(it, it.getTitle(requireContext())) }
                        // The selected index is looked up in the same list that fills the values.
                        // Example: methods [A secondary, B primary] give selection B and index 1.
                        val selectedIndex = paymentForm.paymentMethods.indexOf(paymentForm.selectedPayment)
                        val selectItemForm = paymentMethodHolder.dataSelectItemForm
                        selectItemForm.values = selectableList
                        selectItemForm.selectedIndexes = selectedIndex.toList()
                        // The selector is changed in place, so the row has to be redrawn
                        // explicitly.
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(paymentMethodHolder))
                    }
                }, { e: Throwable ->  Log.e(TAG, e.message.toString()) })

            onCreateViewCompositeDisposable?.add(subscription)
        }
    }

    /**
     * Runs only when both the payment form and the budget and duration form exist; otherwise no
     * loader is shown and no request starts.
     */
    override fun requestFormData() {
        createPromoteCallbacks?.paymentForm?.let { paymentForm ->
            createPromoteCallbacks?.budgetAndDurationForm?.let { budgetAndDurationForm ->
                addLoader()
                val paymentMethods = promoteStore.getPaymentMethods().toObservable()
                val taxes = promoteStore.getPromoteTaxes(
                    budgetAndDurationForm.getBudgetPerDayValue(),
                    budgetAndDurationForm.currency.getCurrencyCode()
                ).toObservable()
                val zipped = Observables.combineLatest(paymentMethods, taxes)
                val subscription = zipped
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ pair: Pair<List<PaymentMethod>, Money> ->
                        val (first, second) = pair
                        // Payment methods and taxes are stored before loadFormFields runs, because
                        // it reads selectedPayment and taxesAmount to build its rows.
                        paymentForm.paymentMethods = first
                        paymentForm.selectedPayment = first.firstOrNull { it.priority == Priority.PRIMARY }
                        taxesAmount = second
                        loadFormFields()
                        removeLoader()
                        // The map is handed over only after every field has been put in it.
                        handleNewFormData(fieldsMap)
                    }, { error: Throwable ->
                        Log.e(TAG, "Error: " + error.message)
                        // On failure the loader is removed and a toast shows the error, but no
                        // fields are loaded.
                        removeLoader()
                        ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context)))
                    })
                onCreateViewCompositeDisposable?.add(subscription)
            }
        }
    }

    /**
     * Fills fieldsMap keyed by string resource ids; onResume later looks rows up by these same
     * keys, so the keys must stay in step.
     */
    private fun loadFormFields() {
        createPromoteCallbacks?.campaignForm?.let { campaignForm ->
            campaignForm.budgetAndDurationForm.let { budgetAndDurationForm ->
                fieldsMap[R.string.lb_x_to_promote] = StudioFormField.DetailsField(
                    DataDetailsItemForm(
                        R.string.lb_x_to_promote,
                        String.format(R.string.lb_x_to_promote.idToString(context), campaignForm.whatToPromoteForm.campaignType?.let { it.titleRes.idToString(context) }),
                        campaignForm.whatToPromoteForm.title,
                        null,
                        campaignForm.whatToPromoteForm.avatar,
                        campaignForm.whatToPromoteForm.placeholder,
                        campaignForm.whatToPromoteForm.format
                    )
                )

                // The value shows the start date in medium format tagged with the UTC label, and
                // the extra detail shows the same moment in the region's local timezone.
                fieldsMap[R.string.lb_start] = StudioFormField.DetailsField(
                    DataDetailsItemForm(
                        R.string.lb_start,
                        R.string.lb_start.idToString(context),
                        String.format("%s (%s)", budgetAndDurationForm.startDate.toDateMediumFormat(true), R.string.lb_utc.idToString(context)),
                        budgetAndDurationForm.startDate.regionDateTimeWithLocalTimezone(context)
                    )
                )

                fieldsMap[R.string.lb_finish] = StudioFormField.DetailsField(
                    DataDetailsItemForm(
                        R.string.lb_finish,
                        R.string.lb_finish.idToString(context),
                        budgetAndDurationForm.getEndDateString(context),
                        budgetAndDurationForm.getFullEndDateString(context)
                    )
                )
                // Budget row built from the cached taxes, falling back to 0.0 when none were
                // fetched.
                fieldsMap[R.string.lb_budget_details] = FormField.StaticField(PromoteDetailsFieldHolder(budgetAndDurationForm, taxesAmount?.amount?:0.0, layoutInflater))

                // The payment row shows the current selection and, on click, requests a payments
                // portal session and opens its URI.
                fieldsMap[R.string.lb_payment_method] = FormField.StaticField(PromotePaymentMethodHolder(campaignForm.paymentForm.selectedPayment) {
                    showFragmentLoader()
                    promoteStore.getPaymentsPortalSession()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SuccessAndDisposeSingleObserver(
                            TAG, "loadFormFields",
                            { uri ->
                                activity?.let {
                                    // With no activity the page is not opened, but the loader
                                    // below is still hidden.
                                    it.openWebPage(uri.toString())
                                }
                                // The loader is hidden on both success and error so the fragment
                                // does not stay blocked.
                                hideFragmentLoader()
                            },
                            { e ->
                                hideFragmentLoader()
                                ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(e.getLocalizedMessage(context)))
                            }
                        ))
                })
                // The confirm button calls createPromotion with its LoadingButtonView.
                fieldsMap[R.string.lb_create_promotion] = FormField.ConfirmField(
                    DataButtonForm(R.string.lb_create_promotion),
                    this::createPromotion)

                // Both conditions rows share one holder type, told apart by the conditions type.
                fieldsMap[R.string.lb_refund_policy] = FormField.StaticField(PromoteConditionsHolder(activity, PromoteConditionsType.REFUND_POLICY))
                fieldsMap[R.string.lb_terms_and_conditions] = FormField.StaticField(PromoteConditionsHolder(activity, PromoteConditionsType.TERM_CONDITIONS))
            }
        }
    }

    /**
     * Decides how to create the campaign: a direct request for accounts that are not prepaid, a
     * confirmation dialog first for prepaid ones.
     */
    private fun createPromotion(loadingButton: LoadingButtonView?) {
        val campaignForm = createPromoteCallbacks?.campaignForm
        // Without a campaign form the method returns without showing a message or touching the
        // button.
        if(campaignForm == null) return
        // Any missing required field stops creation with a toast; the button loader is hidden in
        // case it was showing.
        if(campaignForm.missingRequiredFields() > 0) {
            ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_missing_fields))
            loadingButton?.hideLoading()
            return
        }

        loadingButton?.showLoading()
        // The prepaid flag is fetched on every tap, not cached.
        val subscription = MeRequestsApollo.getIsPromotePrepaid()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isPrePay ->
                if (isPrePay) {
                    // The loader is hidden before the dialog opens; createPromote shows it again
                    // once the user confirms.
                    loadingButton?.hideLoading()
                    // The daily budget is formatted in the form's currency and put into the
                    // confirmation message.
                    val dailyBudget = campaignForm.budgetAndDurationForm.dailyBudget.toMoneyFormat(campaignForm.budgetAndDurationForm.currency)
                    val message = String.format(R.string.txt_confirm_promote_instant_payment.idToString(context), dailyBudget)
                    // The dialog cannot be dismissed by tapping outside; only its positive action
                    // starts creation.
                    MaterialAlertDialogBuilderHelper.showDefaultDialog(context,
                        MaterialAlertData(
                            titleRes = R.string.lb_create_promotion,
                            message = message,
                            positiveLabel = R.string.lb_create,
                            positiveAction = { _, _ -> createPromote(loadingButton) },
                            isCancelable = false,
                        )
                    )
                } else {
                    // Accounts that are not prepaid create the campaign right away, without a
                    // dialog.
                    promoteStore.createCampaign(campaignForm)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SuccessAndDisposeSingleObserver(
                            TAG, "createPromotion",
                            { campaign ->
                                Log.d(TAG, campaign.id)
                                // The campaign is emitted before the navigation is dismissed, so
                                // subscribers receive it while the flow is still open.
                                createdCampaign.onNext(campaign)
                                navigationCallbacks?.dismissNavFragment()
                                loadingButton?.hideLoading()
                            },
                            { e ->
                                Log.e(TAG, e.message.toString())
                                ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(e.getLocalizedMessage(context)))
                                loadingButton?.hideLoading()
                            }
                        ))
                }
            }, { e: Throwable ->
                ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(e.getLocalizedMessage(context)))
                loadingButton?.hideLoading()
            })

        // Unlike the onResume and requestFormData subscriptions, this one goes to the
        // onCreate-scoped disposable.
        onCreateCompositeDisposable?.add(subscription)
    }

    /**
     * Called from the prepaid confirmation dialog; it creates the campaign from the current
     * campaign form.
     */
    private fun createPromote(loadingButton: LoadingButtonView?) {
        loadingButton?.showLoading()
        createPromoteCallbacks?.campaignForm?.let { campaignForm ->
            val subscription = promoteStore.createCampaign(campaignForm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ campaign: Campaign<*> ->
                    loadingButton?.hideLoading()
                    // As in the direct path, subscribers are notified before the navigation
                    // closes.
                    createdCampaign.onNext(campaign)
                    navigationCallbacks?.dismissNavFragment()
                }, { e: Throwable? ->
                    loadingButton?.hideLoading()
                    Log.e(TAG, e!!.message.toString())
                    // This error toast is anchored to this fragment's own view, while the other
                    // errors use the parent fragment's view.
                    ToastMessageManager.instance.showMessage(context, view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(e.getLocalizedMessage(context)))
                })
            onCreateCompositeDisposable?.add(subscription)
        }
    }
}
