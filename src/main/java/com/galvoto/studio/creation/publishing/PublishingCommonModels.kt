/*
 * Implements PublishingCommonModelsInitialization without state, handing each call to a publishing
 * or writer factory, or to an extension.
 */
package com.galvoto.studio.creation.publishing

import com.galvoto.collaborations.models.WriterCollaborator
import com.galvoto.fragment.PublishingDealFragment
import com.galvoto.fragment.PublishingWriterFragment
import com.galvoto.models.publishing.PublishingAgreementData
import com.galvoto.publishing.PublishingCommonModelsInitialization
import com.galvoto.studio.creation.collaborator.extension.toAPIWriterRole
import com.galvoto.studio.creation.collaborator.factory.WriterCollaboratorFactory
import com.galvoto.studio.creation.models.factories.publishing.PublishingAgreementFactory
import com.galvoto.type.WriterRole

class PublishingCommonModels: PublishingCommonModelsInitialization {

    override fun getPublishingAgreement(publishingAgreement: PublishingDealFragment): PublishingAgreementData {
        return PublishingAgreementFactory.initWith(publishingAgreement)
    }

    /**
     * Maps the collaborations enum to the API WriterRole type of the same name; a null role gives
     * null.
     */
    override fun getWriterRoleInput(writerRole: com.galvoto.collaborations.models.enums.WriterRole?): WriterRole? {
        return writerRole?.toAPIWriterRole()
    }

    /**
     * The nullable input is handed straight to WriterCollaboratorFactory.initWith, and its result
     * is returned as non-null.
     */
    override fun getWriterCollaborator(publishingWriterFragment: PublishingWriterFragment?): WriterCollaborator {
        return WriterCollaboratorFactory.initWith(publishingWriterFragment)
    }

    /**
     * Does the same writer conversion through WriterCollaboratorFactory.initWithSafe and returns a
     * nullable collaborator.
     */
    override fun getWriterCollaboratorSafe(publishingWriterFragment: PublishingWriterFragment?): WriterCollaborator? {
        return WriterCollaboratorFactory.initWithSafe(publishingWriterFragment)
    }
}
