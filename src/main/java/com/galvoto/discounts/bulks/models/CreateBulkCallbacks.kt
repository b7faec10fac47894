/*
 * Exposes one replaceable bulk form plus read-only basic-info and contracts forms for a
 * bulk-creation flow.
 */
package com.galvoto.discounts.bulks.models

import com.galvoto.discounts.models.DiscountItemContractsForm

interface CreateBulkCallbacks {
    var bulkForm: BulkForm?
    val basicInfoForm: BulkBasicInfoForm?
    val contractsForm: DiscountItemContractsForm?
}
