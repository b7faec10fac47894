/*
 * Shows a bottom sheet with two photo options, taking a picture or picking one from the device,
 * both driven by the FileSettings passed through newInstance. onCreate reads the settings from the
 * arguments, and loadOptions turns each option click into a call to a picture extension with those
 * settings.
 */
package com.galvoto.files.sheets

import android.os.Bundle
import com.galvoto.files.extensions.pickPicture
import com.galvoto.files.extensions.requestPermissionsAndPickOrTakePicture
import com.galvoto.models.files.FileSettings
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import eu.davidea.flexibleadapter.items.IFlexible

class UploadPhotoSheetFragment : SimpleOptionsSheetFragment() {

    companion object {
        const val TAG = "UPLOAD_OPT_SHEET_FRAG"

        private const val KEY_FILE_SETTINGS = "FILE_SETTINGS_KEY"
        private const val NAME = "UploadPhotoBottomSheet"

        /**
         * Settings are stored in the arguments Bundle under KEY_FILE_SETTINGS, so onCreate can
         * read them back after the fragment is recreated.
         */
        fun newInstance(fileSettings: FileSettings): UploadPhotoSheetFragment {
            val modalBottomSheet = UploadPhotoSheetFragment()
            val args = Bundle()
            args.putParcelable(KEY_FILE_SETTINGS, fileSettings)
            modalBottomSheet.arguments = args
            return modalBottomSheet
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    private var fileSettings: FileSettings? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.fileSettings = arguments?.getParcelable(KEY_FILE_SETTINGS)
    }

    override fun loadOptions(): List<IFlexible<*>> {

        val listOfHolders: MutableList<IFlexible<*>> = arrayListOf()

        // Without settings no options are offered, and the empty list is returned.
        val fileSettings = fileSettings ?: return listOfHolders

        // The camera option asks for permissions before picking or taking a picture; activity may
        // be null at click time and is passed on as it is.
        listOfHolders.add(
            OptionSheetHolder(
                Option(
                    com.galvoto.global.R.drawable.ic_scan_24,
                    com.galvoto.global.R.color.appPrimaryColor,
                    com.galvoto.translations.R.string.lb_take_photo,
                    onClick = {
                        fileSettings.requestPermissionsAndPickOrTakePicture(activity)
                    }
                ),
                mainActivityCallbacks
            )
        )

        // The gallery option skips the permission step and does nothing if the sheet is no longer
        // attached to an activity.
        listOfHolders.add(
            OptionSheetHolder(
                Option(
                    com.galvoto.designsystem.R.drawable.ic_image_01_line_24,
                    com.galvoto.global.R.color.appPrimaryColor,
                    com.galvoto.translations.R.string.lb_upload_photo,
                    onClick = {
                        activity?.let { it.pickPicture(fileSettings) }
                    }
                ),
                mainActivityCallbacks
            )
        )

        return listOfHolders
    }
}
