/*
 * Wraps a mutable list of writer collaborators and maps it to GraphQL PublishingWriterInput
 * values. PublishingTrackForm clears and refills this same list, so each getWritersInput call
 * reflects the latest contents.
 */
package com.galvoto.publishing.create.models

import com.apollographql.apollo3.api.Optional
import com.galvoto.collaborations.models.WriterCollaborator
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.publishing.PublishingWrapper
import com.galvoto.type.PublishingWriterInput

class WritersCollaboratorsForm(val writers: MutableList<WriterCollaborator>) : ModelForm {

    /**
     * A writer whose role getWriterRoleInput maps to null is skipped, so three writers with one
     * unmapped role give two inputs. memberId carries the main user's ID only for the main
     * collaborator.
     */
    fun getWritersInput(): List<PublishingWriterInput> {
        mutableListOf<PublishingWriterInput>().apply {
            writers.forEach { publishingWriter ->
                val commonPublishingResources = PublishingWrapper.getPublishingCommonModelsInitialization()
                commonPublishingResources.getWriterRoleInput(writerRole = publishingWriter.writerRole)?.let { writerRoleInput ->
                    add(
                        PublishingWriterInput(
                            firstName = Optional.presentIfNotNull(publishingWriter.firstName),
                            lastName = Optional.presentIfNotNull(publishingWriter.lastName),
                            role = writerRoleInput,
                            share = Optional.presentIfNotNull(publishingWriter.share),
                            memberId = Optional.presentIfNotNull(
                                // send the user ID if this is the Main Collaborator
                                if (publishingWriter.isMainCollaborator) PublishingWrapper.getMainUser().userID else null
                            )
                        )
                    )
                }
            }
            // This return exits getWritersInput from inside apply and hands back a read-only copy
            // of the built list.
            return toList()
        }
    }
}
