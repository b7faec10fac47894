/*
 * Describes a distribution contributor by name, role and primary flag, and can test whether it
 * matches a given name plus optional criteria.
 */
package com.galvoto.collaborations.models.distribution

import android.os.Parcelable
import com.galvoto.collaborations.models.SuperCollaborator
import com.galvoto.collaborations.models.enums.PrimaryDistribution
import kotlinx.parcelize.Parcelize

@Parcelize
class DistributionCollaborator(
    var name: String? = null,
    var contributorRole: ContributorRole? = null,
    var isPrimary: PrimaryDistribution? = null
) : SuperCollaborator(), Parcelable {

    fun hasNameAndRole(name : String, isPrimary: PrimaryDistribution? = null, contributorRole: ContributorRole? = null): Boolean {
        // Names are compared after lowercasing and trimming, so " Ana " matches "ana", and a null
        // name never matches.
        if (this.name?.lowercase()?.trim() != name.lowercase().trim()) return false
        // A matching non-null isPrimary is enough; otherwise a role must be given and its id must
        // equal this role's id, so passing neither gives false.
        return when {
            isPrimary != null && this.isPrimary == isPrimary -> true
            contributorRole == null -> false
            this.contributorRole?.id != contributorRole.id -> false
            else -> true
        }
    }

}
