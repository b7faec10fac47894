/*
 * Shows a bottom sheet of actions for one Video. newInstance parcels the video into the fragment
 * arguments, onCreate reads it back, and loadOptions turns it into flexible items in a fixed
 * order: header, section, share, a feature toggle, a second section, edit and delete. The feature
 * toggle does no work itself; it emits the video on the companion PublishSubject, so whatever
 * subscribes does the update. Edit and delete hand other dialog fragments to
 * mainActivityCallbacks.
 */
package com.galvoto.studio.videos.sheets

import android.os.Bundle

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.global.extensions.shareURL
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.studio.R
import com.galvoto.studio.videos.dialogs.DeleteVideoDialogFragment
import com.galvoto.studio.videos.dialogs.VideosNavDialogFragment
import com.galvoto.studio.videos.holders.VideoOptionsHeaderHolder
import com.galvoto.studio.videos.models.Video

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Remove after  Refactor")
class VideoMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {
    companion object {

        const val TAG = "VIDEO_OPT_SHEET_FRAG"
        private const val NAME = "VideoMoreOptionsSheet"

        /**
         * Bundle key written by newInstance and read by onCreate, so both must use this same
         * constant.
         */
        private const val KEY_VIDEO = "VIDEO_KEY"


        fun newInstance(video: Video) = VideoMoreOptionsSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_VIDEO, video)
            }
        }

        /**
         * Lives in the companion, so one subject is shared by every instance of this sheet. A
         * PublishSubject only delivers to subscribers present when onNext runs. Feature and
         * unfeature both emit the same video, so the receiver must decide from details.isFeatured
         * which way to toggle.
         */
        val toggleFeaturedVideo = PublishSubject.create<Video>()

    }

    override val tagName = TAG

    override val propertyName = NAME

    /**
     * Stays null if the arguments are missing or lack KEY_VIDEO.
     */
    private var video: Video? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        video = arguments?.getParcelable(KEY_VIDEO)
    }


    /**
     * Items are appended in display order, so the order of the blocks below is the order shown in
     * the sheet.
     */
    override fun loadOptions(): MutableList<IFlexible<*>> {
        val itemList = mutableListOf<IFlexible<*>>()
        // With no video, the sheet gets an empty list and shows no items.
        val video = this.video ?: return itemList

        arrayOf<AbstractFlexibleItem<*>>(
                VideoOptionsHeaderHolder(video),
                SectionSheetHolder(),
                Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_share_android_line_24,
                        color = com.galvoto.studio.R.color.appInteractiveColor,
                        title = com.galvoto.translations.R.string.lb_share,
                        onClick = {
                            activity?.also {
                                // A null shareURL becomes an empty string, and the video id is
                                // passed as text.
                                it.shareURL(
                                        video.details.shareURL.orEmpty(),
                                        AnalyticsManager.ContentDetails.VIDEO.value,
                                        video.id.toString()
                                )
                            }
                        }).let {
                    OptionSheetHolder(
                            option = it,
                            callbacks = this.mainActivityCallbacks,
                            drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                            startMarginRes = R.dimen.sheetOptionStartMargin
                    )
                }

        ).toList().also(itemList::addAll)

        // isFeatured is nullable and only true counts. For example, null or false both give the
        // "feature" option with the solid star. The if is an expression, and the holder it picks
        // is appended by the trailing also.
        if (video.details.isFeatured == true) {
            Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_star_line_24,
                    color = com.galvoto.studio.R.color.appInteractiveColor,
                    title = com.galvoto.translations.R.string.lb_unfeature_video,
                    onClick = {
                        toggleFeaturedVideo.onNext(video)
                    }
            ).let {
                OptionSheetHolder(
                        option = it,
                        callbacks = this.mainActivityCallbacks,
                        drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                        startMarginRes = R.dimen.sheetOptionStartMargin
                )
            }
        } else {
            Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_star_solid_24,
                    color = com.galvoto.studio.R.color.appInteractiveColor,
                    title = com.galvoto.translations.R.string.lb_feature_video,
                    onClick = {
                        toggleFeaturedVideo.onNext(video)
                    }
            ).let {
                OptionSheetHolder(
                        option = it,
                        callbacks = this.mainActivityCallbacks,
                        drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                        startMarginRes = R.dimen.sheetOptionStartMargin
                )
            }
        }.also(itemList::add)

        // Second group, with a section that uses the video start margin instead of the default.
        arrayOf<AbstractFlexibleItem<*>>(

                SectionSheetHolder(R.dimen.sheetVideoStartMargin),

                Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24,
                        color = com.galvoto.studio.R.color.appInteractiveColor,
                        title = com.galvoto.translations.R.string.lb_edit,
                        onClick = {
                            mainActivityCallbacks?.showFragment(VideosNavDialogFragment.newInstance(video))
                        }
                ).let {
                    OptionSheetHolder(
                            option = it,
                            callbacks = this.mainActivityCallbacks,
                            drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                            startMarginRes = R.dimen.sheetOptionStartMargin
                    )
                },

                Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_delete_trash_01_solid_24,
                        color = com.galvoto.studio.R.color.appInteractiveColor,
                        title = com.galvoto.translations.R.string.lb_delete,
                        onClick = {
                            mainActivityCallbacks?.showFragment(DeleteVideoDialogFragment.newInstance(id = video.details.id))
                        }
                ).let {
                    OptionSheetHolder(
                            option = it,
                            callbacks = this.mainActivityCallbacks,
                            drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                            startMarginRes = R.dimen.sheetOptionStartMargin
                    )
                }
        ).toList().also(itemList::addAll)

        // The list holds ten items, or none when the video is missing.
        return itemList
    }
}
