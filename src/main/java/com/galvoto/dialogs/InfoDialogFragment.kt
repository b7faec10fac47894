/*
 * Base dialog that shows a title, a description and an image. onCreateView inflates the info
 * layout, and onViewCreated looks up its views and stores them in public fields for subclasses to
 * fill. The class adds no buttons, click handling or actions of its own. Each field stays null
 * until onViewCreated runs, and stays null afterwards if the layout has no view with that id.
 */
package com.galvoto.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvoto.global.extensions.idToLayout

/**
 * Dialog to show basic information to user, title and description.
 */
abstract class InfoDialogFragment : SuperDialogFragment() {
    /**
     * Root CoordinatorLayout of the dialog.
     */
    var containerView: CoordinatorLayout? = null

    /**
     * Show the title of the information.
     */
    var titleTextView: AppCompatTextView? = null

    /**
     * Show description of the information.
     */
    var descriptionTextView: AppCompatTextView? = null

    /**
     * Information dialog ImageView.
     */
    var dialogInfoImageView: ImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return R.layout.fragment_info_show.idToLayout(inflater, container, false)
    }

    /**
     * Subclasses overriding this should call super first, so the fields are set before they write
     * text or set the image.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The image view is looked up before the root container; the order has no effect because
        // each lookup only reads from the inflated view.
        dialogInfoImageView = view.findViewById<ImageView>(R.id.dialogInfoImageView)
        containerView = view.findViewById<CoordinatorLayout>(R.id.dialogContainer)
        titleTextView = view.findViewById<AppCompatTextView>(R.id.dialogInfoTitleTextView)
        descriptionTextView = view.findViewById<AppCompatTextView>(R.id.dialogInfoDescriptionTextView)
    }
}
