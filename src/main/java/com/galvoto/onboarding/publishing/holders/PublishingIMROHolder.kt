/*
 * Describes a list row holding a terms checkbox and three fixed info cards, built for a
 * FlexibleAdapter. The item stores whether the terms are checked, along with a callback.
 * bindViewHolder hands the callback to the recycled ViewHolder and copies the stored state onto
 * the checkbox. A tap on the checkbox goes to ViewHolder.onClick, which reports the new checked
 * state through the callback but leaves isTermsChecked unchanged. The stored state moves only when
 * update(Boolean) is called, and the checkbox shows it again at the next bind.
 */
package com.galvoto.onboarding.publishing.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.forms.LabelData
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewPublishingImroBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PublishingIMROHolder(
        private var isTermsChecked: Boolean,
        private var action: ((Boolean) -> Unit)? = null
) : AbstractFlexibleItem<PublishingIMROHolder.ViewHolder>(), IHolder<Boolean> {
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.apply {
            // The callback is set on every bind because a ViewHolder may have served another item
            // before this one.
            update(action)
            binding.apply {
                // Reapplies the stored state. If update was not called before this rebind, this
                // overrides any toggle the user made.
                publishingIMROAcceptTermsCheckbox.isChecked = isTermsChecked
                // The three cards share the same icon and background and differ only in their
                // label text.
                publishingIMROCardInfo1View.updateView(
                        imageRes = com.galvoto.designsystem.R.drawable.ic_check_line_24,
                        colorBackgroundRes = com.galvoto.global.R.color.appFill04BackgroundColor,
                        label = LabelData(labelRes = com.galvoto.translations.R.string.txt_info_ipi_imro_1)
                )
                publishingIMROCardInfo2View.updateView(
                        imageRes = com.galvoto.designsystem.R.drawable.ic_check_line_24,
                        colorBackgroundRes = com.galvoto.global.R.color.appFill04BackgroundColor,
                        label = LabelData(labelRes = com.galvoto.translations.R.string.txt_info_ipi_imro_2)
                )
                publishingIMROCardInfo3View.updateView(
                        imageRes = com.galvoto.designsystem.R.drawable.ic_check_line_24,
                        colorBackgroundRes = com.galvoto.global.R.color.appFill04BackgroundColor,
                        label = LabelData(labelRes = com.galvoto.translations.R.string.txt_info_ipi_imro_3)
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        other !is PublishingIMROHolder -> false
        this.getModel() == other.getModel() -> true
        else -> false
    }

    /**
     * Every instance hashes to the layout id, so items that equals treats as equal always share a
     * hash.
     */
    override fun hashCode(): Int = LAYOUT_ID.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): Boolean = isTermsChecked

    /**
     * Only changes the field; the checkbox reflects it when the adapter next binds this item.
     */
    fun update(isTermsChecked: Boolean) {
        this.isTermsChecked = isTermsChecked
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter), View.OnClickListener {
        /**
         * Null until the first bind, so a tap before then runs nothing.
         */
        private var action: ((Boolean) -> Unit)? = null
        val binding: RecyclerviewPublishingImroBinding = RecyclerviewPublishingImroBinding.bind(view)

        init {
            binding.publishingIMROAcceptTermsCheckbox.setOnClickListener(this)
        }

        fun update(action: ((Boolean) -> Unit)?) {
            this.action = action
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            // Clicks on a disabled row still reach super.onClick but do not run the callback. A
            // CompoundButton toggles itself before its click listener runs, so an unchecked box
            // that is tapped reports true.
            if (this.itemView.isEnabled) {
                when (view?.id) {
                    R.id.publishingIMROAcceptTermsCheckbox -> action?.invoke(binding.publishingIMROAcceptTermsCheckbox.isChecked)
                }
            }
        }

    }

    companion object {
        private const val TAG = "PUBLISHING_IMRO"

        val LAYOUT_ID = R.layout.recyclerview_publishing_imro
    }
}
