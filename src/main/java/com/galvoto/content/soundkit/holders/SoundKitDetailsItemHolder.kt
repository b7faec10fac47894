/*
 * Renders one sound kit's basic information as a RecyclerView item in a FlexibleAdapter list, with
 * labelled rows for title, type, release date, visibility, number of sounds and description. The
 * adapter asks for the layout through getLayoutRes and builds a ViewHolder once per inflated view.
 * It then calls bindViewHolder, which fills every row from the held data each time the view is
 * bound. Equality and hashing both go through getModel, so the adapter's equality checks compare
 * the wrapped data rather than item instances.
 */
package com.galvoto.content.soundkit.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewSoundKitReviewDetailsItemBinding
import com.galvoto.content.soundkit.dialogs.models.SoundKitBasicInformationData
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.models.forms.LabelData

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SoundKitDetailsItemHolder(
    private var data: SoundKitBasicInformationData
) : AbstractFlexibleItem<SoundKitDetailsItemHolder.ViewHolder>(), IHolder<SoundKitBasicInformationData> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_sound_kit_review_details_item
        private const val TAG = "ALBUM_DETAILS_ITEM_HOLDER"
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: List<Any>?) {
        // With a null holder nothing is bound; the binding is created once in ViewHolder, so no
        // inflation happens here.
        holder?.binding?.let { binding ->
            val context = binding.root.context

            binding.apply {
                soundKitDetailsTitleView.apply {
                    // The row is hidden only when the title is null. An empty title keeps the row
                    // visible: with title "" the branch below falls through to the untitled label.
                    changeVisibility(this, data.title != null)

                    val titleValue = if (data.title?.isNotEmpty() == true) {
                        data.title ?: ""
                    } else idToString(com.galvoto.translations.R.string.lb_untitled, context)

                    setData(
                        idToString(com.galvoto.translations.R.string.lb_title, context),
                        titleValue
                    )
                }

                soundKitDetailsItemTypeView.apply {
                    changeVisibility(this, data.type != null)

                    // When type is null the row is hidden and setData is skipped entirely;
                    // otherwise the type's label resource is resolved to text.
                    data.type?.let { type ->
                        setData(
                            idToString(com.galvoto.translations.R.string.lb_type, context),
                            idToString(type.labelRes, context)
                        )
                    }
                }

                soundKitDetailsItemReleaseDate.apply {
                    changeVisibility(this, data.releaseDate != null)

                    // The release date is only formatted when present, through the medium date
                    // format extension.
                    data.releaseDate?.let { date ->
                        setData(
                            idToString(com.galvoto.translations.R.string.lb_release_date, context),
                            date.toDateMediumFormat()
                        )
                    }
                }

                soundKitDetailsVisibilityView.apply {
                    changeVisibility(this, data.visibility != null)

                    // Unlike the type row, setData runs even when visibility is null; the value is
                    // a string resource id and reaches setData as null in that case.
                    setData(
                        idToString(com.galvoto.translations.R.string.lb_visibility, context),
                        data.visibility?.let {
                            idToString(it, context)
                        }
                    )
                }

                soundKitDetailsNumberOfSoundsView.apply {
                    changeVisibility(this, data.numberOfSounds != null)

                    // The "-" fallback is only used when numberOfSounds is null, and that is also
                    // when the row above is hidden.
                    setData(
                        idToString(com.galvoto.translations.R.string.lb_number_of_sounds, context),
                        data.numberOfSounds?.toString() ?: "-"
                    )
                }

                // The description row has no visibility toggle and is always bound. A null
                // description becomes an empty string, passed together with the full-description
                // label and the no-description LabelData.
                soundKitDetailsItemDescriptionView.setData(
                    idToString(com.galvoto.translations.R.string.lb_description, context),
                    data.description ?: "",
                    com.galvoto.translations.R.string.lb_view_full_description,
                    LabelData(
                        labelRes = com.galvoto.translations.R.string.lb_no_description_added_yet
                    )
                )
            }
        }
    }

    override fun getModel(): SoundKitBasicInformationData {
        return data
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Items of any other class, or null, are never equal, even if they carry equal data.
        if (javaClass != other?.javaClass) return false

        other as SoundKitDetailsItemHolder

        if (model != other.model) return false

        return true
    }

    /**
     * Hashes the model so that items equal under equals above also share a hash.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }


    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewSoundKitReviewDetailsItemBinding.bind(view)
    }
}
