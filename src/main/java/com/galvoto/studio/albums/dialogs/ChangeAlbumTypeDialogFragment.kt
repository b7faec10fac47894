/*
 * Asks the user to confirm an album type change and reports a confirmed change through a
 * PublishSubject in the companion object. Because that subject is shared by every instance,
 * listeners must subscribe before the user confirms, since a PublishSubject does not replay past
 * values.
 */
package com.galvoto.studio.albums.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.ActionDialogFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Use ChangeTypeDialogFragment from Content module")
class ChangeAlbumTypeDialogFragment : ActionDialogFragment() {

    companion object {
        const val TAG = "CHANGE_ALBUM_TYPE_DIA_FRAG"
        private const val NAME = "ChangeAlbumTypePopup"
        fun newInstance() = ChangeAlbumTypeDialogFragment()
        /**
         * The subject is process-wide, and no shown code completes it.
         */
        val onChangeConfirmed = PublishSubject.create<Boolean>()
    }


    override val tagName get() = TAG
    override val propertyName get() = NAME

    override val confirmAction: (() -> Unit)? get() = {
        activity?.runOnUiThread {
            dismiss()
            onChangeConfirmed.onNext(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe calls skip any text view that is absent.
        titleTextView?.text = R.string.lb_change_album_type.idToString(context)
        descriptionTextView?.text = R.string.txt_change_album_type_description.idToString(context)
        confirmButton?.text = R.string.lb_ok.idToString(context)
    }
}
