/*
 * Shows a horizontal divider line in the form list, with its margins taken from a
 * DataFieldLineForm. On each bind the image view gets fresh LinearLayout params: full width, a
 * fixed height from a shared dimension resource, and four margins resolved from resource ids held
 * by the model. Any two instances compare equal, whatever their model.
 */
package com.galvoto.forms.holders

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormLineBinding
import com.galvoto.forms.models.DataFieldLineForm
import com.galvoto.global.extensions.idToDimen
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class FormLineHolder(var dataFieldLineForm: DataFieldLineForm
) : AbstractFlexibleItem<FormLineHolder.ViewHolder>(), IHolder<DataFieldLineForm> {

    companion object {
        private const val TAG = "FORM_LINE_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_line
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewFormLineBinding.bind(view)

    }

    // region AbstractFlexibleItem 

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.apply {
            val imageView = binding.formLineImageView

            // Width fills the parent. Height comes from the shared formFieldLineHeight dimension,
            // not from the model. These are LinearLayout params, so they match a parent that is a
            // LinearLayout.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                com.galvoto.global.R.dimen.formFieldLineHeight.idToDimen(imageView.context)
                )

            // Each margin field is a dimension resource id, converted with the view's context, in
            // start, top, end, bottom order.
            params.setMargins(
                dataFieldLineForm.marginStart.idToDimen(imageView.context),
                dataFieldLineForm.marginTop.idToDimen(imageView.context),
                dataFieldLineForm.marginEnd.idToDimen(imageView.context),
                dataFieldLineForm.marginBottom.idToDimen(imageView.context))

            // New params are assigned on every bind, so a recycled holder never keeps the margins
            // of the line it showed before.
            imageView.layoutParams = params
        }
    }

    // endregion

    // region IHolder

    override fun getModel() = dataFieldLineForm

    // endregion

    // region IItem

    override fun equals(other: Any?) =
        this === other || javaClass == other?.javaClass && other is FormLineHolder

    override fun getLayoutRes() = LAYOUT_ID

    /**
     * Uses only the class hash. This matches equals, which treats every FormLineHolder as equal to
     * every other regardless of margins.
     */
    override fun hashCode() = javaClass.hashCode()
    // endregion
}
