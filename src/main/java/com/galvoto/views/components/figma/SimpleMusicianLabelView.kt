/*
 * Shows a musician's display name with optional verified and premium badges, and opens that
 * musician's profile when the name is tapped. setMusician must run first: it stores the musician
 * id and the callbacks that onClick later reads, then sizes and shows each badge and the name.
 * SizeView picks both the badge dimension and the name's text style.
 */
package com.galvoto.views.components.figma

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.galvoto.global.extensions.asConstraintLayoutParams
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SizeView
import com.galvoto.models.auth.BadgeType
import com.galvoto.models.interfaces.presentation.SimpleMusicianLabelPresentation
import com.galvoto.views.R
import com.galvoto.views.ViewsWrapper
import com.galvoto.views.databinding.MusicianTextviewBinding

class SimpleMusicianLabelView @JvmOverloads constructor(context:Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), View.OnClickListener {
    val binding : MusicianTextviewBinding
    var mainActivityCallbacks:MainActivityCallbacks? = null

    var musicianId:Int? = null
    init {
        // Inflated with attachToParent true, so the layout's views become children of this
        // LinearLayout. The name's click listener is set once here and routed through onClick.
        binding = MusicianTextviewBinding.inflate(context.getLayoutInflater(), this, true)
        binding.musicianViewTextView.setOnClickListener(this)
    }

    fun setMusician(mainActivityCallbacks: MainActivityCallbacks?, simpleMusicianLabelPresentation: SimpleMusicianLabelPresentation, sizeView: SizeView, isToShowProBadge:Boolean = false){
        val musician = simpleMusicianLabelPresentation.profile
        // Kept for onClick. A null profile leaves this null, so taps on the name then do nothing.
        musicianId = musician?.idV2
        this.mainActivityCallbacks = mainActivityCallbacks
        binding.musicianViewTextView.visibility = if (musician?.displayName.isNullOrEmpty()) View.GONE else View.VISIBLE
        setVerifiedBadge(sizeView, musician?.isVerified)
        // The premium image shows only when the caller asks for it and the badge list contains
        // PREMIUM. Otherwise it is hidden whatever the badges are.
        if(isToShowProBadge) setProBadge(sizeView, musician?.badges?.contains(BadgeType.PREMIUM))
        else binding.musicianViewUnlimitedImageView.changeVisibility(false)
        setNameMusician(sizeView, musician?.displayName)
    }

    private fun setVerifiedBadge(sizeView: SizeView, isVerified: Boolean?) {
        // SMALL and EXTRA_SMALL use the small badge dimension, and every other size uses the
        // medium one.
        val size = when(sizeView) {
            SizeView.SMALL, SizeView.EXTRA_SMALL -> R.dimen.viewBadgeSmallSize
            else -> R.dimen.viewBadgeMediumSize
        }
        binding.musicianViewVerifiedImageView.apply {
            layoutParams = layoutParams.asConstraintLayoutParams()?.apply {
                // Width and height come from the same dimension, so the badge is square.
                width = size.idToDimen(context)
                height = size.idToDimen(context)
            }
            setImageResource(com.galvoto.designsystem.R.drawable.ic_tag_verified_filled_24)
            // A null verified flag counts as not verified.
            visibility = if (isVerified == true) View.VISIBLE else View.GONE
        }
    }

    private fun setProBadge(sizeView: SizeView, isProVerified: Boolean?) {
        val size = when(sizeView) {
            SizeView.SMALL, SizeView.EXTRA_SMALL -> R.dimen.viewBadgeSmallSize
            else -> R.dimen.viewBadgeMediumSize
        }
        binding.musicianViewUnlimitedImageView.apply {
            layoutParams = layoutParams.asConstraintLayoutParams()?.apply {
                width = size.idToDimen(context)
                height = size.idToDimen(context)
            }
            setImageResource(com.galvoto.designsystem.R.drawable.ic_badge_verified_account_solid_24)
            // A null badge list makes the contains check null, which hides the badge.
            visibility = if (isProVerified == true) View.VISIBLE else View.GONE
        }
    }

    private fun setNameMusician(sizeView: SizeView, name: String?) {
        val style = when(sizeView) {
            SizeView.LARGE, SizeView.MEDIUM -> R.style.musicianViewTextView
            SizeView.SMALL, SizeView.EXTRA_SMALL -> R.style.musicianViewSmallTextView
        }
        binding.musicianViewTextView.apply {
            // The text appearance is applied on every call and can replace the text color if the
            // style defines one, so call setTextColor after setMusician.
            TextViewCompat.setTextAppearance(this, style)
            text = name
            visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * colorRes is a color resource id that is resolved through idToColor, not a packed color int.
     */
    fun setTextColor(colorRes:Int){
        binding.musicianViewTextView.setTextColor(colorRes.idToColor(context))
    }

    override fun onClick(v: View?) {
        // Nothing happens if no id was stored, or if loadProfileFragment is unset or returns null.
        // Only taps on the name view push the fragment.
        val userId = musicianId?:return
        val fragment = ViewsWrapper.loadProfileFragment?.invoke(userId, false) ?: return
        when(v?.id){
            R.id.musicianViewTextView -> mainActivityCallbacks?.pushFragment(fragment)
        }
    }


}
