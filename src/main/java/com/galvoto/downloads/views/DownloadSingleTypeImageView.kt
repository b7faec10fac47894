/*
 * Sets a download entry's file-type icon from its extension or file name, with a generic document
 * icon as the fallback.
 */
package com.galvoto.downloads.views

import android.content.Context
import android.util.AttributeSet
import com.galvoto.designsystem.R
import com.galvoto.downloads.extensions.extensionIcon
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.views.components.basic.GalvoToImageView

class DownloadSingleTypeImageView : GalvoToImageView {

    fun setDownloadLink(downloadLink: DownloadLink?) {
        // Tries the link's extension, then the part of the file name after its last dot ("a.pdf"
        // gives "pdf"). If neither maps to an icon, or the link is null, it uses the generic
        // document icon.
        val iconId = downloadLink?.fileExtension?.extensionIcon?: downloadLink?.fileName?.split(".")?.lastOrNull()?.extensionIcon?: R.drawable.ic_doc_coloured_24
        setImageResource(iconId)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : this(context, null)

    companion object {
        const val TAG = "DOWN_SINGLE_TYPE_TV"
    }
}
