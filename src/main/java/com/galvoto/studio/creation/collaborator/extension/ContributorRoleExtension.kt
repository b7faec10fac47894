/*
 * Converts a domain ContributorRole into the GraphQL ContributorRoleInput, where a null id or name
 * becomes an absent field rather than an explicit null.
 */
package com.galvoto.studio.creation.collaborator.extension

import com.apollographql.apollo3.api.Optional
import com.galvoto.collaborations.models.distribution.ContributorRole
import com.galvoto.type.ContributorRoleInput

/**
 * Returns an graphql [ContributorRoleInput] from [ContributorRole].
 **/
fun ContributorRole.getRoleInput(): ContributorRoleInput {
    return ContributorRoleInput(
        id = Optional.presentIfNotNull(id),
        name = Optional.presentIfNotNull(name)
    )
}
