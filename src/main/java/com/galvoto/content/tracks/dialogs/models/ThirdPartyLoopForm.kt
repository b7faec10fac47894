/*
 * Models one third-party loop or sample entry in a track dialog as two required text inputs: a
 * name and a source. The constructor's name and source only seed the two DataInputForm fields.
 * Labels, titles, required-field counts and the ThirdPartyLoopsAndSampleInput are then read back
 * from those forms' sanitized values. getCopy turns the current raw edits into a fresh instance.
 * initWith builds an entry from a fetched fragment, or throws ParsingException when the fragment
 * is null.
 */
package com.galvoto.content.tracks.dialogs.models

import android.content.Context
import android.os.Parcelable
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.fragment.ThirdPartyLoopAndSampleFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.SectionOld
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.translations.R
import com.galvoto.type.ThirdPartyLoopsAndSampleInput
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThirdPartyLoopForm(
    val index: Int,
    private val name: String,
    private val source: String
) : ModelForm, TextsPresentation, AvatarPresentation, Identifiable, Parcelable {

    // Input ids are offset by the loop index so every loop gets its own pair of fields
    internal val nameDataInputForm = DataInputForm(
        R.string.lb_sample_loop_name + index,
        DataInputEditForm(name, LabelData(R.string.ph_type_sample_loop_name), 1, 5),
        LabelData(R.string.lb_sample_loop_name),
        isRequired = true
    )
    /**
     * The source field's id is R.string.ph_type_source_name plus index, so loop 2 gets that
     * resource id + 2 and never clashes with loop 0 or 1.
     */
    internal val sourceDataInputForm = DataInputForm(
        R.string.ph_type_source_name + index,
        DataInputEditForm(source, LabelData(R.string.ph_type_source_name), 1, 5),
        LabelData(R.string.lb_source_name),
        isRequired = true
    )
    /**
     * The identifier is the list position passed at construction.
     */
    override val identifier: Int = index
    override val placeholderRes: Int? = null
    override val avatar: Avatar? = null

    /**
     * The title is formatted with the index argument, not the index property. The id is passed
     * through to the section that carries the remove action.
     */
    fun getSection(context: Context, index: Int, id: Int) = SectionOld(
        title = String.format(R.string.lb_loop_sample.idToString(context), index),
        actionTitleRes = R.string.lb_remove, id = id
    )

    fun getNameDataInputForm(): DataInputForm = nameDataInputForm

    fun getSourceDataInputForm(): DataInputForm = sourceDataInputForm

    /**
     * Builds the API input from the sanitized field text, so it reflects edits made in the forms
     * rather than the constructor values.
     */
    fun getThirdPartyLoopSampleLoopInput() = ThirdPartyLoopsAndSampleInput(
        source = sourceDataInputForm.sanitizedValue,
        title = nameDataInputForm.sanitizedValue
    )

    /**
     * Falls back to the "not filled" string when the sanitized name is blank, so a blank entry
     * still gets a visible label.
     */
    override fun getLabel(context: Context) =
        if (nameDataInputForm.sanitizedValue.isNotBlank()) nameDataInputForm.sanitizedValue else R.string.lb_not_filled.idToString(
            context
        )

    /**
     * Adds the missing-field counts of the name and source inputs.
     */
    override fun missingRequiredFields(): Int =
        nameDataInputForm.missingRequiredFields() + sourceDataInputForm.missingRequiredFields()

    override fun getTitle(context: Context?) = nameDataInputForm.sanitizedValue
    override fun getSubtitle(context: Context?) = sourceDataInputForm.sanitizedValue

    /**
     * copy() re-runs the property initializers, so the new instance's input forms start from the
     * current raw, unsanitized edit values. Equality and copy see only index, name and source, not
     * later edits.
     */
    fun getCopy(): ThirdPartyLoopForm {
        return copy(
            name = nameDataInputForm.dataInputEditForm.value,
            source = sourceDataInputForm.dataInputEditForm.value
        )
    }

    companion object {

        /**
         * Maps a fetched fragment's title and source into a form at the given position; a null
         * fragment raises ParsingException.decodingException instead.
         */
        @Throws(ParsingException::class)
        fun initWith(
            index: Int,
            thirdPartyLoopAndSampleFragment: ThirdPartyLoopAndSampleFragment?
        ): ThirdPartyLoopForm {
            return if (thirdPartyLoopAndSampleFragment != null) ThirdPartyLoopForm(
                index = index,
                name = thirdPartyLoopAndSampleFragment.title,
                source = thirdPartyLoopAndSampleFragment.source
            ) else throw ParsingException.decodingException(
                thirdPartyLoopAndSampleFragment.toString(),
                "ThirdPartyLoopAndSampleFragment is Null"
            )
        }
    }

}
