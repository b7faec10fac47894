/*
 * Describes one header row for a FlexibleAdapter list, showing a title and an optional subtitle
 * taken from two LabelData values. The adapter inflates LAYOUT_ID and wraps it in ViewHolder
 * through createViewHolder. It then calls bindViewHolder, which resolves both labels against the
 * row's context. The item's identity is the title alone: getModel, equals and hashCode all use it,
 * so two headers with the same title and different subtitles count as equal.
 */
package com.galvoto.onboarding.publishing.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.models.forms.LabelData
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewPublishingHeaderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PublishingHeaderHolder(
        private val title: LabelData = LabelData(),
        private val subtitle: LabelData = LabelData()
) : AbstractFlexibleItem<PublishingHeaderHolder.ViewHolder>(), IHolder<LabelData> {
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.binding?.apply {
            publishingHeaderTitleTextView.setTextAndVisibility(title.getLabelBasic(root.context))
            // The subtitle is shown only when its resolved text is non-empty. A null result falls
            // back to false through the elvis operator, so a missing label hides the view.
            publishingHeaderDescriptionTextView.changeVisibility(subtitle.getLabelBasic(root.context)?.isNotEmpty() ?: false)
            publishingHeaderDescriptionTextView.text = subtitle.getLabelBasic(root.context)
        }
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is PublishingHeaderHolder -> false
            this.getModel() == other.getModel() -> true
            else -> false
        }
    }

    /**
     * Hashes the same title that equals compares, so equal items always produce the same hash.
     */
    override fun hashCode(): Int = this.getModel().hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): LabelData = title

    /**
     * The binding is created once when the holder is built, so each later bind reuses the same
     * view references instead of looking them up again.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewPublishingHeaderBinding = RecyclerviewPublishingHeaderBinding.bind(view)
    }

    companion object {
        private const val TAG = "PUBLISHING_HEADER_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_publishing_header
    }
}
