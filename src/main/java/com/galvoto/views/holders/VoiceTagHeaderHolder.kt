/*
 * Renders a fixed information block as a single FlexibleAdapter list item. The adapter inflates
 * LAYOUT_ID and wraps the view in the nested ViewHolder, then bindViewHolder fills its one text
 * view with four translated detail strings laid out as bullets. The item carries no data of its
 * own, so every bind produces the same text.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.indentedBy
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewVoiceTagInfoBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class VoiceTagHeaderHolder : AbstractFlexibleItem<VoiceTagHeaderHolder.ViewHolder>() {
    companion object {
        private const val TAG = "VOICE_TAG_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_voice_tag_info
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder?.apply {
            binding.voiceTagInfoTextView.apply {
                // Each of the four lines is a bullet character, three tabs and one string, and
                // newlines join the lines; the finished string goes through indentedBy before it
                // is set on the view.
                text = String.format("\u2022\t\t\t%s\n\u2022\t\t\t%s\n\u2022\t\t\t%s\n\u2022\t\t\t%s",
                    com.galvoto.translations.R.string.txt_voice_tag_details1.idToString(context = context),
                    com.galvoto.translations.R.string.txt_voice_tag_details2.idToString(context = context),
                    com.galvoto.translations.R.string.txt_voice_tag_details3.idToString(context = context),
                    com.galvoto.translations.R.string.txt_voice_tag_details4.idToString(context = context))
                    .indentedBy(bullet = 40,
                    rest = 140)
            }

        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Only the same instance compares equal; any other VoiceTagHeaderHolder passes the class check
     * and then falls through to false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this::class != other?.let { it::class }) return false

        return false
    }

    override fun hashCode(): Int {
        // Every instance reports the layout id as its hash, which agrees with equals because
        // objects that are not equal may still share a hash.
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewVoiceTagInfoBinding.bind(view)
    }
}
