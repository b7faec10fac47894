/*
 * A FlexibleAdapter list item that renders one track's basic information as a column of labelled
 * rows. bindViewHolder goes through the fields of TrackBasicInformationData in order. Each
 * optional row is made visible only when its value is present and is then filled with a translated
 * label and a formatted value. The description row is always shown and gets an empty-state label,
 * while the lyrics row is hidden for beats. Equality and hashing delegate to the model, so two
 * items holding equal data count as the same row.
 */
package com.galvoto.content.tracks.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewTrackReviewDetailsItemBinding
import com.galvoto.content.tracks.models.TrackBasicInformationData
import com.galvoto.global.extensions.toYesOrNoAnswer
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.models.forms.LabelData
import com.galvoto.models.tracks.TrackCategory
import com.galvoto.translations.R as TranslationsR

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TrackDetailsItemHolder(private var data: TrackBasicInformationData) :
    AbstractFlexibleItem<TrackDetailsItemHolder.ViewHolder>(), IHolder<TrackBasicInformationData> {

    companion object {
        private const val TAG = "TRACK_DETAILS_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_track_review_details_item
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {
            // Every label and formatted value below is resolved through this root view context.
            val context = root.context

            with(trackDetailsTitleView) {
                // The row shows for any non-null title, even an empty one: a title of "" keeps the
                // row visible, and the untitled label is shown as its value.
                changeVisibility(data.title != null)
                val title = data.title?.takeIf { it.isNotEmpty() }
                    ?: TranslationsR.string.lb_untitled.idToString(context)
                setData(TranslationsR.string.lb_title.idToString(context), title)
            }

            with(trackDetailsItemFileTypeView) {
                // Both a non-null fileStatus and a true isAnyVisible are needed, and a null
                // fileStatus hides the row.
                changeVisibility(data.fileStatus?.isAnyVisible == true)
                data.fileStatus?.let { setData(it) }
            }

            with(trackDetailsItemTypeView) {
                changeVisibility(data.category != null)
                // The category's labelRes is resolved to text as the row's value.
                data.category?.let { trackType ->
                    setData(
                        TranslationsR.string.lb_track_type.idToString(context),
                        trackType.labelRes.idToString(context)
                    )
                }
            }

            with(trackDetailsItemReleaseDate) {
                changeVisibility(data.releaseDate != null)
                // The date is shown through toDateMediumFormat.
                data.releaseDate?.let { releaseDate ->
                    setData(
                        TranslationsR.string.lb_release_date.idToString(context),
                        releaseDate.toDateMediumFormat()
                    )
                }
            }

            // No visibility toggle is applied here, and a null description is passed as an empty
            // string together with emptyLabelInfo for that case.
            trackDetailsItemDescriptionView.setData(
                label = TranslationsR.string.lb_description.idToString(context),
                value = data.description.orEmpty(),
                viewMoreLabelRes = TranslationsR.string.lb_view_full_description,
                emptyLabelInfo = LabelData(labelRes = TranslationsR.string.lb_no_description_added_yet)
            )

            with(trackDetailsItemLyricsView) {
                // Only BEAT hides lyrics; a null category still shows the row, because null !=
                // BEAT.
                changeVisibility(data.category != TrackCategory.BEAT)
                setData(
                    label = TranslationsR.string.lb_lyrics.idToString(context),
                    value = data.lyrics.orEmpty(),
                    viewMoreLabelRes = TranslationsR.string.lb_view_full_lyrics,
                    emptyLabelInfo = LabelData(labelRes = TranslationsR.string.lb_no_lyrics_added_yet)
                )
            }

            with(trackDetailsVisibilityView) {
                // visibility is resolved as a string resource id through idToString.
                changeVisibility(data.visibility != null)
                setData(
                    label = TranslationsR.string.lb_visibility.idToString(context),
                    value = data.visibility?.let { it.idToString(context) },
                )
            }

            with(trackDetailsExcludedFromBulksView) {
                // The Boolean becomes a translated yes-or-no answer, and a null value hides the
                // row.
                changeVisibility(data.excludedFromBulkDiscounts != null)
                setData(
                    label = TranslationsR.string.lb_excluded_from_bulk_discounts_qm.idToString(context),
                    value = data.excludedFromBulkDiscounts?.let {
                        it.toYesOrNoAnswer(
                            context
                        )
                    },
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail, because the class check above has passed.
        other as TrackDetailsItemHolder

        // Equality rests entirely on the model's own equals.
        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing the model keeps hashCode consistent with the model-based equals.
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): TrackBasicInformationData {
        return data
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        /**
         * The binding is created once per ViewHolder and reused on every bind.
         */
        val binding: RecyclerviewTrackReviewDetailsItemBinding =
            RecyclerviewTrackReviewDetailsItemBinding.bind(view)
    }
}
