/*
 * Binds the schedule summary row of the promote review list, showing start and end lines from a
 * ScheduleForm and a header whose edit action is the given callback. Which dates appear depends on
 * whether fixed duration is checked: a fixed schedule shows its own start and end, otherwise the
 * continuous start date is shown with a continuous-campaign label as the end. The item handles no
 * clicks itself and treats every bind as a full redraw, ignoring payloads.
 */
package com.galvoto.promote.create.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.dateTimeMediumPickerFormat
import com.galvoto.global.extensions.idToString
import com.galvoto.promote.R
import com.galvoto.promote.create.models.ScheduleForm
import com.galvoto.promote.databinding.RecyclerviewPromoteReviewScheduleBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteReviewScheduledHolder(
    private var scheduleForm: ScheduleForm,
    private var action: () -> Unit,
) : AbstractFlexibleItem<PromoteReviewScheduledHolder.ViewHolder>(), IHolder<ScheduleForm> {

    companion object {
        private const val TAG = "PROMOTE_REVIEW_SCHEDULE_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_promote_review_schedule
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.apply {
            binding.apply {
                // The flag is read on each bind. For example, isChecked true shows fixedStartDate
                // to fixedEndDate, and false shows continuesStartDate followed by the continuous
                // label.
                val isFixedDuration = scheduleForm.fixedDurationSelectionData.isChecked
                val context = root.context

                promoteReviewScheduledHeaderTitleActionView.setTitleInfo(idToString(com.galvoto.translations.R.string.lb_schedule_and_duration, context), action)
                promoteReviewScheduledStartDateView.setData(idToString(com.galvoto.translations.R.string.lb_starts_on, context), if (isFixedDuration) scheduleForm.fixedStartDate.dateTimeMediumPickerFormat() else scheduleForm.continuesStartDate.dateTimeMediumPickerFormat())
                // A continuous campaign has no end date, so the end line shows a translated label
                // instead of a formatted date.
                promoteReviewScheduledEndDateView.setData(idToString(com.galvoto.translations.R.string.lb_ends_on, context), if (isFixedDuration) scheduleForm.fixedEndDate.dateTimeMediumPickerFormat() else idToString(com.galvoto.translations.R.string.lb_continuous_campaign, context))
            }
        }
    }


    /**
     * Holds only the view binding, and bindViewHolder sets all of its view state.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPromoteReviewScheduleBinding.bind(view)
    }

    // Items of this type are equal when their models are equal
    override fun hashCode(): Int = LAYOUT_ID.hashCode()

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }

            this::class.java != other?.javaClass -> {
                false
            }

            else -> {
                other as PromoteReviewScheduledHolder
                // Two schedule items are equal when their ScheduleForm values are equal, and the
                // hash uses only the layout id.
                return model == other.model
            }
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): ScheduleForm {
        return scheduleForm
    }
}
