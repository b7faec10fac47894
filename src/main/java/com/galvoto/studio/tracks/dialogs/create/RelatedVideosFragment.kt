/*
 * A form screen that shows and edits the related-video list held by the parent fragment's
 * CreateTrackCallbacks. initForm builds the fields from that list: a section, an info header, one
 * removable row per video, and an add button that opens a video picker. Two Rx streams deliver
 * videos to addVideo on the main thread: picks from the search picker and newly created videos.
 * Remove-button clicks go to removeVideo. Both methods keep the shared videos list, fieldsMap and
 * the adapter in step, and they match videos by id.
 */
package com.galvoto.studio.tracks.dialogs.create

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.buttons.CustomButtonHolder
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.enums.FormField.CustomButtonField
import com.galvoto.forms.enums.FormField.InfoHeaderField
import com.galvoto.forms.enums.FormField.SectionField
import com.galvoto.forms.enums.FormField.StaticField
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.global.R.dimen.defaultFormSectionTopMargin
import com.galvoto.global.R.dimen.discountItemSectionBottomMargin
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R.id.videoRemoveItemImageButton
import com.galvoto.studio.tracks.CreateTrackCallbacks
import com.galvoto.studio.videos.dialogs.PostVideoFragment
import com.galvoto.studio.videos.dialogs.VideosPickerDialogFragment
import com.galvoto.studio.videos.holders.VideoRemoveItemHolder
import com.galvoto.studio.videos.models.Video
import com.galvoto.translations.R.string.lb_add_related_video
import com.galvoto.translations.R.string.lb_related_videos
import com.galvoto.translations.R.string.lb_video_already_added
import com.galvoto.translations.R.string.txt_related_videos_info
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

@Deprecated("Use RelatedVideosFragment from content Module")
class RelatedVideosFragment : FormFragment() {

    companion object {
        private const val NAME = "CreateTrackRelatedVideosPopup"
        private const val TAG = "RELATED_VIDEOS_DIA_FRAG"

        fun newInstance(): RelatedVideosFragment {
            return RelatedVideosFragment()
        }
    }

    private var callbacks: CreateTrackCallbacks? = null

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormFragment.FormType = FormFragment.FormType.FILL

    /**
     * The getter builds new decoration instances each time it is read. Both decorations receive
     * the same holders list.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
            CustomItemSingleLineDecoration(
                context, holders,
                discountItemSectionBottomMargin.idToDimen(context), true),
            CustomSpaceItemDecoration(
                holders,
                defaultFormSectionTopMargin.idToDimen(context),
                discountItemSectionBottomMargin.idToDimen(context)))
    }

    private val holders: List<KClass<out RecyclerView.ViewHolder>> = listOf(
        SectionHolder.ViewHolder::class,
        CustomButtonHolder.ViewHolder::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the parent does not implement CreateTrackCallbacks, callbacks stays null. initForm,
        // addVideo and removeVideo then return without doing anything.
        callbacks = parentFragment as? CreateTrackCallbacks
        super.onCreate(savedInstanceState)
        // The subscriptions are stored only if onCreateCompositeDisposable is non-null.
        addRelatedVideoObservable()
        addNewRelatedVideoObservable()
        // Only clicks on a video row's remove button are handled
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
            val video = (adapter.getItem(position) as? VideoRemoveItemHolder)?.model
            // Returning true marks the click as consumed. Clicks on other views, or on rows that
            // are not video rows, return false.
            if (view.id == videoRemoveItemImageButton && video != null) {
                removeVideo(video)
                true
            } else {
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(lb_related_videos.idToString(context))
    }

    override fun initForm() {
        val relatedVideos = callbacks?.relatedVideos ?: return
        // Keys share one map. The section uses -1, the header and the button use string resource
        // ids, and each video row uses its video id.
        fieldsMap[-1] = SectionField(-1)
        fieldsMap[txt_related_videos_info] = InfoHeaderField(relatedVideos.relatedVideosInfoText)
        relatedVideos.videos.forEach {
            fieldsMap[it.id] = StaticField(VideoRemoveItemHolder(it))
        }
        // The button passes lb_add_related_video as the picker's request key.
        // addRelatedVideoObservable filters on that same key.
        fieldsMap[lb_add_related_video] = CustomButtonField(DataButtonForm(lb_add_related_video), {
            navigationCallbacks?.pushFragment(VideosPickerDialogFragment.newInstance(lb_add_related_video))
        })
    }

    private fun addRelatedVideoObservable() {
        val disposable = SearchPickerFragment.onItemSelect
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // onItemSelect is a shared stream. The first value identifies which picker made
                // the selection, so only picks made for this button are taken. A second value that
                // is not a Video is dropped.
                if (it.first == lb_add_related_video) {
                    val video = it.second as? Video ?: return@subscribe
                    addVideo(video)
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addNewRelatedVideoObservable() {
        val disposable = PostVideoFragment.onVideoCreated
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Every newly created video is offered to addVideo without any key check.
                // Duplicates are still rejected there.
                addVideo(it)
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addVideo(video: Video) {
        val relatedVideos = callbacks?.relatedVideos ?: return
        // Duplicates are detected by id. A repeat adds nothing and shows an error toast instead.
        if (relatedVideos.videos.none { it.id == video.id }) {
            relatedVideos.videos.add(video)

            val videoHolder = VideoRemoveItemHolder(video)
            fieldsMap[video.id] = StaticField(videoHolder)
            // The new row is inserted at the add button's current position, so it lands just above
            // the button. For example, if the button sits at global position 4, the row takes
            // position 4 and the button moves to 5.
            val addButtonPosition = adapter.getGlobalPositionOf(fieldsMap.getGenericFieldHolder(lb_add_related_video))
            adapter.addItem(addButtonPosition, videoHolder)
        } else {
            ToastMessageManager.instance.showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper
                    .getErrorMessageBuilder()
                    .setTitle(lb_video_already_added))
        }
    }

    private fun removeVideo(video: Video) {
        val relatedVideos = callbacks?.relatedVideos ?: return
        // If no video with this id is in the list, nothing changes.
        relatedVideos.videos.firstOrNull { it.id == video.id }?.let {
            relatedVideos.videos.remove(video)

            // The row position is looked up with a newly built holder rather than the one stored
            // in fieldsMap. The lookup therefore depends on how VideoRemoveItemHolder compares
            // holders.
            val videoHolder = VideoRemoveItemHolder(video)
            fieldsMap.remove(video.id)
            val videoPosition = adapter.getGlobalPositionOf(videoHolder)
            adapter.removeItem(videoPosition)
        }
    }
}
