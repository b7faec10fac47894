/*
 * Lets the user edit a promotion's custom audience as rows in a static list: a keyword tag input
 * and a set of target countries. onCreate reads the limits and lists from the arguments into the
 * view model's form, then builds the rows: the tag input, a country section that opens a
 * multi-country picker, and one row per selected country. Picker results come back through the
 * shared picker subject and replace the selected countries and their rows. The toolbar create
 * action publishes the countries and tags on a subject held by the companion, then pops this
 * screen.
 */
package com.galvoto.promote.create.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galvoto.countries.CountryMultiPickerFragment
import com.galvoto.countries.models.MultiCountryData
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.holders.SectionSelectionHolder
import com.galvoto.forms.inputs.AddButtonState
import com.galvoto.forms.models.TagsForm
import com.galvoto.forms.tags.AddTagsHolder
import com.galvoto.fragments.LocalMultiSearchPickerFragment
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toArrayList
import com.galvoto.models.location.Country
import com.galvoto.promote.create.holders.PromoteCountrySelectedHolder
import com.galvoto.promote.create.holders.PromoteTargetingSelectionHolder
import com.galvoto.promote.create.viewmodels.CustomAudienceViewModel
import com.galvoto.views.decorations.ItemLineBetweenDecorator
import io.reactivex.rxjava3.subjects.PublishSubject

class CustomAudienceFragment : StaticListFragment() {
    companion object {
        /**
         * Bundle keys written by newInstance and read back in onCreate, so both sides must use
         * these same constants.
         */
        private const val KEY_NUMBER_KEYWORDS = "KEYWORDS_NUMBER_KEY"
        private const val KEY_KEYWORDS = "KEYWORDS_KEY"
        private const val KEY_NUMBER_COUNTRIES = "COUNTRIES_NUMBER_KEY"
        private const val KEY_COUNTRIES = "COUNTRIES_KEY"
        private const val TAG = "CUSTOM_AUDIENCE_FRAG"
        private const val NAME = "CustomAudienceScreen"

        /**
         * Held by the companion, so every instance and every subscriber shares one stream. Because
         * it is a PublishSubject, a subscriber receives only emissions made after it subscribes.
         */
        private val onUpdateCustomAudience = PublishSubject.create<Pair<List<Country>, List<String>>>()

        fun getOnUpdateCustomAudience(): PublishSubject<Pair<List<Country>, List<String>>> {
            return onUpdateCustomAudience
        }

        /**
         * Puts both lists and both limits in the argument bundle, so the values are restored when
         * the fragment is recreated. The lists go through toArrayList because the Bundle put calls
         * take an ArrayList.
         */
        fun newInstance(
            numberOfKeywords: Int,
            keywords: List<String>,
            numberOfCountries: Int,
            countries: List<Country>
        ): CustomAudienceFragment {
            val args = Bundle().apply {
                putStringArrayList(KEY_KEYWORDS, keywords.toArrayList())
                putParcelableArrayList(KEY_COUNTRIES, countries.toArrayList())
                putInt(KEY_NUMBER_KEYWORDS, numberOfKeywords)
                putInt(KEY_NUMBER_COUNTRIES, numberOfCountries)
            }
            return CustomAudienceFragment().apply { arguments = args }
        }
    }

    override val propertyName = NAME
    override val tagName: String = TAG
    override val mainLayout: Layouts = Layouts.SIMPLE

    private lateinit var customAudienceViewModel: CustomAudienceViewModel
    private var stepperCallbacks: StepperCallbacks? = null

    /**
     * These defaults of 3 apply only when there are no arguments; if arguments exist but lack a
     * key, getInt returns 0.
     */
    private var numberOfKeywords = 3
    private var keywords: List<String> = listOf()

