/*
 * Shows a Merchandise record's fulfillment id, status and estimated fulfillment as three labelled
 * info rows in a FlexibleAdapter list. Tapping the status title publishes on the shared
 * onOpenMerchandiseInfoSheet subject, so any subscriber can react without a reference to the
 * holder. bindViewHolder reads the merchandise on each bind and puts a dash in place of missing
 * values.
 */
package com.galvoto.transactions.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.capitalize
import com.galvoto.global.extensions.idToString
import com.galvoto.transactions.R
import com.galvoto.transactions.databinding.RecyclerviewMerchandiseStatusBinding
import com.galvoto.transactions.models.Merchandise
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class MerchandiseStatusHolder(private val merchandise: Merchandise) : AbstractFlexibleItem<MerchandiseStatusHolder.ViewHolder>(), IHolder<Merchandise> {

    companion object {

        private const val TAG = "MERCH_STATUS_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_merchandise_status
        /**
         * Lives in the companion, so every holder and every row emits on the same subject. A
         * PublishSubject delivers only to observers already subscribed at the moment of the tap
         * and does not replay earlier taps. The emitted value is always true and carries no data.
         */
        val onOpenMerchandiseInfoSheet = PublishSubject.create<Boolean>()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter), View.OnClickListener {

        val binding: RecyclerviewMerchandiseStatusBinding = RecyclerviewMerchandiseStatusBinding.bind(view)

        init {

            // Only the title view is registered here; the when below hands any other id to
            // FlexibleViewHolder.
            this.binding.merchandiseStatusTitleTextView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {

            when (view?.id) {
                R.id.merchandiseStatusTitleTextView -> {
                    // A title tap goes to the subject only and does not reach super.onClick.
                    onOpenMerchandiseInfoSheet.onNext(true)
                }
                else -> super.onClick(view)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Merchandise {
        return merchandise
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter as FlexibleAdapter<*>)
    }


    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {

        holder?.binding?.let { binding ->

            val context: Context = binding.root.context
            // Missing id and status fall back to this hyphen; the estimate row supplies its own
            // dash literal instead.
            val unknownValue = "-"
            binding.idInfoView.bindText(
                com.galvoto.translations.R.string.lb_fulfillment_id.idToString(context),
                merchandise.printfulOrderId?.toString() ?: unknownValue
            )
            binding.statusInfoView.bindText(
                com.galvoto.translations.R.string.lb_status.idToString(context),
                merchandise.status?.capitalize() ?: unknownValue
            )
            binding.estimationInfoView.bindText(
                com.galvoto.translations.R.string.lb_estimated_fulfillment.idToString(context),
                merchandise.estimedFulfillment ?: "—"
            )
        }
    }

    override fun hashCode(): Int {
        return merchandise.hashCode()
    }

    override fun equals(obj: Any?): Boolean {

        if (this === obj) {
            return true
        } else if (obj?.javaClass != javaClass) {
            return false
        } else if (obj is MerchandiseStatusHolder) {
            // Compares the merchandise by reference, so holders are equal only when they wrap the
            // very same Merchandise instance.
            return merchandise === obj.merchandise
        }

        return false
    }
}
