/*
 * Renders an album's basic information as one FlexibleAdapter row. Each detail line is shown only
 * when its field is non-null, and is then filled with a translated label and value. The adapter
 * calls createViewHolder, which binds the layout, and then calls bindViewHolder on each refresh.
 * Equality and hash depend only on the model, so items wrapping equal data are treated as the
 * same.
 */
package com.galvoto.content.albums.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.albums.models.AlbumBasicInformationData
import com.galvoto.content.databinding.RecyclerviewAlbumReviewDetailsItemBinding
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.models.forms.LabelData

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class AlbumDetailsItemHolder(
	private var data: AlbumBasicInformationData,
) : AbstractFlexibleItem<AlbumDetailsItemHolder.ViewHolder>(), IHolder<AlbumBasicInformationData> {
	
	
	override fun createViewHolder(
		view: View,
		adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
	): ViewHolder {
		return ViewHolder(view, adapter)
	}
	
	override fun bindViewHolder(
		adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
		holder: ViewHolder?,
		position: Int,
		payloads: MutableList<Any>?,
	) {
		holder?.binding?.apply {
			root.context.let { context ->
				albumDetailsTitleView.apply {
					// A non-null but empty title still shows the row and falls back to the
					// untitled label, so "" displays as untitled.
					changeVisibility(data.title != null)
					
					val title = data.title?.takeIf { it.isNotEmpty() } ?: com.galvoto.translations.R.string.lb_untitled.idToString(context)
					setData(com.galvoto.translations.R.string.lb_title.idToString(context), title)
				}
				
				albumDetailsItemTypeView.apply {
					changeVisibility(data.albumContentType != null)
					
					data.albumContentType?.let {
						setData(com.galvoto.translations.R.string.lb_type.idToString(context), it.labelRes.idToString(context))
					}
				}
				
				albumDetailsItemReleaseDate.apply {
					changeVisibility(data.releaseDate != null)
					
					data.releaseDate?.let {
						setData(com.galvoto.translations.R.string.lb_release_date.idToString(context), it.toDateMediumFormat())
					}
				}
				
				albumDetailsVisibilityView.apply {
					changeVisibility(data.visibility != null)
					
					// Called even when visibility is null; in that case the row is already hidden
					// and receives a null value.
					setData(
						com.galvoto.translations.R.string.lb_visibility.idToString(context),
						data.visibility?.idToString(context)
					)
				}
				
				// The description row is never hidden. A null description becomes an empty string
				// and is passed along with the full-description and no-description labels.
				albumDetailsItemDescriptionView.setData(
					com.galvoto.translations.R.string.lb_description.idToString(context),
					data.description ?: "",
					com.galvoto.translations.R.string.lb_view_full_description,
					LabelData(com.galvoto.translations.R.string.lb_no_description_added_yet)
				)
			}
		}
	}
	
	override fun getModel(): AlbumBasicInformationData {
		return data
	}
	
	override fun getLayoutRes(): Int {
		return LAYOUT_ID
	}
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		
		other as AlbumDetailsItemHolder
		
		// Two holders with equal data compare equal no matter which instance wraps them.
		return model == other.model
	}
	
	override fun hashCode(): Int {
		return model.hashCode()
	}
	
	
	class ViewHolder(
		view: View,
		adapter: FlexibleAdapter<*>,
	) : FlexibleViewHolder(view, adapter) {
		/**
		 * The binding is created once per view, so bindViewHolder only has to set values on it.
		 */
		val binding = RecyclerviewAlbumReviewDetailsItemBinding.bind(view)
	}
	
	companion object {
		private const val TAG = "ALBUM_DETAILS_ITEM_HOLDER"
		val LAYOUT_ID = R.layout.recyclerview_album_review_details_item
	}
}
