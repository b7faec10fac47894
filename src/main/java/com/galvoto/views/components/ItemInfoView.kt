/*
 * Row view showing an item's avatar, title and up to two subtitles, filled by setItemInfo and the
 * subtitle setters. setItemInfo stores the item id, an action and activity callbacks that onClick
 * later uses. The options button runs the action with the id, while the avatar or title looks up a
 * fragment from the id and pushes it through the callbacks. Clicks do nothing until a non-empty id
 * has been bound.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.R
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.ViewsWrapper
import com.galvoto.views.databinding.ViewItemInfoBinding
import com.galvoto.views.R as ViewsR

class ItemInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    View.OnClickListener {

    /**
     * Inflated with this LinearLayout as parent and attached at once, so the child views exist
     * before init wires their click listeners.
     */
    private val binding = ViewItemInfoBinding.inflate(context.getLayoutInflater(), this, true)

    private var action: ((itemId: String) -> Unit)? = null

    /**
     * Empty means no item is bound yet; onClick returns early in that case.
     */
    private var itemId = ""

    private var mainActivityCallbacks: MainActivityCallbacks? = null

    init {
        binding.run {
            itemInfoAvatarImageView.setOnClickListener(this@ItemInfoView)
            itemInfoTitleView.setOnClickListener(this@ItemInfoView)
            itemInfoOptionsImageButton.setOnClickListener(this@ItemInfoView)
        }
    }

    /**
     * Can be called again to rebind the row; each call replaces the stored id, action and
     * callbacks that later clicks use.
     */
    fun setItemInfo(
        avatar: Avatar?,
        itemId: String,
        title: String,
        action: (itemId: String) -> Unit,
        mainActivityCallbacks: MainActivityCallbacks?
    ) {
        this.mainActivityCallbacks = mainActivityCallbacks
        this.action = action
        this.itemId = itemId

        binding.run {
            itemInfoAvatarImageView.updateAvatar(
                avatar,
                R.drawable.ic_placeholder_playlist_88,
                ViewsR.dimen.itemInfoAvatarImageSize,
                ImageFormat.SQUARE
            )

            itemInfoTitleView.text = title
        }
    }

    /**
     * The separator is shared with setSubtitleSecondary, so whichever setter runs last decides
     * whether it shows; an icon of 0 sets no start drawable.
     */
    fun setSubtitlePrimary(text: String?, icon: Int) {
        binding.run {
            itemInfoSubtitleSeparatorView.changeVisibility(text != null)

            itemInfoSubtitlePrimaryView.run {
                changeVisibility(text != null)
                setText(text)
                setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
            }
        }
    }

    fun setSubtitleSecondary(text: String?, icon: Int) {
        binding.run {
            itemInfoSubtitleSeparatorView.changeVisibility(text != null)

            itemInfoSubtitleSecondaryView.run {
                changeVisibility(text != null)
                // Null becomes empty text, and the view is hidden in that case.
                this.text = text ?: ""
                setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
            }
        }
    }

    override fun onClick(view: View?) {
        if (itemId.isEmpty()) return
        when (view?.id) {
            ViewsR.id.itemInfoOptionsImageButton, ViewsR.id.itemInfoTitleView, ViewsR.id.itemInfoAvatarImageView -> {
                when(view?.id) {
                    ViewsR.id.itemInfoOptionsImageButton -> {
                        action?.invoke(itemId)
                    }
                    ViewsR.id.itemInfoTitleView, ViewsR.id.itemInfoAvatarImageView -> {
                        // When no fragment matches this id, or no callbacks are bound, the click
                        // has no effect.
                        val fragment = ViewsWrapper.getFragmentByIdType(itemId)

                        if (fragment != null) {
                            mainActivityCallbacks?.run {
                                pushFragment(fragment)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "ITEM_INFO_VIEW"
    }

}
