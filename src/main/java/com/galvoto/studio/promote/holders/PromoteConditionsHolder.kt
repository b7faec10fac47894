/*
 * Shows a list row with either the terms-of-service notice or the refund-policy notice, chosen by
 * the item's type, as styled text that ends in an underlined link. The adapter inflates LAYOUT_ID,
 * creates the nested ViewHolder, then calls bindViewHolder to build and set the text. Tapping the
 * link opens a web page through the item's activity.
 */
package com.galvoto.studio.promote.holders

import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.span.SpanBeat
import com.galvoto.global.span.spanBeat
import com.galvoto.global.span.style
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewPromoteTermsAndConditionsBinding
import com.galvoto.studio.promote.enum_.PromoteConditionsType
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteConditionsHolder constructor(
        private var activity: Activity?,
        private var type: PromoteConditionsType
) :
        AbstractFlexibleItem<PromoteConditionsHolder.ViewHolder>() {

    companion object {
        private const val TAG = "PROMOTE_ONBOARDING_HOLDER"

        /**
         * getLayoutRes returns this value, so the adapter inflates this layout for every item of
         * this class.
         */
        val LAYOUT_ID: Int = R.layout.recyclerview_promote_terms_and_conditions
    }

    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
            holder: ViewHolder?,
            position: Int,
            payloads: MutableList<Any>?
    ) {
        // With a null holder or binding nothing is bound and the row keeps its previous text.
        holder?.binding?.run {
            root.context.let { context ->
                termsAndConditionsTextView.text = when (type) {
                    // The when has no else branch, so each enum value needs its own builder here.
                    PromoteConditionsType.TERM_CONDITIONS -> getTermConditions(context)
                    PromoteConditionsType.REFUND_POLICY -> getRefundPolicy(context)
                }
            }
        }
    }

    private fun getTermConditions(context: Context): SpanBeat {
        return spanBeat {
            spanBeat {
                // Any single placeholder in the translated sentence is filled with an empty
                // string, so the clickable label is appended after it as its own child span.
                setText(String.format(com.galvoto.translations.R.string.txt_promote_creation_accept_terms_conditions.idToString(context), ""))
                setStyle(getStyle(context))
            }

            spanBeat {
                setText(com.galvoto.translations.R.string.lb_promote_terms_of_service.idToString(context))
                setStyle(getStyle(context))
                setTextDecorationLine("underline")
                // If activity is null the tap does nothing. Taps reach this handler only because
                // the ViewHolder sets a link movement method.
                onClick = {
                    activity?.openWebPage("https://www.studio.example/policies/promote-terms-of-service")
                }
            }
        }
    }

    private fun getRefundPolicy(context: Context): SpanBeat {
        return spanBeat {
            spanBeat {
                setText(String.format(com.galvoto.translations.R.string.txt_promote_non_refundable_read_refund_policy.idToString(context), ""))
                setStyle(getStyle(context))
            }

            spanBeat {
                setText(com.galvoto.translations.R.string.lb_refund_policy.idToString(context))
                setStyle(getStyle(context))
                setTextDecorationLine("underline")
                onClick = {
                    activity?.openWebPage("https://help.studio.example/refund-policy")
                }
            }
        }
    }

    /**
     * Builds a new style on each call, so every child span gets its own instance.
     */
    private fun getStyle(context: Context): SpanBeat {
        return style {
            setTypeface(com.galvoto.global.R.font.poppins_regular.idToFont(context))
            setTextColor(R.color.appSecondaryColor.idToColor(context))
            setTextSize(R.dimen.promoteTermsAndConditionsTextSize.idToDimen(context))
        }
    }

    /**
     * Items are equal only by type, so two items with the same type but different activities count
     * as the same item for the adapter.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (javaClass == other?.javaClass && other is PromoteConditionsHolder && type == other.type)
    }

    /**
     * Hashes only type, matching equals.
     */
    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
            view: View,
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
            FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewPromoteTermsAndConditionsBinding =
            RecyclerviewPromoteTermsAndConditionsBinding.bind(view)

        init {
            // Set once when the holder is created, not on each bind. Without it, clickable spans
            // in the text view ignore taps.
            binding.termsAndConditionsTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
