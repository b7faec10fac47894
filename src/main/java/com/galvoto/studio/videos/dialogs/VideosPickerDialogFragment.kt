/*
 * Shows a searchable picker of videos with an add-video row at the top. The base picker supplies
 * the adapter, paging and search state; this class supplies the layouts, the placeholder and the
 * starting request parameters. getData turns the current parameters into a request whose results
 * become list rows on the main thread, and tapping the add row pushes a screen for posting a new
 * video.
 */
package com.galvoto.studio.videos.dialogs

import android.os.Bundle
import android.util.Log

import com.galvoto.content.videos.holders.AddVideoItemHolder
import com.galvoto.designsystem.R
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.models.Placeholder
import com.galvoto.studio.tracks.holders.MusicianCollaboratorHolder
import com.galvoto.studio.videos.api.VideosRequests
import com.galvoto.studio.videos.holders.VideoSimpleItemHolder
import com.galvoto.studio.videos.models.Video
import com.galvoto.views.holders.MessagePlaceHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@Deprecated("Use VideosPickerDialogFragment in Content Module instead")
class VideosPickerDialogFragment : SearchPickerFragment<Video, VideosRequests.Params, VideoSimpleItemHolder>() {

    companion object {
        private const val TAG = "VIDEOS_PICKER_FRAG"
        private const val NAME = "VideosPickerPopup"

        /**
         * The given index is stored under the TITLE_RES_KEY argument, so it stays with the
         * fragment when the system recreates it.
         */
        fun newInstance(index: Int): VideosPickerDialogFragment {
            val fragment = VideosPickerDialogFragment()

            val bundle = Bundle()
            bundle.putInt("TITLE_RES_KEY", index)

            fragment.arguments = bundle

            return fragment
        }
    }

    override val tagName: String = TAG
    override val propertyName = NAME
    override val isPrivate = false
    override val headerLayoutIDs: Array<Int> = arrayOf(AddVideoItemHolder.LAYOUT_ID)
    override val mainLayoutIDs: Array<Int> = arrayOf( MusicianCollaboratorHolder.LAYOUT_ID)

    /**
     * The first query has no keyword, asks for page 0 and takes 20 videos per page.
     */
    override var superParams: VideosRequests.Params? = VideosRequests.Params.build {
        this.searchKeyword = null
        this.page = 0
        this.size = 20}

    override var placeholder: Placeholder = Placeholder(icon = R.drawable.ic_music_note_02_line_24, message = com.galvoto.translations.R.string.txt_no_videos_match_your_search)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The add row's click callback runs addNewVideo, and while the adapter is null no row is
        // added.
        adapter?.addItem(AddVideoItemHolder{
            addNewVideo()
        })
        messagePlaceholder = MessagePlaceHolder(
                Placeholder(
                        icon = R.drawable.ic_music_note_02_line_24,
                        message = com.galvoto.translations.R.string.txt_no_videos_match_your_search
                ),
                com.galvoto.global.R.dimen.placeholderMediumHeight
        )
    }

    override fun getData() {
        // No request is made without parameters. The keyword is read now so the callback can tell
        // whether the search changed while the request was in flight.
        val params: VideosRequests.Params = superParams ?: return
        val keyword = params.searchKeyword

        val disposable = VideosRequests.getVideos(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list: List<Video> ->
                    // Because rxJava is async, if we type too much to quickly
                    // we have different search results.
                    // Check if the keyword we pass to the API is still the same
                    if (keyword != null && keyword != params.searchKeyword) {
                        // A null keyword never discards results. Stale results are dropped, but
                        // the adapter's load-more state is still ended so it is not left waiting.
                        adapter?.onLoadMoreComplete(null)
                        return@subscribe
                    }

                    // handleSuccess is given a mapper that wraps each returned Video in a
                    // VideoSimpleItemHolder row.
                    handleSuccess(list) { newList: List<Video> ->
                        newList.map{
                            VideoSimpleItemHolder(it)
                        }
                    }
                }) {
                    Log.e(TAG, "Error: ${it.message}")
                    // The Throwable is wrapped in an Exception before it is passed to handleError.
                    handleError(Exception(it))
                }

        // Adding the subscription to this composite lets it be disposed together with the
        // fragment's other view subscriptions.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addNewVideo() {
        // The new screen receives the picker's fully qualified class name.
        navigationCallbacks?.pushFragment(PostVideoFragment.newInstance(VideosPickerDialogFragment::class.java.name))
    }
}
