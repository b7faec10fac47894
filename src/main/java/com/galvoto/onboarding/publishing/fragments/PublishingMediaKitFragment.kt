/*
 * Shows a preview image of a media kit built from the main user's avatar and username plus a
 * professional name, lets the user switch between light and dark variants, and shares the rendered
 * images as files. newInstance packs the theme list and name into the arguments, and onCreate
 * reads them back. When the view is created, setupView binds the views and schedules a delayed
 * render that fills currentBitmaps. The selector and the download button then only read that
 * cache. onDestroyView cancels the delayed render through previewHandler before releasing the
 * binding.
 */
package com.galvoto.onboarding.publishing.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.saveInFolder
import com.galvoto.global.extensions.shareFile
import com.galvoto.global.extensions.shareFiles
import com.galvoto.global.extensions.toArrayList
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.FragmentPublishingMediaKitBinding
import com.galvoto.onboarding.publishing.views.MediaKitTheme
import com.galvoto.views.components.SelectorView
import java.io.File

class PublishingMediaKitFragment: SuperFragment(), SelectorView.OnSelectorCallbacks, View.OnClickListener {
    companion object {
        private const val TAG = "PUB_MK_FRAGMENT"

        private const val NAME = "PublishingMediaKitScreen"

        private const val KEY_MEDIA_KIT_THEME = "MEDIA_KIT_THEME_KEY"
        private const val KEY_PROFESSIONAL_NAME = "PROFESSIONAL_NAME_KEY"

        /**
         * The first theme in the list decides which preview is shown and its height, and whether
         * the selector starts in dark mode.
         */
        fun newInstance(mediaKitThemes: List<MediaKitTheme>, professionalName: String): PublishingMediaKitFragment {
            return PublishingMediaKitFragment().apply {
                this.arguments = Bundle().apply {
                    this.putParcelableArrayList(KEY_MEDIA_KIT_THEME, mediaKitThemes.toArrayList())
                    this.putString(KEY_PROFESSIONAL_NAME, professionalName)
                }
            }
        }
    }
    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    private var binding: FragmentPublishingMediaKitBinding? = null

    private var isDarkModeSelected = false

    /**
     * Fallback used when the arguments carry no theme list.
     */
    private var mediaKitThemes = listOf(MediaKitTheme.COMPACT_LIGHT)

    /**
     * Holds one rendered bitmap per theme, filled only by loadBitmaps. Until the delayed render
     * has run it is empty, so toggling or downloading before then finds no bitmap.
     */
    private val currentBitmaps = LinkedHashMap<MediaKitTheme, Bitmap>()

    private var professionalName: String = ""

    /**
     * Kept so onDestroyView can remove the pending delayed render.
     */
    private var previewHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        professionalName = arguments?.getString(KEY_PROFESSIONAL_NAME).orEmpty()
        // A missing bundle or key falls back to the same default as the field.
        mediaKitThemes = arguments?.getParcelableArrayList(KEY_MEDIA_KIT_THEME) ?: listOf(MediaKitTheme.COMPACT_LIGHT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPublishingMediaKitBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the delayed render before binding is cleared.
        previewHandler?.removeCallbacksAndMessages(null)
        previewHandler = null
        binding = null
    }

