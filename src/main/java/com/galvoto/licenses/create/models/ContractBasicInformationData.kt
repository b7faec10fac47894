package com.galvoto.licenses.create.models

import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractType

/**
 * The basic information of a contract as its summary shows it: name, category (regular, exclusive, free; read as
 * `type`), the kind of content it is for (`mediaType`), prices, texts, the files delivered and, for free
 * contracts, what a downloader must do.
 */
class ContractBasicInformationData(
    contractName: String? = null,
    category: Category? = null,
    type: ContractType? = null,
    val defaultPrice: Double? = null,
    val minOfferPrice: Double? = null,
    val description: String? = null,
    val featureList: String? = null,
    filesToDeliver: Int? = null,
    downloaderWillReceive: String? = null
) {
    val title: String? = contractName

    val type: Category? = category

    val mediaType: ContractType? = type

    val filesToDeliverResId: Int? = filesToDeliver

    val downloaderRequiredTo: String? = downloaderWillReceive
}
