/*
 * Holds the editable state of a billing form: a radio group of account types, text inputs for tax
 * number, company, names, phone and address parts, a country picker, a title field and three
 * checkboxes. The init block builds every field model once from the constructor values. The plain
 * properties keep the account type, country and flags as passed in, while each field model keeps
 * its own starting value. The country picker starts empty and is filled only by loadCountries,
 * which uses the stored country to pick the selection.
 */
package com.galvoto.onboarding.seller.models

import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.forms.radioselectors.DataRadioGroupForm
import com.galvoto.forms.radioselectors.DataRadioOptionForm
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.auth.AccountType
import com.galvoto.models.forms.LabelData
import com.galvoto.models.location.Country
import com.galvoto.onboarding.seller.store.OnBoardingSellerStore
import com.galvoto.translations.R

/**
 * Every parameter except canSetupBillingType is a plain constructor argument, not a property. The
 * init block copies six of them into the matching properties and passes the rest only into field
 * models, so the text values live only inside those models.
 */
class OnBoardingSellerBillingForm(
    address: String = "",
    addressUnit: String = "",
    accountType: AccountType? = null,
    city: String = "",
    country: Country? = null,
    firstName: String = "",
    lastName: String = "",
    phoneNumber: String = "",
    state: String = "",
    zipCode: String = "",
    vatNumber: String = "",
    companyName: String = "",
    isBeneficialOwner: Boolean = false,
    isLegalRepresentative: Boolean = false,
    areTermsAccepted: Boolean = false,
    isDsaEnabled: Boolean = false,
    var canSetupBillingType: Boolean = false
):
    ModelForm {
    /**
     * These get their defaults first and are then overwritten in init from the same-named
     * constructor arguments. Property initializers above the init block run first, so the init
     * value is the one that stays.
     */
    var accountType: AccountType? = null
    var country: Country? = null
    var isBeneficialOwner = false
    var isLegalRepresentative = false
    var areTermsAccepted = false
    var isDsaEnabled = false

    // Label resource of the preselected account type, used as the radio group's selection
    private val selectedType: Int?

    var accountTypeDataRadioGroupForm: DataRadioGroupForm<AccountType>

    /**
     * The tax number, company name and phone inputs are not counted by missingRequiredFields.
     */
    var vatNumberDataInputForm: DataInputForm
    var companyNameDataInputForm: DataInputForm
    var firstNameDataInputForm: DataInputForm
    var lastNameDataInputForm: DataInputForm
    var phoneNumberDataInputForm: DataInputForm

    var stressAddressDataInputForm: DataInputForm
    var addressUnitDataInputForm: DataInputForm
    var cityDataInputForm: DataInputForm
    var stateDataInputForm: DataInputForm
    var countryDataSelectItemForm: DataSelectItemForm<Country>

    var zipCodeDataInputForm: DataInputForm

    var confirmationDataFieldForm: DataTitleFieldForm

    /**
     * Each checkbox starts from its constructor flag. This class keeps no link between a
     * checkbox's state and the matching property afterward.
     */
    var beneficialOwnerDataCheckboxForm: DataCheckboxForm
    var legalRepresentativeDataCheckboxForm: DataCheckboxForm
    var termsAcceptanceDataCheckboxForm: DataCheckboxForm

    /**
     * Adds the counts from first name, last name, street address, unit, city, state, zip code and
     * country. Account type, tax number, company, phone and the checkboxes are left out. For
     * example, if only first name and city each report one, the result is 2.
     */
    override fun missingRequiredFields(): Int =
        firstNameDataInputForm.missingRequiredFields() +
            lastNameDataInputForm.missingRequiredFields() +
            stressAddressDataInputForm.missingRequiredFields() +
            addressUnitDataInputForm.missingRequiredFields() +
            cityDataInputForm.missingRequiredFields() +
            stateDataInputForm.missingRequiredFields() +
            zipCodeDataInputForm.missingRequiredFields() +
            countryDataSelectItemForm.missingRequiredFields()

    /**
     * Must be called after construction, because init leaves the picker empty. It replaces the
     * picker's values with one Selectable per country in list order, so an index in values matches
     * the same index in countries.
     */
    fun loadCountries(countries: List<Country>) {
        val selectableCountries = countries.map {
            Selectable(
                data = it,
                name = it.name,
            )
        }
        countryDataSelectItemForm.values = selectableCountries
        // Selects the first country whose iso equals the stored country's iso. For example, with
        // countries [A, B, C] and a stored country sharing B's iso, the index is 1. indexOfFirst
        // gives -1 when nothing matches, as with an empty list, and that -1 is passed to
        // toMutableList as is.
        countryDataSelectItemForm.selectedIndexes = countries.indexOfFirst { it.iso == country?.iso }.toMutableList()
    }

    init {
        this.accountType = accountType
        this.country = country
        this.isBeneficialOwner = isBeneficialOwner
        this.isLegalRepresentative = isLegalRepresentative
        this.areTermsAccepted = areTermsAccepted
        this.isDsaEnabled = isDsaEnabled

        // Finds the stored type among the store's account types by equality and keeps its label
        // resource. The result is null when accountType is null or not in that list, and then no
        // radio option is checked.
        selectedType = OnBoardingSellerStore.fetchAccountTypes().firstOrNull { it == accountType }?.labelRes

        // The options come from a second fetchAccountTypes call. Each option uses its label
        // resource as both id and title, and is checked only when that resource equals
        // selectedType.
        accountTypeDataRadioGroupForm = DataRadioGroupForm(
            id = R.string.lb_type,
            selectedID = selectedType,
            options = OnBoardingSellerStore.fetchAccountTypes().map { accountType ->
                DataRadioOptionForm(
                    id = accountType.labelRes,
                    data = accountType,
                    title = LabelData(accountType.labelRes),
                    isChecked = selectedType == accountType.labelRes
                )
            }
        )

        // Each text input uses its label resource as its id and starts from the matching
        // constructor argument. IME_ACTION_NEXT asks the keyboard for a Next action.
        vatNumberDataInputForm = DataInputForm(
            id = R.string.lb_vat_number_or_tax_id,
            titleMessage = LabelData(R.string.lb_vat_number_or_tax_id),
            dataInputEditForm = DataInputEditForm(
                value = vatNumber,
                hint = LabelData(R.string.lb_add_your_vat_number_or_tax_id),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            )
        )

        companyNameDataInputForm = DataInputForm(
            id = R.string.lb_company_name,
            titleMessage = LabelData(R.string.lb_company_name),
            dataInputEditForm = DataInputEditForm(
                value = companyName,
                hint = LabelData(R.string.lb_company_name_hint),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            )
        )

        firstNameDataInputForm = DataInputForm(
            id = R.string.lb_first_name,
            titleMessage = LabelData(R.string.lb_first_name),
            dataInputEditForm = DataInputEditForm(
                value = firstName,
                hint = LabelData(R.string.lb_first_name_hint),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            )
        )

        lastNameDataInputForm = DataInputForm(
            id = R.string.lb_last_name,
            titleMessage = LabelData(R.string.lb_last_name),
            dataInputEditForm = DataInputEditForm(
                value = lastName,
                hint = LabelData(R.string.lb_last_name_hint),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            )
        )

        // TYPE_CLASS_PHONE requests a phone keyboard; no other input here sets an input type.
        phoneNumberDataInputForm = DataInputForm(
            id = R.string.lb_phone_number,
            titleMessage = LabelData(R.string.lb_phone_number),
            dataInputEditForm = DataInputEditForm(
                value = phoneNumber,
                hint = LabelData(R.string.lb_phone),
                inputType = InputType.TYPE_CLASS_PHONE,
                imeOptions = EditorInfo.IME_ACTION_NEXT
            )
        )

        stressAddressDataInputForm = DataInputForm(
            id = R.string.lb_street_address,
            titleMessage = LabelData(R.string.lb_street_address),
            dataInputEditForm = DataInputEditForm(
                value = address,
                hint = LabelData(R.string.lb_street_address_hint),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            )
        )

        addressUnitDataInputForm = DataInputForm(
            id = R.string.lb_unit_apartment,
            titleMessage = LabelData(R.string.lb_unit_apartment),
            dataInputEditForm = DataInputEditForm(
                value = addressUnit,
                hint = LabelData(R.string.lb_unit_apartment_hint),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            )
        )

        // City, state and zip code reuse their label resource as the hint.
        cityDataInputForm = DataInputForm(
            id = R.string.lb_city,
            titleMessage = LabelData(R.string.lb_city),
            dataInputEditForm = DataInputEditForm(
                value = city,
                hint = LabelData(R.string.lb_city),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            )
        )

        stateDataInputForm = DataInputForm(
            id = R.string.lb_state_or_province,
            titleMessage = LabelData(R.string.lb_state_or_province),
            dataInputEditForm = DataInputEditForm(
                value = state,
                hint = LabelData(R.string.lb_state_or_province),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            )
        )

        // Starts with no values and no selection; loadCountries fills both later.
        countryDataSelectItemForm = DataSelectItemForm(
            id = R.string.lb_country,
            titleMessage = LabelData(R.string.lb_country),
            values = emptyList(),
            hint = LabelData(R.string.lb_choose_your_country),
            selectedIndexes = mutableListOf()
        )

        zipCodeDataInputForm = DataInputForm(
            id = R.string.lb_zip_or_postal_code,
            titleMessage = LabelData(R.string.lb_zip_or_postal_code),
            dataInputEditForm = DataInputEditForm(
                value = zipCode,
                hint = LabelData(R.string.lb_zip_or_postal_code),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            )
        )

        confirmationDataFieldForm = DataTitleFieldForm(
            id = R.string.lb_confirm_if_primary_contact_person,
            labelData = LabelData(R.string.lb_confirm_if_primary_contact_person),
        )

        beneficialOwnerDataCheckboxForm = DataCheckboxForm(
            id = R.string.lb_is_beneficial_owner_business,
            title = LabelData(R.string.lb_is_beneficial_owner_business),
            isChecked = isBeneficialOwner,
            isActive = true
        )

        legalRepresentativeDataCheckboxForm = DataCheckboxForm(
            id = R.string.lb_is_legal_representative_of_the_business,
            title = LabelData(R.string.lb_is_legal_representative_of_the_business),
            isChecked = isLegalRepresentative,
            isActive = true
        )

        // Unlike the other two checkboxes, this one sets a subtitle rather than a title, using the
        // same resource as its id.
        termsAcceptanceDataCheckboxForm = DataCheckboxForm(
            id = R.string.txt_confirm_dsa_terms,
            subtitle = LabelData(R.string.txt_confirm_dsa_terms),
            isChecked = areTermsAccepted,
            isActive = true
        )
    }
}