    override fun onSelectorChanged(isSelectorSelected: Boolean) {
        // With an empty theme list the toggle is ignored and isDarkModeSelected keeps its value.
        val selectedMediaKitTheme: MediaKitTheme = mediaKitThemes.firstOrNull() ?: return
        isDarkModeSelected = isSelectorSelected
        // The preview only switches within the family of the first theme. For example, if the
        // first theme is COMPACT_LIGHT and the selector is on, the COMPACT_DARK bitmap is shown.
        // If that bitmap is not cached yet, update receives null.
        val newBitmap = when(selectedMediaKitTheme) {
            MediaKitTheme.LIGHT, MediaKitTheme.DARK -> if (isSelectorSelected) currentBitmaps[MediaKitTheme.DARK] else currentBitmaps[MediaKitTheme.LIGHT]
            MediaKitTheme.COMPACT_LIGHT, MediaKitTheme.COMPACT_DARK -> if (isSelectorSelected) currentBitmaps[MediaKitTheme.COMPACT_DARK] else currentBitmaps[MediaKitTheme.COMPACT_LIGHT]
        }
        binding?.publishingMediaKitPreviewImageView?.update(newBitmap)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.publishingMediaKitDownloadButton -> {
                // A single theme is saved and shared as one file. With several themes, each
                // theme's cached bitmap is saved and all files are shared together.
                if (mediaKitThemes.size == 1) {
                    val mediaKitTheme = mediaKitThemes.firstOrNull()?.getDarkMode(isDarkModeSelected) ?: return
                    currentBitmaps[mediaKitTheme]?.saveInFolder(OnBoardingWrapper.getDownloadsFileDirectory(), "PublishingMediaKit")?.let {
                        activity?.shareFile(it)
                    }
                } else {
                    val themeBitmaps = arrayListOf<File>()
                    mediaKitThemes.forEach { mediaTheme ->
                        val bitmapImage = currentBitmaps[mediaTheme.getDarkMode(isDarkModeSelected)]?.saveInFolder(OnBoardingWrapper.getDownloadsFileDirectory(), "PublishingMediaKit")
                        bitmapImage?.let { themeBitmaps.add(it) }
                    }
                    // If no file was produced, nothing is shared.
                    if (themeBitmaps.isNotEmpty()) {
                        activity?.shareFiles(themeBitmaps)
                    }
                }
            }
        }
    }

    private fun setupView() {
        // Returning here, when there is no user, no username or no theme, leaves the listeners
        // unattached and schedules no render.
        val user = OnBoardingWrapper.getMainUser().user ?: return
        val username = user.userName ?: return
        val selectedMediaKitTheme: MediaKitTheme = mediaKitThemes.firstOrNull() ?: return

        // The selector starts in the dark position only when the first theme is one of the two
        // dark variants.
        isDarkModeSelected = selectedMediaKitTheme == MediaKitTheme.DARK || selectedMediaKitTheme == MediaKitTheme.COMPACT_DARK

        binding?.apply {
            publishingMediaKitImagesContainer.update(user.profile?.avatar, username, professionalName)
            publishingMediaKitThemeSelectorView.setSelection(isDarkModeSelected)
            publishingMediaKitPreviewImageView.apply {
                // The theme gives a resource id, and idToDimen converts it to the pixel height.
                this.layoutParams.height = selectedMediaKitTheme.getImageHeight().idToDimen(context)
            }
            // The info text is shown only when more than one theme will be shared.
            publishingMediaKitInfoTextView.visibility = if (mediaKitThemes.size > 1) View.VISIBLE else View.GONE

            publishingMediaKitThemeSelectorView.setOnSelectorCallbacks(this@PublishingMediaKitFragment)

            publishingMediaKitDownloadButton.setOnClickListener(this@PublishingMediaKitFragment)

            // After 2500 ms, the first theme is rendered and shown.
            Handler(context.getMainLooperOrDefault()).also { previewHandler = it }.postDelayed( {
                loadBitmaps(selectedMediaKitTheme)
                publishingMediaKitPreviewImageView.update(currentBitmaps[selectedMediaKitTheme])
            }, 2500)
        }
    }

    private fun loadBitmaps(selectedMediaKitTheme: MediaKitTheme) {
        // Clears the cache so no bitmap from an earlier render survives.
        currentBitmaps.clear()
        binding?.publishingMediaKitImagesContainer?.generateImage(selectedMediaKitTheme)?.let {
            currentBitmaps[selectedMediaKitTheme] = it
        }

        // The remaining themes are rendered on a later main-thread pass
        Handler(context.getMainLooperOrDefault()).post {
            // Lists all four themes minus the selected one. For example, if DARK is selected, the
            // list is COMPACT_LIGHT, LIGHT and COMPACT_DARK, rendered in that order.
            val theme = mutableListOf(
                MediaKitTheme.COMPACT_LIGHT,
                MediaKitTheme.LIGHT,
                MediaKitTheme.COMPACT_DARK,
                MediaKitTheme.DARK
            ).apply {
                // Removed so the selected theme is not rendered a second time.
                remove(selectedMediaKitTheme)
            }

            theme.forEach {
                // If the view has been destroyed by now, binding is null and nothing is cached.
                binding?.publishingMediaKitImagesContainer?.generateImage(it)?.let { bitmap ->
                    currentBitmaps[it] = bitmap
                }
            }
        }
    }
}
