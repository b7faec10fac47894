/*
 * Shows the contracts attached to the item named by the parent's CreateContentCallbacks and saves
 * each edit to the server as it happens. requestFormData loads the contracts through ContentStore
 * and createForm turns them into rows: regular, free and exclusive sections, an optional pro-kits
 * toggle and an optional content-sharing note. Contract rows report price and enable changes back
 * through ContractFormHolder.Actions. Those changes go through onContractFormUpdate, which
 * debounces them and sends them to requestUpdateSingle. The areProKitsEnabled and
 * contractSelecteds fields are shared between the toggle handlers, the update pipeline and the
 * error rollback.
 */
package com.galvoto.content.contracts

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.contracts.holders.ContractFormHolder
import com.galvoto.content.contracts.models.ContractForm
import com.galvoto.content.contracts.models.SellingPreferencesForm
import com.galvoto.content.shared.dialogs.create.CreateContentCallbacks
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.content.soundkit.holders.ProKitsFormHolder
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.forms.sections.NoteHolder
import com.galvoto.forms.sections.SectionCaptionHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.moneyToDoubleOptional
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.global.extensions.logD
import com.galvoto.global.span.SpanBeat
import com.galvoto.global.span.spanBeat
import com.galvoto.global.span.image
import com.galvoto.licenses.models.Category
import com.galvoto.models.Placeholder
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.models.forms.NoteData
import com.galvoto.models.forms.Section
import com.galvoto.sheets.fragments.InformationSheetFragment
import com.galvoto.sheets.model.DataInformationSheet
import com.galvoto.translations.R
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.decorations.ItemSingleLineSeparatorDecorator
import com.galvoto.views.holders.MessagePlaceHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import com.galvoto.content.R as ContentR
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.global.R as CoreR

/**
 * Acts as the Actions listener for every ContractFormHolder it creates, so price and enable edits
 * made in the rows come back here.
 */
class SellingPreferencesFragment : FormFragment(), ContractFormHolder.Actions {

    companion object {
        private const val NAME = "CreateTrackSellingPreferencesPopup"
        private const val TAG = "SELLING_PREF_DIA_FRAG"
        private const val KEY_IS_TRACK = "IS_TRACK_KEY"
        private const val KEY_IS_ELIGIBLE_FOR_PRO_KITS = "IS_ELIGIBLE_FOR_PRO_KITS_KEY"
        private const val KEY_ARE_PRO_KITS_ENABLED = "ARE_PRO_KITS_ENABLED_KEY"

        /**
         * Emits the item id after each successful contract update, so other screens can refresh;
         * getOnContractsUpdated returns this same subject.
         */
        internal val onContractsUpdated = PublishSubject.create<String>()

        fun getOnContractsUpdated(): PublishSubject<String> = onContractsUpdated

        /**
         * A null argument leaves its key out of the bundle, and Bundle.getBoolean returns false
         * for a missing key, so null reads the same as false here.
         */
        fun newInstance(
            isFromTracks: Boolean? = false,
            isEligibleForProKits: Boolean? = false,
            areProKitsEnabled: Boolean? = false,
        ): SellingPreferencesFragment {
            val f = SellingPreferencesFragment()

            val b = Bundle()
            if (isFromTracks != null) {
                b.putBoolean(KEY_IS_TRACK, isFromTracks)
            }
            if (isEligibleForProKits != null) {
                b.putBoolean(KEY_IS_ELIGIBLE_FOR_PRO_KITS, isEligibleForProKits)
            }
            if (areProKitsEnabled != null) {
                b.putBoolean(KEY_ARE_PRO_KITS_ENABLED, areProKitsEnabled)
            }

            f.arguments = b

            return f
        }
    }

    override val tagName = TAG
    override val propertyName = NAME

    override val mainLayout = Layouts.BUTTONS

    /**
     * Being a getter, this builds a new list on every access and reads holders only when called,
     * after construction has set that list.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
            ItemSingleLineSeparatorDecorator(context, holders, true),
            BottomSpaceDecorator(ContentR.dimen.trackPaddingBottom.idToDimen(context))
        )
    }

    private val holders = listOf(
        ContractFormHolder.ViewHolder::class,
    )

    override val hasLoadableFormData: Boolean = true
    private var contentStore = ContentStore()

    private var callbacks: CreateContentCallbacks? = null

    private var isFromTracks = false
    /**
     * Stays null until createForm reads it from the arguments; the pro-kits toggle observer then
     * overwrites it with each toggle value.
     */
    private var areProKitsEnabled: Boolean? = null

