/*
 * Edits the address of a license being created, using a form with a free-text state or province
 * field and a required country select box, framed by two section rows. Edits are written straight
 * into the address object held by the parent fragment's callbacks. Countries come from a global
 * store, which is fetched first when it is empty. A country is chosen in a pushed picker. Its
 * result arrives through a shared stream, which then updates the address, the license's address
 * group and the selected box.
 */
package com.galvoto.studio.licenses.dialogs

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.countries.CountriesGlobalStore
import com.galvoto.countries.CountryPickerFragment
import com.galvoto.countries.models.SelectorType
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.holders.SelectBoxHolder
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.fragments.LocalSearchPickerFragment
import com.galvoto.global.R.dimen
import com.galvoto.global.extensions.capitalizeWords
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.models.location.Country
import com.galvoto.studio.R
import com.galvoto.studio.licenses.CreateLicenseCallbacks
import com.galvoto.translations.R.string
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

@Deprecated("Remove after migration of Licenses (Contracts) to V3 is completed")
class AddressLicenseDialogFragment: FormFragment() {

    override val propertyName: String
        get() = NAME

    override val formType: FormType = FormType.FILL

    /**
     * Only section rows receive the line and space decorations built below.
     */
    private val holders = listOf(
        SectionHolder.ViewHolder::class
    )

    /**
     * The custom getter rebuilds the decorations from the current context on each read instead of
     * capturing them once.
     */
    override val decorations get() = listOf(
        CustomItemSingleLineDecoration(
                context,
                holders,
                dimen.discountItemSectionBottomMargin.idToDimen(context),
                true),
        CustomSpaceItemDecoration(
                holders,
                dimen.defaultFormSectionTopMargin.idToDimen(context),
                dimen.discountItemSectionBottomMargin.idToDimen(context))
    )

    /**
     * Set only when the parent fragment implements CreateLicenseCallbacks. While it is null,
     * loading the form, updating the selection and every edit return without doing anything.
     */
    private var callbacks: CreateLicenseCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolved before the base onCreate and before subscribing, because form loading and the
        // subscription handler both read it.
        callbacks = parentFragment as? CreateLicenseCallbacks
        super.onCreate(savedInstanceState)
        // The subscription is held in the creation-scoped disposable, so it keeps receiving picker
        // results while that container keeps it.
        addOnAddressChangeObservable()
    }

    override val tagName: String
        get() = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(string.lb_address.idToString(context))
        fragmentContainer?.setBackgroundResource(R.color.appMainBackgroundColor)

        // Re-syncs the country selection whenever the view is created, for instance after coming
        // back from the country picker, whose choice may have changed the address.
        updateSelectedBox()
    }

    override fun initForm() {
        // Countries must be loaded before the form is built, because the country options and their
        // first selected index come from this store.
        if(CountriesGlobalStore.countries.isEmpty())
            loadCountries()
        else
            loadForm()
    }

    /**
     * Matches by ISO code only. If the address has no country, it matches an entry whose iso is
     * null. With no match at all, indexOfFirst yields -1.
     */
    private fun updateSelectedBox() {
        val address = callbacks?.address ?: return
        // Returns quietly if the country field has not been built yet, for example while countries
        // are still loading.
        val countryHolder = fieldsMap.getFieldHolder(string.lb_country) as SelectBoxHolder<*>? ?: return
        val form = countryHolder.dataSelectItemForm
        form.selectedIndexes = form.values
                .indexOfFirst { (it.data as Country).iso == address.country?.iso }
                .toMutableList()
    }

    private fun loadForm() {
        val address = callbacks?.address ?: return
        val countries = CountriesGlobalStore.countries
        // Requires both ISO code and name to match, and a null country gives -1. An address
        // country with the same iso as a store entry but a different name gives -1 here, although
        // updateSelectedBox would still select that entry.
        val selectedCountryIndex = countries.indexOfFirst {
            address.country != null
                    && address.country?.iso == it.iso
                    && address.country?.name == it.name
        }

        with(fieldsMap) {
            // Negative keys mark the two section rows around the fields, so they stay apart from
            // the string resource ids used as field keys.
            put(-1, FormField.SectionField(id = -1))
            // Starts from the stored state or province, and each edit goes to
            // onTypeStateAndProvinceChange.
            put(string.lb_state_or_province, FormField.InputField(
                DataInputForm(
                    id = string.lb_state_or_province,
                    dataInputEditForm = DataInputEditForm(
                        address.stateOrProvince,
                        hint = LabelData(string.ph_type),
                        imeOptions = EditorInfo.IME_ACTION_DONE),
                    titleMessage = LabelData(string.lb_state_or_province)),
                ::onTypeStateAndProvinceChange))
            put(string.lb_country, FormField.SelectBoxField(
                context = context,
                dataSelectItemForm = DataSelectItemForm(
                    id = string.lb_country,
                    titleMessage = LabelData(string.lb_country),
                    hint = LabelData(string.ph_tap_to_choose),
                    values = countries.map {
                        // Each option keeps the Country object as its data, which
                        // updateSelectedBox casts back, and shows the name with its words
                        // capitalized.
                        Selectable(
                            data = it,
                            name = it.name.capitalizeWords())
                    },
                    isRequired = true,
                    selectedIndexes = selectedCountryIndex.toMutableList()),
                selectAction = { index, _ ->
                    navigationCallbacks?.pushFragment(CountryPickerFragment.newInstance(
                        0, index.first(), SelectorType.COUNTRY))
                }))
            put(-2, FormField.SectionField(id = -2))
        }
    }

    fun onTypeStateAndProvinceChange(value: String): Boolean {
        callbacks?.address?.stateOrProvince = value
        return true
    }

    private fun addOnAddressChangeObservable() {
        // Results from any local search picker arrive here. The handler ignores a result whose
        // second value is not a Country, and also returns when the callbacks, license form or
        // address are missing.
        onCreateCompositeDisposable?.add(LocalSearchPickerFragment.onValueSelect
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val country = it.second as? Country ?: return@subscribe
                val licenceForm = callbacks?.licenceForm ?: return@subscribe
                val address = callbacks?.address ?: return@subscribe

                // The country is set on both the address and the license's address group form.
                // missingRequiredFields is then called on that group so it is evaluated against
                // the new country.
                address.country = country
                licenceForm.addressGroupForm.let { groupForm ->
                    groupForm.formGroup.country = country
                    groupForm.missingRequiredFields()
                }
                updateSelectedBox()
            })
    }

    private fun loadCountries() {
        onCreateCompositeDisposable?.add(CountriesGlobalStore.fetchCountries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Builds the form once the store is filled. On failure a localized error toast is
                // shown and the form stays unbuilt.
                loadForm()
            }, {
                ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
            }))
    }

    companion object {

        private const val TAG = "ADDRESS_LICENSE_DIA_FRAG"

        private const val NAME = "CreateLicenseAddressPopup"

        fun newInstance(): AddressLicenseDialogFragment {
            return AddressLicenseDialogFragment()
        }
    }
}
