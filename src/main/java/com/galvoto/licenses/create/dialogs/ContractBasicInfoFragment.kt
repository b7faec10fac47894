/*
 * Builds the first, "basic information" step of contract creation as a form of fields keyed by
 * string resource ids. The fields read and write the basic form and contract data that the parent
 * fragment exposes through CreateContractCallbacks. onCreate resolves the parent callbacks and
 * category, then subscribes to bottom-sheet selections and network-connection events. initForm
 * builds the priced fields directly; for free contracts it first fetches social connections so the
 * download-requirement and social checkbox rows can show connection state. Continue saves the
 * contract through ContractsStore and pushes the details screen, and the chosen deliverables are
 * published when the view is destroyed.
 */
package com.galvoto.licenses.create.dialogs

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.SocialProvider
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.updateFormSelector
import com.galvoto.forms.holders.SelectBoxHolder
import com.galvoto.forms.holders.SocialCheckboxHolder
import com.galvoto.forms.holders.ToggleFieldHolder
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.models.DataSocialCheckboxForm
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.isMoneyValid
import com.galvoto.global.extensions.moneyToDouble
import com.galvoto.global.extensions.moneyToDoubleOptional
import com.galvoto.licenses.LicensesWrapper
import com.galvoto.licenses.create.interfaces.CreateContractCallbacks
import com.galvoto.licenses.create.models.ContractDownloadRequirement
import com.galvoto.licenses.create.models.ContractSocialMedia
import com.galvoto.licenses.create.models.category.ContractForm
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.Deliverable
import com.galvoto.licenses.stores.ContractsStore
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.Selectable
import com.galvoto.models.content.ContentType
import com.galvoto.models.forms.LabelData
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.oauth.GalvoToTab
import com.galvoto.oauth.OAuth
import com.galvoto.oauth.models.Network
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.social.fragments.SocialConnectionFragment
import com.galvoto.social.models.SocialConnection
import com.galvoto.social.stores.SocialStore
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Expects the parent fragment to implement CreateContractCallbacks and optionally
 * StepperCallbacks; when it does not, callbacks stays null and the form builders and selection
 * handlers skip their work.
 */
class ContractBasicInfoFragment : FormFragment() {

    /**
     * Last files-to-deliver selection as (field resource id, selected indexes). It is stored
     * before the change dialog or subscription sheet opens, so onChangeConfirmed can apply it
     * later.
     */
    private var newContractFilesPair: Pair<Int, List<Int>>? = null
    /**
     * True when shown as a stepper step: it makes the bottom buttons and the step header row
     * visible, shows the stepper and leaves the toolbar title null.
     */
    private var isStepScreen = false
    private var stepperCallbacks: StepperCallbacks? = null
    private var callbacks: CreateContractCallbacks? = null
    /**
     * Copied from the parent in onCreate, REGULAR when there is no parent. FREE selects the
     * download layout; other values select the priced layout.
     */
    private var category: Category = Category.REGULAR
    /**
     * Used only by onContinueButtonClick to save the contract.
     */
    private var store: ContractsStore = ContractsStore()
    /**
     * Filled by requestFormData before getSocialForms runs. While it is empty, Twitter and
     * SoundCloud are built as not connected.
     */
    private var socialConnectionsList = emptyList<SocialConnection>()
    /**
     * OAuth tab binding from socialConnect. It is unbound and cleared before each new connection
     * and in onDestroy, so at most one binding is held.
     */
    private var galvoToTab: GalvoToTab? = null

    companion object {
        private const val TAG = "CONTRACT_BI_FRAG"
        private const val NAME = "ContractBasicInfoScreen"
        private const val KEY_STEP_FORM = "STEP_FORM_KEY"
        /**
         * Upper bound for both price validators; a typed "12000" parses to 12000.0 and is
         * rejected.
         */
        private const val MAX_PRICE = 9999.99
        val networksConnected: PublishSubject<List<Network>> = PublishSubject.create()
        /**
         * Emitted from updateContractVariables. Being a PublishSubject in the companion, it only
         * reaches subscribers that are present at emission time.
         */
        val onDeliverablesUpdated: PublishSubject<List<Deliverable>> = PublishSubject.create()
        /**
         * Tag passed with the stems subscription sheet, so the purchase-completed event can be
         * matched back to this screen.
         */
        private const val CONTRACT_STEMS_CODE = "CONTRACT_STEMS_CODE"


        /**
         * A null flag is never written to the bundle; onCreate then reads false through
         * getBoolean's default.
         */
        fun newInstance(isStepScreen: Boolean? = false): ContractBasicInfoFragment {
            return ContractBasicInfoFragment().apply {
                val bundle = Bundle()
                isStepScreen?.let { bundle.putBoolean(KEY_STEP_FORM, it) }
                arguments = bundle
            }
        }
    }

