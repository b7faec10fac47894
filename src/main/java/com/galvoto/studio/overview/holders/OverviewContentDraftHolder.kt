/*
 * Displays one draft content entry in the overview list: its title, a subtitle made of its type
 * label and last update, and a square avatar. An edit button hands the draft to a caller-supplied
 * action. bindViewHolder passes the draft and the action to the recycled ViewHolder before filling
 * the views, so the button always acts on the draft bound last. Items compare by the equality of
 * their drafts.
 */
package com.galvoto.studio.overview.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.models.images.ImageFormat
import com.galvoto.studio.R
import com.galvoto.studio.databinding.ViewDraftContentBinding
import com.galvoto.studio.overview.models.DraftContent

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class OverviewContentDraftHolder(private val draftContent: DraftContent,
                                 private val openContentEditAction: (DraftContent) -> Unit) :
        AbstractFlexibleItem<OverviewContentDraftHolder.ViewHolder>(), IHolder<DraftContent> {


    companion object {
        private const val TAG = "OVERVIEW_CONTENT_HOLDER"
        val LAYOUT_ID = R.layout.view_draft_content
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter),View.OnClickListener {

        /**
         * Both fields stay null until update runs from bindViewHolder, and a later bind of another
         * item overwrites them.
         */
        private var draftContent : DraftContent? = null
        private var openContentEditAction: ((DraftContent) -> Unit)? = null
        val binding = ViewDraftContentBinding.bind(view)

        init {
            binding.overviewDraftEditButton.setOnClickListener(this)
        }

        fun update(draftContent: DraftContent, openContentEditAction: (DraftContent) -> Unit) {
            this.openContentEditAction = openContentEditAction
            this.draftContent = draftContent
        }

        override fun onClick(view: View?) {
            // Base handling runs first. The edit action then fires only when the edit button was
            // the clicked view and a draft has been bound.
            super.onClick(view)

            draftContent?.let { contentData ->

                when (view?.id) {
                    R.id.overviewDraftEditButton -> openContentEditAction?.invoke(contentData)
                }
            }
        }

    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
                                holder: ViewHolder?, position: Int, payloads: MutableList<Any>) {

        holder?.run {
            update(draftContent, openContentEditAction)

            binding.run {
                overviewDraftTitleTextView.text = draftContent.title

                // Joins the type label and the last update with a bullet; for example, a label of
                // Article and an update of Yesterday give "Article • Yesterday".
                overviewDraftSubtitleTextView.text = "%s • %s".format(draftContent.type.getTypeLabel(root.context),
                        draftContent.lastUpdate)

                // The placeholder is chosen by the draft itself from the context, and the image is
                // requested in the square format at the draft image size.
                overviewDraftImageSize.updateAvatar(draftContent.avatar,
                        draftContent.getAvatarPlaceholder(root.context), R.dimen.overviewDraftImageSize,
                        ImageFormat.SQUARE
                        )
            }
        }
    }

    /**
     * This compares drafts with their own equals instead of by reference, and hashCode below uses
     * the same model, so equal items hash alike.
     */
    override fun equals(other:Any?) : Boolean {

        return this === other ||
                (javaClass == other?.javaClass) &&
                (other is OverviewContentDraftHolder) &&
                (model == other.model)
    }

    override fun hashCode(): Int = model.hashCode()

    override fun getModel(): DraftContent = draftContent

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder
            = ViewHolder(view, adapter)

}
