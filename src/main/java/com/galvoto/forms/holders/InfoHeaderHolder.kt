/*
 * Renders an info header row made of a tinted info icon, a text built from the model's
 * labelDataSpan, and a background. Both the icon tint and the background colour are picked from
 * the model's GREY or WHITE style. On bind the item hands its optional action to the recycled
 * ViewHolder, which stores it in a field. The click listener, wired once in init, therefore
 * invokes the action of the item currently bound. The text view also gets LinkMovementMethod so
 * that link spans inside the label respond to taps. Equality and hash code rest only on the model;
 * the action lambda plays no part in them.
 */
package com.galvoto.forms.holders

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormInfoHeaderBinding
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class InfoHeaderHolder(
    private val dataInfoHeaderForm: DataInfoHeaderForm,
    private val action: (() -> Unit)? = null
) :
    AbstractFlexibleItem<InfoHeaderHolder.ViewHolder>(), IHolder<DataInfoHeaderForm> {

    companion object {
        private const val TAG = "INFO_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_info_header
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.run {
            // This runs on every bind so that a recycled holder cannot keep the previous row's
            // action; a null action clears it.
            update(action)

            binding.run {
                val context = binding.root.context
                // This when is used as a value, so it must cover every Style case. The same holds
                // for the background choice below, and both need a branch if a style is added.
                val colorId = when (dataInfoHeaderForm.style) {
                    DataInfoHeaderForm.Style.GREY -> com.galvoto.global.R.color.appSecondaryColor
                    DataInfoHeaderForm.Style.WHITE -> com.galvoto.global.R.color.appTertiaryColor
                }

                // If the drawable lookup yields null, the safe call assigns null as the icon
                // background instead of throwing.
                iconImageView.background =
                    com.galvoto.designsystem.R.drawable.ic_info_line_24.idToDrawable(binding.root.context)
                        ?.tintColor(colorId.idToColor(context))
                infoTextView.text = dataInfoHeaderForm.labelDataSpan.getLabelBasic(context)

                formInfoHeaderViewContainer.setBackgroundResource(
                    when (dataInfoHeaderForm.style) {
                        DataInfoHeaderForm.Style.GREY -> com.galvoto.global.R.color.appMainBackgroundColor
                        DataInfoHeaderForm.Style.WHITE -> com.galvoto.global.R.color.appFill01BackgroundColor
                    }
                )
            }
        }
    }

    override fun hashCode(): Int {
        return dataInfoHeaderForm.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as InfoHeaderHolder

        // model is read through getModel, so this compares the same DataInfoHeaderForm instances
        // that hashCode uses.
        return model == other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataInfoHeaderForm {
        return dataInfoHeaderForm
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewFormInfoHeaderBinding =
            RecyclerviewFormInfoHeaderBinding.bind(view)

        private var action: (() -> Unit)? = null

        fun update(action: (() -> Unit)? = null) {
            this.action = action
        }

        init {
            binding.infoTextView.run {
                setOnClickListener(this@ViewHolder)
                // Without LinkMovementMethod, link spans in the label text would not react to
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        override fun onClick(view: View?) {
            // The base handling runs first for every view. The action then fires only for
            // infoTextView, and a null view returns right after the base call.
            super.onClick(view)

            when (view?.id ?: return) {
                R.id.infoTextView -> {
                    action?.invoke()
                }
            }
        }
    }
}
