/*
 * Binds a FlexibleAdapter row for the content chosen for promotion: an avatar, a title and a
 * replace button. The button is hidden for profile campaigns. On each bind the item gives its
 * callback to the recycled ViewHolder, and the ViewHolder calls it when the replace button is
 * clicked. updateContent swaps the data and campaign type, and the row only shows them on the next
 * bind.
 */
package com.galvoto.promote.create.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.promote.R
import com.galvoto.promote.create.models.ContentPromoteData
import com.galvoto.promote.databinding.RecyclerviewPromoteSelectedItemBinding
import com.galvoto.promote.models.CampaignType
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteSelectedItemHolder(private var contentPromoteData: ContentPromoteData, private var campaignType: CampaignType, private var action : () -> Unit)
    : AbstractFlexibleItem<PromoteSelectedItemHolder.ViewHolder>(), IHolder<ContentPromoteData> {

    companion object {
        private const val TAG = "PR_SELECT_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_promote_selected_item
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: PromoteSelectedItemHolder.ViewHolder?, position: Int, payloads: List<Any>) {

        holder?.run {
            // The callback is given to the ViewHolder on every bind because holders are recycled.
            // The click listener set in init calls whichever action was passed last.
            update(action)

            binding.promoteSelectedItemAvatarImageView.apply {
                // The placeholder and the format both come from the campaign type, and the image
                // size comes from a dimension resource.
                updateAvatar(contentPromoteData.avatar, campaignType.getItemPlaceholderRes(), R.dimen.promoteSelectedItemImageSideSize, campaignType.getFormat())
                visibility = View.VISIBLE
            }

            binding.promoteSelectedItemTitleTextView.text = contentPromoteData.title
            // The replace button is hidden only for PROFILE campaigns and is shown for every other
            // type.
            binding.promoteSelectedItemReplaceButton.changeVisibility(campaignType != CampaignType.PROFILE)
        }
    }

    /**
     * This method only replaces the two fields. Nothing is redrawn until the adapter binds this
     * item again.
     */
    fun updateContent(contentPromoteData: ContentPromoteData, campaignType: CampaignType) {
        this.contentPromoteData = contentPromoteData
        this.campaignType = campaignType
    }

    override fun hashCode(): Int = LAYOUT_ID.hashCode()

    override fun equals(other: Any?): Boolean {
        // Equality is by identity only, so two items holding equal data are still not equal, while
        // hashCode is the same for every instance.
        return this === other
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): ContentPromoteData = contentPromoteData

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter), View.OnClickListener {

        /**
         * The action stays null until the first update call, so a click before then does nothing.
         */
        private var action : (() -> Unit)? = null
        val binding: RecyclerviewPromoteSelectedItemBinding = RecyclerviewPromoteSelectedItemBinding.bind(view)

        init {
            // The listener is registered once, when the holder is created, and the holder itself
            // handles the click.
            binding.promoteSelectedItemReplaceButton.setOnClickListener(this)
        }

        fun update(action : (() -> Unit)?) {
            this.action = action
        }

        override fun onClick(view: View?) {
            // The FlexibleViewHolder's own click handling runs before the replace-button check.
            super.onClick(view)

            when (view?.id) {
                // Only the replace button's id runs the action, and any other id is ignored.
                R.id.promoteSelectedItemReplaceButton -> {
                    action?.invoke()
                }
            }
        }
    }
}
