/*
 * Renders one step of a multi-step form as a FlexibleAdapter row, with a title, a start icon and a
 * LoadingButtonView. On each bind, a step counts as completed when its model reports zero missing
 * required fields. A completed step shows a check mark icon and the completion button label. The
 * model's enabled flag drives both the title and the button, and any action given at construction
 * is handed to the button. Equality and hashing delegate to the wrapped model.
 */
package com.galvoto.forms.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormStepOptionBinding
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataStepOptionForm
import com.galvoto.global.extensions.idToString
import com.galvoto.views.components.LoadingButtonView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * action is a lambda with LoadingButtonView as its receiver, and when it is null the binding
 * leaves the button's action unset.
 */
class StepOptionHolder<A : ModelForm>(private var dataStepOptionForm: DataStepOptionForm<A>,
                                      private var action: (LoadingButtonView.() -> Unit)? = null) : AbstractFlexibleItem<StepOptionHolder.ViewHolder>(), IHolder<DataStepOptionForm<A>> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: ViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>) {
        // For example, 2 missing fields gives false, so the step's own startDrawable and
        // buttonTextRes are used, while 0 gives ic_check_completed and buttonTextResComplete.
        val completed = dataStepOptionForm.missingRequiredFields() == 0
        holder?.binding?.let {
            val stepIcon = if (completed) {
                R.drawable.ic_check_completed
            } else {
                dataStepOptionForm.startDrawable
            }

            it.titleStepTextView.apply {
                text = dataStepOptionForm.titleRes.idToString(context)
                // Only the start slot gets a drawable, and the zeros leave the top, end and bottom
                // slots empty.
                setCompoundDrawablesRelativeWithIntrinsicBounds(stepIcon, 0, 0, 0)

                isEnabled = dataStepOptionForm.isEnabled
            }

            it.actionStepButton.apply {
                text = (if (completed) dataStepOptionForm.buttonTextResComplete else dataStepOptionForm.buttonTextRes).idToString(context)
                // The label qualifier reads the holder's field from inside the button's apply
                // scope, and the inner it here is the lambda, not the binding.
                this@StepOptionHolder.action?.let {
                    setAction(it)
                }
                setActionEnabled(dataStepOptionForm.isEnabled)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as StepOptionHolder<*>

        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataStepOptionForm<A> {
        return dataStepOptionForm
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewFormStepOptionBinding = RecyclerviewFormStepOptionBinding.bind(view)
    }

    companion object {
        private const val TAG = "STEP_OPTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_step_option
    }
}
