/*
 * Renders a media-kit settings row in a FlexibleAdapter list. Binding fills an image container
 * with the avatar and names, then after a delay renders one bitmap per MediaKitTheme and shows
 * them as a compact (square) and a long preview. The item owns the bitmap cache and hands the same
 * map instance to its ViewHolder, so bitmaps rendered after binding reach the holder's handlers.
 * The holder turns preview taps into theme callbacks and writes the light/dark selector back into
 * the SettingMediaKit. On download it saves the selected pair of bitmaps and passes them to the
 * activity's share action.
 */
package com.galvoto.publishing.holders

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.mainLooperOrDefault
import com.galvoto.global.extensions.saveInFolder
import com.galvoto.global.extensions.shareFiles
import com.galvoto.onboarding.publishing.views.MediaKitTheme
import com.galvoto.publishing.PublishingWrapper
import com.galvoto.publishing.R
import com.galvoto.publishing.databinding.RecyclerviewPublishingSettingMediaKitBinding
import com.galvoto.publishing.models.SettingMediaKit
import com.galvoto.views.components.SelectorView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class PublishingSettingMediaKitHolder(
    private val activity: Activity?,
    private val settingMediaKit: SettingMediaKit,
    private val onMediaKitThemeSelected: (MediaKitTheme) -> Unit
) : AbstractFlexibleItem<PublishingSettingMediaKitHolder.ViewHolder>() {

    companion object {
        private const val TAG: String = "PUB_SETTING_MEDIA_KIT_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_publishing_setting_media_kit
    }

    /**
     * Equality is by identity only, so two items built from equal SettingMediaKit values still
     * differ for the adapter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as PublishingSettingMediaKitHolder

        return this === other
    }

    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Rendered bitmaps keyed by theme, kept on the item so they outlive any one holder; an empty
     * map is what bindViewHolder reads as "not rendered yet".
     */
    private val generatedImages: MutableMap<MediaKitTheme, Bitmap?> = mutableMapOf()
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
                                holder: ViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>) {
        holder?.apply {
            // Passes this map instance itself, so entries added later in the delayed block are
            // visible to the holder.
            update(activity, settingMediaKit, generatedImages, onMediaKitThemeSelected)
            val context = binding.root.context

            binding.publishingSettingMediaKitThemeSelectorView.setSelection(settingMediaKit.isDarkModeSelected)

            binding.publishingSettingMediaKitImagesContainer.update(settingMediaKit.avatar, settingMediaKit.username, settingMediaKit.professionalName)

            // Rendering runs 1500 ms later on the main looper, after the container has been filled
            // above; the block reads the cache when it runs, not when it is posted.
            Handler(context.mainLooperOrDefault).postDelayed({
                // First run renders the light pair and puts it on the previews before rendering
                // the dark pair; later binds only reuse the cache.
                if (generatedImages.isEmpty()) {
                    generatedImages.clear()
                    generatedImages[MediaKitTheme.COMPACT_LIGHT] = binding.publishingSettingMediaKitImagesContainer.generateImage(MediaKitTheme.COMPACT_LIGHT)
                    generatedImages[MediaKitTheme.LIGHT] = binding.publishingSettingMediaKitImagesContainer.generateImage(MediaKitTheme.LIGHT)

                    binding.publishingSettingMediaKitSquarePreviewImageView.update(generatedImages[settingMediaKit.getCompactTheme()])
                    binding.publishingSettingMediaKitLongPreviewImageView.update(generatedImages[settingMediaKit.getTheme()])

                    generatedImages[MediaKitTheme.COMPACT_DARK] = binding.publishingSettingMediaKitImagesContainer.generateImage(MediaKitTheme.COMPACT_DARK)
                    generatedImages[MediaKitTheme.DARK] = binding.publishingSettingMediaKitImagesContainer.generateImage(MediaKitTheme.DARK)
                } else {
                    binding.publishingSettingMediaKitSquarePreviewImageView.update(generatedImages[settingMediaKit.getCompactTheme()])
                    binding.publishingSettingMediaKitLongPreviewImageView.update(generatedImages[settingMediaKit.getTheme()])
                }
            }, 1500)
        }
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ): FlexibleViewHolder(view, adapter), SelectorView.OnSelectorCallbacks {

        val binding = RecyclerviewPublishingSettingMediaKitBinding.bind(view)

        private var activity: Activity? = null
        private var settingMediaKit: SettingMediaKit? = null
        /**
         * After update this points at the item's own map; the empty default only covers events
         * before the first bind.
         */
        private var generatedImages: Map<MediaKitTheme, Bitmap?> = mutableMapOf()
        private var onMediaKitThemeSelected: ((MediaKitTheme) -> Unit)? = null

        init {
            binding.publishingSettingMediaKitSquarePreviewImageView.setOnClickListener(this)
            binding.publishingSettingMediaKitLongPreviewImageView.setOnClickListener(this)
            binding.publishingSettingMediaKitDownloadButton.setOnClickListener(this)
            binding.publishingSettingMediaKitThemeSelectorView.setOnSelectorCallbacks(this)
        }

        /**
         * Until this runs, settingMediaKit and the callback are null and the click handlers do
         * nothing.
         */
        fun update(
            activity: Activity?,
            settingMediaKit: SettingMediaKit,
            generatedImages: Map<MediaKitTheme, Bitmap?>,
            onDownloadActionClick: ((MediaKitTheme) -> Unit)?
        ) {
            this.activity = activity
            // The parameter named onDownloadActionClick is stored as the theme callback, which
            // only the two preview taps invoke.
            this.onMediaKitThemeSelected = onDownloadActionClick
            this.settingMediaKit = settingMediaKit
            this.generatedImages = generatedImages
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {
                // With dark mode selected the long preview reports DARK and the square one
                // COMPACT_DARK, otherwise LIGHT and COMPACT_LIGHT; a null model counts as not
                // dark.
                R.id.publishingSettingMediaKitLongPreviewImageView -> onMediaKitThemeSelected?.invoke(if (settingMediaKit?.isDarkModeSelected == true) MediaKitTheme.DARK else MediaKitTheme.LIGHT)
                R.id.publishingSettingMediaKitSquarePreviewImageView -> onMediaKitThemeSelected?.invoke(if (settingMediaKit?.isDarkModeSelected == true) MediaKitTheme.COMPACT_DARK else MediaKitTheme.COMPACT_LIGHT)
                R.id.publishingSettingMediaKitDownloadButton -> {
                    val settingsMediaKit = settingMediaKit ?: return

                    // Each theme goes through getDarkMode with the selector state to pick its
                    // cache key; a missing bitmap or a null save result is dropped, so zero, one
                    // or two files remain.
                    val files = listOf(
                        settingsMediaKit.getTheme(),
                        settingsMediaKit.getCompactTheme()
                    ).mapNotNull { generatedImages[it.getDarkMode(settingsMediaKit.isDarkModeSelected)]?.saveInFolder(PublishingWrapper.getDownloadsFileDirectory(), "PublishingSettingsMediaKit") }

                    // Sharing is skipped when nothing was saved, for example when the download is
                    // pressed before the delayed rendering has run.
                    if (files.isNotEmpty()) activity?.shareFiles(files)
                }
            }
        }

        override fun onSelectorChanged(isSelectorSelected: Boolean) {
            // Writing into the item's model lets the next bindViewHolder restore this selector
            // position; both previews then switch to the cached bitmaps, or null if none exists
            // yet.
            settingMediaKit?.isDarkModeSelected = isSelectorSelected
            binding.publishingSettingMediaKitSquarePreviewImageView.update(generatedImages[settingMediaKit?.getCompactTheme()])
            binding.publishingSettingMediaKitLongPreviewImageView.update(generatedImages[settingMediaKit?.getTheme()])
        }
    }
}
