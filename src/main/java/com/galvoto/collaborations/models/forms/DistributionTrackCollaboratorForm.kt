/*
 * Builds an editing form for a collaborator's member selection, publishing share and distribution
 * share, then validates it and writes the values back to the collaborator. loadModelForm must run
 * first: it creates the three fields from the collaborator's current values, adds them to fields
 * and attaches a decimal and percentage type check to both share inputs. missingRequiredFields
 * counts problems across the three fields, and saveModelForm copies values back only when that
 * count is zero.
 */
package com.galvoto.collaborations.models.forms

import android.content.Context
import android.text.InputType
import com.galvoto.collaborations.helpers.OnTypeCheckHelper
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.ErrorMessageLabel
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.models.musician.Member
import com.galvoto.translations.R

/**
 * A form that represents the Collaborator information on the Distribution Track level.
 *
 * @property collaborator A Collaborator object.
 */
class DistributionTrackCollaboratorForm(
        var collaborator: Collaborator
) : CollabForm() {
    /**
     * These are assigned only in loadModelForm; until then missingRequiredFields counts each one
     * as one missing field.
     */
    lateinit var userDataSelectItemForm: DataSelectItemForm<Member>
    lateinit var publishingDataInputForm: DataInputForm
    lateinit var distributionDataInputForm: DataInputForm

    override fun loadModelForm(context: Context) {
        // The preselected member exists only when both guestProfile and collaboratorId are
        // non-null; otherwise the option list is empty and nothing is selected.
        val selectable = collaborator.guestProfile?.let { guestProfile ->
            collaborator.collaboratorId?.let {
                Member(it, guestProfile)
            }
        }?.run { Selectable(this) }

        userDataSelectItemForm = DataSelectItemForm(
                R.string.lb_collaborator,
                LabelData(R.string.lb_collaborator),
                ErrorMessageLabel(),
                LabelData(),
                listOfNotNull(selectable),
                LabelData(R.string.lb_select_placeholder),
                mutableListOf<Int>().apply {
                    // Index 0 marks the single option as selected.
                    selectable?.let { add(0) }
                }
        )


        // The initial text is the share's toString, so 12.5 shows as "12.5".
        publishingDataInputForm = DataInputForm(R.string.lb_publishing_percent,
                DataInputEditForm(collaborator.publishingShare.toString(),
                        LabelData(R.string.lb_type_placeholder),
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                ),
                LabelData(R.string.lb_publishing_percent),
                isRequired = true
        )

        distributionDataInputForm = DataInputForm(R.string.lb_distribution_percent,
                DataInputEditForm(collaborator.profitShare.toString(),
                        LabelData(R.string.lb_type_placeholder),
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        6
                ),
                LabelData(R.string.lb_distribution_percent),
                isRequired = true
        )




        // These fields are added on every call, so a second call to loadModelForm adds them again.
        fields.add(userDataSelectItemForm)
        fields.add(publishingDataInputForm)
        fields.add(distributionDataInputForm)

        // Type checks are keyed by field id, so both share inputs use the same checker.
        onTypeCheckActions[publishingDataInputForm.id] =
                OnTypeCheckHelper::onDecimalAndPercentageTypeCheck
        onTypeCheckActions[distributionDataInputForm.id] =
                OnTypeCheckHelper::onDecimalAndPercentageTypeCheck
    }

    override fun missingRequiredFields(): Int {
        return (if (::userDataSelectItemForm.isInitialized) {
            userDataSelectItemForm.missingRequiredFields()
        } else {
            1
        }) + (if (::publishingDataInputForm.isInitialized) {
            publishingDataInputForm.run {
                // A value that does not parse as a Double, such as "" or "abc", adds one more
                // missing field on top of the field's own required check.
                missingRequiredFields() + if (dataInputEditForm.value.toDoubleOrNull() != null) 0 else 1
            }
        } else {
            1
        }) + (if (::distributionDataInputForm.isInitialized) {
            distributionDataInputForm.run {
                missingRequiredFields() + if (dataInputEditForm.value.toDoubleOrNull() != null) 0 else 1
            }
        } else 1)
    }

    override fun saveModelForm() {
        if (missingRequiredFields() > 0) {
            return
        }
        // With no selection, both collaboratorId and guestProfile are set to null.
        with(userDataSelectItemForm.selected.firstOrNull()?.data) {
            collaborator.collaboratorId = this?.memberId
            collaborator.guestProfile = this?.profile
        }
        collaborator.publishingShare = publishingDataInputForm.dataInputEditForm.value.toDouble()
        collaborator.profitShare = distributionDataInputForm.dataInputEditForm.value.toDouble()
    }

}
