/*
 * Converts collaborator fragment data between JSON and Kotlin objects. The outer adapter reads
 * name, contributorRole and primary and hands contributorRole to the nested adapter. That adapter
 * reads __typename, rewinds, and lets the role fragment's adapter read its own fields from the
 * same object. Writing mirrors this, with keys in a fixed order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DistributionCollaboratorFragmentImpl_ResponseAdapter {
  object DistributionCollaboratorFragment :
      Adapter<com.galvoto.fragment.DistributionCollaboratorFragment> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvoto.fragment.DistributionCollaboratorFragment {
      // Each field starts null, so after the loop a key that never appeared is still null.
      var _name: String? = null
      var _contributorRole: com.galvoto.fragment.DistributionCollaboratorFragment.ContributorRole? = null
      var _primary: Boolean? = null
      // Loops while selectName matches an entry of RESPONSE_NAMES; any other result ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is the buffered form, which lets the nested adapter rewind the reader;
          // nullable() turns a JSON null into a null role.
          1 -> _contributorRole =
              ContributorRole.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _primary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no name was read, name!! throws NullPointerException; a missing role or primary just
      // stays null.
      return com.galvoto.fragment.DistributionCollaboratorFragment(
        name = _name!!,
        contributorRole = _contributorRole,
        primary = _primary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DistributionCollaboratorFragment
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, and null role or primary values go
      // through the nullable adapters.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contributorRole")
      ContributorRole.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.contributorRole)
      writer.name("primary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.primary)
    }

    /**
     * Positions must match the when branches in fromJson: 0 is name, 1 is contributorRole, 2 is
     * primary.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "contributorRole", "primary")
  }

  object ContributorRole :
      Adapter<com.galvoto.fragment.DistributionCollaboratorFragment.ContributorRole> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvoto.fragment.DistributionCollaboratorFragment.ContributorRole {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val distributionContributorRoleFragment =
          DistributionContributorRoleFragmentImpl_ResponseAdapter.DistributionContributorRoleFragment.fromJson(reader,
          customScalarAdapters)
      // _typename!! throws if the object had no __typename.
      return com.galvoto.fragment.DistributionCollaboratorFragment.ContributorRole(
        __typename = _typename!!,
        distributionContributorRoleFragment = distributionContributorRoleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DistributionCollaboratorFragment.ContributorRole
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, with
      // no nested key, matching how fromJson reads both from one object.
      DistributionContributorRoleFragmentImpl_ResponseAdapter.DistributionContributorRoleFragment.toJson(writer,
          customScalarAdapters, value.distributionContributorRoleFragment)
    }

    /**
     * Only __typename is matched here; the fragment's fields are read in the second pass after
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
