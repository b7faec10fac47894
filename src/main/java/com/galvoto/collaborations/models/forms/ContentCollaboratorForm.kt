/*
 * Builds, checks and saves the form of one collaborator of a content item. loadModelForm must run
 * first: it creates the input forms, computes each share's maximum and registers the typing
 * checks. Those checks report the shares the main collaborator keeps through onPercentageChange.
 * missingRequiredFields and hasErrors read the same input forms, and saveModelForm copies them
 * back into collaborator only when nothing is missing.
 */
package com.galvoto.collaborations.models.forms

import android.content.Context
import android.text.InputType
import com.galvoto.collaborations.CollaborationsWrapper
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.CollaboratorsGroup
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.isMoneyValid
import com.galvoto.global.extensions.isPercentageValid
import com.galvoto.global.extensions.toStringOrEmpty
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.models.musician.Member
import com.galvoto.models.tracks.CollaboratorRole
import com.galvoto.translations.R

/**
 * The form of one collaborator of a content item: member, role and the profit, publishing and (when the item is
 * eligible) Content ID shares. Each share can only come from the main collaborator, whose remaining shares are
 * reported through onPercentageChange while typing.
 */
class ContentCollaboratorForm(
    var collaborator: Collaborator,
    var collaboratorsGroup: CollaboratorsGroup<*>? = null,
    val isEligibleToContentID: Boolean,
    var onPercentageChange: (profit: Double?, publishing: Double?, contentIdShare: Double?) -> Unit,
) : CollabForm(CollaboratorType.COMPLETE) {

    /**
     * Null until loadModelForm; onShareTypeCheck uses it to build the error text.
     */
    private var context: Context? = null

    /**
     * These are created in loadModelForm. missingRequiredFields and hasErrors test whether they
     * are initialized, so calls made earlier do not throw.
     */
    lateinit var userDataSelectItemForm: DataSelectItemForm<Member>
    lateinit var dataSelectItemFormRole: DataSelectItemForm<CollaboratorRole>
    lateinit var profitDataInputForm: DataInputForm
    lateinit var publishingDataInputForm: DataInputForm
    var contentIdDataInputForm: DataInputForm? = null

    /**
     * The largest value each share input accepts, set in loadModelForm and read when the user
     * types.
     */
    private var maxProfitValue = 0.0
    private var maxPublishingValue = 0.0
    private var maxContentIdValue = 0.0

    override fun loadModelForm(context: Context) {
        this.context = context
        val guestProfile = collaborator.guestProfile
        val collaboratorId = collaborator.collaboratorId
        val groupCollaborators = collaboratorsGroup?.collaborators?.filterIsInstance<Collaborator>() ?: emptyList()

        val selectedItems = listOfNotNull(
            if (guestProfile != null && collaboratorId != null)
                Selectable(Member(collaboratorId, guestProfile), guestProfile.displayName, avatarUrl = guestProfile.avatar)
            else null
        )

        // The main collaborator holds what the others leave; this collaborator can take at most that plus its own share.
        val mainCollaborator = Collaborator.initMainCollaborator(
            CollaborationsWrapper.getMainUser().user,
            collaborator.itemId,
            groupCollaborators.toMutableList()
        )
        // With the main collaborator left 40 and this collaborator holding 20 profit, the maximum
        // is 60: typing 60 passes and 60.5 shows the maximum-value error.
        maxProfitValue = mainCollaborator.profitShare + collaborator.profitShare
        maxPublishingValue = mainCollaborator.publishingShare + collaborator.publishingShare
        maxContentIdValue = mainCollaborator.contentIdShare + collaborator.contentIdShare

        // A new collaborator (no id yet) is numbered with the group's size, for example "3. …" in
        // a group of three. An existing one gets its 0-based index, or -1 when its id is not in
        // the group.
        val position = if (collaboratorId == null) groupCollaborators.size
        else groupCollaborators.indexOfFirst { it.id == collaborator.id }

        val titleForm = DataTitleFieldForm(
            R.string.lb_name,
            LabelData(label = String.format("%s. %s", position.toString(), R.string.lb_collaborator.idToString(context)))
        )

        userDataSelectItemForm = DataSelectItemForm(
            R.string.lb_collaborator,
            titleMessage = LabelData(R.string.lb_user),
            values = selectedItems,
            hint = LabelData(R.string.lb_select_placeholder),
            selectedIndexes = if (selectedItems.isEmpty()) mutableListOf() else mutableListOf(0),
            isRequired = true
        )

        // The roles are loaded by the screen (values and selectedIndexes)
        dataSelectItemFormRole = DataSelectItemForm(
            R.string.lb_role,
            titleMessage = LabelData(R.string.lb_role),
            values = emptyList(),
            hint = LabelData(R.string.lb_select_placeholder),
            selectedIndexes = mutableListOf(),
            isRequired = true
        )

        // Each share input starts from the collaborator's current share.
        profitDataInputForm = shareInputForm(R.string.lb_profit_x, collaborator.profitShare)
        publishingDataInputForm = shareInputForm(R.string.lb_publishing_percent, collaborator.publishingShare)
        // Without Content ID eligibility there is no third input, so that share is never shown,
        // checked or saved.
        contentIdDataInputForm = if (isEligibleToContentID) shareInputForm(R.string.lb_content_id_and_more, collaborator.contentIdShare) else null

        // The rows are added in this order, with the main collaborator's summary first.
        with(fields) {
            add(mainCollaborator)
            add(titleForm)
            add(userDataSelectItemForm)
            add(dataSelectItemFormRole)
            add(profitDataInputForm)
            add(publishingDataInputForm)
            contentIdDataInputForm?.let { add(it) }
        }

        // Each check is keyed by its input's id and reads the max field each time it runs, so it
        // uses the values from the latest loadModelForm.
        onTypeCheckActions[profitDataInputForm.id] = { onShareTypeCheck(profitDataInputForm, maxProfitValue, it) }
        onTypeCheckActions[publishingDataInputForm.id] = { onShareTypeCheck(publishingDataInputForm, maxPublishingValue, it) }
        contentIdDataInputForm?.let { form -> onTypeCheckActions[form.id] = { onShareTypeCheck(form, maxContentIdValue, it) } }
    }

    private fun shareInputForm(id: Int, share: Double) = DataInputForm(
        id,
        dataInputEditForm = DataInputEditForm(
            value = share.toStringOrEmpty(),
            hint = LabelData(R.string.placeholder_percentage),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        ),
        titleMessage = LabelData(id),
        isRequired = true
    )

    /**
     * Pairs each present share input with its maximum; the Content ID pair is there only for
     * eligible items.
     */
    private fun inputShares(): List<Pair<DataInputForm, Double>> =
        listOfNotNull(
            profitDataInputForm to maxProfitValue,
            publishingDataInputForm to maxPublishingValue,
            contentIdDataInputForm?.let { it to maxContentIdValue }
        )

    override fun missingRequiredFields(): Int {
        // Before loadModelForm the form counts as incomplete, which also stops saveModelForm.
        if (!::userDataSelectItemForm.isInitialized || !::profitDataInputForm.isInitialized) return 1
        // A share that is not a number counts as one more missing field
        return userDataSelectItemForm.missingRequiredFields() + dataSelectItemFormRole.missingRequiredFields() +
                inputShares().sumOf { (form, _) ->
                    form.missingRequiredFields() + if (form.dataInputEditForm.value.toDoubleOrNull() == null) 1 else 0
                }
    }

    /**
     * Empty or non-numeric shares count as 0 here and raise no error; missingRequiredFields
     * reports those instead.
     */
    override fun hasErrors(): Boolean {
        if (!::profitDataInputForm.isInitialized) return false
        // A share above what the main collaborator can give is an error
        return inputShares().any { (form, max) -> (form.dataInputEditForm.value.toDoubleOrNull() ?: 0.0) > max }
    }

    override fun saveModelForm() {
        // If anything is missing the collaborator is left exactly as it was.
        if (missingRequiredFields() > 0) return

        val member = userDataSelectItemForm.selected.firstOrNull()?.data
        collaborator.collaboratorId = member?.memberId
        collaborator.guestProfile = member?.profile
        collaborator.role = dataSelectItemFormRole.selected.firstOrNull()?.data
        collaborator.profitShare = profitDataInputForm.dataInputEditForm.value.toDoubleOrNull() ?: 0.0
        collaborator.publishingShare = publishingDataInputForm.dataInputEditForm.value.toDoubleOrNull() ?: 0.0
        // An ineligible item keeps its existing Content ID share.
        contentIdDataInputForm?.let { collaborator.contentIdShare = it.dataInputEditForm.value.toDoubleOrNull() ?: 0.0 }
    }

    /**
     * Returns true if the typed share is allowed, and reports the main collaborator's remaining shares.
     */
    private fun onShareTypeCheck(form: DataInputForm, max: Double, value: String): Boolean {
        // The maximum message is set or cleared only for numeric text; text that is not a number
        // leaves the previous message in place.
        val doubleValue = value.toDoubleOrNull()
        if (doubleValue != null) {
            if (doubleValue > max) {
                form.errorMessage.setMessage(String.format(R.string.err_max_value.idToString(context), max))
            } else {
                form.errorMessage.clearMessage()
            }
        }

        // Whether the text is allowed does not depend on the maximum: a value above the max can be
        // allowed and is then shown with an error.
        val isValueAllowed = value.isMoneyValid() && value.isPercentageValid()
        if (isValueAllowed) {
            // Computes the share the main collaborator would keep for one input, or null when that
            // input does not exist. The edited input uses the text being typed, because its stored
            // value may not hold it yet. With a profit max of 60 and "25" typed, it reports 35,
            // and an empty input reports its full max.
            fun remaining(input: DataInputForm?, inputMax: Double): Double? {
                input ?: return null
                val typed = if (input === form) doubleValue else input.dataInputEditForm.value.toDoubleOrNull()
                return inputMax - (typed ?: 0.0)
            }
            onPercentageChange(
                remaining(profitDataInputForm, maxProfitValue),
                remaining(publishingDataInputForm, maxPublishingValue),
                remaining(contentIdDataInputForm, maxContentIdValue)
            )
        }
        // The caller gets only the allowed flag, not the result of the maximum check.
        return isValueAllowed
    }
}
