/*
 * Base confirm/cancel dialog that inflates the action layout, caches its views in nullable fields
 * and routes both buttons to one click handler that picks the action by view id. Subclasses must
 * supply confirmAction and may override cancelAction and actionType. actionType sets the button
 * label colors once, during onViewCreated. The view fields stay null until onViewCreated runs, so
 * subclasses should use them only after calling super.onViewCreated.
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

abstract class ActionDialogFragment : SuperDialogFragment(), View.OnClickListener {

    /**
     * By default cancel only dismisses the dialog; a subclass overrides this to do extra work, and
     * must then call dismiss itself if the dialog should close.
     */
    open val cancelAction: () -> Unit = { dismiss() }
    /**
     * Nullable, so a subclass can return null and the confirm button then does nothing when
     * clicked.
     */
    abstract val confirmAction: (() -> Unit)?

    open val actionType: ActionDialogType = ActionDialogType.MAIN_ACTION

    /**
     * Each view field is set in onViewCreated and stays null if the layout has no view with that
     * id.
     */
    var containerView: CoordinatorLayout? = null
    var titleTextView: AppCompatTextView? = null
    var descriptionTextView: AppCompatTextView? = null
    var confirmButton: AppCompatButton? = null
    var cancelButton: AppCompatButton? = null
    var loadingView: LoadingView? = null
    var buttonSeparatorView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return R.layout.fragment_action.idToLayout(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        containerView = view.findViewById<CoordinatorLayout>(R.id.dialogActionContainer)
        titleTextView = view.findViewById<AppCompatTextView>(R.id.dialogActionTitleTextView)
        descriptionTextView = view.findViewById<AppCompatTextView>(R.id.dialogActionDescriptionTextView)
        confirmButton = view.findViewById<AppCompatButton>(R.id.dialogActionConfirmButton)
        cancelButton = view.findViewById<AppCompatButton>(R.id.dialogActionCancelButton)
        loadingView = view.findViewById<LoadingView>(R.id.dialogActionLoadingView)
        buttonSeparatorView = view.findViewById<View>(R.id.dialogActionButtonLineView)

        cancelButton?.let {
            it.setOnClickListener(this)
            // actionType is read only here, so overriding it affects the colors only if the
            // override is in place before the view is created; the label value is a color resource
            // id resolved through the button's context.
            it.setTextColor(actionType.cancelLabelValue.idToColor(it.context))
        }

        confirmButton?.let {
            it.setOnClickListener(this)
            it.setTextColor(actionType.confirmLabelValue.idToColor(it.context))
        }
    }

    override fun onClick(view: View?) {
        val id = view?.id

        // This fragment is the shared listener for both buttons, so the view id tells them apart;
        // any other id is ignored.
        when (id) {
            R.id.dialogActionCancelButton -> {
                cancelAction.invoke()
            }

            R.id.dialogActionConfirmButton -> {
                confirmAction?.invoke()
            }
        }
    }
}
