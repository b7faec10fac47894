/*
 * Builds a bulk collaborator update for the selected items on top of CollaboratorsForm, which
 * receives a mutable copy of the starting collaborators. getParams turns the current collaborators
 * into collaboration inputs and adds ids, item type, filters and the select-all flag. initWith
 * creates an empty form from a BulkForm.
 */
package com.galvoto.content.bulk.models

import com.galvoto.collaborations.models.Collaborator
import com.galvoto.content.collaborations.models.CollaboratorsForm
import com.galvoto.content.extensions.getCollaborationInput
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.type.ItemType

public class CollaboratorBulkForm(
    var ids: List<String> = listOf(),
    val itemType: ItemType = ItemType.ALBUM,
    collaborators: List<Collaborator> = arrayListOf(),
    val filters: Map<String, String> = mutableMapOf(),
) : CollaboratorsForm(collaborators.toMutableList()) {

    fun getParams(isSelectAllEnable: Boolean): BulkRequestsApollo.Params {
        return BulkRequestsApollo.Params.build {
            // Main collaborators are left out. For example, three entries with one marked main
            // give two inputs.
            this.collaborationsList = collaborators
                .filter { !it.isMainCollaborator }
                .map { it.getCollaborationInput() }
            this.itemIds = ids
            // The label picks this form's itemType, not the builder's property of the same name.
            this.itemType = this@CollaboratorBulkForm.itemType
            this.isSelectAllEnable = isSelectAllEnable
            this.filters = this@CollaboratorBulkForm.filters
        }
    }

    companion object {
        fun initWith(bulkForm: BulkForm?): CollaboratorBulkForm {
            // A null BulkForm throws a ParsingException.
            if (bulkForm == null) throw ParsingException.decodingException("", "BulkForm is Null")
            bulkForm.apply {
                // No collaborators are passed, so the form starts with an empty list.
                return CollaboratorBulkForm(
                    ids = idsSelecteds,
                    itemType = itemType,
                    filters = filters
                )
            }
        }
    }
}
