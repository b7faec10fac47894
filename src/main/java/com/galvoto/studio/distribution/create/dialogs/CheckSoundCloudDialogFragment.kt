/*
 * Asks whether to connect SoundCloud and reports the answer through the shared onSoundCloudConnect
 * subject: true on confirm, false on cancel, with the dialog dismissed either way. The four texts
 * are set after the base class has built its views.
 */
package com.galvoto.studio.distribution.create.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.ActionDialogFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated(message = "Distribution product is discontinued")
class CheckSoundCloudDialogFragment : ActionDialogFragment() {

    override val tagName = TAG
    override val propertyName = NAME

    /**
     * A getter, so each read builds a new lambda; the answer is emitted before dismiss() runs.
     */
    override val confirmAction: () -> Unit
        get() = {
            onSoundCloudConnect.onNext(true)
            dismiss()
        }

    override val cancelAction: () -> Unit
        get() = {
            onSoundCloudConnect.onNext(false)
            dismiss()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleTextView?.text = R.string.lb_connect_soundcloud_question.idToString(context)
        descriptionTextView?.text = R.string.txt_connect_soundcloud_in_order_to_distribute
            .idToString(context)
        confirmButton?.text = R.string.lb_connect_soundcloud.idToString(context)
        cancelButton?.text = R.string.lb_unselect_soundcloud.idToString(context)
    }

    companion object {

        /**
         * Held in the companion, so every instance emits into this one subject; it keeps no past
         * values, so only those already subscribed receive an answer.
         */
        val onSoundCloudConnect = PublishSubject.create<Boolean>()

        private const val TAG = "CHECK_SOUND_CLOUD_DIALOG_FRAG"
        private const val NAME = "DistributionSoundCloudConnectionAlert"

        fun newInstance(): CheckSoundCloudDialogFragment {
            return CheckSoundCloudDialogFragment()
        }
    }
}
