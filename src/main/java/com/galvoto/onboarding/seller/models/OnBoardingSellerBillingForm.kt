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
 * Constructor values only seed the state. Account type, country and the checkbox flags are copied
 * into the vars below. Text values go straight into their input forms and are not kept anywhere
 * else on this class.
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
    var accountType: AccountType? = null
    var country: Country? = null
    var isBeneficialOwner = false
    var isLegalRepresentative = false
    var areTermsAccepted = false
    var isDsaEnabled = false

    // Label resource of the preselected account type, used as the radio group's selection
    private val selectedType: Int?

    var accountTypeDataRadioGroupForm: DataRadioGroupForm<AccountType>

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

    var beneficialOwnerDataCheckboxForm: DataCheckboxForm
    var legalRepresentativeDataCheckboxForm: DataCheckboxForm
    var termsAcceptanceDataCheckboxForm: DataCheckboxForm

    /**
     * Sum of the counts reported by each sub-form. Only the name, address and country fields are
     * counted. Account type, VAT number, company name, phone number and the checkboxes never add
     * to the total, whatever they contain.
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
     * Replaces every country option, then reselects the one matching the current country. Set
     * country before calling this, since a later change to country does not update the selection.
     */
    fun loadCountries(countries: List<Country>) {
        val selectableCountries = countries.map {
            Selectable(
                model = it,
                text = it.name,
            )
        }
        countryDataSelectItemForm.setValues(selectableCountries)
        // Countries are matched by iso, not by equality. When country is null or its iso is absent
        // from the list (including an empty list), indexOfFirst yields -1, and that -1 is what
        // gets passed on as the selected index.
        countryDataSelectItemForm.setSelectedIndexes(countries.indexOfFirst { it.iso == country?.iso }.toMutableList())
    }

    /**
     * Runs after the property defaults at 42-47, so those defaults are always replaced by the
     * constructor values. The constructor parameters shadow the properties of the same name, so
     * each assignment needs "this."; a bare "accountType = accountType" would try to assign to the
     * parameter.
     */
    init {
        this.accountType = accountType
        this.country = country
        this.isBeneficialOwner = isBeneficialOwner
        this.isLegalRepresentative = isLegalRepresentative
        this.areTermsAccepted = areTermsAccepted
        this.isDsaEnabled = isDsaEnabled

        // Selection is tracked by label resource rather than by the AccountType itself. Any two
        // account types sharing a labelRes would both be checked. A null or unknown accountType
        // gives null, leaving no option checked.
        selectedType = OnBoardingSellerStore.fetchAccountTypes().firstOrNull { it == accountType }?.labelRes

        accountTypeDataRadioGroupForm = DataRadioGroupForm(
            titleRes = R.string.lb_type,
            selected = selectedType,
            values = OnBoardingSellerStore.fetchAccountTypes().map { accountType ->
                DataRadioOptionForm(
                    titleRes = accountType.labelRes,
                    model = accountType,
                    title = LabelData(accountType.labelRes),
                    isChecked = selectedType == accountType.labelRes,
                    isEnabled = true,
                    isVisible = true
                )
            }
        )

        vatNumberDataInputForm = DataInputForm(
            titleRes = R.string.lb_vat_number_or_tax_id,
            title = LabelData(R.string.lb_vat_number_or_tax_id),
            form = DataInputEditForm(
                value = vatNumber,
                hint = LabelData(R.string.lb_add_your_vat_number_or_tax_id),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            ),
            isVisible = true
        )

        companyNameDataInputForm = DataInputForm(
            titleRes = R.string.lb_company_name,
            title = LabelData(R.string.lb_company_name),
            form = DataInputEditForm(
                value = companyName,
                hint = LabelData(R.string.lb_company_name_hint),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            ),
            isVisible = true
        )

        firstNameDataInputForm = DataInputForm(
            titleRes = R.string.lb_first_name,
            title = LabelData(R.string.lb_first_name),
            form = DataInputEditForm(
                value = firstName,
                hint = LabelData(R.string.lb_first_name_hint),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            ),
            isVisible = true
        )

        lastNameDataInputForm = DataInputForm(
            titleRes = R.string.lb_last_name,
            title = LabelData(R.string.lb_last_name),
            form = DataInputEditForm(
                value = lastName,
                hint = LabelData(R.string.lb_last_name_hint),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            ),
            isVisible = true
        )

        // Unlike the other inputs, no isVisible is passed here, so the phone field takes whatever
        // DataInputForm uses by default.
        phoneNumberDataInputForm = DataInputForm(
            titleRes = R.string.lb_phone_number,
            title = LabelData(R.string.lb_phone_number),
            form = DataInputEditForm(
                value = phoneNumber,
                hint = LabelData(R.string.lb_phone),
                inputType = InputType.TYPE_CLASS_PHONE,
                imeOptions = EditorInfo.IME_ACTION_NEXT
            )
        )

        stressAddressDataInputForm = DataInputForm(
            titleRes = R.string.lb_street_address,
            title = LabelData(R.string.lb_street_address),
            form = DataInputEditForm(
                value = address,
                hint = LabelData(R.string.lb_street_address_hint),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            ),
            isVisible = true
        )

        addressUnitDataInputForm = DataInputForm(
            titleRes = R.string.lb_unit_apartment,
            title = LabelData(R.string.lb_unit_apartment),
            form = DataInputEditForm(
                value = addressUnit,
                hint = LabelData(R.string.lb_unit_apartment_hint),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            ),
            isVisible = true
        )

        cityDataInputForm = DataInputForm(
            titleRes = R.string.lb_city,
            title = LabelData(R.string.lb_city),
            form = DataInputEditForm(
                value = city,
                hint = LabelData(R.string.lb_city),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            ),
            isVisible = true
        )

        stateDataInputForm = DataInputForm(
            titleRes = R.string.lb_state_or_province,
            title = LabelData(R.string.lb_state_or_province),
            form = DataInputEditForm(
                value = state,
                hint = LabelData(R.string.lb_state_or_province),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            ),
            isVisible = true
        )

        // Starts with no options and no selection. Country choices only appear once loadCountries
        // is called.
        countryDataSelectItemForm = DataSelectItemForm(
            titleRes = R.string.lb_country,
            title = LabelData(R.string.lb_country),
            values = emptyList(),
            hint = LabelData(R.string.lb_choose_your_country),
            selectedIndexes = mutableListOf(),
            isVisible = true
        )

        zipCodeDataInputForm = DataInputForm(
            titleRes = R.string.lb_zip_or_postal_code,
            title = LabelData(R.string.lb_zip_or_postal_code),
            form = DataInputEditForm(
                value = zipCode,
                hint = LabelData(R.string.lb_zip_or_postal_code),
                imeOptions = EditorInfo.IME_ACTION_NEXT
            ),
            isVisible = true
        )

        confirmationDataFieldForm = DataTitleFieldForm(
            titleRes = R.string.lb_confirm_if_primary_contact_person,
            title = LabelData(R.string.lb_confirm_if_primary_contact_person),
        )

        beneficialOwnerDataCheckboxForm = DataCheckboxForm(
            titleRes = R.string.lb_is_beneficial_owner_business,
            label = LabelData(R.string.lb_is_beneficial_owner_business),
            isChecked = isBeneficialOwner,
            isSelectable = true
        )

        legalRepresentativeDataCheckboxForm = DataCheckboxForm(
            titleRes = R.string.lb_is_legal_representative_of_the_business,
            label = LabelData(R.string.lb_is_legal_representative_of_the_business),
            isChecked = isLegalRepresentative,
            isSelectable = true
        )

        // The terms text is passed as subTitle rather than label, unlike the two checkboxes above.
        termsAcceptanceDataCheckboxForm = DataCheckboxForm(
            titleRes = R.string.txt_confirm_dsa_terms,
            subTitle = LabelData(R.string.txt_confirm_dsa_terms),
            isChecked = areTermsAccepted,
            isSelectable = true
        )
    }
}
