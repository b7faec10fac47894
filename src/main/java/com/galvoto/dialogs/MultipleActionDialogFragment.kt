/*
 * Base dialog with a title, a description, confirm, optional secondary and cancel buttons, and a
 * loading view. onCreateView inflates the fragment_multiple_action layout. onViewCreated looks the
 * views up into public fields that subclasses fill in after calling super. It also sends clicks
 * through onClick to the three action lambdas. The secondary button and its divider are shown only
 * if secondaryAction is non-null when the view is created.
 */
package com.galvoto.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvoto.dialogs.enums.ActionDialogType
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToLayout
import com.galvoto.views.components.LoadingView

abstract class MultipleActionDialogFragment: SuperDialogFragment(), View.OnClickListener {
    /**
     * All of these are null until onViewCreated runs, so subclasses must read them after
     * super.onViewCreated.
     */
    var containerView: CoordinatorLayout? = null
    var titleTextView: AppCompatTextView? = null
    var descriptionTextView: AppCompatTextView? = null
    var confirmButton: AppCompatButton? = null
    var secondaryActionButton: AppCompatButton? = null
    var cancelButton: AppCompatButton? = null
    private var secondaryActionDivider: View? = null
    var loadingView: LoadingView? = null
    /**
     * When null, tapping confirm does nothing.
     */
    abstract val confirmAction: (() -> Unit)?
    open val secondaryAction: (() -> Unit)? = null
    open val cancelAction: () -> Unit = { dismiss() }
    open val actionType: ActionDialogType = ActionDialogType.MAIN_ACTION


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = R.layout.fragment_multiple_action.idToLayout(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerView = view.findViewById(R.id.dialogActionContainer)
        titleTextView = view.findViewById(R.id.dialogActionTitleTextView)
        descriptionTextView = view.findViewById(R.id.dialogActionDescriptionTextView)
        confirmButton = view.findViewById(R.id.dialogActionConfirmButton)
        secondaryActionDivider = view.findViewById(R.id.dialogActionSecondLineView)
        secondaryActionButton = view.findViewById(R.id.dialogSecondaryActionButton)
        cancelButton = view.findViewById(R.id.dialogActionCancelButton)
        loadingView = view.findViewById(R.id.dialogActionLoadingView)

        // For example, a null secondaryAction makes both the button and its divider GONE, so no
        // empty row is left.
        val secondaryActionVisibility = if(secondaryAction != null) View.VISIBLE else View.GONE
        secondaryActionButton?.visibility = secondaryActionVisibility
        secondaryActionDivider?.visibility = secondaryActionVisibility
        // The listener is set even when the button is GONE; a gone view receives no clicks, so
        // this is harmless.
        secondaryActionButton?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)

        confirmButton?.also {
            it.setOnClickListener(this)
            // Only the confirm button is tinted from actionType; the cancel button keeps the
            // colour set in the layout.
            it.setTextColor(actionType.confirmLabelValue.idToColor(it.context))
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.dialogActionConfirmButton -> { confirmAction?.invoke() }
            R.id.dialogSecondaryActionButton -> { secondaryAction?.invoke() }
            R.id.dialogActionCancelButton -> cancelAction()
        }
    }
}
