/*
 * Builds one required single-choice currency field from the given currencies, with the default one
 * preselected, and reports how many required values it still lacks.
 */
package com.galvoto.profile.account.credentials

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.models.payments.SupportedCurrency
import com.galvoto.translations.R

/**
 * The default currency picker: one of the supported currencies, the account's current default selected first.
 */
class DataChangeCurrencyForm(currencies: List<SupportedCurrency>) : ModelForm {

    /**
     * Each option's label joins the name and the parenthesised code with a space and skips
     * whichever is null: name Euro and code EUR read "Euro (EUR)", a code alone reads "(EUR)".
     * indexOfFirst gives -1 when no currency has isDefault true, and takeIf then leaves the
     * selection empty rather than selecting index -1.
     */
    private val currencyDataSelectItemForm = DataSelectItemForm(
        R.string.lb_currency,
        titleMessage = LabelData(R.string.lb_currency),
        values = currencies.map { currency ->
            Selectable(currency, listOfNotNull(currency.currencyName, currency.currencyCode?.let { "($it)" }).joinToString(" "))
        },
        selectedIndexes = currencies.indexOfFirst { it.isDefault == true }.takeIf { it >= 0 }?.let { mutableListOf(it) }
            ?: mutableListOf(),
        isRequired = true
    )

    fun getCurrencyDataSelectItemForm(): DataSelectItemForm<SupportedCurrency> = currencyDataSelectItemForm

    /**
     * The form holds only this field, so its missing count is the field's count.
     */
    override fun missingRequiredFields(): Int = currencyDataSelectItemForm.missingRequiredFields()
}
