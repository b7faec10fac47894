/*
 * Follows the same flow as the contributor-role form, but the picker chooses between PRIMARY and
 * FEATURED from PrimaryDistribution.AVAILABLE_ROLES, and the choice is stored in the
 * collaborator's isPrimary. The name input is seeded from the collaborator, and nothing is written
 * back while either required input is missing.
 */
package com.galvoto.collaborations.models.forms

import android.content.Context
import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.collaborations.models.enums.PrimaryDistribution
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

class DistributionRolePrimaryCollaboratorForm(
        var distributionCollaborator: DistributionCollaborator
) : CollabForm() {
    lateinit var nameDataInputForm: DataInputForm
    lateinit var dataSelectItemFormPrimary: DataSelectItemForm<PrimaryDistribution>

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

        dataSelectItemFormPrimary = DataSelectItemForm(
            R.string.lb_role,
            titleMessage = LabelData(R.string.lb_role),
            values = PrimaryDistribution.AVAILABLE_ROLES,
            hint = LabelData(R.string.lb_select_placeholder),
            selectedIndexes = PrimaryDistribution.AVAILABLE_ROLES.indexOfFirst { it.data == distributionCollaborator.isPrimary }.toMutableList(),
            isRequired = true
        )

        // The name input comes first, then the picker, as in the contributor-role form.
        fields.add(nameDataInputForm)
        fields.add(dataSelectItemFormPrimary)
    }

    override fun missingRequiredFields(): Int {
        // Each input not yet built by loadModelForm counts as one missing field, giving 2 before
        // loading, which blocks saveModelForm.
        return (if (::nameDataInputForm.isInitialized) nameDataInputForm.missingRequiredFields() else 1) +
                (if (::dataSelectItemFormPrimary.isInitialized) dataSelectItemFormPrimary.missingRequiredFields() else 1)
    }

    override fun saveModelForm() {
        if (missingRequiredFields() > 0) return

        distributionCollaborator.name = nameDataInputForm.dataInputEditForm.value
        // An empty selection leaves isPrimary as it was.
        dataSelectItemFormPrimary.selected.firstOrNull()?.let {
            distributionCollaborator.isPrimary = it.data
        }
    }
}
