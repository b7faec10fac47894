/*
 * Intro panel for the promote feature, showing a horizontal carousel of three fixed slides with a
 * page indicator and a get-started button. Each slide pairs a title, a description, an icon and a
 * gradient background. A click on the button goes through this view's onClick to an optional
 * callback that the host sets with addAction; until one is set, clicks do nothing.
 * getSliderVisiblePosition reports the showing slide as a 1-based number.
 */
package com.galvoto.promote.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.promote.databinding.ViewPromotePresentationBinding
import com.galvoto.promote.holders.PromotePresentationDescriptionHolder
import com.galvoto.promote.models.PromotePresentationData
import com.galvoto.translations.R

class PromotePresentationDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

    private val binding =
        ViewPromotePresentationBinding.inflate(getLayoutInflater(context), this, true)

    /**
     * Null until addAction is called; onClick uses a safe call, so a click with no action set is
     * ignored.
     */
    private var action: (() -> Unit)? = null

    /** Adapters
     *********************************************************************************************/

    private val carouselsAdapter = GalvoToAdapter(
        listOf(
            PromotePresentationDescriptionHolder(
                promotePresentationData = PromotePresentationData(
                    R.string.txt_header_title_promote_one,
                    R.string.txt_header_description_promote_one,
                    com.galvoto.designsystem.R.drawable.ic_rocket_solid_24,
                    com.galvoto.global.R.drawable.bg_orange_gradient
                )
            ),
            PromotePresentationDescriptionHolder(
                promotePresentationData = PromotePresentationData(
                    R.string.txt_header_title_promote_two,
                    R.string.txt_header_description_promote_two,
                    com.galvoto.designsystem.R.drawable.ic_megaphone_solid_24,
                    com.galvoto.global.R.drawable.bg_violet_gradient
                )
            ),
            PromotePresentationDescriptionHolder(
                promotePresentationData = PromotePresentationData(
                    R.string.txt_header_title_promote_three,
                    R.string.txt_header_description_promote_three,
                    com.galvoto.designsystem.R.drawable.ic_sales_solid_24,
                    com.galvoto.global.R.drawable.bg_green_gradient
                )
            ),
        )
    )

    init {
        with(binding) {
            // The view itself is the listener, so onClick has to match the button's id before
            // acting.
            promoteGetStartedButton.setOnClickListener(this@PromotePresentationDescriptionView)
            promoteCarouselView.apply {
                layoutManager = LinearLayoutManager(context, HORIZONTAL, false).apply {
                    isAutoMeasureEnabled = false
                }
                setHasFixedSize(false)
                // The adapter is built once with three holders and is never changed afterwards, so
                // the carousel always shows the same slides.
                adapter = carouselsAdapter
            }
            promoteCarouselIndicator.attachToRecyclerView(promoteCarouselView)
        }
    }

    /**
     * A later call replaces the earlier callback, because only one is kept.
     */
    fun addAction(action: () -> Unit) {
        this.action = action
    }

    override fun onClick(v: View?) {
        // Any other id, or a null view, matches no branch and has no effect.
        when (v?.id) {
            com.galvoto.promote.R.id.promoteGetStartedButton -> action?.invoke()
        }
    }

    /**
     * Returns 0 when the carousel has no LinearLayoutManager.
     */
    fun getSliderVisiblePosition(): Int {
        val layoutManager = (binding.promoteCarouselView.layoutManager as? LinearLayoutManager)
            ?: return 0

        // findFirstVisibleItemPosition gives a 0-based index, or -1 when nothing is visible.
        // Adding 1 turns the first slide into 1 and the empty case into 0, which matches the
        // fallback above.
        return layoutManager.findFirstVisibleItemPosition() + 1
    }
}