    private var numberOfCountries = 3
    private var countries: List<Country> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {

        // Null when the parent does not implement StepperCallbacks; every later use is null-safe.
        stepperCallbacks = parentFragment as? StepperCallbacks

        // ViewModelProvider(this) scopes the view model to this fragment rather than to the
        // activity.
        customAudienceViewModel = ViewModelProvider(this).get(CustomAudienceViewModel::class.java)
        arguments?.let { arguments ->
            numberOfKeywords = arguments.getInt(KEY_NUMBER_KEYWORDS)
            keywords = arguments.getStringArrayList(KEY_KEYWORDS)?.toList() ?: listOf()
            numberOfCountries = arguments.getInt(KEY_NUMBER_COUNTRIES)
            countries = arguments.getParcelableArrayList<Country>(KEY_COUNTRIES) ?: listOf()
        }
        // The form must be loaded before setScreen, which reads its tag form, country section data
        // and selected countries to build the rows.
        updateContent()
        super.onCreate(savedInstanceState)

        setScreen()
        // The subscription is added to the onCreate composite disposable, so its lifetime follows
        // that container.
        addSelectCountriesObservable()
    }

    private fun updateContent() {
        customAudienceViewModel.customAudienceForm.loadCustomAudienceForm(
            requireContext(),
            numberOfKeywords,
            numberOfCountries,
            keywords,
            countries
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds top and bottom padding, plus divider lines, only around tag-input and
        // targeting-selection rows.
        fragmentRecyclerView?.let { recyclerView ->
            val padding = com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(recyclerView.context)
            recyclerView.setPadding(0, padding, 0, padding)
            recyclerView.addItemDecoration(
                ItemLineBetweenDecorator(
                    recyclerView.context,
                    listOf(AddTagsHolder.ViewHolder::class, PromoteTargetingSelectionHolder.ViewHolder::class),
                    0,
                    com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(recyclerView.context),
                    true,
                    com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(recyclerView.context)
                )
            )
        }

        stepperCallbacks?.hideStepper()
        navigationCallbacks?.setToolbarTitle(
            com.galvoto.translations.R.string.lb_create_custom_audience.idToString(
                context
            )
        )
        // The menu is rebuilt each time the view is created, because the toolbar belongs to the
        // navigation host and may still hold another screen's items.
        setToolbar()
    }

    private fun setScreen() {
        val customAudienceForms = customAudienceViewModel.customAudienceForm
        // Row order matters: the tag input comes first, then the country section row, then the
        // country rows that addCountryHolders appends.
        this@CustomAudienceFragment.adapter.run {
            addItem(
                AddTagsHolder(
                    customAudienceForms.targetKeysForm as TagsForm,
                    ::addTagsInfoMessage,
                    ::addTagsErrorCallbacks,
                    ::onItemRemoved
                )
            )
            addItem(
                SectionSelectionHolder(
                    customAudienceForms.selectCountriesTargetingPromoteData,
                    {},
                    {
                        // The picker gets the current selection and numberOfLocations as its
                        // limit. Its result is matched in addSelectCountriesObservable by the same
                        // lb_countries id passed here as lbTitle.
                        navigationCallbacks?.pushFragment(
                            CountryMultiPickerFragment.newInstance(
                                lbTitle = com.galvoto.translations.R.string.lb_countries,
                                selectedList = customAudienceForms.selectedCountries,
                                maxSelection = customAudienceForms.numberOfLocations
                            )
                        )
                    }
                )
            )
        }
        addCountryHolders()
    }

    private fun addCountryHolders() {
        this@CustomAudienceFragment.adapter.run {
            // Appends one removable row per selected country after the existing rows, each wired
            // to removeCountryClicked.
            customAudienceViewModel.customAudienceForm.selectedCountries.forEach {
                addItem(
                    PromoteCountrySelectedHolder(it, ::removeCountryClicked)
                )
            }
        }
    }

    /**
     * Runs on the UI thread because it changes both the form and the adapter. Every country with a
     * matching iso is removed from the form, but only the first matching row is found and removed.
     * If no row matches, only the form changes.
     */
    fun removeCountryClicked(country: Country) {
        this@CustomAudienceFragment.adapter.apply {
            activity?.run {
                runOnUiThread {
                    customAudienceViewModel.customAudienceForm.selectedCountries.removeAll {
                        it.iso == country.iso
                    }
                    this@apply.findChileWithValue(country.iso, PromoteCountrySelectedHolder::class) { it.model.iso }?.let {
                        removeItem(getGlobalPositionOf(it))
                    }
                    updateCountrySelectionHolder()
                }
            }
        }
    }

    /**
     * The countries message is always recomputed, but the section row is refreshed only when the
     * selection is now empty. For example, removing the only country leaves the list empty, so
     * that row is notified.
     */
    private fun updateCountrySelectionHolder() {
        val removeMessage = customAudienceViewModel.customAudienceForm.selectedCountries.isEmpty()
        customAudienceViewModel.customAudienceForm.updateCountriesMessage(requireContext())
        if (removeMessage) {
            this@CustomAudienceFragment.adapter?.apply {
                this.findChild(SectionSelectionHolder::class)?.run { this@apply.notifyItemChanged(getGlobalPositionOf(this)) }
            }
        }
    }

    /**
     * Passed to AddTagsHolder as its info callback; the toast is attached to the parent fragment's
     * view.
     */
    fun addTagsInfoMessage() {
        ToastMessageManager.getInstance().showMessage(
            context, view = parentFragment?.view,
            ToastMessageBuilderHelper
                .getInformationMessageBuilder()
                .setTitle(com.galvoto.translations.R.string.txt_keyword_already_exists)
        )
    }

    /**
     * After a tag is removed, this sets the add button back to ENABLE, rechecks the required
     * fields, resets the hint text and rebinds the tag row so the input accepts keywords again.
     */
    fun onItemRemoved(tag: String) {
        this@CustomAudienceFragment.adapter.run {
            val adapter = this
            this@CustomAudienceFragment.adapter?.findChild(AddTagsHolder::class)?.apply {
                val inputFormWrapper = model
                inputFormWrapper.dataInputForm.run {
                    addButtonState = AddButtonState.ENABLE
                    inputFormWrapper.missingRequiredFields(requireContext())
                    dataInputEditForm.hint.setLabelValue(inputFormWrapper.getHintMessage(requireContext()))
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(this@apply))
                }
            }
        }
    }

