package com.galvoto.studio.tracklist

import android.app.Activity
import com.apollographql.apollo3.api.Optional
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.tracklists.TrackListsRequests
import com.galvoto.api.tracklists.requests.TrackListActionRequest
import com.galvoto.studio.common.holders.ComplexTrackSelectionHolder
import com.galvoto.studio.tracklist.dialogs.AddTracksToTrackListFragment
import com.galvoto.studio.tracklist.dialogs.TrackListOldNavDialogFragment
import com.galvoto.studio.tracks.dialogs.create.TrackNavOldDialogFragment
import com.galvoto.studioapi.tracklist.TrackListRequestsApollo
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.testing.DeepScreenKit
import com.galvoto.type.Status
import com.galvoto.type.TrackListInput
import com.galvoto.type.Visibility
import eu.davidea.flexibleadapter.FlexibleAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Job 9 in the legacy flow (issue 19): a tracklist created from More → Tracklists is listed there when the list opens again
 * (me/store_playlists); it holds none of the member's tracks until two are added from its picker, and then those two when it opens
 * again (me/tracks?store_playlist_id=…), which its picker then marks as in it (in_tracklist); one removed from it (⋯ → Remove
 * from tracklist) leaves the other (issue 30, item 13). One made in the new flow is listed there too, and this one in the new flow's, each
 * holding there a track the legacy flow adds to it (issue 47), this one published and public there as the legacy flow shows it (issue 51, item 7).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class TrackListsScreenTest : DeepScreenKit() {

    @Test
    fun `a tracklist created in the legacy flow is listed`() {
        val main = signIn()
        more(main)
        val root = main.get().window.decorView
        tap(root, "Tracks") // a published track of the member's (as TrackCreateScreenTest makes it)
        find(root) { it is TextView && it.text.toString() == "You have no public tracks" }
        publish(main, "Night Drive") { tap(top(main), "Upload new file"); pick(main, File(main.get().cacheDir, "night.wav").apply { writeBytes("RIFF".toByteArray() + ByteArray(40)) }) }
        publish(main, "Sunrise") { tap(top(main), "night") } // the file uploaded for the first, from the member's files
        main.get().onBackPressed()
        settle(500)
        tap(root, "Tracklists")
        val first = await { fragments(main.get()).filterIsInstance<TrackListsFragment>().firstOrNull()?.takeIf { it.view != null } }
        main.get().findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
        val form = await { fragments(main.get()).filterIsInstance<TrackListOldNavDialogFragment>().firstOrNull()?.dialog?.window?.decorView }
        type(form, "Tracklist name", "Summer")
        tap(form, "Create")
        await { fragments(main.get()).filterIsInstance<TrackListFragment>().firstOrNull()?.view }
        find(root) { it is TextView && it.text.toString() == "You have no tracks in tracklist" }
        main.get().findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
        await { fragments(main.get()).filterIsInstance<AddTracksToTrackListFragment>().firstOrNull()?.view }
        listOf("Night Drive", "Sunrise").forEach { title ->
            var row = find(top(main)) { it is TextView && it.text.toString() == title }
            while (views(row).none { it.id == com.galvoto.studio.R.id.actionButton }) row = row.parent as View
            views(row).first { it.id == com.galvoto.studio.R.id.actionButton }.performClick()
            settle()
        }
        dismissDialogs(main)
        // the picker opened again marks both as in the tracklist (in_tracklist), so their buttons remove them
        main.get().findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
        val picker = await { fragments(main.get()).filterIsInstance<AddTracksToTrackListFragment>().firstOrNull()?.view }
        await { ((views(picker).filterIsInstance<RecyclerView>().first().adapter as FlexibleAdapter<*>).currentItems.filterIsInstance<ComplexTrackSelectionHolder>())
            .takeIf { it.size == 2 && it.all { h -> h.model.isInTrackList } } }
        dismissDialogs(main)

        fun open(): View {
            val lists = fragments(main.get()).filterIsInstance<TrackListsFragment>().toSet()
            repeat(2) { main.get().onBackPressed(); settle(500) } // the tracklist, then the list
            tap(root, "Tracklists")
            await { fragments(main.get()).filterIsInstance<TrackListsFragment>().firstOrNull { it !in lists && it !== first }?.view }
            tap(root, "Summer")
            return await { fragments(main.get()).filterIsInstance<TrackListFragment>().firstOrNull()?.view }
        }
        var list = open()
        await { texts(list).takeIf { "Night Drive" in it && "Sunrise" in it } }
        // ⋯ → Remove from tracklist drops that one alone
        var row = find(list) { it is TextView && it.text.toString() == "Night Drive" }
        while (views(row).none { it.id == com.galvoto.studio.R.id.moreOptionsButton }) row = row.parent as View
        views(row).first { it.id == com.galvoto.studio.R.id.moreOptionsButton }.performClick()
        settle()
        tap(top(main), "Remove from tracklist")
        settle()
        list = open()
        await { texts(list).takeIf { "Sunrise" in it && "Night Drive" !in it } }
        // one made in the new flow is listed here beside the default one (on the profile), and opens empty; Summer, in the new flow's list, with its track
        val winter = TrackListRequestsApollo.createTrackList().blockingGet().id!!
        TrackListRequestsApollo.publishTrackListForm(winter, TrackListInput(title = Optional.present("Winter"))).blockingGet()
        repeat(2) { main.get().onBackPressed(); settle(500) }
        tap(root, "Tracklists")
        await { texts(root).takeIf { "Winter" in it && "Shown on your profile" in it } }
        tap(root, "Winter")
        find(root) { it is TextView && it.text.toString() == "You have no tracks in tracklist" }
        val lists = TrackListRequestsApollo.getTrackLists(0, 20, emptyMap()).blockingGet().content.orEmpty().mapNotNull { it?.trackListReviewFragment }
        assertEquals(setOf("Summer" to 1, "Winter" to 0), lists.map { it.title to it.metadata?.itemCount }.toSet())
        assertEquals("Summer, shown in the embedded player, is out", Status.PUBLISHED to Visibility.PUBLIC, lists.first { it.title == "Summer" }.run { status to visibility })
        assertEquals(listOf("Sunrise"), TrackListRequestsApollo.getTracksFromTrackList(lists.first { it.title == "Summer" }.id!!, 0, 20).blockingGet()
            .content.orEmpty().map { it?.trackListAssetFragment?.track?.trackReviewFragment?.title })
        // Night Drive added to both in the legacy flow (Summer now a GraphQL record) is in both there
        val night = TracksRequestsApollo.getTracks(0, 20, emptyMap()).blockingGet().content.orEmpty().mapNotNull { it?.trackReviewFragment }.first { it.title == "Night Drive" }.v2Id!!.toInt()
        lists.forEach { l -> TrackListsRequests.addTracks(TrackListsRequests.PostParams.build { id = l.v2Id!!.toInt(); trackListActionRequest = TrackListActionRequest(trackIDs = listOf(night)) }).blockingGet() }
        assertEquals(setOf("Summer" to 2, "Winter" to 1), TrackListRequestsApollo.getTrackLists(0, 20, emptyMap()).blockingGet().content.orEmpty()
            .map { it?.trackListReviewFragment?.run { title to metadata?.itemCount } }.toSet())
    }

    /** Creates a legacy track titled [title] from Tracks and publishes it, its untagged file given by [file] from the files sheet. */
    private fun publish(main: ActivityController<out Activity>, title: String, file: () -> Unit) {
        main.get().findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
        val nav = await { fragments(main.get()).filterIsInstance<TrackNavOldDialogFragment>().firstOrNull()?.takeIf { it.dialog?.isShowing == true } }
        val track = nav.dialog!!.window!!.decorView
        typeIn(track, "Track title", title)
        tap(track, "Basic information")
        tap(track, "Primary genre")
        settle()
        tap(top(main), "Hip Hop")
        listOf("trap", "dark", "night").forEach { tag ->
            (find(track) { it.id == com.galvoto.studio.R.id.tagEditText } as EditText).setText(tag)
            find(track) { it.id == com.galvoto.studio.R.id.addTagButton }.performClick()
        }
        nav.onBackPressed()
        tap(track, "Files to deliver")
        find(track) { it.id == com.galvoto.files.R.id.formAddUploadFileButton }.performClick()
        settle()
        file()
        find(track) { it is TextView && it.text.toString() == "night" }
        nav.onBackPressed()
        await { texts(track).takeIf { t -> t.none { it.endsWith("missing field") || it.endsWith("missing fields") } } } // the upload's notice has set the file
        tap(track, "Publish track")
        await { Unit.takeIf { fragments(main.get()).none { it is TrackNavOldDialogFragment } } }
        settle()
    }
}
