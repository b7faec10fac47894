package com.galvoto.licenses.create.interfaces

import com.galvoto.licenses.create.models.ContractBasicInfoForm
import com.galvoto.licenses.create.models.ContractContentsForm
import com.galvoto.licenses.create.models.ContractDetailsForm
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.ContractVersion

/**
 * Only category, type, version, isPublished and contentsForm (through setContentsForm) are writable
 * here; the id and the other two forms are read-only.
 */
interface ContractFormInterface {

    val contractId: String?

    var category: Category?

    var type: ContractType?

    var version: ContractVersion?

    var isPublished: Boolean?

    val informationForm: ContractBasicInfoForm?

    val detailsForm: ContractDetailsForm?

    val contentsForm: ContractContentsForm?

    fun setContentsForm(form: ContractContentsForm)
}
