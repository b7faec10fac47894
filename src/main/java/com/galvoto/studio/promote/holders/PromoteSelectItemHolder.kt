package com.galvoto.studio.promote.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.promote.models.CampaignType
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.interfaces.SimplePresentation
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewPromoteSelectItemBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Type: PromoteSelectItemHolder
 *
 * This class represents the holder of the select item
 *
 * @param data T: the data of the holder
 * @param type CampaignType: the type of the holder that needs placeholder
 * @param action Function: the action of the holder
 */
class PromoteSelectItemHolder<T : SimplePresentation>(var data: T?, var type: CampaignType, private var action: () -> Unit) : AbstractFlexibleItem<PromoteSelectItemHolder.ViewHolder>(), IHolder<T> {
    companion object {
        private const val TAG = "PR_SELECT_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_promote_select_item
    }

    /**
     * Function: createViewHolder
     *
     * This function creates the view holder
     *
     * @param view View: the view of the holder
     * @param adapter FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>: the adapter of the holder
     *
     * @return ViewHolder: the view holder
     */
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    /**
     * Function: bindViewHolder
     *
     * This function binds the view holder
     *
     * @param adapter FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>: the adapter of the holder
     * @param holder ViewHolder?: the holder that needs binding
     * @param position Int: the position of the holder
     * @param payloads MutableList<Any>?: the payloads of the holder
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.run {
            // Reset on every bind because the ViewHolder is recycled; otherwise the edit click
            // would run a previous item's action.
            update(action)

            binding.run {
                // Only ALBUM gets the album placeholder. Every other CampaignType falls back to
                // the track one.
                val placeholder = if (type == CampaignType.ALBUM) R.drawable.ic_placeholder_album_88 else R.drawable.ic_placeholder_track_88

                // The elvis branch runs only when data is null. The run block ends in an
                // assignment and so yields Unit, never null.
                data?.run {
                    promoteSelectItemAvatarImageView.run {
                        // The placeholder shows when imageToPresent is missing or still loading.
                        // The image is sized by promoteItemImageSideSize in square format.
                        updateAvatar(imageToPresent, placeholder, R.dimen.promoteItemImageSideSize, ImageFormat.SQUARE)
                        visibility = View.VISIBLE
                    }

                    promoteSelectItemTitleTextView.run {
                        visibility = View.VISIBLE
                        // context here is the TextView's context.
                        text = getTitleToPresent(context)
                    }

                    promoteSelectItemEditTextView.visibility = View.VISIBLE
                } ?: run {
                    // Hidden explicitly because a recycled cell may still show views from an
                    // earlier bind. With the edit view gone, the action cannot be triggered for an
                    // empty item.
                    promoteSelectItemAvatarImageView.visibility = View.GONE
                    promoteSelectItemTitleTextView.visibility = View.GONE
                    promoteSelectItemEditTextView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Function: getModel
     *
     * This function returns the data of application model of the holder
     *
     * @return T?: the data of application model
     */
    override fun getModel(): T? = data

    /**
     * Function: hashCode
     *
     * This function returns the hash code
     *
     * @return Int: the hash code of the holder
     */
    override fun hashCode(): Int = data.hashCode()

    /**
     * Function: equals
     *
     * This function performs the equals check
     *
     * @param other Any?: the holder that needs checking
     *
     * @return Boolean: true if the holders are the same, otherwise false
     */
    override fun equals(other: Any?): Boolean = when {
        (this === other) -> true
        (javaClass != other?.javaClass) || (other !is PromoteSelectItemHolder<*>) -> false
        else -> model == other.model
    }

    /**
     * Function: getLayoutRes
     *
     * This function returns the ID of the file.
     *
     * @return Int: the ID of the file
     */
    override fun getLayoutRes() = LAYOUT_ID

    /**
     * Type: ViewHolder
     *
     * This class represents the view holder class
     *
     * @param view View: the view
     * @param adapter FlexibleAdapter<*>: the adapter
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPromoteSelectItemBinding.bind(view)
        private var action: (() -> Unit)? = null

        init {
            // Only the edit view is wired to this holder, so taps elsewhere on the cell never run
            // the action.
            binding.promoteSelectItemEditTextView.setOnClickListener(this)
        }

        /**
         * Function: update
         *
         * This function update the action of the holder
         *
         * @param action Function: the action of the holder
         */
        fun update(action: (() -> Unit)?) {
            // Passing null clears the action, so later edit clicks do nothing beyond the base
            // handling.
            this.action = action
        }

        /**
         * Function: onClick
         *
         * This function is fired when the user presses on the item
         *
         * @param view View?: the view
         */
        override fun onClick(view: View?) {
            super.onClick(view)

            when (view?.id) {
                R.id.promoteSelectItemEditTextView -> action?.invoke()
            }
        }
    }
}