    /**
     * Returns true to refuse a new tag once the count reaches the limit. For example, with max 3
     * and size 3 it hides the keyboard, shows the locked toast and returns true. With size 2, or
     * with a null max, it returns false.
     */
    fun addTagsErrorCallbacks(
        size: Int,
        max: Int?,
        value: String
    ): Boolean {
        return if (max != null && size >= max) {
            activity?.hideKeyboard()
            ToastMessageManager.getInstance().showMessage(
                context, view = view,
                ToastMessageBuilderHelper.getInformationMessageBuilder()
                    .setTitle(com.galvoto.translations.R.string.txt_promote_keywords_locked)
            )
            true
        } else {
            false
        }
    }


    private fun addSelectCountriesObservable() {
        LocalMultiSearchPickerFragment.getOnValuesSelect().addObservable(
            getOnCreateCompositeDisposable()
        ) {
            // Only results keyed by lb_countries are handled; emissions from other pickers are
            // ignored.
            when (it.first) {
                com.galvoto.translations.R.string.lb_countries -> {
                    (it.second as? List<Any>)?.let {
                        // Replaces the whole selection with the picked values instead of merging
                        // it with the old one.
                        customAudienceViewModel.customAudienceForm
                            .selectedCountries =
                                it.map { value -> (value as MultiCountryData).getCountry() }.toMutableList()
                        customAudienceViewModel.customAudienceForm.updateCountriesMessage(requireContext())
                        this@CustomAudienceFragment.adapter.run {
                            // Removes every country row by layout id and re-adds rows from the new
                            // selection, so the rows match the form. It then notifies the full
                            // range so the section row's message also redraws.
                            this.removeItemsOfType(PromoteCountrySelectedHolder.LAYOUT_ID)
                            addCountryHolders()
                            notifyItemRangeChanged(0, this.getCurrentItems().size)
                        }
                    }
                }
            }
        }
    }

    private fun setToolbar() {
        navigationCallbacks?.run {
            this.toolbar?.apply {
                menu.clear()
                inflateMenu(com.galvoto.designsystem.R.menu.menu_create)
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        // Returning true marks the create action as handled; any other item id is
                        // left to other handlers.
                        com.galvoto.designsystem.R.id.contentActionCreate -> {
                            onToolbarClicked()
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits the form's current selected countries and tag items as one pair, then leaves the
     * screen; no validation runs first.
     */
    private fun onToolbarClicked() {
        val selectedCountries = customAudienceViewModel.customAudienceForm.selectedCountries
        val tags = customAudienceViewModel.customAudienceForm.targetKeysForm.items

        onUpdateCustomAudience.onNext(Pair(selectedCountries, tags))
        navigationCallbacks?.popFragment()
    }
}
