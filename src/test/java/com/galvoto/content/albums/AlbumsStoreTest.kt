package com.galvoto.content.albums

import android.os.Looper
import com.apollographql.apollo3.api.Optional
import com.galvoto.content.DeleteContentHelper
import com.galvoto.content.albums.store.AlbumsStore
import com.galvoto.models.content.ContentStatus
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import com.galvoto.testing.StandInBackend
import com.galvoto.type.AlbumInput
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The albums job (job 7) through the app's own store, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumsStoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `an album created and titled comes back in the albums list`() {
        StandInBackend.signIn("producer")
        val created = AlbumsStore().createAlbum().blockingGet()
        AlbumsStore().updateAlbum(created.id, AlbumInput(title = Optional.present("Night Tapes"))).blockingGet()

        // A new store with page 0 and size 20 reads the list, which holds only this member's one
        // album.
        val albums = AlbumsStore(AlbumsRequestsApollo.Params { page = 0; size = 20 }).fetchDataAsyncSingle().blockingGet()

        assertEquals(listOf(created.id to "Night Tapes"), albums.map { it.id to it.titleValue })
    }

    @Test
    fun `a new album's form misses its title until filled in, and published through the form it comes back published`() {
        StandInBackend.signIn("publisher")
        val store = AlbumsStore()
        val form = store.createAlbum().blockingGet()
        // missingRequiredFields is compared before and after filling the title, which must lower
        // it by exactly one.
        val missing = form.missingRequiredFields()
        assertTrue(form.isDraft)

        // The title is set with spaces around it, and the album read back after publishing is
        // expected as Dawn EP, without them.
        form.basicInformationGroupForm.formGroup.titleDataInputForm.dataInputEditForm.value = "  Dawn EP "
        assertEquals(missing - 1, form.missingRequiredFields())
        store.publish(form).blockingGet()

        val album = store.getAlbum(form.id).blockingGet()
        assertEquals("Dawn EP" to ContentStatus.PUBLISHED, album.titleValue to album.status)
    }

    @Test
    fun `two albums deleted one right after the other are both announced deleted`() {
        StandInBackend.signIn("deleter")
        val ids = List(2) { AlbumsStore().createAlbum().blockingGet().id }
        // The test observer subscribes before the deletions so that no announcement is missed; the
        // map keeps the second value of each pair, the deleted id.
        val deleted = DeleteContentHelper.onContentDeleted.map { it.second }.test()

        ids.forEach { DeleteContentHelper.deleteItem(null, null, it) }
        // This runs up to 100 rounds of idling the main looper and sleeping 50 ms, about 5 seconds
        // in all, and stops idling once two ids have arrived.
        repeat(100) { if (deleted.values().size < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

        // Comparing sets makes the order of the two announcements irrelevant.
        assertEquals(ids.toSet(), deleted.values().toSet())
    }
}
