/*
 * Defines a list item for one share link and its view holder. bindViewHolder first passes the
 * activity, fragment, link, content type and id to the ViewHolder through update. It then fills
 * the title and link texts and puts a copy icon at the start and a link icon at the end of the
 * link text. The ViewHolder listens to clicks on the link text, which copy the link and show a
 * toast, and on the share button, which shares it through the activity. Item identity rests on the
 * link string alone.
 */
package com.galvoto.support.share.holders

import android.app.Activity
import android.view.View

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.copyUriToClipboard
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.shareURL
import com.galvoto.support.R
import com.galvoto.support.databinding.RecyclerviewShareLinkBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ShareLinkHolder(
    private val contentType: String,
    private val contentId: String,
    @StringRes private val titleResId: Int,
    private val link: String,
    private val activity: Activity? = null,
    private val fragment: Fragment? = null,
) : AbstractFlexibleItem<ShareLinkHolder.ViewHolder>(),
    IHolder<String> {
    companion object {
        private const val TAG = "SHARE_LINK_HOLDER"

        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_share_link
    }

    override fun getLayoutRes() = LAYOUT_ID

    /**
     * The link is the model, so equals and hashCode below compare only links; titleResId,
     * contentType and contentId play no part.
     */
    override fun getModel() = link

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        // update has to run before any click, since onClick reads the lateinit link; binding a row
        // is what sets it.
        holder?.apply {
            update(
                activity,
                fragment,
                link,
                contentType,
                contentId,
            )

            binding.apply {
                root.context.apply {
                    shareLinkTitleTextView.text = titleResId.idToString(this)

                    val shareLinkTextView = shareLinkTextView
                    shareLinkTextView.text = link

                    // Sized as a square whose side is the appDefaultMargins dimension in pixels,
                    // e.g. 16 px gives bounds 0, 0, 16, 16, instead of the drawable's own size.
                    val shareIcon =
                        com.galvoto.designsystem.R.drawable.ic_link_line_24.idToDrawable(
                            this,
                        )?.apply {
                            val margin =
                                shareLinkTextView.resources.getDimensionPixelSize(
                                    com.galvoto.global.R.dimen.appDefaultMargins,
                                )
                            setBounds(0, 0, margin, margin)
                        }

                    val copyIcon =
                        com.galvoto.support.R.drawable.ic_copy_link
                            .idToDrawable(
                                this,
                            )?.apply {
                                // A compound drawable is drawn within its bounds, so each icon
                                // needs bounds before it is attached; this one keeps its intrinsic
                                // size.
                                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                            }

                    // Relative order is start, top, end, bottom: the copy icon leads the text and
                    // the link icon trails it, mirrored in right-to-left layouts.
                    shareLinkTextView.setCompoundDrawablesRelative(
                        copyIcon,
                        null,
                        shareIcon,
                        null,
                    )
                }
            }
        }
    }

    /**
     * Compares links by string content, as hashCode does; equal holders share a
     * hash.
     */
    override fun equals(other: Any?): Boolean = this === other || (javaClass == other?.javaClass && model == (other as ShareLinkHolder).model)

    override fun hashCode() = model.hashCode()

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>,
    ) : FlexibleViewHolder(view, adapter) {
        private var activity: Activity? = null
        private var fragment: Fragment? = null

        // Set only by update; reading it earlier throws UninitializedPropertyAccessException.
        private lateinit var link: String

        private var contentType: String? = null
        private var contentId: String? = null

        val binding = RecyclerviewShareLinkBinding.bind(view)

        // One listener, this holder, serves both views; onClick tells them apart by view id.
        init {
            binding.apply {
                shareLinkTextView.setOnClickListener(this@ViewHolder)
                shareLinkButton.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(
            act: Activity?,
            frag: Fragment?,
            link: String,
            contentType: String,
            contentId: String,
        ) {
            this.link = link
            this.activity = act
            this.fragment = frag
            this.contentType = contentType
            this.contentId = contentId
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                com.galvoto.support.R.id.shareLinkTextView -> {
                    itemView.context.apply {
                        link.copyUriToClipboard(this, link)

                        ToastMessageManager.getInstance().showMessage(
                            itemView.context,
                            view,
                            ToastMessageBuilderHelper.getInformationMessageBuilder()
                                .setTitle(com.galvoto.translations.R.string.txt_text_copied_clipboard),
                        )
                    }
                }

                com.galvoto.support.R.id.shareLinkButton,
                -> {
                    // With no activity the tap does nothing; otherwise the link, content type and
                    // content id from the last update are shared.
                    activity?.apply {
                        shareURL(
                            link,
                            contentType ?: "url",
                            contentId,
                        )
                    }
                }

                else -> super.onClick(view)
            }
        }
    }
}
