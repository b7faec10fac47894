/*
 * Holds the text inputs and selectors for a publishing postal address plus a tax-residency
 * country, fills them from a PublishingAddress and counts what is missing. loadData writes every
 * text input from the address, using empty strings when the address or a property is null. It
 * builds both country selectors from the same list and stores isIMROChecked last.
 * missingRequiredFields and isMissingDataField each check the five text inputs and the country
 * selector. They add the tax selector only while isIMROChecked is true.
 */
package com.galvoto.onboarding.publishing.models

import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.models.location.Country
import com.galvoto.models.publishing.PublishingAddress
import com.galvoto.translations.R

class PublishingAddressForm : ModelForm {
    // When checked, the tax country is also required.
    var isIMROChecked: Boolean = false

    /**
     * Every input starts empty and is filled by loadData.
     */
    var cityDataInputForm = DataInputForm(
        R.string.lb_city,
        DataInputEditForm(
            "",
            hint = LabelData(R.string.ph_city_publishing),
            imeOptions = EditorInfo.IME_ACTION_NEXT
        ),
        LabelData(R.string.lb_city),
        isRequired = true
    )

    var regionDataInputForm = DataInputForm(
        R.string.lb_state,
        DataInputEditForm(
            "",
            hint = LabelData(R.string.ph_city_publishing),
            imeOptions = EditorInfo.IME_ACTION_NEXT
        ),
        LabelData(R.string.lb_state),
        isRequired = true
    )

    var streetAddress1DataInputForm = DataInputForm(
        R.string.lb_address_line_1,
        DataInputEditForm(
            "",
            hint = LabelData(R.string.ph_address_1_publishing),
            inputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        ),
        LabelData(R.string.lb_address_line_1),
        isRequired = true
    )

    /**
     * The only input not marked required, yet its results still feed both checks below.
     */
    var streetAddress2DataInputForm = DataInputForm(
        R.string.lb_address_line_2,
        DataInputEditForm(
            "",
            hint = LabelData(R.string.ph_address_2_publishing),
            inputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        ),
        LabelData(R.string.lb_address_line_2)
    )

    var codeDataInputForm = DataInputForm(
        R.string.lb_zip_or_postal_code,
        DataInputEditForm(
            "",
            hint = LabelData(R.string.ph_zip_or_postal_code),
            imeOptions = EditorInfo.IME_ACTION_DONE
        ),
        LabelData(R.string.lb_zip_or_postal_code),
        isRequired = true
    )

    /**
     * Starts without options, and loadData sets both the options and the selection.
     */
    var countryDataSelectItemForm = DataSelectItemForm<Country>(
        R.string.ph_select_country,
        LabelData(R.string.lb_country),
        values = emptyList(),
        hint = LabelData(R.string.ph_select_country),
        selectedIndexes = mutableListOf(),
        isRequired = true
    )


    /**
     * Marked required, but the checks below look at it only while isIMROChecked is true.
     */
    var taxDataSelectItemForm = DataSelectItemForm<Country>(
        R.string.lb_tax_information,
        LabelData(R.string.lb_tax_information),
        values = emptyList(),
        hint = LabelData(R.string.ph_tax_publishing),
        selectedIndexes = mutableListOf(),
        isRequired = true
    )

    /**
     * isIMROChecked is stored at the end of this method and only affects the checks, not how the
     * inputs are filled.
     */
    fun loadData(isIMROChecked: Boolean, address: PublishingAddress?, countries: List<Country>) {
        // orEmpty turns a null address or a null city into an empty string, and the lines below do
        // the same.
        cityDataInputForm.dataInputEditForm.value = address?.city.orEmpty()
        regionDataInputForm.dataInputEditForm.value = address?.region.orEmpty()
        streetAddress1DataInputForm.dataInputEditForm.value = address?.street1.orEmpty()
        streetAddress2DataInputForm.dataInputEditForm.value = address?.street2.orEmpty()
        countryDataSelectItemForm.apply {
            // Options are labelled by country name in list order, so a selected index is a
            // position in countries.
            values = countries.map { Selectable(it, it.name) }
            // Matches each country's iso against countryCode, so countries [FR, DE] with
            // countryCode DE give index 1. With no match, indexOfFirst gives -1.
            selectedIndexes = countries.indexOfFirst { it.iso == address?.countryCode }.toMutableList()
        }
        codeDataInputForm.dataInputEditForm.value = address?.postalCode.orEmpty()
        // Uses the same country list as the country selector, but looks up its index separately by
        // taxResidency. The two selectors may therefore hold different countries.
        taxDataSelectItemForm.apply {
            values = countries.map { Selectable(it, it.name) }
            // For example, over [FR, DE] with countryCode FR and taxResidency DE, the country
            // selector holds 0 and this one holds 1.
            selectedIndexes = countries.indexOfFirst { it.iso == address?.taxResidency }.toMutableList()
        }

        this.isIMROChecked = isIMROChecked
    }

    override fun missingRequiredFields(): Int {
        // Sums the counts reported by the five text inputs and the country selector, including the
        // optional second address line.
        val missingCount = streetAddress1DataInputForm.missingRequiredFields() +
                cityDataInputForm.missingRequiredFields() +
                streetAddress2DataInputForm.missingRequiredFields() +
                regionDataInputForm.missingRequiredFields() +
                codeDataInputForm.missingRequiredFields() +
                countryDataSelectItemForm.missingRequiredFields()

        // Adds the tax selector's count only when isIMROChecked is true; otherwise an empty tax
        // selection is ignored.
        return if (isIMROChecked) missingCount + taxDataSelectItemForm.missingRequiredFields() else missingCount
    }

    override fun isMissingDataField(): Boolean {
        // The || chain stops at the first field that reports missing data, so later fields are not
        // asked once one fails.
        var missingRequiredFields:Boolean =
            streetAddress1DataInputForm.isMissingDataField() ||
            streetAddress2DataInputForm.isMissingDataField() ||
            cityDataInputForm.isMissingDataField() ||
            regionDataInputForm.isMissingDataField() ||
            codeDataInputForm.isMissingDataField() ||
            countryDataSelectItemForm.isMissingDataField()
        // The tax selector is checked only when isIMROChecked is true, and only if no field above
        // was already missing.
        if (isIMROChecked) {
            missingRequiredFields = missingRequiredFields || taxDataSelectItemForm.isMissingDataField()
        }
        return missingRequiredFields
    }
}