    /**
     * Rebuilt on every read from the current context; it adds bottom spacing equal to the fragment
     * buttons padding dimension.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
            BottomSpaceDecorator(com.galvoto.fragments.R.dimen.fragmentButtonsPadding.idToDimen(context))
        )
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val formType: FormType = FormType.STEPPER

    override val mainLayout: Layouts = Layouts.BUTTONS

    /**
     * The parent callbacks, step flag and category are resolved before super.onCreate, so they are
     * already set for anything the superclass does during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        callbacks = parentFragment as? CreateContractCallbacks
        isStepScreen = this.arguments?.getBoolean(KEY_STEP_FORM) ?: false
        stepperCallbacks = parentFragment as? StepperCallbacks
        category = callbacks?.category ?: Category.REGULAR
        super.onCreate(savedInstanceState)
        // Both subscriptions go into the create-scoped disposable, so they outlive individual
        // views of this fragment.
        addNetworksObservable()
        addSelectorObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom buttons appear only in step mode; the primary button routes to
        // onContinueButtonClick, and the secondary button is hidden.
        fragmentButtonsView?.apply {
            changeVisibility(isStepScreen)
            setPrimaryButton(R.string.lb_continue.idToString(context), true, action = ::onContinueButtonClick)
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }
        // The toolbar menu is cleared; the title is null in step mode and the basic information
        // label otherwise.
        navigationCallbacks?.apply {
            toolbar?.menu?.clear()
            setToolbarTitle(if (isStepScreen) null else R.string.lb_basic_information.idToString(context))
        }
        stepperCallbacks?.apply {
            // This screen is step index 0 of the stepper.
            setCurrentStep(0)
            if (isStepScreen) showStepper() else hideStepper()
        }
        // Registered on the view-scoped disposable, so the subscription is added again each time a
        // view is created.
        addOnPurchaseSubscriptionCompleteObservable()
    }

    /**
     * Used only for the FREE category. On success, fieldsMap and the adapter are emptied before
     * the rows are rebuilt, so a repeated fetch does not duplicate them. On failure an error toast
     * is shown and no rows are built.
     */
    override fun requestFormData() {
        SocialStore().fetchSocialConnectionList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ currentSocialConnections: List<SocialConnection> ->
                fieldsMap.clear()
                adapter.clear()
                socialConnectionsList = currentSocialConnections
                addFreeDownloadSection()
            }, { error: Throwable ->
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context))
                )
            }).let { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Deliverables are published before super.onDestroyView, while the callbacks and basic form
     * are still read in the same state as the form.
     */
    override fun onDestroyView() {
        updateContractVariables()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Releases any OAuth tab still bound from socialAction.
        galvoToTab?.unBindService()
        galvoToTab = null
        super.onDestroy()
    }

    /**
     * FREE builds its rows asynchronously through requestFormData. Every other category builds the
     * details rows synchronously, and only when the parent has a basic form.
     */
    override fun initForm() {
        when (category) {
            Category.FREE -> requestFormData()
            else -> {
                callbacks?.basicForm?.let {
                    it.initBasicForm(context, category)
                    addDetailsScreenSection()
                }
            }
        }
    }

    /**
     * Needs both basicForm and type. It adds the details rows first, then the download selectors,
     * then the three social rows after the requirement selector.
     */
    private fun addFreeDownloadSection() {
        callbacks?.basicForm?.let { basicForm ->
            basicForm.initBasicForm(context, category)
            callbacks?.type?.let { type ->
                addDetailsScreenSection()
                fieldsMap.apply {
                    // Sound kits get no "downloaders will receive" selector; every other type gets
                    // it.
                    if (type != ContractType.SOUND_KIT) put(
                        R.string.lb_downloaders_will_receive,
                        FormField.SelectBoxField(context, basicForm.downloadersSelectForm, selectAction = ::onSelectDownloaderTapped)
                    )
                    put(
                        R.string.lb_downloaders_are_required_to,
                        FormField.SelectBoxField(context, basicForm.downloadRequirementSelectForm, selectAction = ::onSelectContractRequirements)
                    )
                    // The social rows are added even when the requirement is not SOCIAL; their
                    // initial load flag and handleSocialHoldersVisibility decide whether they
                    // show.
                    val socialFields = getSocialForms()
                    putAll(socialFields)
                }
                // Hands the completed map to the base form; this is the step that turns the map
                // into adapter rows on this path.
                handleNewFormData(fieldsMap)
            }
        }
    }

    /**
     * Adds nothing unless contract data, basic form and type are all present. initBasicForm runs
     * here even when addFreeDownloadSection has already called it.
     */
    private fun addDetailsScreenSection() {
        callbacks?.contractForm?.contractFormData?.let {
            callbacks?.basicForm?.let { basicForm ->
                callbacks?.type?.let { type ->
                    basicForm.initBasicForm(context, category)
                    fieldsMap.apply {
                        if (isStepScreen) {
                            // The header subtitle is refreshed from the basic form before the step
                            // row is added.
                            basicForm.headerDataStepSectionForm.subtitle.setLabelValue(basicForm.getHeaderDataSubtitle(
                                context
                            ))
                            put(R.string.lb_step_placeholder,
                                FormField.StepSectionField(basicForm.headerDataStepSectionForm)
                            )
                        }
                        put(R.string.lb_title,
                            FormField.InputField(basicForm.titleDataInputForm)
                        )
                        put(R.string.lb_description,
                            FormField.InputField(basicForm.descriptionDataInputForm)
                        )
                        put(R.string.lb_feature_list,
                            FormField.InputField(basicForm.featureListDataInputForm)
                        )
                        // Price rows exist only for non-free contracts. For example, TRACK +
                        // EXCLUSIVE gets the offer-only toggle, default price and minimum offer,
                        // while ALBUM + REGULAR gets only a disabled default price.
                        if (category != Category.FREE) {
                            if (it.type == ContractType.TRACK && category == Category.EXCLUSIVE) {
                                put(R.string.lb_make_offer_only, FormField.ToggleField(basicForm.offerOnlyDataToggleForm.apply { action = ::offerOnlyToggle }))
                            }
                            // Default price is disabled when the contract data's category is
                            // REGULAR, the offer-only toggle is off, or the type is ALBUM. An
                            // EXCLUSIVE TRACK with the toggle on is editable; turning the toggle
                            // off disables it.
                            put(R.string.lb_default_price,
                                FormField.InputField(
                                    basicForm.defaultPriceDataInputForm,
                                    onTypeCheck = ::onPriceChanged,
                                    disabled = (it.category == Category.REGULAR || !basicForm.offerOnlyDataToggleForm.isOn || it.type == ContractType.ALBUM)
                                )
                            )
                            // The minimum offer price row exists only for tracks and uses its own
                            // validator.
                            if (it.type == ContractType.TRACK) {
                                put(R.string.lb_minimum_offer_price,
                                    FormField.InputField(basicForm.minimumOfferPriceDataInputForm, onTypeCheck = ::onPriceMinimumChanged)
                                )
                            }
                        }
                        // The active-new-content toggle is present in both the free and the priced
                        // layouts.
                        put(R.string.txt_active_new_content, FormField.ToggleField(basicForm.enableDataToggleForm) )
                        // Files-to-deliver is offered only for priced contracts that are not sound
                        // kits; its selection returns through addSelectorObservable.
                        if (category != Category.FREE && type != ContractType.SOUND_KIT)
                            put(R.string.lb_files_to_deliver, FormField.SelectBoxField(context, basicForm.deliverableDataSelectForm, selectAction = ::onSelectDeliverablesTapped))
                    }
                }
            }
        }
    }

    /**
     * Validation passes whether the type is TRACK, so track-only fields count toward completeness.
     * Missing fields show an information toast on the parent's view and nothing is saved.
     */
    internal fun onContinueButtonClick(loadingButton: LoadingButtonView?) {
        callbacks?.basicForm?.let { basicForm ->
            callbacks?.contractForm?.contractFormData?.let { contractFormData ->
                callbacks?.type?.let { type ->
                    if (!basicForm.isAbleToContinue(category, type == ContractType.TRACK)) {
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            parentFragment?.view,
                            ToastMessageBuilderHelper.informationMessageBuilder.setTitle(R.string.txt_missing_fields)
                        )
                    } else {
                        // The loading state covers the whole save and is cleared on both success
                        // and failure.
                        loadingButton?.showLoading()
                        store.updateContract(contractFormData)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ contractForm: ContractForm ->
                                loadingButton?.hideLoading()
                                // The saved contract id is announced before the details screen is
                                // pushed with true.
                                ContractNavDialogFragment.onContractUpdated.onNext(contractForm.contractFormData.contractId)
                                navigationCallbacks?.apply {
                                    pushFragment(
                                        ContractDetailsFragment.newInstance(true)
                                    )
                                }
                            }, { error: Throwable ->
                                loadingButton?.hideLoading()
                                ToastMessageManager.getInstance().showMessage(
                                    context,
                                    parentFragment?.view,
                                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(
                                        context
                                    ))
                                )
                            }).let { onCreateCompositeDisposable?.add(it) }
                    }
                }
            }
        }
    }

    /**
     * Returns whether the typed price is acceptable. The error label depends only on whether the
     * text parses; the result also needs the value to be at most MAX_PRICE, its Double text to
     * pass isMoneyValid, and the text to be non-empty. "12000" therefore clears the error yet
     * returns false. With no basic form it returns true.
     */
    internal fun onPriceChanged(value: String): Boolean {
        callbacks?.basicForm?.let { basicForm ->
            val price = value.moneyToDouble()
            if (value.moneyToDoubleOptional() != null) basicForm.defaultPriceDataInputForm.errorMessage.setMessage(errorMessageRes = null)
            else
                basicForm.defaultPriceDataInputForm.errorMessage.setMessage(
                R.string.lb_invalid_money_value
            )
            return price <= MAX_PRICE && price.toString().isMoneyValid() && value.length > 0
        }
        return true
    }

    /**
     * Same rules as onPriceChanged, but the error goes on the minimum offer field.
     */
    internal fun onPriceMinimumChanged(value: String): Boolean {
        callbacks?.basicForm?.let { basicForm ->
            val price = value.moneyToDouble()
            if (value.moneyToDoubleOptional() != null) basicForm.minimumOfferPriceDataInputForm.errorMessage.setMessage(errorMessageRes = null)
            else
                basicForm.minimumOfferPriceDataInputForm.errorMessage.setMessage(
                R.string.lb_invalid_money_value
            )
            return price <= MAX_PRICE && price.toString().isMoneyValid() && value.length > 0
        }
        return true
    }

    /**
     * Returns early unless both the toggle and default price holders exist. When the toggle is off
     * and the price row is absent, the row is inserted right after the toggle. Whenever the price
     * row is present it is removed, whatever isOn is. On with the row absent changes nothing. All
     * rows are then rebound.
     */
    internal fun offerOnlyToggle(isOn: Boolean) {
        val toggleHolder = fieldsMap.getFieldHolder(R.string.lb_make_offer_only) as ToggleFieldHolder? ?: return
        val priceInputHolder = fieldsMap.getFieldHolder(R.string.lb_default_price) as InputFieldHolder? ?: return
        adapter.apply {
            val isPriceInputInFront = contains(priceInputHolder)
            if (!isOn && !isPriceInputInFront) {
                addItem(getGlobalPositionOf(toggleHolder) + 1, priceInputHolder)
            } else if (isPriceInputInFront) {
                removeItem(getGlobalPositionOf(priceInputHolder))
            }
            notifyItemRangeChanged(0, currentItems.size)
        }
    }

    /**
     * pair.first is the resource id of the field that opened the sheet and pair.second holds the
     * picked indexes. Only the first index is used, and an empty selection returns without
     * changes.
     */
    private fun addSelectorObservable() {
        SelectBoxOptionsSheetFragment.onOptionsSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair: Pair<Int, List<Int>> ->
                callbacks?.basicForm?.let { basicForm ->
                    when (pair.first) {
                        R.string.lb_files_to_deliver -> {
                            // Stored before the gate checks, so a later confirmation or purchase
                            // applies this exact selection.
                            newContractFilesPair = pair
                            val selectedIndex = pair.second.firstOrNull() ?: return@subscribe
                            val selectedDeliverable = basicForm.deliverableDataSelectForm.values[selectedIndex].data

                            // The subscription sheet opens instead of the change dialog only when
                            // all three hold: the option's deliverables differ from the current
                            // ones, the option is MP3_WAV_STEMS, and the configuration disallows
                            // stems.
                            if (selectedDeliverable.deliverableList != basicForm.deliverables &&
                                selectedDeliverable == Deliverable.MP3_WAV_STEMS &&
                                !GlobalExposedConfigurationManager.getInstance().globalExposedConfiguration.track.canUseStems) {
                                LicensesWrapper.openSubscriptionSheetFragment(SubscriptionCTAType.CONTRACT_FILE_DELIVER,
                                    CONTRACT_STEMS_CODE,
                                    mainCallbacks,
                                    navigationCallbacks = navigationCallbacks)
                                return@subscribe
                            }

                            // Files-to-deliver is not written here; onChangeConfirmed applies it
                            // only after the dialog is confirmed.
                            MaterialAlertDialogBuilderHelper.showChangeTypeDialog(context, ContentType.CONTRACT) { _, _ -> onChangeConfirmed()}
                        }
                        R.string.lb_downloaders_are_required_to -> {
                            val selectedIndex = pair.second.firstOrNull() ?: return@subscribe
                            // The requirement is applied immediately, and then the social rows are
                            // shown or hidden to match it.
                            basicForm.downloadRequirement = basicForm.downloadRequirementSelectForm.values[selectedIndex].data
                            basicForm.downloadRequirementSelectForm.selectedIndexes = pair.second.toMutableList()
                            handleSocialHoldersVisibility()
                        }
                        R.string.lb_downloaders_will_receive -> {
                            val selectedIndex = pair.second.firstOrNull() ?: return@subscribe
                            // In the free layout the chosen option becomes a one-element
                            // deliverables list.
                            basicForm.deliverables = listOf(basicForm.downloadersSelectForm.values[selectedIndex].data)
                            basicForm.downloadersSelectForm.selectedIndexes = pair.second.toMutableList()
                        }
                        else -> return@subscribe
                    }
                    // Finds the select-box holder whose model id equals the sheet's field id,
                    // refreshes its selected items and rebinds only that row. Unknown ids return
                    // before this step.
                    adapter.apply {
                        val changeIndexResource = pair.first
                        currentItems.filterIsInstance<SelectBoxHolder<*>>().firstOrNull { it.model.id == changeIndexResource }
                            ?.let {
                                it.updateSelectedItems()
                                notifyItemChanged(getGlobalPositionOf(it))
                            }
                    }
                }
            }.let { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Applies the stored files selection: the deliverables become the option's full list and the
     * indexes are copied into the form and selector. It does nothing when nothing is stored or the
     * stored selection is empty.
     */
    private fun onChangeConfirmed() {
        callbacks?.basicForm?.let { basicForm ->
            newContractFilesPair?.let { newContractDeliverablesPair ->
                val selectedIndex = newContractDeliverablesPair.second.firstOrNull()
                if (selectedIndex != null) {
                    val selectedDeliverable = basicForm.deliverableDataSelectForm.values[selectedIndex].data
                    basicForm.deliverables = selectedDeliverable.deliverableList
                    basicForm.deliverableDataSelectForm.selectedIndexes = newContractDeliverablesPair.second.toMutableList()
                    fieldsMap.updateFormSelector(adapter, newContractDeliverablesPair.first, newContractDeliverablesPair.second.toMutableList())
                }
            }
        }
    }

    /**
     * Publishes the selected deliverables when this step's view is destroyed.
     */
    private fun updateContractVariables() {
        // Free contracts publish the "downloaders will receive" deliverables and others publish
        // the contract deliverables. SERVICE and SOUND_KIT contracts publish nothing.
        callbacks?.basicForm?.let { basicForm ->
            callbacks?.contractForm?.contractFormData?.let {  contractFormData ->
                if (contractFormData.type != ContractType.SERVICE && contractFormData.type != ContractType.SOUND_KIT) {
                    onDeliverablesUpdated.onNext(if (category == Category.FREE) basicForm.getDownloaderWillReceiveDeliverables() else basicForm.getContractDeliverables())
                }
            }
        }
    }

    /**
     * With SOCIAL selected, the three social rows are shown after the requirement row; any other
     * requirement hides them, and no selection changes nothing. All rows are then rebound and the
     * list scrolls toward its end.
     */
    private fun handleSocialHoldersVisibility() {
        callbacks?.basicForm?.let { basicForm ->
            basicForm.downloadRequirementSelectForm.selected.firstOrNull()?.data?.let { selected ->
                if (selected == ContractDownloadRequirement.SOCIAL) {
                    showFormFields(R.string.lb_downloaders_are_required_to, listOf(
                        R.string.lb_galvoto,
                        R.string.lb_twitter,
                        R.string.lb_sound_cloud
                    ))
                } else hideFormFields(R.string.lb_galvoto, R.string.lb_twitter, R.string.lb_sound_cloud)

                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                fragmentRecyclerView?.smoothScrollToPosition(adapter.currentItems.size)
            }
        }
    }

    /**
     * Opens the options sheet with the files-to-deliver id in both id arguments; the first
     * argument is what addSelectorObservable later matches as pair.first.
     */
    internal fun onSelectDeliverablesTapped(selectedIndexes: List<Int>, options: List<Selectable<Deliverable>>) {
        mainCallbacks?.apply {
            showBottomSheet(
                SelectBoxOptionsSheetFragment.newInstance(
                    R.string.lb_files_to_deliver,
                    R.string.lb_files_to_deliver,
                    options,
                    selectedIndexes
                )
            )
        }
    }

    /**
     * Same pattern for the free layout's receive selector, whose result becomes a one-element
     * deliverables list.
     */
    internal fun onSelectDownloaderTapped(selectedIndexes: List<Int>, options: List<Selectable<Deliverable>>) {
        mainCallbacks?.apply {
            showBottomSheet(
                SelectBoxOptionsSheetFragment.newInstance(
                    R.string.lb_downloaders_will_receive,
                    R.string.lb_downloaders_will_receive,
                    options,
                    selectedIndexes
                )
            )
        }
    }

    /**
     * Options here are download requirements rather than deliverables; their result drives
     * handleSocialHoldersVisibility.
     */
    internal fun onSelectContractRequirements(selectedIndexes: List<Int>, options: List<Selectable<ContractDownloadRequirement>>) {
        mainCallbacks?.apply {
            showBottomSheet(
                SelectBoxOptionsSheetFragment.newInstance(
                    R.string.lb_downloaders_are_required_to,
                    R.string.lb_downloaders_are_required_to,
                    options,
                    selectedIndexes
                )
            )
        }
    }

    /**
     * Returns an empty map when there is no basic form. Each row is checked when socialMediaList
     * holds that network and loads visibly only when the requirement is SOCIAL. Checking a row
     * runs the socialFollowAction entry with the same id, and does nothing when there is no entry.
     */
    private fun getSocialForms(): Map<Int, FormField<*>> = mutableMapOf<Int, FormField<*>>().apply {
        callbacks?.basicForm?.let { basicForm ->
            val selected = basicForm.downloadRequirementSelectForm.selected.firstOrNull()?.data
            // GalvoTo gets no connect action and a null connected state. Twitter and SoundCloud
            // look up their connection by name and default to not connected when none matches.
            put(R.string.lb_galvoto, FormField.SocialCheckboxField(DataSocialCheckboxForm(
                    R.string.lb_galvoto,
                    LabelData(R.string.lb_galvoto),
                    isChecked = basicForm.socialMediaList.contains(ContractSocialMedia.GALVOTO),
                    isConnected = null,
                    drawable = com.galvoto.designsystem.R.drawable.ic_galvoto_24
                ),
                checkAction = { basicForm.socialFollowAction[R.string.lb_galvoto]?.invoke() },
                isInitiallyLoaded = selected == ContractDownloadRequirement.SOCIAL,)
            )
            put(R.string.lb_twitter, FormField.SocialCheckboxField(DataSocialCheckboxForm(
                    R.string.lb_twitter,
                    LabelData(R.string.lb_twitter),
                    isChecked = basicForm.socialMediaList.contains(ContractSocialMedia.TWITTER),
                    isConnected = socialConnectionsList.firstOrNull { it.name == R.string.lb_twitter }?.isConnected ?: false,
                    drawable = com.galvoto.designsystem.R.drawable.ic_brand_twitter_24
                ),
                checkAction = { basicForm.socialFollowAction[R.string.lb_twitter]?.invoke() },
                connectAction = { socialAction(it) },
                isInitiallyLoaded = selected == ContractDownloadRequirement.SOCIAL ),
            )
            put(R.string.lb_sound_cloud, FormField.SocialCheckboxField(DataSocialCheckboxForm(
                    R.string.lb_sound_cloud,
                    LabelData(R.string.lb_sound_cloud),
                    isChecked = basicForm.socialMediaList.contains(ContractSocialMedia.SOUND_CLOUD),
                    isConnected = socialConnectionsList.firstOrNull { it.name == R.string.lb_sound_cloud }?.isConnected ?: false,
                    drawable = com.galvoto.designsystem.R.drawable.ic_brand_soundcloud_24
                ),
                checkAction = { basicForm.socialFollowAction[R.string.lb_sound_cloud]?.invoke() },
                connectAction = { socialAction(it) },
                isInitiallyLoaded = selected == ContractDownloadRequirement.SOCIAL ),
            )

        }
    }

    /**
     * Only the Twitter and SoundCloud ids map to a network; any other id returns before the
     * current binding is touched.
     */
    internal fun socialAction(id: Int) {
        val network = when (id) {
            R.string.lb_twitter -> Network.TWITTER
            R.string.lb_sound_cloud -> Network.SOUND_CLOUD
            else -> return
        }
        // The previous tab binding is released before a new one is made.
        galvoToTab?.unBindService()
        galvoToTab = null

        galvoToTab = OAuth.socialConnect(activity, LicensesWrapper.getSocialNetworksCallback(), LicensesWrapper.getMainUser().accessToken, listOf(network))
    }

    /**
     * Every emission from SocialConnectionFragment triggers a fresh fetch that updates connection
     * state in place, without rebuilding the form.
     */
    private fun addNetworksObservable() {
        SocialConnectionFragment.networksConnected.addObservable(onCreateCompositeDisposable) {
            getSocialConnectionList()
        }
    }

    /**
     * Matches connections by socialProvider, whereas getSocialForms matches them by name id. A
     * holder is updated only when both it and a matching connection exist, and then both rows are
     * rebound.
     */
    private fun getSocialConnectionList() {
        SocialStore().fetchSocialConnectionList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ currentSocialConnections: List<SocialConnection> ->
                val twitterHolder = fieldsMap[R.string.lb_twitter]?.holder as? SocialCheckboxHolder
                val soundCloudHolder = fieldsMap[R.string.lb_sound_cloud]?.holder as? SocialCheckboxHolder

                currentSocialConnections.firstOrNull { it.socialProvider == SocialProvider.TWITTER }
                    ?.let { twitterHolder?.updateConnected(it.isConnected) }

                currentSocialConnections.firstOrNull { it.socialProvider == SocialProvider.SOUND_CLOUD }
                    ?.let { soundCloudHolder?.updateConnected(it.isConnected) }

                adapter.apply {
                    notifyItemChanged(getGlobalPositionOf(twitterHolder))
                    notifyItemChanged(getGlobalPositionOf(soundCloudHolder))
                }
            }, { error: Throwable ->
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context))
                )
            }).let { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Reacts only when the CTA type and the code both match the stems sheet opened in
     * addSelectorObservable. Confirming the dialog then applies the newContractFilesPair stored
     * before the sheet opened.
     */
    private fun addOnPurchaseSubscriptionCompleteObservable() {
        SuperMainUser.onUserPurchaseSubscriptionCompleted.addObservable(onCreateViewCompositeDisposable) {
            if (it.first == SubscriptionCTAType.CONTRACT_FILE_DELIVER && it.second == CONTRACT_STEMS_CODE) {
                MaterialAlertDialogBuilderHelper.showChangeTypeDialog(
                    context,
                    ContentType.CONTRACT
                ) {
                        _, _ -> onChangeConfirmed()}
            }
        }
    }
}
