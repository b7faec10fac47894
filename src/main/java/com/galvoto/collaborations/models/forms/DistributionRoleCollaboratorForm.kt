/*
 * Edits a DistributionCollaborator's artist name and contributor role. loadModelForm builds a
 * required name input seeded from the collaborator and a required role picker over
 * contributorRoles, preselecting the current role by id. saveModelForm copies the inputs back only
 * when no required field is missing.
 */
package com.galvoto.collaborations.models.forms

import android.content.Context
import com.galvoto.collaborations.models.distribution.ContributorRole
import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

class DistributionRoleCollaboratorForm(
        var distributionCollaborator: DistributionCollaborator
) : CollabForm() {
    lateinit var nameDataInputForm: DataInputForm
    lateinit var dataSelectItemFormRole: DataSelectItemForm<ContributorRole>

    /**
     * This list is read when loadModelForm runs, so assign it first; if it is left empty, the role
     * picker has no options.
     */
    var contributorRoles = listOf<ContributorRole>()

    override fun loadModelForm(context: Context) {

        nameDataInputForm = DataInputForm(
                R.string.lb_artist_name,
                dataInputEditForm = DataInputEditForm(
                        value = distributionCollaborator.name ?: "",
                        hint = LabelData(R.string.lb_type_placeholder),
                        minLength = 6
                ),
                titleMessage = LabelData(labelRes = R.string.lb_artist_name),
                isRequired = true
        )

        dataSelectItemFormRole = DataSelectItemForm(
            R.string.lb_role,
            titleMessage = LabelData(R.string.lb_role),
            values = contributorRoles.map { Selectable(it, it.name) },
            hint = LabelData(R.string.lb_select_placeholder),
            selectedIndexes = contributorRoles.indexOfFirst { it.id == distributionCollaborator.contributorRole?.id }.toMutableList(),
            isRequired = true
        )

        // Inputs are appended in this order, name then role, and fields is not cleared beforehand.
        fields.add(nameDataInputForm)
        fields.add(dataSelectItemFormRole)
    }

    override fun missingRequiredFields(): Int {
        // An input that is not yet initialized counts as one missing field, so before
        // loadModelForm this returns 2 and saveModelForm does nothing.
        return (if (::nameDataInputForm.isInitialized) nameDataInputForm.missingRequiredFields() else 1) +
                (if (::dataSelectItemFormRole.isInitialized) dataSelectItemFormRole.missingRequiredFields() else 1)
    }

    override fun saveModelForm() {
        if (missingRequiredFields() > 0) return

        distributionCollaborator.name = nameDataInputForm.dataInputEditForm.value
        // With no selection, the collaborator keeps its previous role.
        dataSelectItemFormRole.selected.firstOrNull()?.let {
            distributionCollaborator.contributorRole = it.data
        }
    }
}
