/*
 * Builds a media-kit card as a LinearLayout and restyles it from a MediaKitTheme whenever update
 * is called. update turns each theme resource id into a color or pixel size against the view's
 * context. It then sets the background, texts, margins and text sizes, and calls updateAvatar to
 * size the avatar and load it with Glide. Apart from the binding the view holds no state, so each
 * call reapplies all styling and leaves nothing over from the theme used before.
 */
package com.galvoto.onboarding.publishing.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.widget.LinearLayout
import com.galvoto.global.extensions.TAG
import com.galvoto.global.extensions.asConstraintLayoutParams
import com.galvoto.global.extensions.asLinearLayoutCompatParams
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.logE
import com.galvoto.models.images.Avatar
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.ViewMediakitBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions

class MediaKitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true in the constructor, so the layout's views are children of
     * this view before update can run.
     */
    private val binding = ViewMediakitBinding.inflate(context.layoutInflater, this, true)

    fun update(avatar: Avatar?, username : String, professional : String, theme : MediaKitTheme) {
        // The same background color is reused as the text color of the three placeholder text
        // views, so those texts take the container's color.
        val color = theme.backgroundColorRes.idToColor(context)
        binding.publishingMediaKitContainer.setBackgroundColor(color)
        updateAvatar(avatar, theme)
        binding.publishingMediaKitTitleTextView.apply {
            // Margins are set only when the params convert to the LinearLayoutCompat type, and
            // setMargins resets the left, right and bottom margins to 0.
            layoutParams = layoutParams.asLinearLayoutCompatParams()?.apply {
                setMargins(0, theme.titleTopMargin.idToDimen(context), 0, 0 )
            }
            // setLines fixes the title height at exactly titleMaxLines lines, whatever the text
            // length.
            this@apply.setLines(theme.titleMaxLines)
            // idToDimen yields whole pixels, so sizes use COMPLEX_UNIT_PX and are not scaled a
            // second time.
            this@apply.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.titleTextSize.idToDimen(context).toFloat())
        }

        val authorMaxTextSize = theme.authorTextSize.idToDimen(context)
        val authorMinTextSize = theme.authorMinTextSize.idToDimen(context)
        binding.publishingMediaKitAuthorTextView.apply {
            this.text = professional
            this@apply.setTextColor(theme.professionalNameTextColor.idToColor(context))
            layoutParams = layoutParams.asLinearLayoutCompatParams()?.apply {
                setMargins(0, theme.authorTopMargin.idToDimen(context), 0, 0)
            }
            // The largest size is set first, so the text keeps a defined size even if the
            // auto-size setup below throws.
            this@apply.setTextSize(TypedValue.COMPLEX_UNIT_PX, authorMaxTextSize.toFloat())
            try {
                // Uniform auto-size shrinks the text from the max size toward the min size in 1px
                // steps. An invalid range throws IllegalArgumentException, for example a min above
                // the max, and the error is only logged so update goes on.
                this@apply.setAutoSizeTextTypeUniformWithConfiguration(authorMinTextSize, authorMaxTextSize, 1, TypedValue.COMPLEX_UNIT_PX)
            } catch (e: IllegalArgumentException) {
                Log.e(this@apply.TAG, "Error", e)
            } catch (e: Throwable) {
                Log.e(this@apply.TAG, "Error", e)
            }
        }

        binding.publishingMediaKitAuthorMediaTagTextView.apply {
            // A username of abc is shown as @abc.
            this.text = "@%s".format(username)
            layoutParams = layoutParams.asLinearLayoutCompatParams()?.apply {
                setMargins(0, 0, 0, theme.authorMediaTagBottomMargin.idToDimen(context))
            }
        }

        // The placeholder container uses the avatar's side for both width and height, so it is a
        // square of the same size.
        val avatarSide = theme.avatarSide.idToDimen(context)
        binding.publishingMediaKitPlaceholderTextsContainer.apply {
            layoutParams = layoutParams.asConstraintLayoutParams()?.apply {
                width = avatarSide
                height = avatarSide
            }
            // These offsets are raw pixels rather than dimension resources, so they do not scale
            // with density. The -90 degree rotation turns the stacked texts on their side.
            this.translationX = if (theme.isCompact) 40f else 520f
            this.rotation = -90f
        }

        binding.publishingMediaKitTextsContainer.apply {
            val textsContainerStartMargin = theme.textsContainerStartMargin.idToDimen(context)
            layoutParams = layoutParams.asConstraintLayoutParams()?.apply {
                // One margin value fills both horizontal slots of setMargins(left, top, right,
                // bottom), so the texts container is inset equally on both sides.
                setMargins(textsContainerStartMargin, 0, textsContainerStartMargin, 0)
            }
        }

        // One size range is shared by all three placeholder text views, so they shrink within the
        // same bounds.
        val textMinSize = theme.placeholderMinTextSize.idToDimen(context)
        val textSize = theme.placeholderTextSize.idToDimen(context)
        binding.publishingMediaKitAuthorOneTextView.apply {
            this.text = professional
            this@apply.setTextColor(color)
            this@apply.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            try {
                this@apply.setAutoSizeTextTypeUniformWithConfiguration(textMinSize, textSize, 1, TypedValue.COMPLEX_UNIT_PX)
            } catch (e: IllegalArgumentException) {
                Log.e(this@apply.TAG, "Error", e)
            } catch (e: Throwable) {
                Log.e(this@apply.TAG, "Error", e)
            }
        }
        // Only the second and third placeholder texts get this top margin, so it spaces each one
        // from the view above it.
        val topMargin = theme.placeholderTextTopMargin.idToDimen(context)
        binding.publishingMediaKitAuthorTwoTextView.apply {
            this.text = professional
            this@apply.setTextColor(color)
            this@apply.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            try {
                this@apply.setAutoSizeTextTypeUniformWithConfiguration(textMinSize, textSize, 1, TypedValue.COMPLEX_UNIT_PX)
            } catch (e: IllegalArgumentException) {
                logE(this@apply.TAG, "Error", e)
            } catch (e: Throwable) {
                logE(this@apply.TAG, "Error", e)
            }
            layoutParams = layoutParams.asLinearLayoutCompatParams()?.apply {
                setMargins(0, topMargin, 0, 0)
            }
        }
        binding.publishingMediaKitAuthorThreeTextView.apply {
            this.text = professional
            this@apply.setTextColor(color)
            this@apply.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            try {
                this@apply.setAutoSizeTextTypeUniformWithConfiguration(textMinSize, textSize, 1, TypedValue.COMPLEX_UNIT_PX)
            } catch (e: IllegalArgumentException) {
                Log.e(this@apply.TAG, "Error", e)
            } catch (e: Throwable) {
                Log.e(this@apply.TAG, "Error", e)
            }
            layoutParams = layoutParams.asLinearLayoutCompatParams()?.apply {
                setMargins(0, topMargin, 0, 0)
            }
        }
    }


    /**
     * A null avatar returns at once and leaves the image view with its earlier size and image.
     * Otherwise the view is sized to a side-by-side square, and the image is requested at that
     * side with the theme placeholder shown while it loads.
     */
    fun updateAvatar(avatar: Avatar?, theme: MediaKitTheme) {
        if (avatar == null) {
            return
        }
        // The corner radius comes from one fixed dimension, not from the theme.
        val currentRadius = R.dimen.publishingMediaKitRadius.idToDimen(context).toFloat()
        val side = theme.avatarSide.idToDimen(context)
        val topMargin = theme.avatarTopMargin.idToDimen(context)
        binding.publishingMediaKitAvatarImageView.apply {
            layoutParams = layoutParams.asConstraintLayoutParams()?.apply {
                height = side
                width = side
                setMargins(0, topMargin, 0, 0)
            }
        }
        // GranularRoundedCorners takes topLeft, topRight, bottomRight and bottomLeft, so only the
        // right corners are rounded. The crop runs first, so the rounding is cut from the already
        // squared image.
        Glide.with(this@MediaKitView)
            .load(avatar.getImageURI(theme.avatarSide.idToDimen(context)))
            .placeholder(theme.placeholderRes)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    GranularRoundedCorners(0f, currentRadius, currentRadius, 0f)
                )
            )
            .into(binding.publishingMediaKitAvatarImageView)
    }
}