    override var placeholder = Placeholder(
        icon =  DesignSystemR.drawable.ic_document_01_line_24,
        message = R.string.lb_wait
    )

    /**
     * Carries each edited contract, paired with whether a failed save should undo its toggle: true
     * for enable changes, false for price changes.
     */
    private val onContractFormUpdate = PublishSubject.create<Pair<ContractForm, Boolean>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the parent does not implement CreateContentCallbacks, there is no itemID, so no
        // contracts load and no updates are sent.
        callbacks = parentFragment as? CreateContentCallbacks

        isFromTracks = arguments?.getBoolean(KEY_IS_TRACK) ?: false

        // The empty-state subtitle depends on whether the screen was opened for a track, so it is
        // chosen from the arguments before super.onCreate runs.
        placeholder.subtitle = if (isFromTracks) R.string.lb_you_have_no_contracts else R.string.txt_no_album_contracts_tracks
        super.onCreate(savedInstanceState)

        // Subscribed in onCreate with onCreateCompositeDisposable, so edits keep reaching the
        // server even while the view is being recreated.
        addOnContractFormUpObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.apply {
            toolbar?.menu?.clear()
            setToolbarTitle(R.string.lb_contracts.idToString(context))
        }

        fragmentButtonsView?.apply {
            // The buttons view is configured but hidden, so its Continue action, which pops this
            // fragment, stays unreachable until something makes it visible.
            visibility = View.GONE
            setPrimaryButton(
                buttonLabel = R.string.lb_continue.idToString(context),
                isActionEnable = true
            ) {
                navigationCallbacks?.popFragment()
            }
            setBackgroundViewColor(CoreR.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }

        fragmentRecyclerView?.apply {
            setBackgroundColor(CoreR.color.appFill01BackgroundColor.idToColor(this@SellingPreferencesFragment.context))
        }

        // Registered in onViewCreated with onCreateViewCompositeDisposable, so the pro-kits toggle
        // is observed again each time the view is rebuilt.
        addToggleEnableProKitsObserver()
    }

