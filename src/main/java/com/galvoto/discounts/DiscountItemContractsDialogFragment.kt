/*
 * Runs the contracts step of a coupon or bulk discount creation flow: it lists track contracts
 * (plus sound kit and service contracts for coupons), lets the user attach or detach each one, and
 * publishes the discount. onCreate reads the item id and discount type from the arguments and
 * takes its callbacks from the parent fragment. initForm then builds the rows from the parent's
 * contracts form, and onViewCreated subscribes to events from the contract holders. A toggle event
 * calls the matching store's attach or detach call. A show-more event fetches the next page for
 * one contract type, using a params object kept per type. Publishing calls the store, notifies the
 * nav dialog's subject and dismisses the flow.
 */
package com.galvoto.discounts

import android.os.Bundle
import android.util.Log
import android.view.View

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.discounts.bulks.create.CreateBulkNavDialogFragment
import com.galvoto.discounts.bulks.models.BulkForm
import com.galvoto.discounts.bulks.models.CreateBulkCallbacks
import com.galvoto.discounts.bulks.store.BulkStore
import com.galvoto.discounts.coupons.create.CreateCouponNavDialogFragment
import com.galvoto.discounts.coupons.models.CouponForm
import com.galvoto.discounts.coupons.models.CreateCouponCallbacks
import com.galvoto.discounts.coupons.stores.CouponsStore
import com.galvoto.discounts.holders.DiscountContractHolder
import com.galvoto.discounts.holders.DiscountFormContractsHolder
import com.galvoto.discounts.models.DiscountItemContract
import com.galvoto.discounts.models.DiscountStatus
import com.galvoto.discounts.models.DiscountType
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.pickerFormat
import com.galvoto.licenses.models.ContractType
import com.galvoto.studioapi.coupons.DiscountsRequestsApollo
import com.galvoto.views.components.LoadingButtonView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DiscountItemContractsDialogFragment : FormFragment() {

    override val propertyName = NAME

    override val formType = FormType.FILL

    companion object {

        private const val NAME = "DiscountItemFormContractsScreen"
        private const val TAG = "DISCOUNT_CONTRACT_DIALOG_FRAG"
        private const val KEY_ITEM_ID = "ITEM_ID_KEY"
        private const val KEY_DISCOUNT_TYPE = "DISCOUNT_TYPE_KEY"

        /**
         * The type string must be a DiscountType constant name, because onCreate passes it to
         * DiscountType.valueOf, which throws IllegalArgumentException for any other name.
         */
        fun newInstance(itemId: String, type: String): DiscountItemContractsDialogFragment {
            val fragment = DiscountItemContractsDialogFragment()
            val args = Bundle()
            args.putString(KEY_ITEM_ID, itemId)
            args.putString(KEY_DISCOUNT_TYPE, type)
            fragment.arguments = args

            return fragment
        }

    }

    /**
     * Set only when the parent fragment implements StepperCallbacks; otherwise it is null and the
     * stepper calls in onViewCreated do nothing.
     */
    private var stepperCallbacks: StepperCallbacks? = null

    /**
     * The coupon and bulk callbacks are both read from the same parent. Every form lookup tries
     * the coupon callbacks first and falls back to the bulk ones.
     */
    private var createCouponCallbacks: CreateCouponCallbacks? = null

    private var createBulkCallbacks: CreateBulkCallbacks? = null

    /**
     * Replaced in onCreate by the argument value, which is null when the arguments exist but hold
     * no item id; every server call then returns early.
     */
    private var itemId: String? = ""

    /**
     * Stays null when the type argument is missing. Every check compares against COUPON, so a null
     * type follows the bulk branches.
     */
    private var discountType: DiscountType? = null

    /**
     * Created lazily on the first show-more for tracks, then reused and mutated, so each later
     * request asks for the next page.
     */
    private var tracksContractsParams: DiscountsRequestsApollo.Params? = null

    private var soundKitsContractsParams: DiscountsRequestsApollo.Params? = null

    private var servicesContractsParams: DiscountsRequestsApollo.Params? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        // The callbacks are assigned before super.onCreate, so they are already set for anything
        // the base class runs during its own onCreate.
        stepperCallbacks = parentFragment as? StepperCallbacks
        createCouponCallbacks = parentFragment as? CreateCouponCallbacks
        createBulkCallbacks = parentFragment as? CreateBulkCallbacks

        arguments?.let { args ->
            itemId = args.getString(KEY_ITEM_ID)
            val type = args.getString(KEY_DISCOUNT_TYPE)
            // valueOf throws on a name that is not a DiscountType constant, which would fail
            // fragment creation.
            type?.let { discountType = DiscountType.valueOf(it) }
        }

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        stepperCallbacks?.showStepper()
        // Marks step index 1 as current in the parent's stepper.
        stepperCallbacks?.setCurrentStep(1)

        fragmentContainer?.setBackgroundResource(com.galvoto.global.R.color.appFill01BackgroundColor)

        // Both subscriptions go into onCreateViewCompositeDisposable, so they last only as long as
        // that container.
        onContractUpdateObserver()

        onShowMoreContractsObserver()
    }

    override fun initForm() {

        // With no coupon or bulk form available from the parent, the method returns and no fields
        // are added at all.
        val itemForm = createCouponCallbacks?.couponForm ?: createBulkCallbacks?.bulkForm ?: return

        // The cast follows discountType rather than the runtime class of itemForm, so the type
        // argument has to match the form the parent holds.
        val itemFormId = if (discountType == DiscountType.COUPON) {
            (itemForm as CouponForm).id
        } else {
            (itemForm as BulkForm).id
        }

        val form = createCouponCallbacks?.contractsForm ?: createBulkCallbacks?.contractsForm ?: return

        fieldsMap[com.galvoto.translations.R.string.lb_contracts] =
            FormField.StepSectionField(form.headerDataStepSectionForm)

        // Each section is added only when its page exists and holds at least one contract. For
        // example, an empty "track" page produces no tracks row.
        val tracksContractsPage = form.contracts["track"]
        if (tracksContractsPage != null && tracksContractsPage.contracts.isNotEmpty()) {

            fieldsMap[com.galvoto.translations.R.string.lb_tracks_contracts] = FormField.StaticField(
                DiscountFormContractsHolder(
                    activity,
                    itemFormId,
                    ContractType.TRACK,
                    tracksContractsPage.contracts,
                    tracksContractsPage.hasMoreContracts
                )
            )
        }

        // Sound kit and service sections exist only for coupons; bulk discounts show tracks alone.
        if (discountType == DiscountType.COUPON) {
            val soundKitsContractsPage =
                form.contracts["soundkit"]
            if (soundKitsContractsPage != null && soundKitsContractsPage.contracts.isNotEmpty()) {
                fieldsMap[com.galvoto.translations.R.string.lb_sound_kits_contracts] = FormField.StaticField(
                    DiscountFormContractsHolder(
                        activity,
                        itemFormId,
                        ContractType.SOUND_KIT,
                        soundKitsContractsPage.contracts,
                        soundKitsContractsPage.hasMoreContracts
                    )
                )
            }

            val servicesContractsPage =
                form.contracts["service"]
            if (servicesContractsPage != null && servicesContractsPage.contracts.isNotEmpty()) {
                fieldsMap[com.galvoto.translations.R.string.lb_services_contracts] = FormField.StaticField(
                    DiscountFormContractsHolder(
                        activity,
                        itemFormId,
                        ContractType.SERVICE,
                        servicesContractsPage.contracts,
                        servicesContractsPage.hasMoreContracts
                    )
                )
            }
        }

        // The publish button passes its own LoadingButtonView to onPublishPressed, so the spinner
        // can be shown and hidden around the request.
        fieldsMap[com.galvoto.translations.R.string.lb_publish] = FormField.ConfirmField(
            form.publishDataButtonForm,
            { loadingBtn -> onPublishPressed(loadingBtn) }
        )
    }

    /**
     * Shows the button spinner first, then publishes the coupon or bulk form held by the parent.
     * On success it notifies the nav dialog and dismisses the flow; on failure it hides the
     * spinner and shows an error toast, leaving the user on this step.
     */
    private fun onPublishPressed(loadingButtonView: LoadingButtonView?) {
        loadingButtonView?.showLoading()

        val itemForm = createCouponCallbacks?.couponForm ?: createBulkCallbacks?.bulkForm ?: return
        val id = itemId ?: return

        // The draft state is captured before publishing, so the success handler can compare it
        // with the status read after the publish call finishes.
        var wasCouponInDraft = false

        if (itemForm is CouponForm) {
            wasCouponInDraft = itemForm?.status == DiscountStatus.DRAFT
        }

        // The store is chosen by discountType, and the form is cast to match that choice.
        val task =
            if (discountType == DiscountType.COUPON) CouponsStore().publishCoupon(itemForm as CouponForm)
            else BulkStore().publishBulk(itemForm as BulkForm)
        val disposable = task
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(discountType == DiscountType.COUPON) {
                    val coupon = itemForm as CouponForm
                    // Emits the item id on the nav dialog's shared subject so its subscribers can
                    // react to the updated coupon.
                    CreateCouponNavDialogFragment.onCouponUpdated.onNext(id)
                    // Only a coupon that went from draft to active counts as created
                    if (wasCouponInDraft && coupon.status == DiscountStatus.ACTIVE) logCreateCouponEvent(coupon)
                } else {
                    CreateBulkNavDialogFragment.onBulkUpdated.onNext(id)
                }
                loadingButtonView?.hideLoading()

                // The flow is dismissed only on success.
                navigationCallbacks?.dismissNavFragment()
            }, {
                loadingButtonView?.hideLoading()

                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
            })

        // Added to the view-scoped container so the publish request is disposed together with the
        // other subscriptions.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Dispatches by discount type: COUPON uses the coupon store, and any other value, including
     * null, uses the bulk store.
     */
    private fun attachContract(contract: DiscountItemContract) {
        if (discountType == DiscountType.COUPON) {
            attachCouponContract(contract)
        } else {
            attachBulkContract(contract)
        }
    }

    private fun detachContract(contract: DiscountItemContract) {
        if (discountType == DiscountType.COUPON) {
            detachCouponContract(contract)
        } else {
            detachBulkContract(contract)
        }
    }

    /**
     * Returns without a request when itemId is null. The local isActive flag changes only after
     * the server confirms the attach; on failure the flag keeps its old value and an error toast
     * appears.
     */
    private fun attachCouponContract(contract: DiscountItemContract) {
        val itemId = this.itemId ?: return

        val disposable = CouponsStore()
            .attachCouponContract(itemId, contract.contract.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Setting the flag here matters because onContractUpdateObserver reads isActive to
                // decide whether the next toggle attaches or detaches.
                contract.isActive = true
                Log.d(TAG, "attachCoupon::onSuccess")
            }, {
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Mirrors attachCouponContract: it calls the coupon store's detach and clears isActive only on
     * success.
     */
    private fun detachCouponContract(contract: DiscountItemContract) {
        val itemId = this.itemId ?: return

        val disposable = CouponsStore()
            .detachCouponContract(itemId, contract.contract.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                contract.isActive = false
                Log.d(TAG, "detachCoupon::onSuccess")
            }, {
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Same flow as attachCouponContract, but against BulkStore.
     */
    private fun attachBulkContract(contract: DiscountItemContract) {
        val itemId = this.itemId ?: return

        val disposable = BulkStore()
            .attachBulkContract(itemId, contract.contract.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                contract.isActive = true
                Log.d(TAG, "attachBulk::onSuccess")
            }, {
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Same flow as detachCouponContract, but against BulkStore.
     */
    private fun detachBulkContract(contract: DiscountItemContract) {
        val itemId = this.itemId ?: return

        val disposable = BulkStore()
            .detachBulkContract(itemId, contract.contract.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                contract.isActive = false
                Log.d(TAG, "detachBulk::onSuccess")
            }, {
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                )
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Advances the stored page for the type, then asks the matching store for that page. It
     * updates the adapter row whose model equals the type; holder is null when no such row exists,
     * so the callbacks then do nothing.
     */
    private fun handleShowMore(type: ContractType) {
        val params = getRequestParamsByType(type) ?: return

        val task = if(discountType == DiscountType.COUPON) { CouponsStore().getCouponFormContractsByType(params) }
                    else { BulkStore().getBulkFormContractsByType(params) }

        val holder = adapter.currentItems.find {
            it is DiscountFormContractsHolder && it.model == type
        } as? DiscountFormContractsHolder

        val disposable = task
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Passes the first value of the result pair to the holder's updateContracts.
                holder?.updateContracts(it.first)
                // When the second value of the pair is true, the holder's contract list is
                // emptied, hasMoreContracts is cleared and that row is redrawn.
                if (it.second) {
                    holder?.contracts = listOf()
                    holder?.hasMoreContracts = false
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
                }
            }, {
                // On error, updateContracts is called with no arguments, and the error is not
                // shown to the user.
                holder?.updateContracts()
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Creates or reuses the params for the type and increments its page before returning it. For
     * tracks, the first call builds params with page 0 and returns page 1; the second call reuses
     * the same object and returns page 2. Any other ContractType yields null, so handleShowMore
     * returns without a request.
     */
    private fun getRequestParamsByType(type: ContractType): DiscountsRequestsApollo.Params? =
        when (type) {
            ContractType.TRACK -> {
                val params = (tracksContractsParams ?: getInitialParams(type))
                    .also { tracksContractsParams = it }

                params.page = params.page + 1

                params
            }
            ContractType.SOUND_KIT -> {
                val params = (soundKitsContractsParams ?: getInitialParams(type))
                    .also { soundKitsContractsParams = it }

                params.page = params.page + 1

                params
            }
            ContractType.SERVICE -> {
                val params = (servicesContractsParams ?: getInitialParams(type))
                    .also { servicesContractsParams = it }

                params.page = params.page + 1

                params
            }
            else -> null
        }

    /**
     * Builds first-page params with a page size of 20 for this item.
     */
    private fun getInitialParams(type: ContractType): DiscountsRequestsApollo.Params =
        DiscountsRequestsApollo.Params.build {
            page = 0
            size = 20

            // Maps the app contract type to its API value through the contract models. If the
            // models or the mapping are null, it falls back to the TRACK raw value.
            val apiContractType =
                DiscountsWrapper.getContractModels()?.getContractTypeApi(type)
                    ?: com.galvoto.type.ContractType.TRACK.rawValue

            contractType = com.galvoto.type.ContractType.safeValueOf(apiContractType)

            // Uses an empty string when itemId is null.
            itemId = this@DiscountItemContractsDialogFragment.itemId ?: ""
        }

    /**
     * Reports a created coupon to analytics with its code, percent off and the current user id.
     * Start and end dates are formatted with pickerFormat(true), and each date stays null when the
     * coupon has none.
     */
    private fun logCreateCouponEvent(coupon: CouponForm) {
        val code = coupon.basicInfoForm.codeDataInputForm.sanitizedValue
        logD(TAG, "logCreateCouponEvent::Coupon Code - $code")

        val userId = DiscountsWrapper.getMainUser().userID

        val endDate = coupon.endDate?.pickerFormat(true)

        val startDate = coupon.startDate?.pickerFormat(true)

        val percentOff = coupon.basicInfoForm.percentOffDataInputForm.sanitizedValue

        AnalyticsManager.logCreateCouponCode(
            userId, code, startDate, endDate, percentOff
        )
    }

    /**
     * The holders' shared subject emits a ContractType, and each emission is handled on the main
     * thread by handleShowMore.
     */
    private fun onShowMoreContractsObserver() {
        val disposable = DiscountFormContractsHolder.onShowMoreContracts
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleShowMore(it)
            }

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Each emission carries a contract id. The form is looked up again per event, so the lookup
     * sees the parent's current contract pages.
     */
    private fun onContractUpdateObserver() {
        val disposable = DiscountContractHolder.onContractUpdate
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ contractId ->
                Log.d(TAG, "onContractUpdateObserver")

                val form =
                    createCouponCallbacks?.contractsForm ?: createBulkCallbacks?.contractsForm ?: return@subscribe

                // Toggle the contract with the emitted id, searching every contracts page
                val contract = form.contracts.entries.firstNotNullOf { entry ->
                    entry.value.contracts.find { item -> item.contract.id == contractId }
                }

                // Only an isActive of exactly true detaches; false or null attaches. The flag
                // itself changes only after the server call succeeds.
                if(contract.isActive == true) {
                    detachContract(contract)
                } else {
                    attachContract(contract)
                }
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

}
