/*
 * Binds a ContentItemData into an inflated layout holding a title view, a horizontal label list,
 * an eligibility description, square artwork and a status badge. setContentData fills every part,
 * while setSimpleContentData skips the label list and always hides the badge. Each call overwrites
 * the bound views, so the view can be reused for another item by calling either method again.
 */
package com.galvoto.licenses.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.licenses.R
import com.galvoto.licenses.databinding.ViewContentInfoBinding
import com.galvoto.licenses.models.ContentItemData
import com.galvoto.licenses.models.EligibilityStatusContract
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.holders.TextIconHolder
import eu.davidea.flexibleadapter.FlexibleAdapter

class ContentInfoView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

	/**
	 * Inflated with this view as parent and attached at once, so the layout's children become
	 * children of this LinearLayoutCompat.
	 */
	private val binding: ViewContentInfoBinding =
		ViewContentInfoBinding.inflate(context.layoutInflater, this, true)

	/**
	 * Labels are laid out side by side, so the label list scrolls horizontally rather than
	 * stacking.
	 */
	init {
		with(binding.contentRecyclerView) {
			layoutManager = LinearLayoutManager(context).apply {
				orientation = LinearLayoutManager.HORIZONTAL
			}
		}
	}

	fun setContentData(contentItemData: ContentItemData, rxDisposer: RxDisposer) {
		setTitle(contentItemData, rxDisposer)
		setSubtitle(contentItemData)
		setDescription(contentItemData)
		setContentArtwork(contentItemData)
		setBadge(contentItemData)
	}

	/**
	 * Because setSubtitle is not called, the label list keeps whatever adapter and visibility an
	 * earlier setContentData call left on it.
	 */
	fun setSimpleContentData(contentItemData: ContentItemData, rxDisposer: RxDisposer) {
		setTitle(contentItemData, rxDisposer)
		setDescription(contentItemData)
		setContentArtwork(contentItemData)
		binding.contentStatusBadgeTextView.changeVisibility(false)
	}

	private fun setTitle(contentItemData: ContentItemData, rxDisposer: RxDisposer) {
		binding.contentInfoTitleTextView.bindPlayer(contentItemData, rxDisposer)
	}

	/**
	 * The eligibility text is shown for any status other than YES and hidden only when the item is
	 * eligible.
	 */
	private fun setDescription(contentItemData: ContentItemData) {
		binding.contentEligibleTextView.changeVisibility(
			contentItemData.eligibilityStatus != EligibilityStatusContract.YES
		)
	}

	private fun setSubtitle(contentItemData: ContentItemData) {
		val textIconHolders = contentItemData.labels.map { label ->
			TextIconHolder(label)
		}

		binding.contentRecyclerView.adapter =
			FlexibleAdapter(textIconHolders)
		binding.contentRecyclerView.changeVisibility(contentItemData.labels.isNotEmpty())
	}

	private fun setBadge(contentItemData: ContentItemData) {
		// Both badge state and icon must be non-null to show the badge; a null contentStatus, or a
		// status with either value missing, hides it.
		val badgeState = contentItemData.contentStatus?.getBadgeState(false)
		val badgeIcon = contentItemData.contentStatus?.getBadgeIcon(false)
		if (badgeState != null && badgeIcon != null) {
			binding.contentStatusBadgeTextView.changeVisibility(true)
			// contentStatus cannot be null here, since badgeState was derived from it and passed
			// the null check above.
			binding.contentStatusBadgeTextView.setBadge(
				contentItemData.contentStatus!!.getLabel(context), badgeState
			)
			binding.contentStatusBadgeTextView.setBadgeIcon(
				badgeIcon, badgeState
			)
		} else {
			binding.contentStatusBadgeTextView.changeVisibility(false)
		}
	}

	private fun setContentArtwork(contentItemData: ContentItemData) {
		// Artwork is requested as a square image sized by the contentInfoImageSizeSide dimension,
		// with the item's placeholder resource as fallback.
		binding.contentInfoImageView.updateAvatar(
			contentItemData.avatar,
			contentItemData.placeholderRes,
			R.dimen.contentInfoImageSizeSide,
			ImageFormat.SQUARE
		)
	}

	companion object {
		const val TAG = "CONTENT_INFO_VIEW"
	}
}
