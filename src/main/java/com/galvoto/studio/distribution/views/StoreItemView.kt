/*
 * Builds one store row: an avatar and title in the main view, an optional badge, an optional
 * checkbox and an optional more-options button. Callers configure each part through its setter;
 * setMoreOptions stores a callback and a message that a later click on the button passes back, so
 * it must run before a click does anything.
 */
package com.galvoto.studio.distribution.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.images.Avatar
import com.galvoto.studio.R
import com.galvoto.studio.databinding.ViewDistributionStoreBinding

class StoreItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    val binding = ViewDistributionStoreBinding.inflate(context.layoutInflater, this, true)

    private var action: ((String?) -> Unit)? = null
    private var errorMessage: String? = null

    init {
        binding.moreOptionButton.setOnClickListener(this)
    }

    fun setStore(title: String?, avatar: Avatar?) {
        binding.mainView.setView(avatar, title)
    }

    fun setBadge(isVisible: Boolean = false, title: String? = null, badgeState: BadgeState? = null) {
        binding.badgeTextView.run {
            // The badge shows only when asked for and a state is given; with no state the badge
            // text is left as it was.
            changeVisibility(isVisible && badgeState != null)
            if(badgeState != null) {
                setBadge(title, badgeState)
            }
        }
    }

    fun setMoreOptions(isVisible: Boolean = false, drawable: Int = 0, errorMessage: String? = null, action: ((String?) -> Unit)? = null) {
        this.action = action
        this.errorMessage = errorMessage

        binding.moreOptionButton.run {
            changeVisibility(isVisible)
            // A drawable of zero or below keeps the button's current image.
            if(isVisible && drawable > 0) {
                setImageResource(drawable)
            }
        }
    }

    fun setCheckBox(isVisible: Boolean = false, isChecked: Boolean = false) {
        binding.checkBox.run {
            changeVisibility(isVisible)
            this.isChecked = isChecked
        }
    }

    /**
     * Only the more-options button is registered here; with no action set the click does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.moreOptionButton -> {
                action?.invoke(errorMessage)
            }
        }
    }

    companion object {
        const val TAG = "STORE_ITEM_VIEW"
    }
}
