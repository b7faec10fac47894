/*
 * Shows an expandable header row that owns a single details sub-item. That sub-item is built once
 * at construction from the settings, a percentage input form and a set of preset percentage
 * options. Binding the header only swaps the arrow icon to match the expansion state. Equality and
 * hashing follow the settings model, which update replaces. The sub-item and its forms keep the
 * values captured at construction.
 */
package com.galvoto.payments.holders

import android.text.InputType
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.SelectOptionInputForm
import com.galvoto.forms.models.SelectOptionTagForm
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.models.auth.PaymentAccountServiceFeeTaxSettings
import com.galvoto.models.auth.ServiceFeeSettingType
import com.galvoto.models.forms.LabelData
import com.galvoto.payments.R
import com.galvoto.payments.databinding.RecyclerviewServiceFeeTaxItemBinding
import com.galvoto.translations.R as TranslationsR
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.ExpandableViewHolder

class ServiceFeeTaxItemHolder(
    activity: Activity?,
    paymentAccountServiceFeeTaxSettings: PaymentAccountServiceFeeTaxSettings
): AbstractHeaderItem<ServiceFeeTaxItemHolder.HeaderViewHolder>(),
    IExpandable<ServiceFeeTaxItemHolder.HeaderViewHolder, IFlexible<*>>,
    IHeader<ServiceFeeTaxItemHolder.HeaderViewHolder>,
    IHolder<PaymentAccountServiceFeeTaxSettings> {

    companion object {
        private const val TAG = "SERVICE_FEE_TAX_ITEM"

        private val LAYOUT_ID = R.layout.recyclerview_service_fee_tax_item
    }

    /**
     * Backing field for IExpandable; the container may set it before startup expansion.
     */
    private var expanded = false
    /**
     * Swapped by update and used as the model, but not passed on to the existing sub-item.
     */
    private var paymentAccountServiceFeeTaxSettings: PaymentAccountServiceFeeTaxSettings = paymentAccountServiceFeeTaxSettings

    /**
     * Starts with the seller percentage as text, so 75 becomes "75", and accepts numeric input
     * only.
     */
    private val percentageDataInputForm = DataInputForm(
        TranslationsR.string.lb_covered_percentage,
        titleMessage = LabelData(TranslationsR.string.lb_covered_percentage),
        dataInputEditForm = DataInputEditForm(
            value = "${paymentAccountServiceFeeTaxSettings.sellerPercentage}",
            hint = LabelData(TranslationsR.string.lb_type),
            inputType = InputType.TYPE_CLASS_NUMBER,
            drawableIcon = DesignSystemR.drawable.ic_percent_line_24
        ),
        isRequired = true
    )

    /**
     * There are four preset percentages plus a CUSTOM_VALUE tag. That tag does not parse as a
     * number, so toIntOrNull gives null for it.
     */
    private val percentageListOptions = mutableListOf(
        SelectOptionTagForm("100"),
        SelectOptionTagForm("75"),
        SelectOptionTagForm("50"),
        SelectOptionTagForm("25"),
        SelectOptionTagForm("CUSTOM_VALUE")
    )

    /**
     * Built once, with this header passed as the sub-item's parent; the fourth argument is whether
     * the fee is checked.
     */
    private val subItemsList = mutableListOf<IFlexible<*>>(
        ServiceFeeTaxItemDetailsHolder(
            activity,
            paymentAccountServiceFeeTaxSettings,
            SelectOptionInputForm(percentageDataInputForm, percentageListOptions),
            paymentAccountServiceFeeTaxSettings.feeType.isFeeChecked(),
            // Custom value: an included fee whose percentage matches none of the preset options
            paymentAccountServiceFeeTaxSettings.feeType == ServiceFeeSettingType.INCLUDED &&
                    percentageListOptions.none {
                        // For an INCLUDED fee at 60, no preset matches, so the custom flag is
                        // true. At 50 it is false, and any other fee type always gives false.
                        paymentAccountServiceFeeTaxSettings.sellerPercentage == it.value.toIntOrNull()
                    },
            this
        )
    )

    /**
     * Starts collapsed and cannot be dragged or selected.
     */
    init {
        isExpanded = false
        isDraggable = false
        isHidden = false
        isSelectable  = false
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        HeaderViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: HeaderViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // The arrow points up when expanded and down when collapsed. Payloads are ignored, so any
        // change notification redraws the arrow.
        val arrowDrawable = if(isExpanded) DesignSystemR.drawable.ic_direction_top_24 else DesignSystemR.drawable.ic_direction_bottom_24

        holder?.binding?.serviceFeeTaxItemImageView?.setImageDrawable(arrowDrawable.idToDrawable(holder.binding.root.context))
    }

    /**
     * Two headers with equal settings are equal, which matches the model-based hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other)
            true
        else if (other is ServiceFeeTaxItemHolder)
            this.javaClass == other.javaClass && this.model == other.model
        else false
    }

    override fun hashCode() = model.hashCode()

    override fun getLayoutRes() = LAYOUT_ID

    /**
     * Returns a fresh copy on each call, so the adapter's edits never change the stored list. The
     * copy still holds the same details instance.
     */
    override fun getSubItems(): MutableList<IFlexible<*>> = subItemsList.toMutableList()

    override fun isExpanded() = expanded

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    fun update(paymentAccountServiceFeeTaxSettings: PaymentAccountServiceFeeTaxSettings) {
        this.paymentAccountServiceFeeTaxSettings = paymentAccountServiceFeeTaxSettings
    }

    override fun getModel() = paymentAccountServiceFeeTaxSettings

    /**
     * A top-level item with no expandable parent.
     */
    override fun getExpansionLevel() = 0

    /**
     * The false argument makes this a non-sticky header, which matches the container's
     * setStickyHeaders(false).
     */
    class HeaderViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : ExpandableViewHolder(
        view,
        adapter,
        false
    ) {
        val binding = RecyclerviewServiceFeeTaxItemBinding.bind(view).apply {
            // Clicking the row goes to ExpandableViewHolder's click handling, which can toggle the
            // expansion.
            serviceFeeTaxItemContainer.setOnClickListener(this@HeaderViewHolder)
        }

        /**
         * The adapter's item click listener is notified as well as the expansion being handled.
         */
        override fun shouldNotifyParentOnClick() = true
    }
}
