/*
 * Builds the tags step of a multi-step create flow as a form model. The companion factories turn
 * raw tag strings into Tag objects, and the constructor then derives three form pieces from those
 * tags and the step numbers. The tags form is seeded with each tag's cleaned text and drives
 * validation and the label. Results are read back through getTagsValues, which reads the form's
 * items rather than the tags list.
 */
package com.galvoto.content.shared.dialogs.create

import android.content.Context
import com.galvoto.forms.inputs.AddButtonState
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.forms.models.TagsForm
import com.galvoto.fragment.MetadataFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.models.tracks.Tag
import com.galvoto.translations.R

/**
 * As a data class, only tags and the step numbers count for equals and hashCode. The body forms
 * are rebuilt from tags on every construction, including copy.
 */
data class TagsStepForm(
    val tags: List<Tag> = mutableListOf(),
    var currentStep: Int = 0,
    var totalSteps: Int = 0
) : ModelForm {

    companion object {
        @Throws(ParsingException::class)
        fun initWith(metadataFragment: MetadataFragment?, currentStep: Int, totalSteps: Int): TagsStepForm {
            // A null fragment or null tag list yields an empty list, and any tag for which
            // Tag.initWith returns null is dropped.
            return TagsStepForm(
                tags = metadataFragment?.tags?.mapNotNull { Tag.initWith(it) }?.toMutableList()
                    ?: mutableListOf(),
                currentStep = currentStep,
                totalSteps = totalSteps
            )
        }

        @Throws(ParsingException::class)
        fun initWith(
            tags: List<String?>?,
            currentStep: Int,
            totalSteps: Int
        ): TagsStepForm {
            // Behaves like the fragment overload but takes the strings directly; a null list gives
            // no tags.
            val tagList = tags?.mapNotNull { Tag.initWith(it) }?.toMutableList() ?: mutableListOf()

            return TagsStepForm(
                tags = tagList,
                currentStep = currentStep,
                totalSteps = totalSteps
            )
        }
    }

    //
    // Data Forms
    //

    val tagsForm = TagsForm(
        id = R.string.lb_tags,
        dataInputForm = DataInputForm(
            id = R.string.lb_tags,
            dataInputEditForm = DataInputEditForm(
                hint = LabelData(R.string.lb_type),
                minLength = 25
            ),
            titleMessage = LabelData(R.string.lb_tags),
            addButtonState = if (tags.size < 3) AddButtonState.ENABLE else AddButtonState.DISABLE
        ),
        items = tags.map { it.tagClean }.toMutableList(),
        numberOfItems = 3,
        true
    )
    /**
     * Section header carrying this step's position among totalSteps, taken from the values given
     * at construction.
     */
    val dataStepSectionForm = DataStepSectionForm(
        titleRes = R.string.lb_tags,
        currentStep = currentStep,
        totalSteps = totalSteps,
        id = R.string.lb_tags,
        subtitle = LabelData(R.string.lb_add_3_tags)
    )
    val tagTitleFieldForm = DataTitleFieldForm(
        id = R.string.lb_create_new_tag,
        labelData = LabelData(R.string.lb_create_new_tag)
    )

    //
    // Interface Implementation
    //

    override fun hasErrors(): Boolean = missingRequiredFields() != 0

    /**
     * The count comes only from the tags form, so this step's validity rests entirely on it.
     */
    override fun missingRequiredFields(): Int =
        tagsForm.missingRequiredFields()

    /**
     * With nothing missing the label is the shared filled text; otherwise the tags form supplies
     * its own label.
     */
    override fun getLabel(context: Context): String =
        when {
            missingRequiredFields() == 0 -> R.string.lb_filled.idToString(context)
            tagsForm.missingRequiredFields() != 0 -> tagsForm.getLabel(context)
            else -> ""
        }

    /**
     * Returns a new list copied from the form's items, so changes by the caller leave the form
     * untouched.
     */
    fun getTagsValues(): List<String> =
        tagsForm.items.toMutableList()
}
