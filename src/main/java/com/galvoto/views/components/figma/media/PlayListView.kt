/*
 * Shows a playlist's cover, name, description and the label of the musician who owns it, and opens
 * the playlist when the cover or the name is tapped. updatePlaylist stores the callbacks and the
 * id, applies text styles for the SizeView and then fills the cover and text. The musician label
 * is filled on its own through updatePlaylistMusician, and handleMusicianVisibility shows or hides
 * it. onClick relies on the state that updatePlaylist last stored.
 */
package com.galvoto.views.components.figma.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.galvoto.global.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SizeView
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.presentation.SimpleMusicianLabelPresentation
import com.galvoto.views.ViewsWrapper
import com.galvoto.views.databinding.ViewPlaylistBinding

/**
 * Componente cuja proposta é dispor informações mais detalhadas de uma PlayList.
 */
class PlayListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {
    private var mainActivityCallbacks: MainActivityCallbacks? = null
    /**
     * Stored exactly as the caller passes it, with no prefix added. It stays null until
     * updatePlaylist runs, so earlier taps do nothing.
     */
    private var playListId: String? = null
    private val binding: ViewPlaylistBinding =
        ViewPlaylistBinding.inflate(context.getLayoutInflater(), this, true)

    init {
        binding.run {
            // The cover and the name both report to this view, and onClick sends both ids to the
            // same navigation.
            playlistImageView.setOnClickListener(this@PlayListView)
            playlistNameTextView.setOnClickListener(this@PlayListView)
        }
    }

    fun updatePlaylist(
        mainActivityCallbacks: MainActivityCallbacks?,
        avatar: Avatar?,
        name: String,
        description: String?,
        sizeView: SizeView,
        playListId: String
    ) {
        this.mainActivityCallbacks = mainActivityCallbacks
        this.playListId = playListId
        applyStyleBySizeView(sizeView).apply {
            // The cover receives the SizeView along with the avatar and a playlist placeholder.
            playlistImageView.updateCover(avatar, R.drawable.ic_placeholder_playlist_88, sizeView)
            playlistNameTextView.text = name
            playlistPriceTextView.run {
                text = description
                // The description is shown in playlistPriceTextView and set to GONE when it is
                // null or empty.
                isVisible = !description.isNullOrEmpty()
            }
        }
    }

    /**
     * Separate from updatePlaylist: the label view gets its own callbacks and presentation, so the
     * two methods can be called in either order.
     */
    fun updatePlaylistMusician(
        mainActivityCallbacks: MainActivityCallbacks?,
        simpleMusicianLabelPresentation: SimpleMusicianLabelPresentation,
        sizeView: SizeView,
    ): Unit = binding.run {
        playlistMusicianTextView.setMusician(
            mainActivityCallbacks,
            simpleMusicianLabelPresentation,
            sizeView,
        )
    }

    /**
     * SMALL and EXTRA_SMALL use the same small styles here, and MEDIUM and LARGE use the regular
     * ones.
     */
    private fun applyStyleBySizeView(sizeView: SizeView): ViewPlaylistBinding {
        return binding.apply {
            when (sizeView) {
                SizeView.MEDIUM,
                SizeView.LARGE -> {
                    TextViewCompat.setTextAppearance(
                        playlistNameTextView,
                        com.galvoto.views.R.style.playlistNameTextView
                    )
                    TextViewCompat.setTextAppearance(
                        playlistPriceTextView,
                        com.galvoto.views.R.style.playlistPriceTextView
                    )
                }

                SizeView.SMALL -> {
                    TextViewCompat.setTextAppearance(
                        playlistNameTextView,
                        com.galvoto.views.R.style.playlistSmallNameTextView
                    )
                    TextViewCompat.setTextAppearance(
                        playlistPriceTextView,
                        com.galvoto.views.R.style.playlistSmallPriceTextView
                    )
                }

                SizeView.EXTRA_SMALL -> {
                    TextViewCompat.setTextAppearance(
                        playlistNameTextView,
                        com.galvoto.views.R.style.playlistSmallNameTextView
                    )
                    TextViewCompat.setTextAppearance(
                        playlistPriceTextView,
                        com.galvoto.views.R.style.playlistSmallPriceTextView
                    )
                }
            }
        }
    }

    fun handleMusicianVisibility(isOwnerTrack: Boolean) {
        // Passing true hides the musician label (GONE); passing false shows it.
        binding.playlistMusicianTextView.isVisible = !isOwnerTrack
    }

    /**
     * There is the same early return when no id is stored. Here pushFragment is called with no
     * sponsored flag.
     */
    override fun onClick(v: View?) {
        val fragment = playListId?.let { id ->
            ViewsWrapper.getFragmentByIdType(id)
        } ?: return

        when (v?.id) {
            com.galvoto.views.R.id.playlistNameTextView,
            com.galvoto.views.R.id.playlistImageView -> {
                mainActivityCallbacks?.pushFragment(fragment)
            }
        }
    }
}
