/*
 * Draws a selector field from either a DataSelectItemForm or a DataDatePickerForm: a title, the
 * value text, a foot note and an error state. updateView and updateDateView each fill in the title
 * and the note. Each then sets the value text through its own formatter and finishes with
 * handleError, which switches the field's background and selected flag. A tap on the foot note
 * goes to the callback set through updateFootNoteAction.
 */
package com.galvoto.forms.views

import android.content.Context
import android.graphics.PorterDuff
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.designsystem.R
import com.galvoto.forms.databinding.ViewInputSelectBinding
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.forms.inputs.ErrorMessageLabel
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.dateTimeMediumPickerFormat
import com.galvoto.global.extensions.dateTimePickerFormat
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.pickerFormat
import com.galvoto.global.extensions.setTextAndVisibility

internal class SelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    View.OnClickListener {

    /**
     * The layout is inflated with attachToParent set to true, so its views become children of this
     * LinearLayout.
     */
    val binding: ViewInputSelectBinding =
        ViewInputSelectBinding.inflate(context.layoutInflater, this, true)

    /**
     * Stays null until updateFootNoteAction sets it, and tapping the note does nothing until then.
     */
    private var footNoteAction: ((String) -> Unit)? = null

    init {
        binding.formSelectTextNoteTextView.setOnClickListener(this)
    }

