/*
 * Shows the user's published contracts in three groups (exclusive, regular and free) as editable
 * form rows, with a search header above them, and passes the edited contracts back to the parent
 * fragment. requestFormData fetches the first page of all three groups through contentStore. It
 * merges the results into the kept lists (regularContracts, exclusiveContracts, freeContracts), so
 * edits made on earlier loads are not lost, then rebuilds fieldsMap in createForm. Each "see more"
 * row asks for the next page of one group and inserts the new rows after the last row of that
 * group. Typing in the search header resets every page to 0 and reloads. Leaving the view or
 * pressing save hands the union of the kept lists to the parent callbacks.
 */
package com.galvoto.content.preferences.tracks.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.contracts.holders.ContractFormHolder
import com.galvoto.content.contracts.models.ContractForm
import com.galvoto.content.preferences.tracks.TrackPreferencesTabFragment
import com.galvoto.content.preferences.tracks.interfaces.TrackPreferenceCallbacks
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.designsystem.R
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.forms.models.DataLabelFieldForm
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.interfaces.SearchCallbacks
import com.galvoto.licenses.list.ContractsMenuFragment
import com.galvoto.licenses.models.Category
import com.galvoto.models.Placeholder
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.models.forms.Section
import com.galvoto.studioapi.contracts.ContractsRequestsApollo
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.views.holders.SearchHeaderHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class PreferencePricingFragment : FormFragment(), ContractFormHolder.Actions, SearchCallbacks {

    /**
     * Set in onCreate from the parent fragment. It stays null when the parent does not implement
     * TrackPreferenceCallbacks, and then saving and leaving the view hand nothing over.
     */
    private var callbacks: TrackPreferenceCallbacks? = null

    override val propertyName: String = NAME
    override val tagName: String = TAG
    override val mainLayout: Layouts = Layouts.BUTTONS
    override val hasLoadableFormData: Boolean = true
    /**
     * Layout types kept by clearAllBut, so the search header survives every rebuild and search.
     */
    private val headerLayoutIDs = arrayOf(SearchHeaderHolder.LAYOUT_ID)
    /**
     * Used by addEmptyPlaceholderIfNecessary to count contract rows. With no rows of this type the
     * no-results placeholder is shown.
     */
    private val mainLayoutIDs = arrayOf(ContractFormHolder.LAYOUT_ID)

    private var contentStore: ContentStore = ContentStore()

    /**
     * Kept list for regular contracts. It only grows through updateListMaintainingValues, so a
     * contract that a later search no longer returns is still kept and still sent on save.
     */
    private var regularContracts: MutableList<ContractForm> = mutableListOf()
    /**
     * Request state for regular contracts. page is reset to 0 by requestFormData and moved by
     * onSeeMoreRegularContracts. The "query" value is replaced by onTextChanged.
     */
    private var regularParams: ContractsRequestsApollo.Params = ContractsRequestsApollo.Params.build {
        page = 0
        filters = mutableMapOf("status" to "PUBLISHED", "category" to "REGULAR", "query" to "")
    }
    private var exclusiveContracts: MutableList<ContractForm> = mutableListOf()
    private var exclusiveParams: ContractsRequestsApollo.Params = ContractsRequestsApollo.Params.build {
        page = 0
        filters = mutableMapOf("status" to "PUBLISHED", "category" to "EXCLUSIVE", "query" to "")
    }
    private var freeContracts: MutableList<ContractForm> = mutableListOf()
    private var freeParams: ContractsRequestsApollo.Params = ContractsRequestsApollo.Params.build {
        page = 0
        filters = mutableMapOf("status" to "PUBLISHED", "category" to "FREE", "query" to "")
    }

    override val decorations: List<RecyclerView.ItemDecoration?> get() {
        return listOf(BottomSpaceDecorator(com.galvoto.content.R.dimen.trackPaddingBottom.idToDimen(context)))
    }

    /**
     * callbacks is assigned before super.onCreate, and the search header is placed at adapter
     * position 0 so it stays above every later row.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        callbacks = parentFragment as? TrackPreferenceCallbacks
        super.onCreate(savedInstanceState)
        adapter.addItem(0, SearchHeaderHolder(activity, this, com.galvoto.translations.R.string.lb_search_licenses.idToString(context), this, com.galvoto.global.R.drawable.bt_oval))
    }

    /**
     * Hands the current contract edits to the parent whenever the view goes away, so switching
     * away from this screen keeps them even without pressing save.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val contractForms = getAllContracts()
        callbacks?.setContractForm(contractForms)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears any toolbar menu items so none are shown over this screen.
        navigationCallbacks?.apply {
            toolbar?.menu?.clear()
        }

        // Shows the bottom button bar with only the primary save button. onKeyboardStateChange
        // later hides the bar while the keyboard is open.
        fragmentButtonsView?.apply {
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)

            changeVisibility(true)

            setPrimaryButton(
                com.galvoto.translations.R.string.lb_save_preferences.idToString(context),
                true
            ) { onSavePreferencesButtonClick(it) }
            setSecondaryButtonVisibility(false)
        }
    }

    /**
     * All three pages go back to 0 because this call always rebuilds the form from the first page.
     * This happens after a search and on the first load alike.
     */
    override fun requestFormData() {
        addLoader()

        regularParams.page = 0
        exclusiveParams.page = 0
        freeParams.page = 0

        onCreateCompositeDisposable?.add(
            contentStore.fetchContractsForPreferences(regularParams, exclusiveParams, freeParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ map ->

                    logD(TAG, "Contracts: $map")

                    // Each group's result is merged with its kept list. Rows the user already
                    // edited therefore reuse the kept objects and keep their values. A group
                    // missing from the map counts as empty.
                    val exclusiveForms = updateListMaintainingValues(map["exclusive"]?.toMutableList() ?: mutableListOf(), this.exclusiveContracts)
                    val regularForms = updateListMaintainingValues(map["regular"]?.toMutableList() ?: mutableListOf(), this.regularContracts)
                    val freeForms = updateListMaintainingValues(map["free"]?.toMutableList() ?: mutableListOf(), this.freeContracts)
                    // createForm rebuilds fieldsMap from scratch, then handleNewFormData turns it
                    // into adapter rows.
                    createForm(exclusiveForms, regularForms, freeForms)
                    handleNewFormData(fieldsMap, 1)

                    removeLoader()

                    // Runs only after a successful load. After an error only the loader is removed
                    // and no placeholder is added.
                    addEmptyPlaceholderIfNecessary()

                }, { throwable: Throwable ->
                        ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context)))
                    removeLoader()
                })
        )
    }

    /**
     * Exclusive and free contracts allow one enabled contract per category, so turning one on
     * switches the others off. Regular contracts are left alone, so any number of them can be on.
     */
    override fun onEnableChanged(contractForm: ContractForm) {
        if (contractForm.category == Category.EXCLUSIVE || contractForm.category == Category.FREE) {
            updateContractHolders(contractForm)
        }
    }

    override fun onPriceChanged(contractForm: ContractForm) {

    }

    /**
     * The edits are handed to the parent first. Then the button is pushed to the shared
     * onSavePreferences stream, where its subscribers can run the save and drive the button's
     * loading state.
     */
    internal fun onSavePreferencesButtonClick(loadingButtonView: LoadingButtonView) {
        val contractForms = getAllContracts()
        callbacks?.setContractForm(contractForms)
        TrackPreferencesTabFragment.onSavePreferences.onNext(loadingButtonView)
    }

    /**
     * Concatenates the kept lists in the order regular, exclusive, free. The result is a new list,
     * not a live view of the kept lists.
     */
    private fun getAllContracts(): List<ContractForm> {
        return regularContracts + exclusiveContracts + freeContracts
    }

    /**
     * Builds the sections in the order exclusive, regular, free. Each non-empty group gets a
     * caption, one row per contract keyed by its identifiable, and a "see more" row only while its
     * pagination reports more pages. An empty group adds nothing. The info header is added last,
     * and only when at least one group has contracts.
     */
    private fun createForm(
        exclusiveForms: List<ContractForm>,
        regularForms: List<ContractForm>,
        freeForms: List<ContractForm>
    ) {
        // Both fieldsMap and the adapter rows (except the search header) are cleared first, so
        // repeated loads never duplicate rows.
        fieldsMap.clear()
        adapter.clearAllBut(*headerLayoutIDs)

        if (exclusiveForms.isNotEmpty()) {
            fieldsMap[com.galvoto.translations.R.string.lb_exclusive] =
                FormField.SectionCaptionField(
                    com.galvoto.translations.R.string.lb_exclusive,
                    Section(LabelData(com.galvoto.translations.R.string.lb_exclusive))
                )

            for (form in exclusiveForms) {
                fieldsMap[form.identifiable] = FormField.StaticField(ContractFormHolder(form, this))
            }

            val pagination = contentStore.exclusivePagination
            if (pagination != null && !pagination.isLastPage) {
                // The key is the sum of the two resource ids. The same sum is computed in
                // onSeeMoreExclusiveContracts to remove this row once the last page arrives.
                val see_more_string = com.galvoto.translations.R.string.lb_see_more + com.galvoto.translations.R.string.lb_exclusive
                val seeMoreForm = DataLabelFieldForm(com.galvoto.translations.R.string.lb_see_more, LabelData(com.galvoto.translations.R.string.lb_see_more))
                fieldsMap[see_more_string] =
                    FormField.InteractiveLabelField(seeMoreForm, ::onSeeMoreExclusiveContracts)
            }
        }

        if (regularForms.isNotEmpty()) {
            fieldsMap[com.galvoto.translations.R.string.lb_non_exclusive] =
                FormField.SectionCaptionField(
                    com.galvoto.translations.R.string.lb_non_exclusive,
                    Section(LabelData(com.galvoto.translations.R.string.lb_non_exclusive))
                )

            for (form in regularForms) {
                fieldsMap[form.identifiable] = FormField.StaticField(ContractFormHolder(form, this))
            }

            val pagination = contentStore.regularPagination
            if (pagination != null && !pagination.isLastPage) {
                val see_more_string = com.galvoto.translations.R.string.lb_see_more + com.galvoto.translations.R.string.lb_non_exclusive
                val seeMoreForm = DataLabelFieldForm(com.galvoto.translations.R.string.lb_see_more, LabelData(com.galvoto.translations.R.string.lb_see_more))
                fieldsMap[see_more_string] =
                    FormField.InteractiveLabelField(seeMoreForm, ::onSeeMoreRegularContracts)
            }
        }

        if (freeForms.isNotEmpty()) {
            fieldsMap[com.galvoto.translations.R.string.lb_free] =
                FormField.SectionCaptionField(
                    com.galvoto.translations.R.string.lb_free,
                    Section(LabelData(com.galvoto.translations.R.string.lb_free))
                )

            for (form in freeForms) {
                fieldsMap[form.identifiable] = FormField.StaticField(ContractFormHolder(form, this))
            }

            val pagination = contentStore.freePagination
            if (pagination != null && !pagination.isLastPage) {
                val see_more_string = com.galvoto.translations.R.string.lb_see_more + com.galvoto.translations.R.string.lb_free
                val seeMoreForm = DataLabelFieldForm(com.galvoto.translations.R.string.lb_see_more, LabelData(com.galvoto.translations.R.string.lb_see_more))
                fieldsMap[see_more_string] =
                    FormField.InteractiveLabelField(seeMoreForm, ::onSeeMoreFreeContracts)
            }
        }

        // The info header is keyed by a string resource id and opens the contracts menu through
        // onCustomizeLicenses.
        if (exclusiveForms.isNotEmpty() || regularForms.isNotEmpty() || freeForms.isNotEmpty()) {
            fieldsMap[com.galvoto.translations.R.string.txt_selling_preferences_licenses_info_album_no_action] =
                    FormField.InfoHeaderField(DataInfoHeaderForm(
                        LabelDataSpan(null, String.format(com.galvoto.translations.R.string.txt_content_form_price_open_contracts.idToString(context), com.galvoto.translations.R.string.lb_contracts.idToString(context))),
                        DataInfoHeaderForm.Style.WHITE
                    ),
                    ::onCustomizeLicenses)
        }
    }

    override fun onKeyboardStateChange(isOpen: Boolean) {
        fragmentButtonsView?.apply {
            changeVisibility(!isOpen)
        }
    }

    internal fun onCustomizeLicenses() {
        mainCallbacks?.pushFragment(ContractsMenuFragment.newInstance())
    }

    internal fun onSeeMoreExclusiveContracts() {
        // The page is raised before the request and lowered again in the error handler. A failed
        // tap therefore asks for the same page next time. Example: page 0 → 1, request fails →
        // back to 0.
        exclusiveParams.page++
        onCreateCompositeDisposable?.add(
            contentStore.fetchContractsForSpecificPreferences(exclusiveParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newContracts: List<ContractForm> ->
                    val forms = updateListMaintainingValues(newContracts.toMutableList(), exclusiveContracts)

                    // New rows are inserted after the last exclusive row now in the adapter. If
                    // there is none, the method returns early. The fetched contracts are still
                    // merged into exclusiveContracts and the page stays raised.
                    val lastExclusiveHolder = adapter.getCurrentItems().filterIsInstance<ContractFormHolder>().findLast {
                        it.model.category == Category.EXCLUSIVE
                    } ?: return@subscribe

                    addNewFormFields(
                        lastExclusiveHolder.model.identifiable,
                        forms.map { Pair(it.identifiable, FormField.StaticField(ContractFormHolder(it, this))) }
                    )

                    // Once the store reports the last page, the see-more row is removed using the
                    // same key that createForm built.
                    val pagination = contentStore.exclusivePagination
                    if (pagination != null && pagination.isLastPage) {
                        val see_more_string = com.galvoto.translations.R.string.lb_see_more + com.galvoto.translations.R.string.lb_exclusive
                        removeFormField(see_more_string)
                    }

                }, { throwable: Throwable ->
                    exclusiveParams.page--
                    ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context)))
                })
        )
    }

    /**
     * Works like onSeeMoreExclusiveContracts but for regular contracts. It uses regularParams and
     * regularPagination, and the see-more key combines lb_see_more with lb_non_exclusive.
     */
    internal fun onSeeMoreRegularContracts() {
        regularParams.page++
        onCreateCompositeDisposable?.add(
            contentStore.fetchContractsForSpecificPreferences(regularParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newContracts: List<ContractForm> ->
                    val forms = updateListMaintainingValues(newContracts.toMutableList(), regularContracts)

                    // Despite its name, this variable holds the last regular row. New regular rows
                    // go after it.
                    val lastExclusiveHolder = adapter.getCurrentItems().filterIsInstance<ContractFormHolder>().findLast {
                        it.model.category == Category.REGULAR
                    } ?: return@subscribe

                    addNewFormFields(
                        lastExclusiveHolder.model.identifiable,
                        forms.map { Pair(it.identifiable, FormField.StaticField(ContractFormHolder(it, this))) }
                    )

                    val pagination = contentStore.regularPagination
                    if (pagination != null && pagination.isLastPage) {
                        val see_more_string = com.galvoto.translations.R.string.lb_see_more + com.galvoto.translations.R.string.lb_non_exclusive
                        removeFormField(see_more_string)
                    }

                }, { throwable: Throwable ->
                    regularParams.page--
                    ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context)))
                })
        )
    }

    /**
     * Works like onSeeMoreExclusiveContracts but for free contracts. It uses freeParams and
     * freePagination, and the see-more key combines lb_see_more with lb_free.
     */
    internal fun onSeeMoreFreeContracts() {
        freeParams.page++
        onCreateCompositeDisposable?.add(
            contentStore.fetchContractsForSpecificPreferences(freeParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newContracts: List<ContractForm> ->
                    val forms = updateListMaintainingValues(newContracts.toMutableList(), freeContracts)

                    val lastExclusiveHolder = adapter.getCurrentItems().filterIsInstance<ContractFormHolder>().findLast {
                        it.model.category == Category.FREE
                    } ?: return@subscribe

                    addNewFormFields(
                        lastExclusiveHolder.model.identifiable,
                        forms.map { Pair(it.identifiable, FormField.StaticField(ContractFormHolder(it, this))) }
                    )

                    val pagination = contentStore.freePagination
                    if (pagination != null && pagination.isLastPage) {
                        val see_more_string = com.galvoto.translations.R.string.lb_see_more + com.galvoto.translations.R.string.lb_free
                        removeFormField(see_more_string)
                    }

                }, { throwable: Throwable ->
                    freeParams.page--
                    ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context)))
                })
        )
    }

    /**
     * Switches off every other contract of the toggled contract's category, both in the kept lists
     * and in the models of the rows on screen. The toggled contract itself is matched by id and
     * left as it is.
     */
    private fun updateContractHolders(contractForm: ContractForm) {
        getAllContracts().filter { it.category == contractForm.category && it.id != contractForm.id }.forEach {
            it.isEnableInputForm.isOn = false
        }
        // Every row of that category is redrawn, including the toggled one, so all switches in the
        // group show their new state.
        adapter.getCurrentItems().filterIsInstance<ContractFormHolder>().filter { it.model.category == contractForm.category }.forEach {
            if (it.model.id != contractForm.id) {
                it.model.isEnableInputForm.isOn = false
            }
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
        }
    }

    /**
     * Writes the search text into all three filters, so every group is searched with the same
     * query. Rows are cleared except the header, then requestFormData starts again from page 0.
     */
    override fun onTextChanged(text: String) {
        freeParams.filters.replace("query", text)
        regularParams.filters.replace("query", text)
        exclusiveParams.filters.replace("query", text)

        adapter.clearAllBut(*headerLayoutIDs)
        requestFormData()
    }

    /**
     * Merges a fetched page into a kept list and returns the list to display. Matching is by id.
     * Kept objects replace fetched ones at the same position, and fetched contracts not yet kept
     * are appended to the kept list. Example: kept [A(1) edited, B(2)] and fetched [A(1), C(3)]
     * returns [A(1) edited, C(3)] and leaves the kept list as [A(1) edited, B(2), C(3)].
     */
    private fun updateListMaintainingValues(
        newContracts: MutableList<ContractForm>,
        currentContracts: MutableList<ContractForm>
    ): List<ContractForm> {

        // On the first load nothing is kept yet, so every fetched contract is kept as it is.
        if (currentContracts.isEmpty()) {
            currentContracts.addAll(newContracts)
            return newContracts
        }

        currentContracts.forEach {
            val indexOfNewList = newContracts.indexOfFirst { newForm -> newForm.id == it.id }
            if (indexOfNewList != -1) {
                newContracts[indexOfNewList] = it
            }
        }

        // Only contracts whose ids are not yet kept are appended, so the kept list never holds two
        // contracts with the same id.
        val notInCurrentList = newContracts.filter { newForm -> currentContracts.none { it.id == newForm.id } }
        currentContracts.addAll(notInCurrentList)

        return newContracts
    }

    override fun onSearchTapped(searchWord: String?) {

    }

    /**
     * Adds the no-results placeholder only when there are no contract rows and no placeholder yet,
     * so repeated empty loads show it once. It runs on the UI thread because it changes the
     * adapter.
     */
    private fun addEmptyPlaceholderIfNecessary() {

        if (mainLayoutIDs.isNotEmpty()) {
            activity?.runOnUiThread {
                if (adapter.getItemCountOfTypes(*mainLayoutIDs) <= 0 && adapter.getItemCountOfTypes(MessagePlaceHolder.LAYOUT_ID) <= 0) {
                    adapter.addItem(MessagePlaceHolder(noResultsPlaceholder, 0, true))
                }
            }
        }
    }

    /**
     * Declared after its first use, but it is still set when the fragment is constructed, before
     * any method can read it.
     */
    private val noResultsPlaceholder = Placeholder(
        R.drawable.ic_document_sign_line_24,
        com.galvoto.translations.R.string.txt_no_results_for_search,
        null,
        com.galvoto.translations.R.string.txt_no_results_for_search_description,
        null,
        null,
        false
    )

    companion object {
        private const val TAG = "PREF_PRICING_FRAG"
        private const val NAME = "PreferencePricingScreen"

        // Takes no arguments. The data comes from contentStore and the parent is found through
        // parentFragment.
        fun newInstance(): PreferencePricingFragment {
            return PreferencePricingFragment()
        }
    }

}
