/*
 * Presents an options sheet for one video, whose VideoForm is handed over as a Parcelable
 * argument, and announces edit or remove choices through two shared subjects. newInstance packs
 * the form into the arguments, and onCreate unpacks it. loadOptions turns the form into an edit
 * entry that feeds onEditVideo and a remove entry that feeds onRemoveVideo.
 */
package com.galvoto.content.videos.sheets

import android.os.Bundle

import com.galvoto.content.videos.dialogs.models.VideoForm
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.views.R

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

class VideoSheetFragment : SimpleOptionsSheetFragment() {
    /**
     * Set only in onCreate; while it is null, loadOptions returns an empty list.
     */
    private var videoForm: VideoForm? = null

    companion object {
        private const val TAG = "VIDEO_OPT_SHEET_FRAG"
        private const val KEY_VIDEO_FORM = "VIDEO_FORM_KEY"
        private const val NAME = "VideoOptionsSheet"
        /**
         * Companion-level subjects are shared by all instances and emit only to current
         * subscribers, so listeners must subscribe before the user taps an option.
         */
        val onRemoveVideo: PublishSubject<VideoForm> = PublishSubject.create()
        val onEditVideo: PublishSubject<VideoForm> = PublishSubject.create()

        fun newInstance(videoForm: VideoForm): VideoSheetFragment {
            val fragment = VideoSheetFragment()
            val args = Bundle()
            args.putParcelable(KEY_VIDEO_FORM, videoForm)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there are no arguments or the key is absent.
        videoForm = arguments?.getParcelable(KEY_VIDEO_FORM)
    }

    override fun loadOptions(): List<IFlexible<*>> {
        // Shadows the field with a non-null local, so both click lambdas emit the same form object
        // that was read in onCreate.
        val videoForm = this.videoForm ?: return emptyList()
        val options = mutableListOf<IFlexible<*>>()

        // The edit entry comes first, then the remove entry, which also passes the negative color
        // as tintTextColorRes.
        options.addAll(
            listOf(
                OptionSheetHolder(
                    Option(
                        icon = R.drawable.ic_edit_02_line_24,
                        color = com.galvoto.global.R.color.appPrimaryColor,
                        title = com.galvoto.translations.R.string.lb_edit_video,
                        onClick = {
                            onEditVideo.onNext(videoForm)
                        }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_delete_trash_01_line_24,
                        color = com.galvoto.global.R.color.appNegativeColor,
                        title = com.galvoto.translations.R.string.lb_remove_video,
                        tintTextColorRes = com.galvoto.global.R.color.appNegativeColor,
                        onClick = {
                            onRemoveVideo.onNext(videoForm)
                        }
                    ),
                    callbacks = mainActivityCallbacks
                )
            )
        )

        return options
    }

    override val tagName = TAG
    override val propertyName = NAME
}
