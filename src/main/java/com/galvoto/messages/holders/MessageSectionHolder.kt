/*
 * Shows a day header that groups message items in a FlexibleAdapter list. Each header wraps one
 * MessageSection and binds its date as text formatted by dayFormat.
 */
package com.galvoto.messages.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.dayFormat
import com.galvoto.messages.R
import com.galvoto.messages.databinding.RecyclerviewMessageSectionBinding
import com.galvoto.messages.models.MessageSection
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.FlexibleViewHolder

class MessageSectionHolder(val messageSection: MessageSection) :
    AbstractFlexibleItem<MessageSectionHolder.ViewHolder>(),
    IHeader<MessageSectionHolder.ViewHolder> {

    /**
     * Fixed at construction: the header is visible and enabled, but it cannot be dragged or
     * selected.
     */
    init {
        setHidden(false)
        setDraggable(false)
        setEnabled(true)
        setSelectable(false)
    }

    /**
     * Headers compare by their section, so two holders wrapping equal sections count as the same
     * header for the adapter.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else messageSection == (other as MessageSectionHolder).messageSection
    }

    override fun hashCode(): Int {
        return messageSection.hashCode()
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view = view, adapter = adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        val context = holder?.binding?.root?.context ?: return
        // The date is formatted with the view's context, so the header text follows the device's
        // current configuration.
        holder.binding.sectionTimeTextView.text = messageSection.date.dayFormat(context)
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        /**
         * Bound once when the view is created and reused on every rebind of this header.
         */
        val binding: RecyclerviewMessageSectionBinding = RecyclerviewMessageSectionBinding.bind(view)

    }

    companion object {
        private const val TAG = "MESSAGE_SECTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_message_section
    }
}
