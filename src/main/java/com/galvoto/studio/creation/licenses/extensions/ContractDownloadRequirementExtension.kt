/*
 * Translates the form's ContractDownloadRequirement into the ContractDownloaderRequirement API
 * enum, name for name, for use by the free contract builders.
 */
package com.galvoto.studio.creation.licenses.extensions

import com.galvoto.licenses.create.models.ContractDownloadRequirement
import com.galvoto.type.ContractDownloaderRequirement

fun ContractDownloadRequirement.getAPIModel(): ContractDownloaderRequirement = when(this){
    ContractDownloadRequirement.ANONYMOUS -> ContractDownloaderRequirement.ANONYMOUS
    ContractDownloadRequirement.EMAIL -> ContractDownloaderRequirement.EMAIL
    ContractDownloadRequirement.SOCIAL -> ContractDownloaderRequirement.SOCIAL
}
