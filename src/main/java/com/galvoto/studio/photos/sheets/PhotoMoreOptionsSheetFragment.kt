/*
 * Shows an options sheet for one Photo, which is passed in through the arguments bundle built by
 * newInstance and restored in onCreate. loadOptions offers two entries. Edit caption opens
 * EditCaptionDialogFragment. Delete shows a delete dialog whose listener pushes the photo id into
 * the shared onDeletePhoto subject. With no photo, the sheet has no options.
 */
package com.galvoto.studio.photos.sheets

import android.os.Bundle
import android.os.Parcelable
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.studio.photos.dialogs.EditCaptionDialogFragment
import com.galvoto.studio.photos.models.Photo
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject

class PhotoMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {
    private var photo: Photo? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing key, or a value of another type, leaves photo null, so loadOptions returns
            // an empty list.
            photo = arguments!!.getParcelable<Parcelable>(KEY_PHOTO) as? Photo
        }
    }

    override fun loadOptions(): List<IFlexible<*>> {
        val options: MutableList<IFlexible<*>> = mutableListOf()
        if (photo == null) {
            return options
        }
        // Inside let, it is the photo as it stood when the options were built, and both click
        // handlers act on it. A null mainActivityCallbacks makes the edit entry do nothing. A null
        // caption is passed to the delete dialog as an empty string, and its listener ignores both
        // arguments and emits only the id.
        photo?.let {
            options.addAll(
                listOf(
                    // edit caption option
                    OptionSheetHolder(
                        Option(
                            icon = com.galvoto.designsystem.R.drawable.ic_edit_01_line_24,
                            color = com.galvoto.studio.R.color.appPrimaryColor,
                            title = com.galvoto.translations.R.string.lb_edit_caption,
                            onClick = {
                                mainActivityCallbacks?.showFragment(
                                    EditCaptionDialogFragment.newInstance(
                                        it
                                    )
                                )
                            }
                        ), mainActivityCallbacks
                    ),

                    // delete option
                    OptionSheetHolder(
                        Option(
                            icon = com.galvoto.designsystem.R.drawable.ic_delete_trash_01_line_24,
                            color = com.galvoto.studio.R.color.appPrimaryColor,
                            title = com.galvoto.translations.R.string.lb_delete_photo,
                            onClick = {
                                MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(
                                    context, it.caption ?: ""
                                ) { _, _ ->
                                    onDeletePhoto.onNext(it.id)
                                }
                            }
                        ), mainActivityCallbacks
                    )
                )
            )
        }
        return options
    }

    companion object {
        /**
         * Held in the companion, so one subject serves every instance of this sheet and a
         * subscriber hears deletes from any of them. As a PublishSubject, it delivers only the ids
         * emitted after subscribing.
         */
        val onDeletePhoto: PublishSubject<Int> = PublishSubject.create()
        private const val NAME = "PhotoMoreOptionsSheet"
        private const val TAG = "PHOTO_OPT_SHEET_FRAG"
        private const val KEY_PHOTO = "PHOTO_KEY"
        fun newInstance(photo: Photo): PhotoMoreOptionsSheetFragment {
            val fragment = PhotoMoreOptionsSheetFragment()
            val args = Bundle()
            // The photo is stored under KEY_PHOTO, the same key onCreate reads back, and it is
            // rebuilt through Photo.CREATOR.
            args.putParcelable(KEY_PHOTO, photo)
            fragment.arguments = args
            return fragment
        }
    }
}
