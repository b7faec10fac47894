/*
 * Declares what a contract-creation host exposes on top of ModelForm. It holds the item id,
 * editable type, category and version, and attachment flagging state. It also carries the form
 * state, an overall ContractForm with its setter, and three read-only section forms.
 */
package com.galvoto.licenses.create.interfaces

import com.galvoto.forms.enums.FormState
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.licenses.create.models.ContractBasicInfoForm
import com.galvoto.licenses.create.models.ContractContentsForm
import com.galvoto.licenses.create.models.ContractDetailsForm
import com.galvoto.licenses.create.models.category.ContractForm
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.ContractVersion

interface CreateContractCallbacks : ModelForm {

    val itemID: String?

    var type: ContractType?

    var category: Category?

    var version: ContractVersion?

    fun setContractCategory(category: Category)

    /**
     * Nullable, so an unset count is distinct from zero.
     */
    var ineligibleAttachmentsCount: Int?

    var areContentsProperlyFlagged: Boolean?

    val formState: FormState

    val contractForm: ContractForm?

    fun setContractForm(contractForm: ContractForm)

    val basicForm: ContractBasicInfoForm?

    val detailsForm: ContractDetailsForm?

    val contentsForm: ContractContentsForm?
}
