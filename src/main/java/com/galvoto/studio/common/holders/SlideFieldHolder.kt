/*
 * Binds a DataSlideForm to a Material Slider row with a title. bindViewHolder first gives the form
 * to the ViewHolder through update, because the change listener and label formatter are registered
 * once in init and read the holder's current form. The listener writes every value back into
 * form.selected and calls the form's onChangeAction only for user-driven changes. The item's
 * equality and hash delegate to the DataSlideForm.
 */
package com.galvoto.studio.common.holders

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.models.DataSlideForm
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewFormSlideFieldBinding
import com.google.android.material.slider.Slider

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SlideFieldHolder(
        // -------------------- CONFIG ---------------------------
        private val dataSlideForm: DataSlideForm
) : AbstractFlexibleItem<SlideFieldHolder.ViewHolder>(), IHolder<DataSlideForm> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        holder?.apply {
            // Logs the form's progress on every bind.
            Log.d(TAG, "Progress: ${dataSlideForm.getProgress()}")
            // Must come before the slider's value is set below. The slider listener reads the
            // holder's stored form, so updating it first keeps writes from landing on a previously
            // bound form.
            update(dataSlideForm)
            binding.apply {
                val contextLocal = root.context


                // ------------------- TITLE TEXT VIEW --------------------------
                fieldTextView.text = idToString(dataSlideForm.titleRes, contextLocal)


                // ------------------- DATA SEEKBAR -----------------------------

                dataSeekBar.apply {
                    // Both selected and the range bounds are converted to Float. For a range of
                    // 1..5 this gives valueFrom 1f and valueTo 5f, which with step 1 means five
                    // positions.
                    this.value = dataSlideForm.selected.toFloat()
                    valueFrom = dataSlideForm.range.first.toFloat()
                    valueTo = dataSlideForm.range.last.toFloat()
                    // With a step of 1 the slider only stops on whole numbers. Integer range
                    // bounds keep the span an exact multiple of the step.
                    stepSize = 1f
                    // A disabled form still shows its value but blocks dragging.
                    isEnabled = dataSlideForm.isEnabled
                }


            }
        }
    }

    /**
     * Holds the form last passed to update, and one listener and label formatter shared by every
     * bind of this holder.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
            FlexibleViewHolder(view, adapter) {

        //------------------------------ DATA ---------------------------
        private var dataSlideForm: DataSlideForm? = null


        /**
         * Called on each bind so the listener and formatter act on the currently displayed form.
         */
        fun update(dataSlideForm: DataSlideForm) {
            this.dataSlideForm = dataSlideForm
        }

        //------------------------------ LISTENERS ----------------------
        private val listener = Slider.OnChangeListener { slider, value, fromUser -> dataSlideForm?.selected = value.toDouble()
            // Programmatic changes still update selected but skip onChangeAction. Only changes
            // with fromUser true reach the form's callback.
            if (fromUser) dataSlideForm?.onChangeAction?.invoke(value.toDouble())
        }
        //------------------------------ BINDING ------------------------
        val binding = RecyclerviewFormSlideFieldBinding.bind(itemView)



        //------------------------------ INIT ---------------------------


        init {

            binding.apply {

                dataSeekBar.apply {
                    // If the form or its rangeFormatter is null, the raw Float is shown instead;
                    // for example, 3f appears as "3.0".
                    setLabelFormatter { value -> dataSlideForm?.rangeFormatter?.invoke(value.toDouble()) ?: "$value" }

                    // ***** DATA SEEKBAR LISTENER *********
                    addOnChangeListener(listener)
                }

            }
        }


    }


    /**
     * Delegates to DataSlideForm.equals, so two items are equal exactly when their forms are.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return if (other is SlideFieldHolder)
            this.model == other.model
        else
            false
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Matches equals by hashing the same form.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    /**
     * Returns the same form instance the holder writes slider values into.
     */
    override fun getModel(): DataSlideForm {
        return dataSlideForm
    }

    companion object {
        private const val TAG = "SLIDE_FIELD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_slide_field
    }
}
