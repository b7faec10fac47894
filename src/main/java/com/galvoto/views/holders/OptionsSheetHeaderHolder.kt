/*
 * Shows one header row of an options sheet in a FlexibleAdapter list, from a model that has an
 * identifier and can present texts and an avatar. The adapter inflates LAYOUT_ID and builds a
 * ViewHolder that binds the view once. It then calls bindViewHolder, which writes the avatar,
 * title, subtitle and featured marker into that binding. Two items count as equal when their
 * models have the same identifier, even if the wrapped objects differ.
 */
package com.galvoto.views.holders

import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewOptionsSheetHeaderBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class OptionsSheetHeaderHolder<A> (
    private var data: A,
    private val isFeatured: Boolean? = false
) : AbstractFlexibleItem<OptionsSheetHeaderHolder.ViewHolder>(), IHolder<A>
    where A : Identifiable, A : TextsPresentation, A : AvatarPresentation
{
    companion object {
        private const val TAG = "OPT_SHEET_HEADER_HOLDER"
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_options_sheet_header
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

    // Each call rewrites all four views from data, so a recycled holder keeps nothing from the
    // item it showed before. The title and subtitle are resolved with the row's own context.
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.let { innerHolder ->
            innerHolder.binding?.let { binding ->
                val context = binding.root.context

                binding.sheetHeaderAvatarImageView.updateAvatar(
                    data.avatar,
                    data.placeholderRes,
                    R.dimen.sheetHeaderImageSize,
                    data.format
                )

                binding.sheetHeaderTitleTextView.text = data.getTitle(context)
                binding.sheetHeaderSubtitleTextView.text = data.getSubtitle(context)

                // isFeatured is nullable. Both null and false hide the marker, and only true shows
                // it.
                binding.sheetHeaderFeaturedImageView.visibility =
                    if (isFeatured == true) View.VISIBLE else View.GONE
            }
        }
    }

    override fun getModel(): A {
        return data
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewOptionsSheetHeaderBinding = RecyclerviewOptionsSheetHeaderBinding.bind(view)
    }

    // The unchecked cast is reached only after the class check passes. It compares model
    // identifiers rather than the wrapped objects, and hashCode hashes the same identifier so
    // equal items hash alike.
    override fun equals(other: Any?): Boolean {
        return this === other
                || ((other != null)
                && javaClass == other.javaClass
                && other is OptionsSheetHeaderHolder<*>
                && model.identifier == (other as OptionsSheetHeaderHolder<A>).model.identifier)
    }

    override fun hashCode(): Int {
        return model.identifier.hashCode()
    }
}
