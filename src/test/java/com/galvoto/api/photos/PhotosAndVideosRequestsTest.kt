/*
 * Runs the photo and video REST requests against StandInBackend, which is started once before the
 * class and stopped after it.
 */
package com.galvoto.api.photos

import com.galvoto.api.photos.requests.PhotoUpdateRequest
import com.galvoto.studio.photos.dialogs.UploadPhotoDialogFragment
import com.galvoto.studio.videos.api.VideosRequests
import com.galvoto.studio.videos.api.request.UpdateVideoRequest
import com.galvoto.studio.videos.models.YoutubeVideo
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 11, videos and photos: the screens' REST calls (list, caption/featured update, delete) go through and parse. */
@RunWith(RobolectricTestRunner::class)
class PhotosAndVideosRequestsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `photos and videos load, update and delete through the app's REST requests`() {
        // Each test signs in under its own user name before calling any request.
        StandInBackend.signIn("producer")

        // blockingGet throws on any error, so the update and delete calls below pass simply by
        // returning. The first list comes back empty.
        assertEquals(emptyList<Any>(), PhotosRequestsV2.getPhotos(PhotosRequestsV2.Params.build { }).blockingGet())
        // Update and delete both address photo 5 by id, and the test checks only that both
        // complete.
        PhotosRequestsV2.updatePhoto(PhotosRequestsV2.Params.build {
            id = 5
            updateRequest = PhotoUpdateRequest(true, "Live at the Roxy")
        }).blockingGet()
        PhotosRequestsV2.deletePhoto(PhotosRequestsV2.Params.build { id = 5 }).blockingGet()

        assertEquals(emptyList<Any>(), VideosRequests.getVideos(VideosRequests.Params.build { }).blockingGet())
        // The video update and delete repeat the same pattern for video 9.
        VideosRequests.updateVideo(VideosRequests.Params.build {
            id = 9
            updateVideoRequest = UpdateVideoRequest(9, "Session", "", true)
        }).blockingGet()
        VideosRequests.deleteVideo(VideosRequests.Params.build { id = 9 }).blockingGet()
    }

    @Test
    fun `a video added from YouTube answers its own id and is listed`() {
        StandInBackend.signIn("videographer")

        val created = VideosRequests.createVideo(VideosRequests.Params.build {
            youtubeVideo = YoutubeVideo("Session", "Live", "", "", "", "https://www.youtube.com/embed/x1", listOf(), "x1")
        }).blockingGet()
        val listed = VideosRequests.getVideos(VideosRequests.Params.build { }).blockingGet()

        // The created video's own id and title must be the only entry listed, which shows the list
        // reflects the create.
        assertEquals(listOf(created.id to "Session"), listed.map { it.id to it.details.title })
    }

    @Test
    fun `the upload photo form refuses Update before the photo is uploaded`() {
        // Pressing the top action before any photo is uploaded returns false.
        assertFalse(UploadPhotoDialogFragment.newInstance().onTopActionPressed(null))
    }
}
