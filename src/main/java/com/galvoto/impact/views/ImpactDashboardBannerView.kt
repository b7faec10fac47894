/*
 * A clickable dashboard banner that shows the main user's avatar and reports taps through a shared
 * PublishSubject. Because the subject sits in the companion object, every banner instance emits on
 * the same stream. A subscriber only receives taps made after it subscribes.
 */
package com.galvoto.impact.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.global.R
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.impact.ImpactWrapper
import com.galvoto.impact.databinding.RecyclerviewImpactDashboardBinding
import com.galvoto.models.images.ImageFormat
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.impact.R as ImpactR

class ImpactDashboardBannerView @JvmOverloads constructor (
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), View.OnClickListener {
    // Bindings
    private val binding = RecyclerviewImpactDashboardBinding.inflate(context.layoutInflater, this, true)

    init {
        binding.impactDashboardContainer.setOnClickListener(this)
        binding.impactDashboardButton.setOnClickListener(this)
    }

    /**
     * Reads ImpactWrapper.getMainUser() only when called, so a later user change needs another call.
     */
    fun setupView() {
        binding.impactDashboardAvatarImageView.updateAvatar(
            ImpactWrapper.getMainUser().user?.profile?.avatar,
            R.drawable.ic_placeholder_user_88,
            ImpactR.dimen.impactDashboardBannerAvatarSize,
            ImageFormat.CIRCLE
        )
    }

    override fun onClick(view: View?) {
        // A null view or any other id is ignored, and both listed ids emit the same value.
        when (view?.id) {
            ImpactR.id.impactDashboardContainer,
            ImpactR.id.impactDashboardButton -> onOpenImpact.onNext(true)
        }
    }

    companion object {
        // Subjects
        val onOpenImpact: PublishSubject<Boolean> = PublishSubject.create()
    }
}
