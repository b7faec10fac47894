package com.galvoto.studio.photos

import android.graphics.Bitmap
import com.galvoto.studio.photos.dialogs.PhotosNavDialogFragment
import com.galvoto.studio.photos.holders.PhotoItemHolder
import com.galvoto.testing.DeepScreenKit
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Photos (job 11, issue 24): two photos uploaded from More → Photos are listed, each with its file's url and caption; one tapped opens its details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotosScreenTest : DeepScreenKit() {

    @Test
    fun `two uploaded photos are listed`() {
        val main = signIn()
        more(main)
        val root = main.get().window.decorView
        tap(root, "Photos")
        val image = File(main.get().cacheDir, "cover.png").apply {
            outputStream().use { Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        repeat(2) {
            find(root) { it.id == com.galvoto.fragments.R.id.fragmentRecyclerViewAddFloatingActionButton }.performClick()
            settle()
            find(top(main)) { it.id == com.galvoto.files.R.id.formCoverUploadContainer }.performClick()
            settle()
            find(top(main)) { it.id == com.galvoto.files.R.id.newUploadItemViewContainer }.performClick()
            pick(main, image)
            typeIn(top(main), "Photo caption", "Sunset over the studio roof") // longer than ten characters, as the three-line box takes
            // Update says Missing fields until the upload's notice has made the photo; then it publishes and closes
            await { tap(top(main), "Update"); settle(500); if (fragments(main.get()).none { it is PhotosNavDialogFragment }) Unit else null }
        }
        val photos = await { fragments(main.get()).filterIsInstance<PhotosFragment>().single().adapter?.currentItems
            ?.filterIsInstance<PhotoItemHolder>()?.takeIf { it.size == 2 } }
        assertTrue(photos.all { it.model.url.orEmpty().startsWith(backend.url + "files/") })
        assertEquals(listOf("Sunset over the studio roof", "Sunset over the studio roof"), photos.map { it.model.caption })
        // one tapped opens its details, with its square image
        find(root) { it.id == com.galvoto.studio.R.id.photoContainer }.performClick()
        await { fragments(main.get()).filterIsInstance<PhotoDetailsFragment>().firstOrNull()?.view }
    }
}
