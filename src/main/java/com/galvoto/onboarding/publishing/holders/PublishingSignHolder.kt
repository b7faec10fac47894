/*
 * Describes a list row for one signing step, showing an icon, a title and an action button. The
 * button's text, colour and background switch between an unsigned and a signed look. Identity is
 * the title resource: getModel, equals and hashCode all use labelSignRes, so changing isSigned
 * through update leaves an item equal to its former self. bindViewHolder passes signAction to the
 * recycled ViewHolder, whose onClick runs it when the action button is tapped.
 */
package com.galvoto.onboarding.publishing.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewPublishingSignBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PublishingSignHolder(
        private val labelSignRes: Int,
        private val iconRes: Int,
        private var isSigned: Boolean = false,
        private val signAction: (() -> Unit)? = null
) : AbstractFlexibleItem<PublishingSignHolder.ViewHolder>(), IHolder<Int> {
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.run {
            update(signAction)
            binding.apply {
                val context = binding.root.context
                publishingSignLogoImageView.setImageResource(iconRes)
                publishingSignTitleTextView.text = labelSignRes.idToString(context)
                // Once signed, the button is disabled. A disabled view does not perform clicks, so
                // signAction is not run again from this row.
                publishingSignActionTextView.isEnabled = !isSigned
                if (isSigned) {
                    publishingSignActionTextView.text = com.galvoto.translations.R.string.lb_signed.idToString(context)
                    publishingSignActionTextView.setTextColor(com.galvoto.global.R.color.appPositiveColor.idToColor(context))
                    publishingSignActionTextView.background = R.drawable.bg_signed_button.idToDrawable(context)
                } else {
                    publishingSignActionTextView.text = com.galvoto.translations.R.string.lb_sign.idToString(context)
                    publishingSignActionTextView.setTextColor(com.galvoto.global.R.color.appInvertedInteractiveColor.idToColor(context))
                    publishingSignActionTextView.background = com.galvoto.global.R.drawable.bt_app_interactive_loud.idToDrawable(context)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        other !is PublishingSignHolder -> false
        // Icon, signed state and callback are not compared, so two rows with the same title
        // resource are equal even if their icons differ.
        labelSignRes == other.labelSignRes -> true
        else -> false
    }

    override fun hashCode(): Int = labelSignRes.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): Int = labelSignRes

    /**
     * Only changes the field; the button's look changes when the adapter next binds this item.
     */
    fun update(isSigned: Boolean) {
        this.isSigned = isSigned
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter), View.OnClickListener {
        val binding: RecyclerviewPublishingSignBinding = RecyclerviewPublishingSignBinding.bind(view)
        /**
         * Null until the first bind, so a tap before then does nothing.
         */
        private var signAction: (() -> Unit)? = null

        init {
            binding.publishingSignActionTextView.setOnClickListener(this)
        }

        fun update(signAction: (() -> Unit)?) {
            this.signAction = signAction
        }

        /**
         * Only taps outside the action button fall through to the base holder's click handling. No
         * itemView.isEnabled check is made here, so the button's own enabled state is what blocks
         * taps.
         */
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.publishingSignActionTextView -> signAction?.invoke()
                else -> super.onClick(view)
            }
        }

    }

    companion object {
        private const val TAG = "PUBLISHING_SIGN_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_publishing_sign
    }
}
