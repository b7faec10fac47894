/*
 * Shows a bottom sheet with one "open" option for each entry of a directory that is passed in by
 * path. newInstance stores the path as a string in the fragment arguments, and onCreate turns it
 * back into a File. loadOptions, which the SimpleOptionsSheetFragment base asks for, then maps
 * each child entry to an OptionSheetHolder whose click opens that entry through the host activity.
 */
package com.galvoto.downloads.sheets

import android.os.Bundle
import com.galvoto.global.extensions.openFile
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.items.IFlexible
import java.io.File

class FolderOptionsSheetFragment : SimpleOptionsSheetFragment() {

    // Properties
    private var file: File? = null


    //region Override Methods
    override fun loadOptions(): List<IFlexible<*>> {
        if (file == null)
            return emptyList()

        val items = mutableListOf<IFlexible<*>>()

        // listFiles returns null when the path is not a readable directory, and the elvis turns
        // that into an empty list; for a child named report.pdf the title is built from the
        // extension pdf.
        val files = file!!.listFiles()?.map {
            val title = String.format(getString(R.string.lb_open_x_file), it!!.extension)

            OptionSheetHolder(
                Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_share_external_open_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,
                    text = title,
                    onClick = {
                        activity?.let { ctx ->
                            ctx.openFile(it!!, title)
                        }
                    }
                ),
                mainActivityCallbacks
            )
        } ?: emptyList()

        items.addAll(files)
        return items
    }

    override val isPrivate: Boolean = false

    override val propertyName: String = NAME

    override val tagName: String = TAG
    //endregion


    //region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        file = arguments?.getString(KEY_FILE)?.let {
            File(it)
        }
    }
    //endregion


    companion object {
        //region Const Properties
        const val TAG = "FOLDER_OPT_SHEET_FRAG"
        private const val NAME = "FolderOptionsSheet"
        //endregion


        //region Argument Keys
        private const val KEY_FILE = "FILE_KEY"
        //endregion


        fun newInstance(file: File?): FolderOptionsSheetFragment {
            val fragment = FolderOptionsSheetFragment()
            fragment.arguments = getBundle(file)

            return fragment
        }


        private fun getBundle(file: File?): Bundle {
            val bundle = Bundle()
            // A null file leaves the key out, so onCreate reads null and the sheet has no options.
            if (file != null)
                bundle.putString(KEY_FILE, file.toString())

            return bundle
        }
    }
}
