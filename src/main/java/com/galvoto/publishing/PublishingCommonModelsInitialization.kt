package com.galvoto.publishing

import com.galvoto.collaborations.models.WriterCollaborator
import com.galvoto.fragment.PublishingDealFragment
import com.galvoto.fragment.PublishingWriterFragment
import com.galvoto.models.publishing.PublishingAgreementData
import com.galvoto.type.WriterRole

/**
 * Conversions from fetched publishing fragments into app models. getWriterCollaboratorSafe may
 * return null, while getWriterCollaborator always yields a WriterCollaborator.
 */
interface PublishingCommonModelsInitialization {
    fun getWriterCollaborator(publishingWriterFragment: PublishingWriterFragment?): WriterCollaborator
    fun getWriterCollaboratorSafe(publishingWriterFragment: PublishingWriterFragment?): WriterCollaborator?

    fun getPublishingAgreement(publishingAgreement: PublishingDealFragment): PublishingAgreementData?

    fun getWriterRoleInput(writerRole: com.galvoto.collaborations.models.enums.WriterRole?): WriterRole?
}
