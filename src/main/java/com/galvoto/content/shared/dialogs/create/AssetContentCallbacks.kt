/*
 * Contract for a host that supplies a content assets form, an optional item ID and the content
 * type.
 */
package com.galvoto.content.shared.dialogs.create

import com.galvoto.content.shared.dialogs.models.ContentAssetsForm
import com.galvoto.models.content.ContentType

interface AssetContentCallbacks {
    val contentAssetsForm: ContentAssetsForm?
    val itemID: String?
    val contentType: ContentType
}
