/*
 * Turns a nullable publishing writer fragment into a WriterCollaborator. initWith throws a
 * ParsingException decoding exception for the first required value that is missing. initWithSafe
 * runs initWith inside AnalyticsManager.runSafelyAndLog and casts that call's result to a nullable
 * WriterCollaborator.
 */
package com.galvoto.studio.creation.collaborator.factory

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.collaborations.CollaborationsWrapper
import com.galvoto.collaborations.models.WriterCollaborator
import com.galvoto.collaborations.models.enums.WriterRole
import com.galvoto.fragment.PublishingWriterFragment
import com.galvoto.global.exceptions.ParsingException

class WriterCollaboratorFactory(
) {
    companion object {
        fun initWithSafe(writerFragment: PublishingWriterFragment?): WriterCollaborator? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(writerFragment)
            } as WriterCollaborator?
        }

        /**
         * Checks run in a fixed order: fragment, first name, last name, role, share. The first
         * missing value decides the message. Role also counts as missing when WriterRoleFactory
         * returns null for a role outside its three mapped values.
         */
        fun initWith(writerFragment: PublishingWriterFragment?): WriterCollaborator {
            // On this branch the fragment is null, so rawData is the string form of null, not
            // fragment data.
            val publishingWriterFragment = writerFragment ?: throw ParsingException.decodingException(
                rawData = writerFragment.toString(),
                message = "PublishingWriterFragment is Null",
            )
            val firstName = publishingWriterFragment.firstName ?: throw ParsingException.decodingException(
                rawData = publishingWriterFragment.toString(),
                message = "first name is Null",
            )
            val lastName = publishingWriterFragment.lastName ?: throw ParsingException.decodingException(
                rawData = publishingWriterFragment.toString(),
                message = "last name is Null",
            )
            val role = WriterRoleFactory.initWith(publishingWriterFragment.role) ?: throw ParsingException.decodingException(
                rawData = publishingWriterFragment.toString(),
                message = "role is Null",
            )
            val share = publishingWriterFragment.share ?: throw ParsingException.decodingException(
                rawData = publishingWriterFragment.toString(),
                message = "share is Null",
            )
            // The writer is the main writer only when its memberId equals the userID of
            // CollaborationsWrapper's main user.
            val isMainWriter = publishingWriterFragment.memberId == CollaborationsWrapper.getMainUser().userID
            // A missing virtual flag is treated as not virtual.
            val isVirtual = publishingWriterFragment.virtual ?: false
            return WriterCollaborator(
                firstName,
                lastName,
                role,
                share,
                isMainWriter,
                isVirtual,
            )
        }
    }
}
