/*
 * Holds the editable state of one exclusive contract being created: its category, type, version,
 * publish flag and three sub-forms for details, basic information and contents. The
 * ContractFormInterface getters read straight through to the public vars, so a sub-form replaced
 * either by assignment or by setContentsForm is what every later read sees.
 */
package com.galvoto.licenses.create.models.category

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.licenses.create.interfaces.ContractFormInterface
import com.galvoto.licenses.create.models.ContractBasicInfoForm
import com.galvoto.licenses.create.models.ContractContentsForm
import com.galvoto.licenses.create.models.ContractDetailsForm
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.ContractVersion

class ContractExclusiveForm(
    override var contractId: String,
    override var category: Category?,
    override var type: ContractType?,
    override var version: ContractVersion?,
    override var isPublished: Boolean?,

    var contractDetailsForm: ContractDetailsForm = ContractDetailsForm(),
    var contractBasicInformationForm: ContractBasicInfoForm = ContractBasicInfoForm(),
    var contractContentsForm: ContractContentsForm = ContractContentsForm(),
) : ModelForm, ContractFormInterface {

    /**
     * Never null here even though the interface getters for the other two sub-forms are nullable,
     * because each var has a non-null default.
     */
    override val detailsForm: ContractDetailsForm
        get() = contractDetailsForm

    override val informationForm: ContractBasicInfoForm?
        get() = contractBasicInformationForm

    override val contentsForm: ContractContentsForm?
        get() = contractContentsForm

    /**
     * Within this class, contents is the only sub-form with an overriding setter; details and
     * basic info are replaced by assigning their vars directly.
     */
    override fun setContentsForm(form: ContractContentsForm) {
        contractContentsForm = form
    }
}
