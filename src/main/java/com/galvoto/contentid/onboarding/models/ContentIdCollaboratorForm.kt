/*
 * Builds and checks the editing form for one collaborator's Content ID share, which comes out of
 * the same pool as the main collaborator's share. loadModelForm must run first. It finds the main
 * collaborator in the group and sets the pool to the sum of both current shares. It then builds
 * the user, role and percentage sub-forms and hooks a keystroke check onto the percentage input.
 * That check compares each typed value with the pool and reports the remainder through
 * onMainCollaboratorPercentageChange, while saveModelForm writes the sub-form selections back into
 * collaborator only when missingRequiredFields finds nothing missing.
 */
package com.galvoto.contentid.onboarding.models

import android.content.Context
import android.text.InputType
import com.galvoto.collaborations.CollaborationsWrapper
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.CollaboratorsGroup
import com.galvoto.collaborations.models.forms.CollabForm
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

class ContentIdCollaboratorForm(
    var collaborator: Collaborator,
    var collaboratorsGroup: CollaboratorsGroup<Collaborator>? = null,
    var onMainCollaboratorPercentageChange: (Double?) -> Unit,
) : CollabForm() {

    /**
     * Set only when the group contains a collaborator flagged as main; otherwise loadModelForm
     * stops before building any sub-form.
     */
    lateinit var mainCollaborator: Collaborator

    /**
     * Kept from loadModelForm so onContentIdTypeCheck can resolve its error text later; stays null
     * if loading stopped early.
     */
    private var context: Context? = null

    lateinit var userDataSelectItemForm: DataSelectItemForm<Member>
    lateinit var contentIdDataInputForm: DataInputForm
    lateinit var dataSelectItemFormRole: DataSelectItemForm<CollaboratorRole>

    /**
     * Upper bound for this collaborator's share, replaced during loading by the main
     * collaborator's share plus this collaborator's share; hasErrors and onContentIdTypeCheck skip
     * their bound checks while it is null.
     */
    private var maxContentIdValue: Double? = 0.0

    override fun loadModelForm(context: Context) {
        val guestProfile = collaborator.guestProfile
        val collaboratorId = collaborator.collaboratorId

        //We are setting the collaborator as a selectable item
        val selectedItems = ArrayList<Selectable<Member>>()

        // Without a group or a main collaborator the method returns here, leaving every lateinit
        // sub-form uninitialized and fields empty, so missingRequiredFields then reports at least
        // 2 and saveModelForm does nothing.
        mainCollaborator = collaboratorsGroup?.collaborators?.firstOrNull { it.isMainCollaborator } ?: return

        this.context = context

        // A new collaborator has no id or profile, so the user picker starts with no option and
        // nothing selected.
        if (guestProfile != null && collaboratorId != null) {
            val avatar = guestProfile.avatar
            val displayName = guestProfile.displayName

            val member = Member(collaboratorId, guestProfile)
            val selectable = Selectable(data = member, name = displayName, avatarUrl = avatar)

            selectedItems.add(selectable)
        }

        // Example: the main collaborator holds 70 and this collaborator 20, so the pool is 90;
        // this collaborator may take up to 90 and whatever is left goes to the main collaborator.
        maxContentIdValue = mainCollaborator.contentIdShare + collaborator.contentIdShare
        val mainCollaboratorPosition = Collaborator.initMainCollaborator(
            CollaborationsWrapper.getMainUser().user,
            collaborator.itemId,
            collaboratorsGroup?.collaborators?.toMutableList() ?: mutableListOf()
        )

        // A new collaborator (no id) is numbered by the list size and an existing one by its index
        // in the list; a null group gives 1, and an id absent from the list gives -1 from
        // indexOfFirst. Example: a new collaborator joining a list of 3 gets the title "3. "
        // followed by the collaborator label.
        val position = if (collaboratorId == null) collaboratorsGroup?.collaborators?.size ?: 1
        else collaboratorsGroup?.collaborators?.indexOfFirst { it.id == collaborator.id } ?: 1

        val titleForm = DataTitleFieldForm(
            R.string.lb_name,
            LabelData(
                label = String.format(
                    "%s. %s",
                    position.toString(),
                    R.string.lb_collaborator.idToString(context)
                )
            )
        )

        // The picker's only option is the current collaborator, pre-selected at index 0 when
        // present.
        userDataSelectItemForm = DataSelectItemForm(
            R.string.lb_collaborator,
            LabelData(R.string.lb_user),
            values = selectedItems,
            hint = LabelData(R.string.lb_select_placeholder),
            selectedIndexes = if (selectedItems.isEmpty()) ArrayList() else mutableListOf(0)
        )

        contentIdDataInputForm = DataInputForm(
            R.string.lb_content_id_and_more,
            dataInputEditForm = DataInputEditForm(
                value = collaborator.contentIdShare.toStringOrEmpty(),
                hint = LabelData(R.string.placeholder_percentage),
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            ),
            titleMessage = LabelData(R.string.lb_content_id_and_more),
            footMessage = LabelData(R.string.txt_content_id_more_share_form_description)
        )

        // Role options start empty here; missingRequiredFields counts this form only through its
        // own missingRequiredFields.
        dataSelectItemFormRole = DataSelectItemForm(
            R.string.lb_role,
            titleMessage = LabelData(R.string.lb_role),
            hint = LabelData(R.string.lb_select_placeholder),
            values = emptyList(),
            selectedIndexes = ArrayList(),
        )


        // The order of these calls is the order the five entries are kept in fields.
        with(fields) {
            add(mainCollaboratorPosition)
            add(titleForm)
            add(userDataSelectItemForm)
            add(dataSelectItemFormRole)
            add(contentIdDataInputForm)
        }

        // Each edit of the share input is passed to onContentIdTypeCheck, keyed by the input's id.
        onTypeCheckActions[contentIdDataInputForm.id] = {
            onContentIdTypeCheck(it)
        }
    }

    /**
     * Example, assuming the sub-forms themselves report nothing missing: a loaded form with share
     * text "abc" gives 0 + (0 + 1) + 0 = 1.
     */
    override fun missingRequiredFields(): Int {
        // User and content ID forms that haven't been loaded yet count as missing
        val userDataSelectItemFormError =
            if (::userDataSelectItemForm.isInitialized)
                userDataSelectItemForm.missingRequiredFields()
            else 1
        val contentIdDataInputEditFormError = if (::contentIdDataInputForm.isInitialized) {
            val missingError = contentIdDataInputForm.missingRequiredFields()

            //We check if the content ID is a valid double
            val value = contentIdDataInputForm.dataInputEditForm.value.toDoubleOrNull()
            if (value == null) missingError + 1 else missingError
        } else 1

        // Unlike the user and share forms, a role form that was never built adds nothing.
        val roleSelectItemDataSelectionError = if (::dataSelectItemFormRole.isInitialized)
            dataSelectItemFormRole.missingRequiredFields()
        else 0

        return userDataSelectItemFormError + contentIdDataInputEditFormError + roleSelectItemDataSelectionError
    }

    /**
     * Copies the first selected member's id and profile, the first selected role and the parsed
     * share into collaborator; an empty selection writes null.
     */
    override fun saveModelForm() {
        // Saving is all-or-nothing: any missing field leaves collaborator untouched. hasErrors is
        // a separate check and is not called here.
        if (missingRequiredFields() > 0) return

        collaborator.collaboratorId =
            userDataSelectItemForm.selected.firstOrNull()?.data?.memberId
        collaborator.guestProfile =
            userDataSelectItemForm.selected.firstOrNull()?.data?.profile

        collaborator.role =
            dataSelectItemFormRole.selected.firstOrNull()?.data
        // The 0.0 fallback is not reached after the check above, which already requires the text
        // to parse.
        collaborator.contentIdShare = contentIdDataInputForm.dataInputEditForm.value.toDoubleOrNull() ?: 0.0
    }

    /**
     * Reports an error only when the share text parses and exceeds the pool; unparseable text is
     * left to missingRequiredFields, and an unloaded form reports none. Example: with a pool of
     * 90, "95" gives true and "90" gives false.
     */
    override fun hasErrors(): Boolean {
        //We check if the content ID share is greater than the max available share
        if (!::contentIdDataInputForm.isInitialized) return false
        val contentIdValue = contentIdDataInputForm.dataInputEditForm.value.toDoubleOrNull()
        return if (contentIdValue != null && maxContentIdValue != null && contentIdValue > maxContentIdValue!!) {
            true
        } else false
    }

    /**
     * Returns true if the data input is allowed
     */
    private fun onContentIdTypeCheck(value: String): Boolean {
        //We check if the content ID share is greater than the max available share
        val contentDoubleValue = value.toDoubleOrNull()
        // Unparseable text leaves the current error message as it is.
        if (contentDoubleValue != null && maxContentIdValue != null) {
            if (contentDoubleValue > maxContentIdValue!!) {
                contentIdDataInputForm.errorMessage.setMessage(
                    String.format(R.string.err_max_value.idToString(context), maxContentIdValue))
            } else {
                // Clears the error once the value is back within the pool.
                contentIdDataInputForm.errorMessage.setMessage(null as Int?)
            }
        }

        //Only allow the value if it is both a valid money value and a valid percentage
        val isValueAllowed = value.isMoneyValid() && value.isPercentageValid()

        // Text rejected here still sets or clears the error above, but does not change the main
        // collaborator's share.
        if (isValueAllowed) {
            // The main collaborator gets what this collaborator leaves of the pool, and allowed
            // text that does not parse counts as 0. Example: with a pool of 90, "25" reports 65; a
            // null pool passes null to the callback.
            val contentIdMainCollaborator = maxContentIdValue?.minus(contentDoubleValue ?: 0.0)
            onMainCollaboratorPercentageChange(contentIdMainCollaborator)
        }

        return isValueAllowed
    }
}
