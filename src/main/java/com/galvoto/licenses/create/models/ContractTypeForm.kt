/*
 * Builds a radio-group form for picking one contract category, each option showing a track or
 * album description. initContractTypeForm must run before missingRequiredFields, because the
 * lateinit group is only assigned there.
 */
package com.galvoto.licenses.create.models

import android.os.Parcelable
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.radioselectors.DataRadioGroupForm
import com.galvoto.forms.radioselectors.DataRadioOptionForm
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractType
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

class ContractTypeForm: ModelForm {
    lateinit var contractCategoryDataRadioGroupForm: DataRadioGroupForm<Category>

    /**
     * Delegates wholly to the category group; calling this before initContractTypeForm throws
     * UninitializedPropertyAccessException.
     */
    override fun missingRequiredFields(): Int {
        return contractCategoryDataRadioGroupForm.missingRequiredFields()
    }

    fun initContractTypeForm(categories: List<Category>, contractType: ContractType?) {
        val lbCategory = R.string.lb_category
        val categoriesRadio = ArrayList<DataRadioOptionForm<Category>>(categories.size)
        for(category in categories) {
            val lbCategorySub = category.categoryRes
            // Any contractType other than TRACK, including null, falls back to the album
            // description.
            val lbDescription = if(contractType == ContractType.TRACK) LabelData(category.trackCategoryContractDescriptionRes) else LabelData(category.albumCategoryContractDescriptionRes)
            val testLabel = LabelData(category.categoryRes)
            val dataRadio = DataRadioOptionForm(lbCategorySub, category, testLabel, lbDescription, false)
            categoriesRadio.add(dataRadio)
        }
        // Each call replaces the earlier group, and an empty categories list yields a group with
        // no options.
        contractCategoryDataRadioGroupForm = DataRadioGroupForm(lbCategory, null, null, null, categoriesRadio)
    }
}
