package com.galvoto.content.shared.dialogs.create

import com.galvoto.content.collaborations.models.CollaboratorsForm
import com.galvoto.content.contracts.models.SellingPreferencesForm
import com.galvoto.content.shared.models.ContentArtworkForm
import com.galvoto.models.content.ContentType

/**
 * Forms and item ID may be null. The three flag methods default to false, so implementers override
 * only the flags they turn on.
 */
interface CreateContentCallbacks {
    fun getArtworkForm(): ContentArtworkForm?
    fun getTagsForm(): TagsStepForm?
    fun getItemID(): String?
    fun getSellingPreferencesForm(): SellingPreferencesForm?
    fun getContentType(): ContentType

    fun getCollaboratorsForm(): CollaboratorsForm?

    fun getAreProKitsEnabled(): Boolean {
        return false
    }

    fun getIsToShowContentSharingInformation(): Boolean {
        return false
    }

    fun isAllSelectEnable(): Boolean {
        return false
    }
}
