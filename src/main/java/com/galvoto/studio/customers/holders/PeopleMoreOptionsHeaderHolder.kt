/*
 * Shows the person a more-options sheet refers to as the header of that sheet's FlexibleAdapter
 * list. It follows the same flow as the people row: the layout comes from getLayoutRes, a
 * ViewHolder binds the header layout, and bindViewHolder fills title, subtitle and avatar from the
 * model. There is no options button and no click wiring. Equality compares the model by reference,
 * while hashing uses the model's hashCode.
 */
package com.galvoto.studio.customers.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.transactions.interfaces.PeopleListItemInterface
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewPeopleOptionsSheetHeaderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PeopleMoreOptionsHeaderHolder(private var info: PeopleListItemInterface)
    : AbstractFlexibleItem<PeopleMoreOptionsHeaderHolder.ViewHolder>(),
        IHolder<PeopleListItemInterface> {

    companion object {
        private const val TAG = "PEOPLE_OPT_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_people_options_sheet_header
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Nothing is written unless both holder and binding exist; the title falls back to the guest
     * label exactly as the people row does, when it is empty or contains "not_available".
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        if (holder?.binding != null) {
            holder.binding?.root?.let { viewRoot ->
                val context = viewRoot.context
                // Show the guest label when there is no usable name
                info.getTitle(context).let { title ->
                    holder.binding?.peopleHeaderTitleTextView?.text = if (title.isEmpty() || title.contains("not_available")) com.galvoto.translations.R.string.lb_guest.idToString(context) else title
                }
                holder.binding?.peopleHeaderSubtitleTextView?.text = info.getSubtitle(context)
                // The URI from getImage is interpolated to a string, so a missing image is passed
                // as "null" text, along with the placeholder and the header-specific size
                // resource.
                holder.binding?.peopleHeaderImageView?.updateAvatar("${info.getImage(R.dimen.default_image_size, context)}",
                        R.drawable.ic_placeholder_user_88, R.dimen.peopleHeaderImageViewSize,
                        ImageFormat.CIRCLE)
            }
        }
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this.javaClass != other?.javaClass) return false
        if (other !is PeopleMoreOptionsHeaderHolder) return false
        // Two headers are equal only when they wrap the very same model instance, not merely equal
        // ones.
        return model === other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): PeopleListItemInterface {
        return info
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter) {
        /**
         * Unlike the people row, this holder registers no click listener itself.
         */
        val binding = RecyclerviewPeopleOptionsSheetHeaderBinding.bind(view)
    }
}
