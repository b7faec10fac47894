/*
 * Holds one regular contract's editable state: identity fields passed in by the caller, plus three
 * sub-forms that default to fresh empty instances. The interface getters read straight from the
 * backing properties. Replacing a sub-form, such as through setContentsForm, is therefore seen on
 * the next read.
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

class ContractRegularForm(
    override var contractId: String,
    override var category: Category?,
    override var type: ContractType?,
    override var version: ContractVersion?,
    override var isPublished: Boolean?,
    var contractDetailsForm: ContractDetailsForm = ContractDetailsForm(),
    var contractBasicInformationForm: ContractBasicInfoForm = ContractBasicInfoForm(),
    var contractContentsForm: ContractContentsForm = ContractContentsForm()
) : ModelForm, ContractFormInterface {

    /**
     * The interface declares this nullable, but here it is never null because the backing property
     * is non-null and has a default.
     */
    override val detailsForm: ContractDetailsForm? get() {
        return contractDetailsForm
    }

    override val informationForm: ContractBasicInfoForm? get() {
        return contractBasicInformationForm
    }

    override val contentsForm: ContractContentsForm get() {
        return contractContentsForm
    }

    /**
     * After this call, contentsForm returns the new instance. The previous form is no longer
     * referenced here.
     */
    override fun setContentsForm(form: ContractContentsForm) {
        contractContentsForm = form
    }
}
