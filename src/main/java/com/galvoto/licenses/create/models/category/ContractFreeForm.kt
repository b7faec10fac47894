/*
 * Holds the editable state of one free contract being created. It mirrors the exclusive form's
 * sub-forms and pass-through getters, but contractId is read-only and version is not taken in the
 * constructor. The interface getters return the current public vars, so replacing a sub-form by
 * assignment or through setContentsForm is seen by every later read.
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

class ContractFreeForm(
    override val contractId: String,
    override var category: Category?,
    override var type: ContractType?,
    override var isPublished: Boolean?,
    var contractDetailsForm: ContractDetailsForm = ContractDetailsForm(),
    var contractBasicInformationForm: ContractBasicInfoForm = ContractBasicInfoForm(),
    var contractContentsForm: ContractContentsForm = ContractContentsForm(),
) : ModelForm, ContractFormInterface {
    /**
     * Starts null because the constructor takes no version. It stays a var so callers can assign
     * it later.
     */
    override var version: ContractVersion? = null

    override val detailsForm: ContractDetailsForm
        get() = contractDetailsForm

    override val informationForm: ContractBasicInfoForm?
        get() = contractBasicInformationForm

    override val contentsForm: ContractContentsForm?
        get() = contractContentsForm

    /**
     * Here only contents has an overriding setter; the details and basic info sub-forms are
     * replaced by assigning their vars.
     */
    override fun setContentsForm(form: ContractContentsForm) {
        contractContentsForm = form
    }
}
