/*
 * Keeps the keyword and country settings of a custom audience: a keyword input form, the chosen
 * countries, and a country section whose description depends on whether any country is chosen.
 * loadCustomAudienceForm copies in the limits and current values, then refreshes the keyword hint
 * and the country message. The form never reports missing data.
 */
package com.galvoto.promote.create.models

import android.content.Context
import com.galvoto.forms.inputs.AddButtonState
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.SectionSelectionData
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.models.location.Country
import com.galvoto.promote.models.KeysForm
import com.galvoto.translations.R

class CustomAudienceForm : ModelForm {

    var numberOfKeywords: Int = 2
    var numberOfLocations: Int = 2
    /**
     * numberOfItems takes numberOfKeywords once, at construction, so it starts at 2, and later
     * changes to the property do not reach it.
     */
    val targetKeysForm: KeysForm = KeysForm(
            R.string.lb_keywords,
            DataInputForm(
                    R.string.lb_keywords,
                    DataInputEditForm(numCharacters = 25),
                    LabelData(R.string.lb_keywords),
                    footMessage = LabelData(R.string.txt_promote_keywords_description),
                    addButtonState = AddButtonState.ENABLE
            ),
            numberOfItems = numberOfKeywords
    )
    var selectedCountries: MutableList<Country> = arrayListOf()
    var selectCountriesTargetingPromoteData: SectionSelectionData
            = SectionSelectionData(
            R.string.lb_select_countries,
            LabelData(R.string.lb_select_countries),
            LabelDataSpan(R.string.lb_leaving_this_empty_will_set_it_as_global),
            LabelData(R.string.lb_location),
            false
    )

    override fun isMissingDataField(): Boolean = false

    override fun missingRequiredFields(): Int {
        return 0
    }

    fun loadCustomAudienceForm(context: Context,
                               numberOfKeywords: Int,
                               numberOfLocations: Int,
                               targetKeywords: List<String>,
                               targetCountries: List<Country>) {
        this.numberOfKeywords = numberOfKeywords
        this.numberOfLocations = numberOfLocations
        // Set explicitly because the keys form holds its own copy of the limit, made when the form
        // was built.
        this.targetKeysForm.numberOfItems = numberOfKeywords
        this.targetKeysForm.items = targetKeywords.toMutableList()
        // Both lists are copied into new mutable lists, so later edits here do not change the
        // caller's lists.
        this.selectedCountries = targetCountries.toMutableList()
        setGalvoToTargetingDescription(context)
        // Runs after selectedCountries and numberOfLocations are replaced, since it reads both.
        updateCountriesMessage(context)
    }

    fun setGalvoToTargetingDescription(context: Context) {
        targetKeysForm.dataInputForm.dataInputEditForm.hint.labelValue =
                targetKeysForm.getHintMessage(context)
    }

    fun updateCountriesMessage(context: Context) {
        val hasCountries = selectedCountries.isNotEmpty()
        val promoteFormatMessage = String.format(R.string.lb_select_up_to_x_x.idToString(context),
                numberOfLocations,
                R.string.lb_locations.idToString(context)
        )
        var emptyLocationMessage = R.string.lb_leaving_this_empty_will_set_it_as_global.idToString(context)

        // With countries chosen, only the empty-means-global text remains. With none, the limit
        // message comes first, joined to it by a full stop and a space; that message is built from
        // numberOfLocations, e.g. 3, and the locations label.
        selectCountriesTargetingPromoteData.description.setLabelValue(if (hasCountries) {
            emptyLocationMessage
        } else {
            String.format("%s. %s", promoteFormatMessage, emptyLocationMessage)
        })
    }
}