    override fun requestFormData() {
        val sellingForm = SellingPreferencesForm()


        // Without an item id, nothing is fetched and the form stays empty.
        callbacks?.itemID?.let { itemId ->
            addLoader()
            val sub = contentStore.fetchContractsForItem(itemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {

                        sellingForm.updateContractsLists(it)

                        createForm(sellingForm)
                        handleNewFormData(fieldsMap)
                        // Runs after handleNewFormData, so the note's label is worked out again
                        // from the contract holders that are now in the adapter, not from the
                        // state at build time.
                        updateNoteHolder()
                    },
                    {
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                        )

                        // The loader is removed here only on failure; on success, removing it is
                        // left to the form-data handling.
                        removeLoader()
                    }
                )

            onCreateCompositeDisposable?.add(sub)
        }
    }

    override fun onPriceChanged(contractForm: ContractForm) {
        onContractFormUpdate.onNext(contractForm to false)
    }

    /**
     * EXCLUSIVE and FREE contracts are single-choice: updateContractHolders switches off every
     * other contract of that category before the change is queued.
     */
    override fun onEnableChanged(contractForm: ContractForm) {
        if (contractForm.category == Category.EXCLUSIVE || contractForm.category == Category.FREE) {
            updateContractHolders(contractForm)
        }

        // While pro kits are on, a free contract is switched back off at once; it is still queued,
        // but the update subscriber drops it, so no request is sent.
        if (contractForm.category == Category.FREE && areProKitsEnabled == true) {
            unsetContractHolders(contractForm)
        }

        onContractFormUpdate.onNext(contractForm to true)

        // Only free contracts change whether any free contract is active, which decides the note's
        // wording.
        if(contractForm.category == Category.FREE) {
            updateNoteHolder()
        }
    }

    private fun createForm(sellingPreferencesForm: SellingPreferencesForm) {
        // These are null only when the fragment has no arguments; a missing key reads as false.
        val isEligibleForProKits = arguments?.getBoolean(KEY_IS_ELIGIBLE_FOR_PRO_KITS)

        areProKitsEnabled = arguments?.getBoolean(KEY_ARE_PRO_KITS_ENABLED)

        fieldsMap.apply {
            // With no contracts at all, the form holds only a full-height placeholder row.
            if (!sellingPreferencesForm.hasContracts()) {
                put(R.string.ph_default, FormField.StaticField(
                    MessagePlaceHolder(
                        placeholder = placeholder,
                        isFullHeight = true
                    )
                ))
            } else {
                put(R.string.lb_contracts, FormField.TitleField(
                    id = R.string.lb_contracts, dataTitleFieldForm = DataTitleFieldForm(
                        id = R.string.lb_contracts,
                        labelData = LabelData(R.string.lb_contracts),
                    )
                ))

                // The pro-kits toggle row is added only for eligible items, under the lb_enable
                // key; the toggle observer looks it up by that key.
                if (isEligibleForProKits == true) {
                    put(R.string.lb_enable, FormField.StaticField(
                        ProKitsFormHolder(
                            areProKitsEnabled
                        )
                    ))
                }
                // regular licences
                if (sellingPreferencesForm.regularContracts.isNotEmpty()) {
                    put(R.string.lb_non_exclusive, FormField.SectionCaptionField(
                        R.string.lb_non_exclusive,
                        Section(LabelData(R.string.lb_non_exclusive))
                    ))

                    sellingPreferencesForm.regularContracts.forEach {
                        put(it.identifiable, FormField.StaticField(
                            ContractFormHolder(
                                it,
                                this@SellingPreferencesFragment,
                                isFromTracks
                            )
                        ))
                    }
                }

                // free
                if (sellingPreferencesForm.freeContracts.isNotEmpty()) {
                    // For example, with pro kits enabled the free section caption explains that
                    // free licenses are disabled; otherwise it reads as the free-download caption.
                    val title = if (areProKitsEnabled == true)
                        R.string.txt_pro_kits_enabled_free_licenses_disabled
                    else
                        R.string.lb_free_download
                    // Stored under lb_free, the key the pro-kits observer uses to find this
                    // caption and change its title.
                    put(R.string.lb_free, FormField.SectionCaptionField(
                        R.string.lb_free_download,
                        Section(LabelData(title))
                    ))

                    // The content-sharing note is shown only when the parent asks for it and only
                    // inside the free section.
                    if (callbacks?.isToShowContentSharingInformation == true) {
                        // If any free contract is active the note uses the enabled wording,
                        // otherwise the disabled one; the chosen string id also serves as the
                        // row's key.
                        val messageData = hasFreeContractActive().takeIf { it }?.let {
                            R.string.txt_your_content_presented_voloco_enabled
                        } ?: R.string.txt_your_content_presented_voloco_disable

                        put(messageData, FormField.StaticField(
                            NoteHolder(
                                messageData,
                                NoteData(
                                    LabelData(messageData),
                                    labelSpan = getVolocoFreeLabel()
                                ),
                                {
                                        // Tapping the note opens an information sheet whose
                                        // description has a clickable span with an empty click
                                        // handler.
                                        mainCallbacks?.showBottomSheet(InformationSheetFragment.newInstance(
                                            DataInformationSheet(
                                                titleLabelRes = R.string.lb_content_sharing_with_voloco
                                            ).apply {
                                                descriptionLabelSpan = R.string.txt_content_sharing_with_voloco.setSpannableStringWithClick(
                                                    this@SellingPreferencesFragment.context,
                                                    R.string.txt_voloco_path_location,
                                                    CoreR.color.appPrimaryColor
                                                ) {

                                                }
                                            }
                                        ))
                                }
                            )
                        ))
                    }

                    sellingPreferencesForm.freeContracts.forEach {
                        put(it.identifiable, FormField.StaticField(
                            ContractFormHolder(
                                it,
                                this@SellingPreferencesFragment,
                                isFromTracks
                            )
                        ))
                    }
                }

                // exclusives
                if (sellingPreferencesForm.exclusiveContracts.isNotEmpty()) {
                    put(R.string.lb_exclusive, FormField.SectionCaptionField(
                        R.string.lb_exclusive,
                        Section(LabelData(R.string.lb_exclusive))
                    ))

                    sellingPreferencesForm.exclusiveContracts.forEach {
                        put(it.identifiable, FormField.StaticField(
                            ContractFormHolder(
                                it,
                                this@SellingPreferencesFragment,
                                isFromTracks
                            )
                        ))
                    }
                }

                // The info header's text is the open-contracts template string with the word for
                // contracts inserted through String.format.
                put(R.string.txt_selling_preferences_licenses_info_album_no_action, FormField.InfoHeaderField(
                    DataInfoHeaderForm(
                        labelDataSpan = LabelDataSpan(
                            label = String.format(
                                R.string.txt_content_form_price_open_contracts.idToString(
                                    context
                                ),
                                R.string.lb_contracts.idToString(
                                    context
                                )
                            )
                        ),
                        style = DataInfoHeaderForm.Style.WHITE
                    )
                ))
            }
        }
    }

    /**
     * Events are grouped by contract id, and each contract sends only its last event in any
     * 250 ms quiet window. A change to contract A followed within 250 ms by a change to contract B
     * sends both. Debounce emits on RxJava's computation scheduler, so requestUpdateSingle starts
     * off the main thread.
     */
    private fun addOnContractFormUpObservable() {
        val sub = onContractFormUpdate
            .subscribeOn(Schedulers.io())
            .groupBy { it.first.id }
            .flatMap { it.debounce(250, TimeUnit.MILLISECONDS) }
            .subscribe { (form, isToRevertToggleButton) ->
                callbacks?.itemID?.let {
                    // Free contracts are never saved while pro kits are enabled; this matches the
                    // local switch-off in onEnableChanged and in the toggle observer.
                    if (!(form.category == Category.FREE && areProKitsEnabled == true)) {
                        requestUpdateSingle(
                            it,
                            form,
                            isToRevertToggleButton
                        )
                    }
                }
            }

        onCreateCompositeDisposable?.add(sub)
    }

    private fun addToggleEnableProKitsObserver() {
        ProKitsFormHolder.onToggleEnableProKits.addObservable(
            onCreateViewCompositeDisposable
        ) {
            // The field is updated before the lookups below, so later enable changes see the new
            // value even if the rows are missing.
            areProKitsEnabled = it
            (fieldsMap.getFieldHolder<ProKitsFormHolder>(R.string.lb_enable))?.apply {
                areProKitsEnabled = it
            } ?: return@addObservable

            (fieldsMap.getFieldHolder<SectionCaptionHolder>(R.string.lb_free))?.apply {
                val title = if (it)
                    R.string.txt_pro_kits_enabled_free_licenses_disabled
                else
                    R.string.lb_free_download

                model?.labelData = LabelData(title)
            } ?: return@addObservable

            fieldsMap.notifyFieldHolder(
                adapter,
                R.string.lb_free
            )

            // Turning pro kits on switches off every free contract in the adapter; this only
            // changes the rows and sends nothing to the server.
            if (it) {
                unsetContractHolders()
            }
        }
    }

    /**
     * Ids of same-category contracts that were on and were switched off by the last single-choice
     * toggle. The error path uses the first one to restore it, and success clears the list.
     */
    private var contractSelecteds = mutableListOf<String>()

    private fun requestUpdateSingle(itemId: String, form: ContractForm, isToRevertToggleButton: Boolean) {

        // If the sanitized price gives no number, no request is sent and nothing is rolled back.
        val priceDouble = form.priceDataInputForm.sanitizedValue.moneyToDoubleOptional()


        priceDouble?.let {
            val sub = contentStore.updateAttachContract(
                itemID = itemId,
                contractID = form.id,
                price = priceDouble,
                isEnable = form.isEnableInputForm.isOn,
                offerOnly = form.offerOnly
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        TAG.logD("Updated $it")
                        // Only a successful save publishes the item id and drops the saved
                        // rollback ids.
                        onContractsUpdated.onNext(itemId)
                        contractSelecteds.clear()
                    },
                    {
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                        )

                        // Revert the toggled contract and the first contract that was switched off along with it
                        if (isToRevertToggleButton) {
                            adapter.apply {
                                // The holder is found again by contract id among the adapter's
                                // current items, because the form object that was queued may not
                                // be the same instance as the row.
                                getCurrentItems().asSequence().filterIsInstance<ContractFormHolder>().find {
                                    it.model.id == form.id
                                }?.let { holder ->
                                    holder.model.isEnableInputForm.isOn = !holder.model.isEnableInputForm.isOn
                                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
                                    contractSelecteds.firstOrNull()?.let {
                                        adapter.getCurrentItems().asSequence().filterIsInstance<ContractFormHolder>().find { form ->
                                            form.model.id == it
                                        }?.let {
                                            it.model.isEnableInputForm.isOn = !holder.model.isEnableInputForm.isOn

                                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                                            contractSelecteds.clear()
                                        }
                                    }
                                }

                            }
                        }
                    }
                )

            onCreateCompositeDisposable?.add(sub)
        }
    }

    /**
     * Ids are recorded before the switch-off loop runs, because the loop clears the isOn state
     * that the filter depends on.
     */
    private fun updateContractHolders(
        contractForm: ContractForm,
    ) {
        adapter.apply {
            contractSelecteds = getCurrentItems().asSequence().filterIsInstance<ContractFormHolder>().filter {
                it.model.category == contractForm.category
            }.filter {
                    it.model.id != contractForm.id &&
                            it.model.isEnableInputForm.isOn
                }
                .toList()
                .map {
                    it.model.id
                }.toMutableList()


            // Every holder in the category is redrawn, the toggled one included, so its row
            // matches its model.
            getCurrentItems().asSequence().filterIsInstance<ContractFormHolder>().filter {
                it.model.category == contractForm.category
            }.toList()
                .forEach { holder ->
                    if (holder.model.id != contractForm.id) {
                        holder.model.isEnableInputForm.isOn = false
                    }

                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
                }
        }
    }

    /**
     * With no argument it switches off every free contract. With a contract it switches off only
     * that one, in that contract's category.
     */
    private fun unsetContractHolders(contractForm: ContractForm? = null) {
        adapter.apply {
            getCurrentItems().asSequence().filterIsInstance<ContractFormHolder>().filter {
                it.model.category == (contractForm?.category ?: Category.FREE)
            }.filter { contractForm == null || it.model.id == contractForm.id }.toList()
                .forEach { holder ->
                    holder.model.isEnableInputForm.isOn = false

                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
                }
        }
    }

    /**
     * Counts a free contract as active by its model's isEnabled(), checked against the rows now in
     * the adapter.
     */
    private fun hasFreeContractActive() = adapter.getCurrentItems().asSequence().filterIsInstance<ContractFormHolder>().any {
        it.model.category == Category.FREE && it.model.isEnabled()
    }

    /**
     * Builds the note label: the content-sharing icon, the message, then an info icon tinted in
     * the secondary color. Either icon is skipped if its drawable cannot be loaded.
     */
    private fun getVolocoFreeLabel(): SpanBeat = spanBeat {
        // When no free contract is active, this uses the _disable_contract wording, which differs
        // from the _disable string picked as the row key in createForm.
        val messageData = hasFreeContractActive().takeIf { it }?.let {
            R.string.txt_your_content_presented_voloco_enabled
        } ?: R.string.txt_your_content_presented_voloco_disable_contract

        DesignSystemR.drawable.ic_special_voloco_padding.idToDrawable(context)?.let { drawable ->
            image(drawable)
        }
        spanBeat(" ")
        spanBeat(messageData.idToString(context))
        spanBeat(" ")
        DesignSystemR.drawable.ic_info_line_padding.idToDrawable(context)?.apply {
            tintColor(context, CoreR.color.appSecondaryColor)?.let {
                image(it)
            }
        }
    }

    private fun updateNoteHolder() {
        // Posted to the UI thread because it may be called from code that is not on the main
        // thread. Nothing happens if the fragment has no activity.
        activity?.runOnUiThread {
            // Only the first NoteHolder is refreshed; if the form has no note, the call does
            // nothing.
            adapter?.getCurrentItems()?.filterIsInstance<NoteHolder>()?.firstOrNull()?.apply {
                model?.labelSpan = getVolocoFreeLabel()
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
            }
        }
    }
}