    /**
     * A null form returns without touching any view.
     */
    fun updateView(dataSelectForm: DataSelectItemForm<Parcelable>?) {
        dataSelectForm?.let { selectForm ->
            binding.apply {
                formSelectTextTitleTextView.apply {
                    setTextAndVisibility(
                        label = selectForm.titleMessage.getLabelBasic(context),
                    )
                    // A null drawableIcon becomes 0, which clears the start drawable. The top, end
                    // and bottom slots are always cleared.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        selectForm.titleMessage.drawableIcon ?: 0,
                        0,
                        0,
                        0,
                    )
                }

                formSelectTextNoteTextView.setTextAndVisibility(selectForm.footMessage.getLabelBasic(root.context))
                // The movement method is set only when linksEnabled is true. If it is false, the
                // movement method already on the view stays in place.
                if (selectForm.linksEnabled) formSelectTextNoteTextView.movementMethod = LinkMovementMethod.getInstance()

                setFormSelectTextFieldTextView(selectForm)

                handleError(selectForm.errorMessage)
            }
        }
    }

    fun updateFootNoteAction(footNoteAction: ((String) -> Unit)? = null) {
        this.footNoteAction = footNoteAction
    }

    private fun setFormSelectTextFieldTextView(dataSelectForm: DataSelectItemForm<Parcelable>) {
        // An enabled field shows the dropdown arrow, and a disabled one shows the lock icon.
        val iconId = if (dataSelectForm.isEnabled) R.drawable.ic_direction_bottom_24 else R.drawable.ic_lock_01_solid_24

        // The primary colour marks a chosen value, which is shown only in single-selection mode.
        // Multi-selection, or a single selection with nothing chosen, uses the tertiary colour
        // because the hint is displayed.
        val textColor = if (dataSelectForm.selectedIndexes.isNotEmpty() && dataSelectForm.isSingleSelection) {
            com.galvoto.global.R.color.appPrimaryColor
        } else {
            com.galvoto.global.R.color.appTertiaryColor
        }
        binding.formSelectTextFieldTextView.apply {
            // A disabled field is dimmed to 30% opacity and also gets the lock icon set above.
            alpha = if (dataSelectForm.isEnabled) 1f else 0.3f

            setTextColor(textColor.idToColor(context))

            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                iconId.idToDrawable(context)?.apply {
                    // The arrow or lock icon is tinted with the primary colour whether the field
                    // is enabled or not.
                    setColorFilter(
                        com.galvoto.global.R.color.appPrimaryColor.idToColor(context),
                        PorterDuff.Mode.SRC_ATOP,
                    )
                },
                null,
            )

            // Single selection shows the first selected item's label and falls back to the hint
            // when nothing is selected. Multi-selection always shows the hint. For example, a
            // multi-select with three picks still shows the hint text.
            text = if (dataSelectForm.isSingleSelection) {
                dataSelectForm.selected.firstOrNull()?.getLabel(context)
                    ?: dataSelectForm.hint.getLabelBasic(context)
            } else {
                dataSelectForm.hint.getLabelBasic(context)
            }
        }
    }

    /**
     * Unlike updateView, this gives the title no start icon and does not apply a links setting to
     * the note.
     */
    fun updateDateView(dataDatePickerForm: DataDatePickerForm) {
        binding.apply {
            formSelectTextTitleTextView.setTextAndVisibility(dataDatePickerForm.title.getLabelBasic(context))
            formSelectTextNoteTextView.setTextAndVisibility(dataDatePickerForm.footNote.getLabelBasic(root.context))

            setDatePickerText(dataDatePickerForm)

            handleError(errorMessage = dataDatePickerForm.errorMessage)
        }
    }

    /**
     * This can be called on its own to refresh only the value text, its colour and the calendar
     * icon, for example after the date changes.
     */
    fun setDatePickerText(dataDatePickerForm: DataDatePickerForm) {
        binding.formSelectTextFieldTextView.apply {
            // The primary colour is used once a date is set. With a null currentDate the hint is
            // shown, so the tertiary colour is used.
            val textColor = if (dataDatePickerForm.dataDateSelectorForm.currentDate != null) {
                com.galvoto.global.R.color.appPrimaryColor
            } else {
                com.galvoto.global.R.color.appTertiaryColor
            }
            setTextColor(textColor.idToColor(context))
            // The calendar icon goes in the start slot, and the end and the other slots are
            // cleared. This replaces any arrow or lock icon left by
            // setFormSelectTextFieldTextView.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_calendar_date_line_24.idToDrawable(context)?.apply {
                    setColorFilter(
                        com.galvoto.global.R.color.appPrimaryColor.idToColor(context),
                        PorterDuff.Mode.SRC_ATOP,
                    )
                },
                null,
                null,
                null,
            )

            // The date-and-time text is used when the presentation is BOTH or isToShowTimeAlways
            // is true. Within that case, useLocationFormat chooses the medium formatter, which
            // takes no isUTC flag; the other formatter receives isUTC. Any other presentation uses
            // pickerFormat. Each branch falls back to the hint when currentDate is null.
            text = if (dataDatePickerForm.dataDateSelectorForm.dateTypePresentation == DateTypePresentation.BOTH ||
                dataDatePickerForm.dataDateSelectorForm.isToShowTimeAlways
            ) {
                if (dataDatePickerForm.dataDateSelectorForm.useLocationFormat) {
                    dataDatePickerForm.dataDateSelectorForm.currentDate?.dateTimeMediumPickerFormat()
                        ?: dataDatePickerForm.hint.getLabelBasic(context)
                } else {
                    dataDatePickerForm.dataDateSelectorForm.currentDate?.dateTimePickerFormat(
                        dataDatePickerForm.dataDateSelectorForm.isUTC,
                    ) ?: dataDatePickerForm.hint.getLabelBasic(context)
                }
            } else {
                dataDatePickerForm.dataDateSelectorForm.currentDate?.pickerFormat(dataDatePickerForm.dataDateSelectorForm.isUTC)
                    ?: dataDatePickerForm.hint.getLabelBasic(context)
            }
        }
    }

    /**
     * When shown, the error sets the message, the error background and isSelected = true.
     * Otherwise it hides the message, restores the default background and clears isSelected. Both
     * form types end up in the same visual state for the same flag.
     */
    private fun handleError(errorMessage: ErrorMessageLabel) {
        binding.apply {
            if (errorMessage.isToShowErrorMessage) {
                formSelectTextErrorMessageTextView.setTextAndVisibility(
                    label = errorMessage.getMessage(context),
                    isVisible = true,
                )

                formSelectTextFieldTextView.apply {
                    setBackgroundResource(com.galvoto.forms.R.drawable.bg_edit_text_error)
                    this.isSelected = true
                }
            } else {
                formSelectTextErrorMessageTextView.changeVisibility(false)

                formSelectTextFieldTextView.apply {
                    setBackgroundResource(com.galvoto.global.R.drawable.bg_edit_text_default)
                    this.isSelected = false
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.galvoto.forms.R.id.formSelectTextNoteTextView -> {
                // The callback receives an empty string, not the note's text or any link inside
                // it.
                footNoteAction?.invoke("")
            }
        }
    }

    companion object {
        private const val TAG = "SelectView"
    }
}
