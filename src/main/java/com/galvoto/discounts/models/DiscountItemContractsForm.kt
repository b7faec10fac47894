/*
 * Form model for the contracts step. It holds contract pages keyed by string, a header fixed as
 * step 2 of 2, and a publish button.
 */
package com.galvoto.discounts.models

import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.translations.R

class DiscountItemContractsForm(
        var contracts: Map<String, DiscountItemContractsPage> = emptyMap(),
) : ModelForm {
    val headerDataStepSectionForm: DataStepSectionForm = DataStepSectionForm(
            id = R.string.lb_contracts,
            currentStep = 2,
            totalSteps = 2,
            titleRes = R.string.lb_contracts
    )

    /**
     * Only the title is set here, and nothing in this class handles the button's action.
     */
    val publishDataButtonForm: DataButtonForm = DataButtonForm(
            titleRes = R.string.lb_publish
    )
}
