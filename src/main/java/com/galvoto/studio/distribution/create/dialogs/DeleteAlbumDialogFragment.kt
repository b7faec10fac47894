/*
 * Confirms deletion of a distribution album whose id and name travel in the argument bundle built
 * by newInstance. onViewCreated reads them back and fills the delete texts. Confirm emits the
 * stored id on the shared onDeleteDistributionAlbum subject and then dismisses, while cancel only
 * dismisses.
 */
package com.galvoto.studio.distribution.create.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.ActionDialogFragment
import com.galvoto.dialogs.enums.ActionDialogType
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Use Delete in Content Module")
class DeleteAlbumDialogFragment : ActionDialogFragment() {

    override val tagName = TAG
    override val propertyName = NAME
    override val actionType = ActionDialogType.DELETE_ACTION

    /**
     * Keeps its initial value unless onViewCreated finds an id in the arguments, and confirm emits
     * whatever it holds at that moment.
     */
    private var albumId = ""

    override val confirmAction: () -> Unit
        get() = {
            onDeleteDistributionAlbum.onNext(albumId)
            dismiss()
        }

    override val cancelAction: () -> Unit
        get() = {
            dismiss()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This default survives only when there is no argument bundle; with a bundle it is
        // replaced by the stored name, which may be null.
        var albumName: String? = "New Release"

        arguments?.let {
            albumName = it.getString(KEY_ALBUM_NAME)
            // Without an album id there is nothing to delete, so the texts are left untouched
            albumId = arguments?.getString(KEY_ALBUM_ID) ?: return
        }

        titleTextView?.text = R.string.lb_delete
            .idToString(context)

        // String.format puts albumName into the translated placeholder text.
        descriptionTextView?.text = String.format(R.string.txt_delete_confirm_placeholder
            .idToString(context), albumName)

        confirmButton?.text = R.string.lb_delete.idToString(context)
        cancelButton?.text = R.string.lb_cancel.idToString(context)
    }

    companion object {

        /**
         * Shared by every instance through the companion; subscribers receive the id of the album
         * to delete and must already be subscribed, because the subject keeps no past values.
         */
        val onDeleteDistributionAlbum = PublishSubject.create<String>()

        private const val KEY_ALBUM_NAME = "ALBUM_NAME_KEY"
        private const val KEY_ALBUM_ID = "ALBUM_ID_KEY"

        private const val TAG = "DISTRO_DELETE_ALBUM_DIA_FRAG"
        private const val NAME = "DistributionDeleteConfirmationAlert"

        /**
         * Both values go into the arguments bundle rather than into fields, so Android can restore
         * them when it recreates the fragment.
         */
        fun newInstance(albumId: String?, albumName: String?): DeleteAlbumDialogFragment {
            return DeleteAlbumDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ALBUM_ID, albumId)
                    putString(KEY_ALBUM_NAME, albumName)
                }
            }
        }
    }
}
