/*
 * A confirmation dialog built on `ActionDialogFragment`. After the view is created it swaps in the
 * discard title, description and confirm label. Confirming dismisses the dialog and emits on a
 * subject held in the companion, where the screen that showed the dialog can listen.
 */
package com.galvoto.studio.albums.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.ActionDialogFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks before the legacy album creation is left; a confirmation emits true on cancelAlbumConfirmed.
 */
class AlbumCancelDialogFragment : ActionDialogFragment() {

    companion object {
        const val TAG = "ALBUM_CANC_DIA_FRAG"
        private const val NAME = "AlbumCancelPopup"
        fun newInstance() = AlbumCancelDialogFragment()
        /**
         * Shared by all instances, and it emits only true. Being a `PublishSubject`, it reaches
         * only listeners subscribed at the moment of confirmation.
         */
        val cancelAlbumConfirmed = PublishSubject.create<Boolean>()
    }

    override val tagName get() = TAG
    override val propertyName get() = NAME

    /**
     * The getter builds a new lambda on each read. With no activity attached, the lambda does
     * nothing: no dismissal and no emission.
     */
    override val confirmAction: (() -> Unit)? get() = {
        activity?.runOnUiThread {
            // The dismissal comes first, so listeners react with the dialog already closing.
            dismiss()
            cancelAlbumConfirmed.onNext(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the title, description and confirm label are replaced; any other text keeps what
        // the base dialog gives it.
        titleTextView?.text = R.string.lb_discard_changes.idToString(context)
        descriptionTextView?.text = R.string.lb_if_you_discard_all_changes_will_be_lost.idToString(context)
        confirmButton?.text = R.string.lb_discard.idToString(context)
    }
}
