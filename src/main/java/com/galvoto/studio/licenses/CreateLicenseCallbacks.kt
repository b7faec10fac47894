/*
 * Gives read-only access to every form section used when creating a license. These sections are
 * exclusive contract details, the license itself, price, contract details, additional info,
 * address and files to deliver. An implementer owns the form objects, and callers read them
 * through these properties.
 */
package com.galvoto.studio.licenses

import com.galvoto.studio.licenses.models.AdditionalInfoForm
import com.galvoto.studio.licenses.models.AddressForm
import com.galvoto.studio.licenses.models.ContractDetailsForm
import com.galvoto.studio.licenses.models.ExclusiveContractDetailsForm
import com.galvoto.studio.licenses.models.FilesToDeliverForm
import com.galvoto.studio.licenses.models.LicenseForm
import com.galvoto.studio.licenses.models.LicensePriceForm

interface CreateLicenseCallbacks {
    val exclusiveContractDetails: ExclusiveContractDetailsForm
    val licenceForm: LicenseForm
    val price: LicensePriceForm
    val contractDetails: ContractDetailsForm
    val additionalInfo: AdditionalInfoForm
    val address: AddressForm
    val filesToDeliver: FilesToDeliverForm
}
