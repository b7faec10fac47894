/*
 * Shows a musician's avatar, name, location, ad label and verified and pro badges from a
 * ProfileEssential, and opens that musician's screen when the container is tapped. updateMusician
 * stores the callbacks, a prefixed id and the sponsored flag, applies text styles for the SizeView
 * and then fills each child view. onClick reads only those stored fields, so it acts on whatever
 * the last updateMusician call left. Each call replaces the earlier state, so the same view can be
 * bound again to another profile. Before the first call the id is null and taps are ignored.
 */
package com.galvoto.views.components.figma.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.galvoto.global.R
import com.galvoto.global.extensions.asConstraintLayoutParams
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SizeView
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.interfaces.ProfileEssential
import com.galvoto.views.ViewsWrapper
import com.galvoto.views.databinding.ViewMusicianBinding

/**
 * View que representa as informações principais de um Musician
 */
class MusicianView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {
    /**
     * Passed along with pushFragment on click; updateMusician sets it to false when the profile is
     * null or not sponsored.
     */
    private var isSponsored: Boolean = false
    /**
     * Kept only so onClick can navigate; while it is null the safe call skips navigation.
     */
    private var mainActivityCallbacks: MainActivityCallbacks? = null
    private var musicianId: String? = null
    private val binding: ViewMusicianBinding =
        ViewMusicianBinding.inflate(context.getLayoutInflater(), this, true)

    init {
        // The container is the only view that gets a listener, which is why onClick checks only
        // musicianContainer.
        binding.musicianContainer.setOnClickListener(this)
    }

    fun updateMusician(
        mainActivityCallbacks: MainActivityCallbacks?,
        profile: ProfileEssential?,
        sizeView: SizeView,
        isToShowProBadge: Boolean = false
    ) {
        this.mainActivityCallbacks = mainActivityCallbacks
        // The id stays null when profile or idV2 is null, so a click does nothing.
        // With idV2 = 42 the id is "MR42".
        this.musicianId = profile?.idV2?.let { "MR$it" }
        this.isSponsored = profile?.isSponsored ?: false

        // Uses the same flag that is stored above, so the visible ad label and the value sent to
        // pushFragment always match.
        binding.musicianADTextView.isVisible = profile?.isSponsored ?: false

        // applyStyleBySizeView returns the binding, so the apply block sets the styles and then
        // reaches the child views directly.
        applyStyleBySizeView(sizeView).apply {
            musicianViewImageView.updateAvatar(
                avatar = profile?.avatar,
                placeholder = R.drawable.ic_placeholder_user_88,
                sideSize = com.galvoto.views.R.dimen.coverSizeMedium,
                imageFormat = ImageFormat.CIRCLE
            )

            musicianViewNameTextView.run {
                text = profile?.displayName
                // A null or empty name sets the view to GONE, so a blank line takes no space.
                isVisible = !profile?.displayName.isNullOrEmpty()
            }

            musicianViewLocationTextView.run {
                text = profile?.location
                // A null or empty location is hidden the same way.
                isVisible = !profile?.location.isNullOrEmpty()
            }

            // The verified badge is resized and updated on every bind, but the pro badge only when
            // isToShowProBadge is true.
            setVerifiedBadge(sizeView, profile?.isVerified)

            if (isToShowProBadge) {
                setProBadge(sizeView, profile?.isPremium)
            } else {
                // When the caller does not want the pro badge, the image is switched off so that
                // nothing set by an earlier bind stays on screen.
                musicianViewUnlimitedImageView.changeVisibility(false)
            }
        }
    }

