/*
 * Maps the collaborationRoles result of GetCollaboratorRolesQuery to and from JSON. Data reads
 * collaborationRoles as a nullable array of nullable objects, and decodes each element with
 * CollaborationRole. For each element, CollaborationRole reads __typename, rewinds the buffered
 * element and passes it to the StringPairFragment adapter, which reads the same object a second
 * time. Serialization writes the array back in the same shape, with __typename followed by the
 * fragment's fields in each element.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetCollaboratorRolesQuery
import com.galvoto.fragment.StringPairFragmentImpl_ResponseAdapter

object GetCollaboratorRolesQuery_ResponseAdapter {
  object Data : Adapter<GetCollaboratorRolesQuery.Data> {
    /**
     * fromJson only acts on index 0 of this list; any other result from selectName exits its loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("collaborationRoles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaboratorRolesQuery.Data {
      var _collaborationRoles: List<GetCollaboratorRolesQuery.CollaborationRole?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, [null, {...}] gives a two-element list whose first entry is null, while a
          // JSON null for the whole field gives a null list; obj(true) buffers each element so it
          // can be rewound.
          0 -> _collaborationRoles = CollaborationRole.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list stays null when collaborationRoles is absent from the input.
      return GetCollaboratorRolesQuery.Data(
        collaborationRoles = _collaborationRoles
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollaboratorRolesQuery.Data) {
      writer.name("collaborationRoles")
      CollaborationRole.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.collaborationRoles)
    }
  }

  object CollaborationRole : Adapter<GetCollaboratorRolesQuery.CollaborationRole> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaboratorRolesQuery.CollaborationRole {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This relies on the element being buffered by obj(true) in Data; otherwise rewind could not
      // replay the fields already read.
      reader.rewind()
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(reader, customScalarAdapters)
      // __typename!! makes __typename mandatory in every non-null element.
      return GetCollaboratorRolesQuery.CollaborationRole(
        __typename = __typename!!,
        stringPairFragment = stringPairFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollaboratorRolesQuery.CollaborationRole) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter adds its fields to the element object that already holds __typename.
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer, customScalarAdapters, value.stringPairFragment)
    }
  }
}
