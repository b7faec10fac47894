/*
 * Turns a Collaborator into the GraphQL CollaborationInput and throws AppExceptions when the
 * collaborator ID is missing.
 */
package com.galvoto.content.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.translations.R
import com.galvoto.type.CollaborationInput

/**
 * A null itemId is sent as an empty string. A null contentIdShare, or a role that is null or
 * unmapped, is sent as Optional absent rather than as an explicit null.
 */
@Throws(AppExceptions::class)
fun Collaborator.getCollaborationInput(isEligibleToContentID: Boolean = false): CollaborationInput =
    CollaborationInput(
        collaboratorId = this.collaboratorId
            ?: throw AppExceptions(
                code = GalvoToException.CODE_ERROR_INVALID_PARAMS,
                method = "getCollaborationInput",
                localizedString = R.string.lb_something_went_wrong,
                message = "Collaborator.collaboratorId is null "
            ),
        itemId = this.itemId.orEmpty(),
        profitShare = this.profitShare,
        publishingShare = this.publishingShare,
        ugcShare = Optional.presentIfNotNull(this.contentIdShare),
        role = Optional.presentIfNotNull(this.role?.getCollaborationRole())
    )
