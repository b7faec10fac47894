/*
 * Contract for a content-creation host that exposes its step forms, an optional item ID and the
 * content type. It also has three feature flags whose defaults return false unless an implementer
 * overrides them.
 */
package com.galvoto.content.shared.dialogs.create

import com.galvoto.content.collaborations.models.CollaboratorsForm
import com.galvoto.content.contracts.models.SellingPreferencesForm
import com.galvoto.content.shared.models.ContentArtworkForm
import com.galvoto.models.content.ContentType

interface CreateContentCallbacks {
    val artworkForm: ContentArtworkForm?
    val tagsForm: TagsStepForm?
    val itemID: String?
    val sellingPreferencesForm: SellingPreferencesForm?
    val contentType: ContentType

    val collaboratorsForm: CollaboratorsForm?

    val areProKitsEnabled: Boolean get() {
        return false
    }

    val isToShowContentSharingInformation: Boolean get() {
        return false
    }

    val isAllSelectEnable: Boolean get() {
        return false
    }
}
