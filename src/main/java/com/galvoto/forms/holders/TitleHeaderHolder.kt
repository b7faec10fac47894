/*
 * Shows a form section title in a FlexibleAdapter RecyclerView row, wrapping a DataTitleHeaderForm
 * model. The adapter calls getLayoutRes to pick the layout and createViewHolder to build a
 * ViewHolder that binds that layout once. It then calls bindViewHolder to fill and style the text
 * view from the model. CAPITALIZED and UPPERCASE each set margins, font, color, size, caps and
 * letter spacing; any other type only sets the text. Equality and hashing follow the whole model,
 * so two items with equal models count as the same item.
 */
package com.galvoto.forms.holders

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormTitleHeaderBinding
import com.galvoto.global.extensions.asConstraintLayoutParams
import com.galvoto.global.extensions.getDp
import com.galvoto.global.extensions.getSp
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToFont
import com.galvoto.models.forms.DataTitleHeaderForm
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/** Dips to pixels on the system display (the calls below pass plain numbers). */
private fun getDp(value: Int): Int = value.getDp()

class TitleHeaderHolder(private var dataTitleHeaderForm: DataTitleHeaderForm) :
    AbstractFlexibleItem<TitleHeaderHolder.ViewHolder>(),
    IHolder<DataTitleHeaderForm> {

    // Serves as the IHolder model, and hashCode and equals read it through the model property.
    override fun getModel(): DataTitleHeaderForm {
        return dataTitleHeaderForm
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    // The javaClass check rejects subclasses. The is-check after it never fails, but it lets the
    // compiler smart-cast other for the model comparison.
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is TitleHeaderHolder -> false
            else -> model == other.model
        }
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // A null holder or binding skips binding entirely.
        holder?.binding?.apply {
            with(formTitleHeaderTextView) {
                // The title is resolved with the text view's own context.
                text = dataTitleHeaderForm.getTitle(context)
                with(dataTitleHeaderForm) {
                    when (type) {
                        DataTitleHeaderForm.Type.CAPITALIZED -> {
                            // If asConstraintLayoutParams yields null, the margins are left alone.
                            // Otherwise top and bottom become 12 dp and the current start and end
                            // margins are passed back unchanged.
                            layoutParams.asConstraintLayoutParams()?.apply {
                                setMargins(marginStart, getDp(12), marginEnd, getDp(12))
                            }

                            typeface = com.galvoto.global.R.font.poppins_medium.idToFont(context)
                            setTextColor(com.galvoto.global.R.color.appPrimaryColor.idToColor(context))
                            // The value from idToDimen is applied as raw pixels.
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                com.galvoto.global.R.dimen.appTitle1Size.idToDimen(context).toFloat()
                            )
                            // Both branches set isAllCaps explicitly, so a recycled view last
                            // styled as UPPERCASE does not keep its capitals when rebound as
                            // CAPITALIZED.
                            isAllCaps = false
                            letterSpacing = 0.1f
                        }
                        DataTitleHeaderForm.Type.UPPERCASE -> {
                            layoutParams.asConstraintLayoutParams()?.apply {
                                setMargins(marginStart, getDp(8), marginEnd, getDp(8))
                            }

                            typeface = com.galvoto.global.R.font.poppins_regular.idToFont(context)
                            setTextColor(
                                com.galvoto.global.R.color.appSecondaryColor.idToColor(
                                    context
                                )
                            )
                            // The result of getSp(14f) is applied as raw pixels, not scaled again.
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSp(14f).toFloat())
                            isAllCaps = true
                            letterSpacing = 0.1f
                        }
                        else -> {}
                    }
                }
            }
        }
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

    // The layout is bound once per inflated view, and later binds reuse the same binding.
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewFormTitleHeaderBinding

        init {
            binding = RecyclerviewFormTitleHeaderBinding.bind(view)
        }
    }

    companion object {
        private const val TAG = "TEXT_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_title_header
    }
}
