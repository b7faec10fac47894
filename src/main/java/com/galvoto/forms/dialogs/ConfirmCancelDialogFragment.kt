/*
 * Dialog that asks whether to keep or drop unsaved changes, built on MultipleActionDialogFragment.
 * newInstance stores a publish flag in the arguments, and onViewCreated reads it to choose the
 * confirm button's label. The confirm action emits SAVE and the secondary action emits DISCARD on
 * a PublishSubject held in the companion object, and each then dismisses the dialog. The subject
 * is shared by every instance, so subscribers hear the choices from all of these dialogs, and only
 * the events sent after they subscribe.
 */
package com.galvoto.forms.dialogs

import android.os.Bundle
import android.view.View

import com.galvoto.dialogs.MultipleActionDialogFragment
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

import io.reactivex.rxjava3.subjects.PublishSubject

class ConfirmCancelDialogFragment : MultipleActionDialogFragment() {


    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val confirmAction: (() -> Unit) = {
        onConfirmCancelAction.onNext(ConfirmCancelAction.SAVE)
        dismiss()
    }

    override val secondaryAction: (() -> Unit) = {
        onConfirmCancelAction.onNext(ConfirmCancelAction.DISCARD)
        dismiss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // If the arguments or the key are missing this reads false and the button says "save
        // draft", while newInstance defaults to true, which gives "save and publish".
        val isPublished = bundle?.getBoolean(KEY_IS_PUBLISHED) ?: false

        titleTextView?.setText(R.string.lb_wait.idToString(context))
        descriptionTextView?.setText(R.string.txt_error_data_will_be_lost.idToString(context))
        confirmButton?.setText(if(isPublished) R.string.lb_save_and_publish.idToString(context) else R.string.lb_save_draft.idToString(context))
        // The cancel text colour comes from the inherited actionType.
        cancelButton?.let { it.setTextColor(actionType.cancelLabelValue.idToColor(context = it.context)) }

        secondaryActionButton?.let {
            it.setText(R.string.lb_discard_changes.idToString(context = it.context))
            it.setTextColor(com.galvoto.global.R.color.appNegativeColor.idToColor(context = it.context))
        }

    }

    enum class ConfirmCancelAction {
        DISCARD, SAVE
    }


    companion object {
        private const val TAG = "CONFIRM_CANCEL_FRAG"
        private const val NAME = "ConfirmCancelPopup"
        private const val KEY_IS_PUBLISHED = "IS_PUBLISHED_KEY"

        /**
         * A single stream for the whole process: it outlives any one dialog and does not replay
         * past choices.
         */
        val onConfirmCancelAction: PublishSubject<ConfirmCancelAction> =
                PublishSubject.create<ConfirmCancelAction>()

        fun newInstance(isPublished: Boolean = true): ConfirmCancelDialogFragment {
            val confirmCancelDialogFragment = ConfirmCancelDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_PUBLISHED, isPublished)
            confirmCancelDialogFragment.arguments = bundle
            return confirmCancelDialogFragment
        }
    }
}
