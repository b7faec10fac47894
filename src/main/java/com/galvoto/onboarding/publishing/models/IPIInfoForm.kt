/*
 * Holds the IPI number input and PRO selector for a publishing agreement and reports what is
 * missing from them. loadData fills both inputs from a PublishingAgreementData and a PRO list. It
 * also copies isToUseIMRO into isChecked, which deactivates both inputs. While isChecked is true,
 * missingRequiredFields returns 0 and isMissingDataField returns false, whatever the inputs hold.
 * isChecked is a var, so changing it after loadData changes the checks but not the isActive and
 * isEnabled flags already set on the inputs.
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
import com.galvoto.models.auth.ProSociety
import com.galvoto.models.forms.LabelData
import com.galvoto.models.publishing.PublishingAgreementData
import com.galvoto.onboarding.publishing.extensions.getErrorMessageForValidIPI
import com.galvoto.translations.R

// When checked (IMRO is used), the IPI number and PRO are not required.
class IPIInfoForm(var isChecked: Boolean = false) : ModelForm {

    /**
     * A numeric, required input that starts empty and gets its value only from loadData.
     */
    val ipiNumberDataInputForm = DataInputForm(
        R.string.lb_ipi_number,
        DataInputEditForm(
            "",
            hint = LabelData(R.string.ph_ipi_number),
            inputType = InputType.TYPE_CLASS_NUMBER,
            imeOptions = EditorInfo.IME_ACTION_DONE
        ),
        LabelData(R.string.lb_ipi_number),
        helperMessage = LabelData(R.string.lb_what_is_ipi),
        isRequired = true
    )

    /**
     * Starts with no options and no selection, and loadData supplies both, so a check run before
     * loadData sees only this empty state.
     */
    val proDataSelectItemForm = DataSelectItemForm<ProSociety>(
        R.string.lb_pro,
        LabelData(R.string.lb_pro),
        footMessage = LabelData(R.string.lb_what_is_pro),
        values = emptyList(),
        hint = LabelData(R.string.ph_pro),
        selectedIndexes = mutableListOf(),
        isRequired = true
    )

    fun loadData(publishingAgreement: PublishingAgreementData, proList: List<ProSociety>) {
        // Must be set first, because the two blocks below read it to deactivate the inputs.
        isChecked = publishingAgreement.isToUseIMRO

        ipiNumberDataInputForm.dataInputEditForm.apply {
            isActive = !isChecked
            // A null ipiNumber becomes an empty string.
            value = publishingAgreement.ipiNumber.orEmpty()
        }

        proDataSelectItemForm.apply {
            isEnabled = !isChecked
            // Each option uses the society's value as its label, and the order of proList sets the
            // indexes used on the next line.
            values = proList.map { Selectable(it, it.value) }
            // Selects the first society whose key equals the agreement's society, so keys [A, B,
            // C] with society B give index 1. With no match, indexOfFirst yields -1, which is
            // passed to toMutableList unchanged.
            selectedIndexes = proList.indexOfFirst { it.key == publishingAgreement.society }.toMutableList()
        }
    }

    override fun missingRequiredFields(): Int {
        if (isChecked) return 0
        return ipiNumberDataInputForm.missingRequiredFields() +
                proDataSelectItemForm.missingRequiredFields()
    }

    override fun isMissingDataField(): Boolean {
        // The IPI part goes by getErrorMessageForValidIPI rather than the input's own check, so
        // any non-null message counts as missing data, as does a missing PRO selection.
        return isChecked.not() && (
                    ipiNumberDataInputForm.dataInputEditForm.value.getErrorMessageForValidIPI() != null ||
                    proDataSelectItemForm.isMissingDataField()
                )
    }

}
