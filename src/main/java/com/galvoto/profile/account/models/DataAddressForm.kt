/*
 * Builds and holds the form-field models for one address screen, shipping or billing, plus the
 * business account-type picker and confirmation checkboxes. The constructor fixes the address kind
 * and an optional starting account type, and init resolves that account type to a label resource
 * id in selectedType. loadData must run before missingRequiredFields or any lateinit input is
 * read, because it is the only place those inputs are created. It fills them from an Address, or
 * with empty strings when the address is null. It then rebuilds the account-type radio group from
 * AccountStore. missingRequiredFields sums the per-field counts, and only for billing.
 */
package com.galvoto.profile.account.models

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.DataInputFormOld
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.forms.radioselectors.DataRadioGroupForm
import com.galvoto.forms.radioselectors.DataRadioOptionForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.auth.AccountType
import com.galvoto.models.forms.LabelData
import com.galvoto.models.location.Address
import com.galvoto.models.location.Country
import com.galvoto.profile.account.AccountStore
import com.galvoto.translations.R
import java.util.Locale

class DataAddressForm(
    var addressType: Type,
    var accountType: AccountType? = null,
) : ModelForm {

    /**
     * Both inputs are created with isRequired = true in loadData, but neither is part of the sum
     * in missingRequiredFields.
     */
    lateinit var vatNumberDataInputForm: DataInputForm
    lateinit var companyNameDataInputForm: DataInputForm

    /**
     * Reading any of these lateinit inputs before loadData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firstNameDataInputForm: DataInputFormOld
    lateinit var lastNameDataInputForm: DataInputFormOld
    lateinit var phoneNumberDataInputForm: DataInputFormOld
    lateinit var streetAddress1DataInputForm: DataInputFormOld
    lateinit var streetAddress2DataInputForm: DataInputFormOld
    lateinit var cityDataInputForm: DataInputFormOld
    lateinit var regionDataInputForm: DataInputFormOld
    lateinit var codeDataInputForm: DataInputFormOld
    lateinit var countryDataSelectItemForm: DataSelectItemForm<Country>

    /**
     * loadData recreates this checkbox unchecked, so each reload drops any earlier tick.
     */
    lateinit var isSameAddress: DataCheckboxForm

    /**
     * Stays null until loadData builds it or the setter replaces it.
     */
    private var accountTypeDataRadioGroupForm: DataRadioGroupForm<AccountType>? = null

    /**
     * Holds the labelRes of the matching account type, which is also that type's radio option id.
     * It is null when no type in AccountStore equals the given one, including when that type is
     * null.
     */
    var selectedType: Int? = null

    /**
     * Each of these models uses the same resource id for its id and for its label.
     */
    var confirmationDataFieldForm: DataTitleFieldForm = DataTitleFieldForm(
        id = R.string.lb_confirm_if_primary_contact_person,
        labelData = LabelData(R.string.lb_confirm_if_primary_contact_person),
    )

    var beneficialOwnerDataCheckboxForm: DataCheckboxForm = DataCheckboxForm(
        id = R.string.lb_is_beneficial_owner_business,
        title = LabelData(R.string.lb_is_beneficial_owner_business),
        isChecked = false,
    )
    var legalRepresentativeDataCheckboxForm: DataCheckboxForm = DataCheckboxForm(
        id = R.string.lb_is_legal_representative_of_the_business,
        title = LabelData(R.string.lb_is_legal_representative_of_the_business),
        isChecked = false,
    )

    var termsAcceptanceDataCheckboxForm: DataCheckboxForm = DataCheckboxForm(
        id = R.string.txt_confirm_dsa_terms,
        subtitle = LabelData(R.string.txt_confirm_dsa_terms),
        isChecked = false,
    )

    /**
     * Steps are fixed at 5 of 6 and feed getHeaderDataSubtitle.
     */
    val headerDataStepSectionForm: DataStepSectionForm = DataStepSectionForm(
        id = R.string.lb_billing_address,
        currentStep = 5,
        totalSteps = 6,
        titleRes = R.string.lb_billing_address,
    )

    /**
     * This uses the constructor's accountType. loadData repeats the lookup with its own parameter,
     * which shadows the property and never updates it.
     */
    init {
        // sets the default selected accountType
        selectedType = AccountStore.fetchAccountTypes().find { accType ->
            accType == accountType
        }?.labelRes
    }


    /**
     * A shipping form always reports 0, whatever the inputs hold. A billing form adds the counts
     * of seven inputs; phone, unit/apartment, VAT number and company name are left out of the sum.
     */
    override fun missingRequiredFields() = if (addressType == Type.SHIPPING) {
        0
    } else {
        firstNameDataInputForm.missingRequiredFields() +
                lastNameDataInputForm.missingRequiredFields() +
                streetAddress1DataInputForm.missingRequiredFields() +
                cityDataInputForm.missingRequiredFields() +
                regionDataInputForm.missingRequiredFields() +
                codeDataInputForm.missingRequiredFields() +
                countryDataSelectItemForm.missingRequiredFields()
    }

    /**
     * Formats currentStep 5 and totalSteps 6 into the lb_step_x_of_x template and upper-cases only
     * that part in the default locale. The result is joined after the lb_create_campaign text with
     * a bullet between them.
     */
    fun getHeaderDataSubtitle(context: Context): String =
        "${R.string.lb_create_campaign.idToString(context)} \u2022 ${
            String.format(
                R.string.lb_step_x_of_x.idToString(context),
                headerDataStepSectionForm.currentStep,
                headerDataStepSectionForm.totalSteps,
            ).uppercase(Locale.getDefault())
        }"


    /**
     * Call this again to rebuild every input from scratch, because each field is replaced rather
     * than updated. A null address gives blank values and no preselected country. The accountType
     * argument only drives selectedType and the radio group; the property of the same name is left
     * unchanged.
     */
    fun loadData(countries: List<Country>, address: Address?, accountType: AccountType?) {
        vatNumberDataInputForm = DataInputForm(
            id = R.string.lb_vat_number_or_tax_id,
            titleMessage = LabelData(
                labelRes = R.string.lb_vat_number_or_tax_id,
            ),
            dataInputEditForm = DataInputEditForm(
                value = address?.vatNumber.orEmpty(),
                hint = LabelData(
                    labelRes = R.string.lb_add_your_vat_number_or_tax_id,
                ),
                imeOptions = EditorInfo.IME_ACTION_NEXT,
            ),
            isRequired = true,
        )

        companyNameDataInputForm = DataInputForm(
            id = R.string.lb_company_name,
            titleMessage = LabelData(
                labelRes = R.string.lb_company_name,
            ),
            dataInputEditForm = DataInputEditForm(
                value = address?.companyName.orEmpty(),
                hint = LabelData(
                    labelRes = R.string.lb_company_name_hint,
                ),
                imeOptions = EditorInfo.IME_ACTION_NEXT,
            ),
            isRequired = true,
        )

        // The old-style inputs take the label resource directly and pass no isRequired flag, so
        // their requiredness comes from the constructor defaults of DataInputFormOld.
        firstNameDataInputForm = DataInputFormOld(
            id = R.string.lb_first_name,
            value = address?.firstName.orEmpty(),
            label = R.string.lb_first_name,
        )

        lastNameDataInputForm = DataInputFormOld(
            id = R.string.lb_last_name,
            value = address?.lastName.orEmpty(),
            label = R.string.lb_last_name,
        )

        // Phone is shown as optional for both address types and uses the phone keyboard class.
        phoneNumberDataInputForm = DataInputFormOld(
            id = R.string.lb_phone,
            value = address?.phone.orEmpty(),
            optionalRes = R.string.lb_optional,
            label = R.string.lb_phone,
            inputType = InputType.TYPE_CLASS_PHONE,
        )

        // Street, city, region, postal code and country share one rule. They are required only for
        // billing, and for shipping they show the optional label instead. A null optionalRes for
        // billing means no optional marker is shown.
        streetAddress1DataInputForm = DataInputFormOld(
            id = R.string.lb_street_address,
            value = address?.street1.orEmpty(),
            isRequired = addressType == Type.BILLING,
            optionalRes = if (addressType == Type.SHIPPING) R.string.lb_optional else null,
            label = R.string.lb_street_address,
            inputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
        )

        streetAddress2DataInputForm = DataInputFormOld(
            id = R.string.lb_unit_apartment,
            value = address?.street2.orEmpty(),
            optionalRes = R.string.lb_optional,
            label = R.string.lb_unit_apartment,
            inputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
        )

        cityDataInputForm = DataInputFormOld(
            id = R.string.lb_city,
            value = address?.city.orEmpty(),
            optionalRes = if (addressType == Type.SHIPPING) R.string.lb_optional else null,
            isRequired = addressType == Type.BILLING,
            label = R.string.lb_city,
        )

        regionDataInputForm = DataInputFormOld(
            id = R.string.lb_state_or_province,
            value = address?.region.orEmpty(),
            optionalRes = if (addressType == Type.SHIPPING) R.string.lb_optional else null,
            isRequired = addressType == Type.BILLING,
            label = R.string.lb_state_or_province,
        )

        codeDataInputForm = DataInputFormOld(
            id = R.string.lb_zip_or_postal_code,
            value = address?.postalCode.orEmpty(),
            optionalRes = if (addressType == Type.SHIPPING) R.string.lb_optional else null,
            isRequired = addressType == Type.BILLING,
            numCharacters = 6,
            placeholder = R.string.ph_zip_or_postal_code,
            label = R.string.lb_zip_or_postal_code,
        )

        // Each Country becomes a Selectable named after it, keeping the order of the countries
        // list so the indexes line up. indexOfFirst gives the position whose iso equals
        // address.countryCode. For example, a countries list of [CA, US] with code US gives 1,
        // while a null address or an unmatched code gives -1. That index then goes through the
        // project's toMutableList extension.
        countryDataSelectItemForm = DataSelectItemForm(
            id = R.string.lb_country,
            titleMessage = LabelData(
                labelRes = R.string.lb_country,
            ),
            values = countries.map { country ->
                Selectable(
                    data = country,
                    name = country.name,
                )
            },
            hint = LabelData(
                labelRes = R.string.ph_tap_to_choose,
            ),
            selectedIndexes = countries.indexOfFirst { address?.countryCode == it.iso }.toMutableList(),
            isRequired = addressType == Type.BILLING,
        )


        isSameAddress = DataCheckboxForm(
            id = R.string.lb_billing_and_shipping_is_the_same,
            title = LabelData(R.string.lb_billing_and_shipping_is_the_same),
            isChecked = false,
        )


        // sets the default selected accountType
        selectedType = AccountStore.fetchAccountTypes().find { accType ->
            accType == accountType
        }?.labelRes


        // Builds one option per account type from AccountStore, with the type's labelRes as both
        // id and title. Only the option whose labelRes equals selectedType starts checked. For
        // example, if selectedType is null, every option starts unchecked and selectedID is null.
        accountTypeDataRadioGroupForm = DataRadioGroupForm(
            id = R.string.lb_type,
            selectedID = selectedType,
            options = AccountStore.fetchAccountTypes().map { accType ->
                DataRadioOptionForm<AccountType>(
                    id = accType.labelRes,
                    data = accType,
                    title = LabelData(accType.labelRes),
                    isChecked = selectedType == accType.labelRes,
                )
            },
        )

    }


    /**
     * Chooses between the shipping and billing rules applied in loadData and
     * missingRequiredFields.
     */
    enum class Type {
        SHIPPING,
        BILLING
        ;

        /**
         * Resolves to the screen title resource for each address kind.
         */
        @get:StringRes
        val titleRes
            get() = when (this) {
                SHIPPING -> (R.string.lb_shipping_address)
                BILLING -> (R.string.lb_billing_address)
            }

        /**
         * Gives a fixed string for each kind; the two values follow no common pattern, so match
         * them exactly wherever they are compared.
         */
        val propertyName
            get() = when (this) {
                SHIPPING -> "ShippingAddressScreen"
                BILLING -> "Billing"
            }
    }

    /**
     * Returns null until loadData has run, unless the setter supplied a group first.
     */
    fun getAccountTypeDataRadioGroupForm(): DataRadioGroupForm<AccountType>? {
        return accountTypeDataRadioGroupForm
    }

    /**
     * Replaces the group that loadData built. A later loadData call overwrites this value again.
     */
    fun setAccountTypeDataRadioGroupForm(accountTypeDataRadioGroupForm: DataRadioGroupForm<AccountType>?) {
        this.accountTypeDataRadioGroupForm = accountTypeDataRadioGroupForm
    }

}
