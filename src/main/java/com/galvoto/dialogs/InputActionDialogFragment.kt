package com.galvoto.dialogs

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.extensions.tintColor
import com.galvoto.views.components.LoadingView
import com.galvoto.views.components.basic.GalvoToEditText

/**
 * Dialog to show basic information to user, title and description.
 * The user can: cancel or confirm the action with a insert a text.
 */
abstract class InputActionDialogFragment : SuperDialogFragment(), View.OnClickListener {
    /**
     * Function invoked when the dialog is confirmed.
     */
    abstract val confirmAction: ((text: String) -> Unit)?

    /**
     * Show desired input type on EditText.
     */
    open val inputType: Int = InputType.TYPE_CLASS_TEXT

    /**
     * Adds a drawable to the beginning of the EditText.
     */
    open var startDrawableRes: Int? = null

    /**
     * Adds a drawable to the end of the EditText.
     */
    open var endDrawableRes: Int? = null

    /**
     * Show desired keyboard type using IME.
     */
    open val imeOptions: Int = EditorInfo.IME_ACTION_DONE

    /**
     * Maximun limit of characters of the value of the EditText.
     */
    open val maxLength: Int? = null

    /**
     * Container that has all the views.
     */
    var container: CoordinatorLayout? = null

    /**
     * Show the title of the information.
     */
    var titleTextView: AppCompatTextView? = null

    /**
     * Show description of the information.
     */
    var descriptionTextView: AppCompatTextView? = null

    /**
     * EditText to get user text input.
     */
    var valueEditText: GalvoToEditText? = null

    /**
     * View to divide the content of the dialog with the buttons.
     */
    var confirmButtonDivider: View? = null

    /**
     * Button to invoke the passed action.
     */
    var confirmButton: AppCompatButton? = null

    /**
     * Button to cancel and dismiss the dialog.
     */
    var cancelButton: AppCompatButton? = null

    /**
     * Loading component to show background operations to confirm the action.
     */
    var loadingView: LoadingView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return R.layout.fragment_input_action.idToLayout(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        container = view.findViewById<CoordinatorLayout>(R.id.dialogInputActionContainer)
        titleTextView = view.findViewById<AppCompatTextView>(R.id.dialogInputTitleTextView)
        descriptionTextView = view.findViewById<AppCompatTextView>(R.id.dialogInputDescriptionTextView)
        valueEditText = view.findViewById<GalvoToEditText?>(R.id.dialogInputValueEditText)
        loadingView = view.findViewById<LoadingView>(R.id.dialogInputLoadingView)
        confirmButton = view.findViewById<AppCompatButton>(R.id.dialogInputConfirmButton)
        cancelButton = view.findViewById<AppCompatButton>(R.id.dialogInputCancelButton)
        confirmButtonDivider = view.findViewById<View>(R.id.dialogInputDivider1View)

        valueEditText?.apply {
            maxLength?.let {
                // Appending keeps any filters already on the view. A null maxLength means no
                // length limit.
                filters += InputFilter.LengthFilter(it)
            }

            // This is qualified to the fragment because imeOptions and inputType inside apply
            // would otherwise mean the EditText's own properties.
            imeOptions = this@InputActionDialogFragment.imeOptions

            inputType = this@InputActionDialogFragment.inputType

            // Both icons get the tertiary app color. A null resource leaves that side empty.
            val startDrawable = startDrawableRes?.idToDrawable(this.context)?.tintColor(
                color = com.galvoto.global.R.color.appTertiaryColor.idToColor(this.context)
            )
            val endDrawable = endDrawableRes?.idToDrawable(this.context)?.tintColor(
                color = com.galvoto.global.R.color.appTertiaryColor.idToColor(this.context)
            )
            // The relative variant places start and end by layout direction, so the icons swap
            // sides in right-to-left layouts.
            setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, endDrawable, null)

            // Only the Done action hides the keyboard and confirms, which matches the default
            // imeOptions. If a subclass picks another action, its key press does nothing here.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Hide keyboard
                    activity?.hideKeyboard(valueEditText)

                    // Confirm changes
                    confirmAction?.invoke(valueEditText?.text.toString())
                }

                // Returning true consumes every editor action, so the system's default handling,
                // such as moving focus on Next, never runs.
                true
            }
        }

        // Cancel always just dismisses, because this class has no overridable cancel action.
        cancelButton?.setOnClickListener(this)

        confirmButton?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id = v?.id

        when (id) {
            R.id.dialogInputCancelButton -> {
                dismiss()
            }

            R.id.dialogInputConfirmButton -> {
                // Confirm does not dismiss. confirmAction decides whether the dialog closes.
                confirmAction?.invoke(valueEditText?.text.toString())
            }
        }
    }

    /**
     * Adjust the EditText to full width removing all the Compound Drawable, so the text can show without collisions.
     */
    fun setupEditTextToFullWidth() {
        // This returns unchanged unless all three views exist, because they anchor the new
        // constraints. Calling it before onViewCreated therefore does nothing.
        container ?: return
        confirmButtonDivider ?: return
        descriptionTextView ?: return

        // The full width comes from MATCH_PARENT. The height and margins come from dimension
        // resources.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, R.dimen.dialogInputHeight.idToDimen(this.context)
        ).apply {
            setMargins(
                com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(this@InputActionDialogFragment.context),
                R.dimen.dialogInputTopBottomMargin.idToDimen(this@InputActionDialogFragment.context),
                com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(this@InputActionDialogFragment.context),
                R.dimen.dialogInputTopBottomMargin.idToDimen(this@InputActionDialogFragment.context)
            )

            // The guards above make these non-null here. The input sits below the description and
            // above the divider.
            topToBottom = descriptionTextView!!.id
            bottomToTop = confirmButtonDivider!!.id
            startToStart = container!!.id
            endToEnd = container!!.id
        }

        valueEditText?.let {
            // This removes the start and end icons set in onViewCreated, so the text can use the
            // whole width.
            it.setCompoundDrawables(null, null, null, null)
            // This overrides any subclass inputType, for example a number or password type, with
            // plain text.
            it.inputType = InputType.TYPE_CLASS_TEXT
            // These params replace the old ones entirely, so margins and constraints from the
            // layout are lost. That is why all four are set above.
            it.layoutParams = layoutParams
        }
    }
}