    /**
     * MEDIUM and LARGE share the regular name and location styles, while SMALL and EXTRA_SMALL
     * each get their own. The when covers every SizeView case shown.
     */
    private fun applyStyleBySizeView(sizeView: SizeView): ViewMusicianBinding {
        return binding.apply {
            when (sizeView) {
                SizeView.MEDIUM,
                SizeView.LARGE -> {
                    TextViewCompat.setTextAppearance(
                        musicianViewNameTextView,
                        com.galvoto.views.R.style.musicianViewNameTextView
                    )
                    TextViewCompat.setTextAppearance(
                        musicianViewLocationTextView,
                        com.galvoto.views.R.style.musicianViewLocationTextView
                    )
                }

                SizeView.SMALL -> {
                    TextViewCompat.setTextAppearance(
                        musicianViewNameTextView,
                        com.galvoto.views.R.style.musicianViewSmallNameTextView
                    )
                    TextViewCompat.setTextAppearance(
                        musicianViewLocationTextView,
                        com.galvoto.views.R.style.musicianViewSmallLocationTextView
                    )
                }

                SizeView.EXTRA_SMALL -> {
                    TextViewCompat.setTextAppearance(
                        musicianViewNameTextView,
                        com.galvoto.views.R.style.musicianViewExtraSmallNameTextView
                    )
                    TextViewCompat.setTextAppearance(
                        musicianViewLocationTextView,
                        com.galvoto.views.R.style.musicianViewExtraSmallLocationTextView
                    )
                }
            }
        }
    }

    private fun setProBadge(sizeView: SizeView, isPremium: Boolean?): Unit = binding.run {
        // SMALL and EXTRA_SMALL both resolve to the small badge dimen, and MEDIUM and LARGE to the
        // medium one.
        val sizeDimen = when (sizeView) {
            SizeView.SMALL -> com.galvoto.views.R.dimen.viewBadgeSmallSize
            SizeView.EXTRA_SMALL -> com.galvoto.views.R.dimen.viewBadgeSmallSize
            SizeView.MEDIUM,
            SizeView.LARGE -> com.galvoto.views.R.dimen.viewBadgeMediumSize
        }
        // idToDimen resolves the chosen dimen id with the image's context, and the same value goes
        // to both width and height, so the badge is square.
        musicianViewUnlimitedImageView.layoutParams =
            musicianViewUnlimitedImageView.layoutParams.asConstraintLayoutParams()?.apply {
                width = sizeDimen.idToDimen(musicianViewUnlimitedImageView.context)
                height = sizeDimen.idToDimen(musicianViewUnlimitedImageView.context)
            }

        musicianViewUnlimitedImageView.apply {
            setImageResource(com.galvoto.designsystem.R.drawable.ic_badge_verified_account_solid_24)
            // Only an explicit true shows the badge; false and null both hide it.
            isVisible = isPremium == true
        }
    }

    private fun setVerifiedBadge(sizeView: SizeView, isVerified: Boolean?): Unit = binding.run {
        // The size mapping is the same as in setProBadge, so both badges come out the same size
        // for a given SizeView.
        val sizeDimen = when (sizeView) {
            SizeView.SMALL -> com.galvoto.views.R.dimen.viewBadgeSmallSize
            SizeView.EXTRA_SMALL -> com.galvoto.views.R.dimen.viewBadgeSmallSize
            SizeView.MEDIUM,
            SizeView.LARGE -> com.galvoto.views.R.dimen.viewBadgeMediumSize
        }
        musicianViewVerifiedImageView.layoutParams =
            musicianViewVerifiedImageView.layoutParams.asConstraintLayoutParams()?.apply {
                width = sizeDimen.idToDimen(musicianViewVerifiedImageView.context)
                height = sizeDimen.idToDimen(musicianViewVerifiedImageView.context)
            }

        musicianViewVerifiedImageView.apply {
            setImageResource(com.galvoto.designsystem.R.drawable.ic_tag_verified_filled_24)
            // A null isVerified hides the badge, just as false does.
            isVisible = isVerified == true
        }
    }

    /**
     * The fragment is resolved from the id before the view id is checked, and the method returns
     * early when no id is stored. A tap on musicianContainer then pushes the fragment along with
     * the sponsored flag.
     */
    override fun onClick(v: View?) {
        val fragment = musicianId?.let { id ->
            ViewsWrapper.getFragmentByIdType(id)
        } ?: return

        when (v?.id) {
            com.galvoto.views.R.id.musicianContainer ->
                mainActivityCallbacks?.pushFragment(fragment, isSponsored)
        }
    }
}
