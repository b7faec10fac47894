/*
 * Renders one ContractReview as a row with a title, a bullet-joined subtitle, a status badge and a
 * more-options button. setContract stores the contract and its callback, then fills each part; the
 * stored pair is what the button's click handler later passes back. Clicks before setContract do
 * nothing because both stored fields start null.
 */
package com.galvoto.licenses.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.licenses.databinding.ViewContractItemBinding
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractReview
import com.galvoto.licenses.models.ContractStatus
import com.galvoto.models.enums.BadgeState
import com.galvoto.translations.R

class ContractView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs),
	View.OnClickListener {

	companion object {
		const val TAG = "CONTRACT_VIEW"
	}

	/**
	 * Kept so onClick can hand the currently bound contract to the callback.
	 */
	private var contract: ContractReview? = null

	private val binding: ViewContractItemBinding =
		ViewContractItemBinding.inflate(context.layoutInflater, this, true)
	private var moreOptionAction: ((ContractReview) -> Unit)? = null

	init {
		// The view itself is the listener; onClick below tells the button apart by id.
		binding.contractOptionButton.setOnClickListener(this)
	}

	fun setContract(contract: ContractReview, moreOptionAction: ((ContractReview) -> Unit)) {
		this.moreOptionAction = moreOptionAction
		this.contract = contract
		setTitle(contract)
		setSubtitle(contract)
		setBadge(contract)
		// The options button is hidden for SONG contracts, so no option callback can fire for
		// them.
		binding.contractOptionButton.changeVisibility(contract.category != Category.SONG)
	}

	private fun setTitle(contract: ContractReview) {
		// A blank title falls back to the translated untitled label.
		binding.contractTitleTextView.text =
			contract.title.ifEmpty { R.string.lb_untitled.idToString(context) }
	}

	private fun setSubtitle(contract: ContractReview) {
		val deliverables =
			contract.deliverables.joinToString(", ") { deliverable ->
				deliverable.getLabel(
					context
				)
			}

		val subtitle = mutableListOf<String>()
		subtitle.add(contract.category.categoryRes.idToString(context))
		// Offer-only contracts show the offer-only label in place of a price, even when a price is
		// set.
		if (contract.offerOnly) {
			subtitle.add(R.string.lb_offer_only.idToString(context))
		} else {
			contract.price?.let {
				// FREE contracts never show a price, and a null price adds no entry either.
				if (contract.category != Category.FREE)
					subtitle.add(it.toMoneyFormat())
			}
		}
		// The deliverables entry is added only when at least one deliverable label was joined,
		// avoiding an empty trailing segment.
		if (deliverables.isNotEmpty()) subtitle.add(deliverables)
		with(binding.contractSubtitleTextView) {
			setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
			// For example, category, price and two deliverables yield "Category • price • A, B"; a
			// FREE contract without deliverables shows only the category.
			text = subtitle.joinToString(" \u2022 ") { it }
		}

	}

	private fun setBadge(contract: ContractReview) {
		val badge = binding.contractBadgeTextView
		// Badge priority is DRAFT, then ARCHIVED, then featured; an archived featured contract
		// shows only the archived badge.
		if (contract.status == ContractStatus.DRAFT) {
			badge.visibility = View.VISIBLE
			badge.setBadge(R.string.lb_draft, BadgeState.NEUTRAL)
			badge.setBadgeIcon(
				com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24, BadgeState.NEUTRAL
			)
		} else if (contract.status == ContractStatus.ARCHIVED) {
			badge.visibility = View.VISIBLE
			badge.setBadge(R.string.lb_archived, BadgeState.NEUTRAL)
			badge.setBadgeIcon(
				com.galvoto.designsystem.R.drawable.ic_archive_solid_24, BadgeState.NEUTRAL
			)
		} else if (contract.isFeatured) {
			badge.visibility = View.VISIBLE
			badge.setBadge(R.string.lb_featured, BadgeState.WARNING)
			badge.setBadgeIcon(
				com.galvoto.designsystem.R.drawable.ic_star_solid_24, BadgeState.WARNING
			)
		} else badge.visibility = View.GONE
	}

	override fun onClick(view: View?) {
		// Only the options button id is handled, and the callback runs only when both a contract
		// and an action have been set.
		when (view?.id) {
			com.galvoto.licenses.R.id.contractOptionButton -> {
				contract?.let {
					moreOptionAction?.invoke(it)
				}
			}
		}
	}
}
