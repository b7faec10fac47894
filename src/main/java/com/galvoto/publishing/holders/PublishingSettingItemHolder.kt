/*
 * Shows one PublishingSetting as a title-and-value row in a FlexibleAdapter list. The title is
 * held as an id and turned into text with the row's context at bind time. The value is set as
 * given. getModel returns the setting, and equals and hashCode both defer to it, so two items with
 * equal settings count as the same row.
 */
package com.galvoto.publishing.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.publishing.R
import com.galvoto.publishing.databinding.RecyclerviewPublishingSettingItemBinding
import com.galvoto.publishing.models.PublishingSetting
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PublishingSettingItemHolder(
    private var publishingSetting: PublishingSetting
) : AbstractFlexibleItem<PublishingSettingItemHolder.ViewHolder>(),
    IHolder<PublishingSetting> {

    companion object {
        private const val TAG = "PUB_SETTING_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_publishing_setting_item
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        with(holder?.binding ?: return) {
            // The root view's context is what idToString uses below to turn the title id into
            // text.
            val context = root.context
            titlePublishingSettingTextView.text = publishingSetting
                .titleRes
                .idToString(context)
            // The value is assigned as it is, with no formatting or null fallback here.
            valuePublishingSettingTextView.text = publishingSetting.value
        }
    }

    /**
     * Equality needs the same class and equal settings; the is-check after the class check lets
     * Kotlin smart-cast other for the model comparison.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else if (other !is PublishingSettingItemHolder) false
        else model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): PublishingSetting {
        return publishingSetting
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPublishingSettingItemBinding.bind(view)
    }
}
