/*
 * A LinearLayout that inflates its binding into itself when it is built and shows like, repost and
 * comment counts plus a creation text through updateInfos.
 */
package com.galvoto.studio.photos.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.studio.databinding.ViewPhotoDetailsInfoBinding

class PhotoDetailsInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {
    /**
     * Passing this with attachToParent true adds the inflated views as children here, so the
     * binding can be used as soon as the constructor ends.
     */
    val binding: ViewPhotoDetailsInfoBinding = ViewPhotoDetailsInfoBinding.inflate(context.layoutInflater, this, true)

    /**
     * The defaults apply only when an argument is left out; an explicit null is passed through
     * unchanged.
     */
    fun updateInfos(likes: Int? = 0, reposts: Int? = 0, comments: Int? = 0, created: String? = "") {
        binding.apply {
            photoLikesTextView.text = likes.toString()
            photoRepostsTextView.text = reposts.toString()
            photoCommentsTextView.text = comments.toString()
            photoCreatedTextView.text = created
        }
    }

    companion object {
        private const val TAG = "PhotoDetailsInfoView"
    }
}
