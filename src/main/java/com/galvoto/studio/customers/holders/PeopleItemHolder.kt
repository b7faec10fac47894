/*
 * Presents one PeopleListItemInterface entry as a row in a FlexibleAdapter list. The adapter
 * inflates the layout from getLayoutRes and wraps it in the nested ViewHolder. That holder binds
 * the views once and routes taps on the user container into the FlexibleViewHolder click handling.
 * The adapter then calls bindViewHolder to copy title, subtitle, avatar and the more-options
 * visibility from the model, while equality and hashing both delegate to that model.
 */
package com.galvoto.studio.customers.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.transactions.interfaces.PeopleListItemInterface
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewPeopleItemBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PeopleItemHolder(private var info: PeopleListItemInterface)
    : AbstractFlexibleItem<PeopleItemHolder.ViewHolder>(), IHolder<PeopleListItemInterface> {
    companion object {
        private const val TAG = "PEOPLE_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_people_item
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Every write goes through the binding's safe calls, so a null holder or binding leaves the
     * row untouched; values are read from info on each bind, so the row shows the model as it is
     * at bind time.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        if (holder?.binding != null) {
            holder.binding?.root?.let { viewRoot ->
                val context = viewRoot.context
                // The more-options button is always disabled and non-clickable here; the model
                // only decides further down whether it is shown.
                holder.binding?.peopleItemMoreOptionImageButton?.apply {
                    isEnabled = false
                    isClickable = false
                }
                // Show the guest label when there is no usable name
                info.getTitle(context).let { title ->
                    holder.binding?.peopleItemTitleTextView?.text = if (title.isEmpty() || title.contains("not_available")) com.galvoto.translations.R.string.lb_guest.idToString(context) else title
                }
                holder.binding?.peopleItemSubtitleTextView?.text = info.getSubtitle(context)
                // The URI is interpolated into a string, so a null image reaches updateAvatar as
                // the text "null", together with the placeholder drawable and the row's size
                // resource.
                info.getImage(R.dimen.default_image_size, context).let { image ->
                    holder.binding?.peopleItemUserImageView?.updateAvatar("${image}",
                            R.drawable.ic_placeholder_user_88, R.dimen.peopleItemUserImageViewSize,
                            ImageFormat.CIRCLE)
                }
                holder.binding?.peopleItemMoreOptionImageButton?.changeVisibility(info.isToShowMoreOptions())
            }
        }
    }

    /**
     * Hash and equals both rest on the model's own hashCode and equals, so two items wrapping
     * equal models count as the same item.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this.javaClass != other?.javaClass) return false
        if (other !is PeopleItemHolder) return false
        return model == other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): PeopleListItemInterface {
        return info
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewPeopleItemBinding.bind(view)

        init {
            // Clicks are registered on the user container rather than on the row root.
            binding.peopleItemUserContainer.setOnClickListener(this)
        }
    }
}
