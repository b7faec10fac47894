package com.galvoto.licenses.create.models

import com.galvoto.licenses.models.ContentItemData

/**
 * The contents attached to the contract being created or edited.
 */
class ContractContentsForm(
    val contents: List<ContentItemData> = emptyList()
)
