/*
 * Maps a domain WriterRole to the GraphQL WriterRole: AUTHOR and COMPOSER map by name, and every
 * other value becomes COMPOSER_AND_AUTHOR.
 */
package com.galvoto.studio.creation.collaborator.extension

import com.galvoto.collaborations.models.enums.WriterRole

fun com.galvoto.collaborations.models.enums.WriterRole.toAPIWriterRole():
    com.galvoto.type.WriterRole = when (this) {
    WriterRole.AUTHOR -> com.galvoto.type.WriterRole.AUTHOR
    WriterRole.COMPOSER -> com.galvoto.type.WriterRole.COMPOSER
    else -> com.galvoto.type.WriterRole.COMPOSER_AND_AUTHOR
}
