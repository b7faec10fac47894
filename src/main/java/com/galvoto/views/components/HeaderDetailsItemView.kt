/*
 * A header card for a details screen that shows an avatar, a title, a subtitle, a badge, an
 * error-info button and a link. setView stores the data, the error callback and the activity in
 * fields and then fills the child views from the data. The view is itself the click listener for
 * three children, registered in init, and onClick reads those stored fields. Clicks that arrive
 * before setView therefore do nothing, because the fields are still null, and the play button has
 * no action.
 */
package com.galvoto.views.components

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.asConstraintLayoutParams
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.openWebPage
import com.galvoto.models.DetailsHeaderData
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewHeaderDetailsBinding
import com.galvoto.global.R as GlobalR

class HeaderDetailsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), View.OnClickListener {

    private val binding = ViewHeaderDetailsBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * These three fields exist only so that onClick can reach the latest data, callback and
     * activity passed to setView.
     */
    private var detailHeaderData: DetailsHeaderData? = null
    private var activity: Activity? = null
    private var showErrorAction: ((errorMessage: List<String>) -> Unit)? = null

    init {
        with(binding) {
            viewHeaderPlayButton.setOnClickListener(this@HeaderDetailsItemView)
            viewHeaderInfoBadgeButton.setOnClickListener(this@HeaderDetailsItemView)
            viewHeaderLinkTextView.setOnClickListener(this@HeaderDetailsItemView)
        }
    }

    fun setView(
        detailHeaderData: DetailsHeaderData,
        showErrorAction: ((errorMessage: List<String>) -> Unit)?,
        activity: Activity? = null
    ) {
        this.showErrorAction = showErrorAction
        this.detailHeaderData = detailHeaderData
        // The activity is optional; without one, taps on the link are ignored.
        this.activity = activity

        with(binding) {
            //image
            with(viewHeaderImageView) {
                updateAvatar(
                    detailHeaderData.avatar,
                    placeholder = R.drawable.ic_track_72,
                    sideSize = R.dimen.viewHeaderAvatarSideSize,
                    imageFormat = ImageFormat.SQUARE,
                    radiusSquareSize = R.dimen.viewHeaderRadius
                )
            }

            //title
            viewHeaderTitleTextView.text = detailHeaderData.title

            //subtitle
            viewHeaderSubtitleTextView.text = detailHeaderData.subtitle

            //details
            with(viewHeaderDetailsTextView) {
                // The badge gets both the details text and the state, and the icon gets the same
                // state, so the two stay consistent.
                setBadge(detailHeaderData.details, detailHeaderData.state)
                detailHeaderData.drawableBadgeIcon?.let {
                    setBadgeIcon(it, detailHeaderData.state)
                }
            }

            //show avatar
            if (!detailHeaderData.isToShowAvatar) {
                // Hiding the avatar also changes the title's margins through setCoverVisibility.
                setCoverVisibility(GONE)
            }

            //error info
            viewHeaderInfoBadgeButton.visibility =
                if (!detailHeaderData.errorMessage.isNullOrEmpty()) VISIBLE else GONE

            //link
            with(viewHeaderLinkTextView) {
                // The link row is shown only when a link exists, so an empty card has no blank
                // clickable row.
                visibility =
                    if (detailHeaderData.link != null) VISIBLE else GONE
                text = detailHeaderData.link
            }
        }
    }

    private fun setCoverVisibility(visibility: Int) {
        with(binding) {
            root.context.apply {
                // The margins are set only when the title's layout params convert to
                // ConstraintLayout params.
                val params = viewHeaderTitleTextView.layoutParams.asConstraintLayoutParams()
                // Left, top and right get the default margin and the bottom gets 0, which pulls
                // the title into the space the image leaves.
                params?.setMargins(
                    GlobalR.dimen.defaultMargins.idToDimen(this),
                    GlobalR.dimen.defaultMargins.idToDimen(this),
                    GlobalR.dimen.defaultMargins.idToDimen(this),
                    0
                )
                viewHeaderTitleTextView.layoutParams = params
            }
            viewHeaderImageView.visibility = visibility
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.viewHeaderPlayButton -> {
            }
            // The error list reaches the callback only when both the message list and
            // showErrorAction are non-null.
            R.id.viewHeaderInfoBadgeButton -> detailHeaderData?.errorMessage?.let {
                showErrorAction?.invoke(it)
            }
            // The link is opened through the stored activity, not through this view's context.
            R.id.viewHeaderLinkTextView -> detailHeaderData?.link?.let { activity?.openWebPage(it) }
        }
    }

    companion object {
        const val TAG = "HEADER_DETAILS_VIEW"
    }
}
