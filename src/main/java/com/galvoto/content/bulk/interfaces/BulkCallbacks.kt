/*
 * Exposes the shared bulk selection form and the selected-item count alongside the content
 * creation callbacks.
 */
package com.galvoto.content.bulk.interfaces

import com.galvoto.content.bulk.models.BulkForm
import com.galvoto.content.shared.dialogs.create.CreateContentCallbacks

interface BulkCallbacks : CreateContentCallbacks {
    val bulkForm: BulkForm?
    val totalItemsSelected: Int
}
