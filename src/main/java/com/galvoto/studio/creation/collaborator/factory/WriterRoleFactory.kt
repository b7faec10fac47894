/*
 * Maps the GraphQL WriterRole to the collaborations model WriterRole, one to one for AUTHOR,
 * COMPOSER and COMPOSER_AND_AUTHOR. A null input or any other value gives null, which
 * WriterCollaboratorFactory reports as "role is Null".
 */
package com.galvoto.studio.creation.collaborator.factory

import com.galvoto.collaborations.models.enums.WriterRole

class WriterRoleFactory {
    companion object {
        fun initWith(writerRole: com.galvoto.type.WriterRole?): WriterRole? {
            return when (writerRole) {
                com.galvoto.type.WriterRole.AUTHOR -> {
                    WriterRole.AUTHOR
                }
                com.galvoto.type.WriterRole.COMPOSER -> {
                    WriterRole.COMPOSER
                }

                com.galvoto.type.WriterRole.COMPOSER_AND_AUTHOR  -> {
                    WriterRole.COMPOSER_AND_AUTHOR
                }
                else -> null
            }
        }
    }
}
