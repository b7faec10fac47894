/*
 * Shows a share screen as one list: a header for the shared content, then one row per share link.
 * onCreate copies the launch arguments into nullable fields. ShareNavDialogFragment writes those
 * arguments under its KEY_ constants. onViewCreated binds the layout's container and list, sets
 * the toolbar title and background, and attaches the adapter. It then calls populateScreen, which
 * turns those fields into header and link items, so the fields must be read in onCreate before the
 * view is built.
 */
package com.galvoto.support.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.fragments.R
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.models.images.Avatar
import com.galvoto.support.share.holders.ShareHeaderHolder
import com.galvoto.support.share.holders.ShareLinkHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

class ShareFragment : SuperFragment() {
    companion object {
        private const val TAG = "SHARE_FRAG"
        private const val NAME = "SharePopup"

        /**
         * The bundle is passed through unchanged, so it must use the key names
         * ShareNavDialogFragment defines; a null bundle leaves every field null and the list
         * empty.
         */
        fun newInstance(bundle: Bundle?): ShareFragment =
            ShareFragment().apply {
                arguments = bundle
            }
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    /**
     * Created once per fragment instance with no items; populateScreen is the only code here that
     * adds items to it.
     */
    private val adapter = FlexibleAdapter<IFlexible<*>>(listOf())

    /**
     * Bundle.getInt returns 0 for a missing key, so this stays null only when arguments itself was
     * null.
     */
    private var id: Int? = null
    private var duration: String? = null
    private var title: String? = null
    private var artWork: Avatar? = null
    private var shareLinks: List<ShareLink>? = null
    private var contentType: String? = null

    var container: CoordinatorLayout? = null
    var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // Copied into a read-only List; a missing key leaves shareLinks null, which makes
            // populateScreen return before adding anything.
            shareLinks = getParcelableArrayList<ShareLink>(ShareNavDialogFragment.KEY_SHARE)?.toList()
            id = getInt(ShareNavDialogFragment.KEY_ID)
            duration = getString(ShareNavDialogFragment.KEY_DURATION)
            title = getString(ShareNavDialogFragment.KEY_TITLE)
            artWork = getParcelable(ShareNavDialogFragment.KEY_AVATAR)
            contentType = getString(ShareNavDialogFragment.KEY_CONTENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recycler_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both views are looked up before super.onViewCreated runs, so they are already set while
        // the superclass handles the view.
        container = view.findViewById(R.id.fragmentRecyclerViewContainer)
        recyclerView = view.findViewById(R.id.fragmentRecyclerView)

        super.onViewCreated(view, savedInstanceState)

        prepareToolbarLeftClose()
        navigationCallbacks?.setToolbarTitle(com.galvoto.translations.R.string.lb_share.idToString(context))

        container?.setBackgroundColor(com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(context))

        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ShareFragment.adapter
        }

        populateScreen()
    }

    /**
     * Every field except duration and artWork must be present; if any is null nothing is added
     * and the list stays empty. A null artWork, which the dialog's newInstance accepts, shows the
     * header with its placeholder image.
     */
    private fun populateScreen() {
        shareLinks ?: return
        id ?: return
        title ?: return
        contentType ?: return

        // The header is added first, so it sits at position 0 above the links, which follow in the
        // order of shareLinks.
        adapter.apply {
            addItem(
                ShareHeaderHolder(
                    id!!,
                    duration,
                    title!!,
                    artWork,
                )
            )

            shareLinks?.forEach {
                // Every row gets the same content type and id; for example an id of 42 becomes
                // contentId "42", which shareURL receives when that row's button is tapped.
                addItem(
                    ShareLinkHolder(
                        contentType = contentType!!,
                        contentId = id.toString(),
                        titleResId = it.label,
                        link = it.link,
                        activity = activity,
                        fragment = this@ShareFragment
                    )
                )
            }
        }
    }
}
