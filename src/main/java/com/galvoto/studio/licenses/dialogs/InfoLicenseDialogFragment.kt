/*
 * Shows an optional-information form for a license with two multi-line inputs, a brief description
 * and a feature list, set between two section rows. The parent fragment is taken as
 * CreateLicenseCallbacks in onCreate. initForm reads that parent's shared additionalInfo object to
 * fill the inputs, and each edit writes straight back into the same object, so the parent always
 * holds the current text. If the parent does not implement the callbacks, no input fields are
 * added and edits change nothing.
 */
package com.galvoto.studio.licenses.dialogs

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.licenses.CreateLicenseCallbacks
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration

import kotlin.reflect.KClass

// TODO: Remove after migration of Licenses (Contracts) to V3 is completed
@Deprecated(message = "Remove after migration of Licenses (Contracts) to V3 is completed")
class InfoLicenseDialogFragment : FormFragment() {

    companion object {

        private const val TAG: String = "INFO_LICENSE_DIA_FRAG"

        private const val NAME: String = "CreateLicenseInfoPopup"

        fun newInstance(): InfoLicenseDialogFragment {
            return InfoLicenseDialogFragment()
        }
    }

    private var callbacks: CreateLicenseCallbacks? = null

    /**
     * Only section rows get the line and spacing decorations below, since both receive this same
     * holder list.
     */
    private val holders: List<KClass<out RecyclerView.ViewHolder>> = listOf(
        SectionHolder.ViewHolder::class
    )

    override val tagName: String get() = TAG

    override val propertyName: String get() = NAME

    override val formType: FormType get() = FormType.FILL

    /**
     * A new pair of decorations is built on every read, using the section bottom margin for both
     * the line and the bottom spacing.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
            CustomItemSingleLineDecoration(
                context, holders,
                R.dimen.discountItemSectionBottomMargin.idToDimen(context), true
            ),
            CustomSpaceItemDecoration(
                holders,
                R.dimen.defaultFormSectionTopMargin.idToDimen(context),
                R.dimen.discountItemSectionBottomMargin.idToDimen(context)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val parent = parentFragment
        // A safe cast leaves callbacks null when the parent is absent or of another type. It is
        // assigned before super.onCreate so it is already set for any form setup the base class
        // starts from there.
        callbacks = parent as? CreateLicenseCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(
            com.galvoto.translations.R.string.lb_optional_information.idToString(context)
        )
    }

    override fun initForm() {
        // Without the shared additional-info form the method returns before adding any entry,
        // leaving fieldsMap untouched.
        val form = callbacks?.additionalInfo ?: return
        // Negative keys mark the section rows before and after the inputs and stay apart from the
        // resource-id keys the inputs use.
        fieldsMap[-1] = FormField.SectionField(-1)
        // Multi-line text with IME_FLAG_NO_ENTER_ACTION lets Enter insert a line break instead of
        // running an editor action.
        fieldsMap[com.galvoto.translations.R.string.lb_brief_description] = FormField.InputField(
            DataInputForm(
                com.galvoto.translations.R.string.lb_brief_description,
                DataInputEditForm(
                    form.description, LabelData(com.galvoto.translations.R.string.ph_type),
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                    EditorInfo.IME_FLAG_NO_ENTER_ACTION, 10, false, null,
                    com.galvoto.studio.R.dimen.three_line_box_height
                ),
                LabelData(com.galvoto.translations.R.string.lb_brief_description)
            ),
            this::onTypeDescriptionChanged
        )

        // Built like the description field, but with a helper message under the input.
        fieldsMap[com.galvoto.translations.R.string.lb_feature_list] = FormField.InputField(
            DataInputForm(
                com.galvoto.translations.R.string.lb_feature_list,
                DataInputEditForm(
                    form.featureList,
                    LabelData(com.galvoto.translations.R.string.ph_type),
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                    EditorInfo.IME_FLAG_NO_ENTER_ACTION, 10, false, null,
                    com.galvoto.studio.R.dimen.three_line_box_height
                ),
                LabelData(com.galvoto.translations.R.string.lb_feature_list),
                helperMessage = LabelData(
                    label = com.galvoto.translations.R.string.txt_feature_list_decription.idToString(context)
                )
            ),
            this::onTypeFeatureChanged
        )

        // The closing section row comes last in the map.
        fieldsMap[-2] = FormField.SectionField(-2)
    }

    /**
     * Writes into the parent's additional-info object and returns true even when callbacks is
     * null.
     */
    private fun onTypeDescriptionChanged(value: String): Boolean {
        callbacks?.additionalInfo?.description = value
        return true
    }

    /**
     * Same pattern as onTypeDescriptionChanged, for the feature list.
     */
    private fun onTypeFeatureChanged(value: String): Boolean {
        callbacks?.additionalInfo?.featureList = value
        return true
    }
}
