package com.galvoto.content.soundkit

import com.galvoto.content.ContentWrapper
import com.galvoto.content.soundkit.dialogs.create.SoundKitFilesFragment
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Sound kit create flow (issue 22, item 10; issue 24): with the plan's sound kit capability seeded, More → Sound kits
 * creates one; past the type step, the files step shows its upload fields under their headings, takes an uploaded
 * download file and two samples (the second sample's sheet offers the first again), and removing one keeps the kit (a
 * draft in the list already; its file rows dated from their upload in the summary); then an uploaded cover, a title and three suggested tags
 * take it to published, as the sound kit list behind the flow shows at once and again when it opens again; its ⋯ → Share shares its link, which opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class SoundKitFilesStepScreenTest : DeepScreenKit() {

    @Test
    fun `a new sound kit goes from its files step through its steps to published`() {
        StandInSeed(backend, "producer").apply {
            add("Config", mapOf("abFeature" to listOf("MIGRATION_STUDIO_2"))) // the server's A/B choice: the new content screens
            add("ExposedConfiguration", mapOf("inventory" to mapOf("soundKit" to mapOf("permissions" to mapOf("canUse" to true, "isEligibleForProKits" to false))))) // a paid plan's
        }
        val main = signIn()
        more(main)
        tap(main.get().window.decorView, "Sound kits")
        settle()
        tap(main.get().window.decorView, "Uploaded")
        await { fragments(main.get()).filterIsInstance<SoundKitsReviewFragment>().firstOrNull()?.view }
        if (ContentWrapper.getIsFirstTimeSoundKitCreationShown()) ContentWrapper.setIsFirstTimeSoundKitCreationShown()
        fragments(main.get()).filterIsInstance<SoundKitsReviewFragment>().first().handleCreateNavigationButton()
        await { texts(top(main)).takeIf { "What kind of sound kit?" in it } }
        tap(top(main), "Continue")
        await { fragments(main.get()).filterIsInstance<SoundKitFilesFragment>().firstOrNull() }

        val shown = await { texts(top(main)).takeIf { "Sample audio" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("UPLOAD AUDIO FILES", "File for download", "PREVIEW AUDIO FILES", "Sample audio")))

        val dir = RuntimeEnvironment.getApplication().cacheDir
        listOf(File(dir, "kit.zip").apply { writeBytes(byteArrayOf(0x50, 0x4b, 5, 6) + ByteArray(18)) },
            File(dir, "sample.wav").apply { writeBytes("RIFF".toByteArray() + ByteArray(40)) },
            File(dir, "extra.wav").apply { writeBytes("RIFF".toByteArray() + ByteArray(40)) }).forEach { file ->
            views(top(main)).first { it.id == com.galvoto.files.R.id.formAddUploadFileButton }.performClick()
            settle()
            if (file.name == "extra.wav") await { texts(top(main)).takeIf { "sample" in it } } // an earlier upload is there to choose again
            if ("Upload" in texts(top(main))) tap(top(main), "Upload") // the member's earlier uploads come first
            pick(main, file)
            await<List<String>> { texts(top(main)).takeIf { file.nameWithoutExtension in it } } // its name, apart from its extension
        }
        // removing one of two samples leaves the kit (published below) with the other
        views(top(main)).first { it.id == com.galvoto.files.R.id.formUploadFileRemoveButton && it.isShown }.performClick()
        await { texts(top(main)).takeIf { "sample" !in it && "extra" in it } }
        // the new kit is already a draft in the sound kit list behind the flow
        await { texts(fragments(main.get()).filterIsInstance<SoundKitsReviewFragment>().first().requireView()).takeIf { "DRAFT" in it } }
        tap(top(main), "Continue")
        fillArtworkTitleTags(main, "Drum Vault")
        val summary = await { texts(top(main)).takeIf { "extra" in it } }
        assertTrue(summary.toString(), summary.none { "1970" in it }) // the file rows are dated from their upload
        tap(top(main), "Publish")
        await { texts(top(main)).takeIf { "Sound kit published successfully" in it } }
        tap(top(main), "Done")
        // the list behind the flow reads the kit again: published, with its title
        await { texts(fragments(main.get()).filterIsInstance<SoundKitsReviewFragment>().first().requireView()).takeIf { "Drum Vault" in it && "PUBLISHED" in it } }

        more(main)
        tap(main.get().window.decorView, "Sound kits")
        settle()
        tap(main.get().window.decorView, "Uploaded")
        val list = await { fragments(main.get()).filterIsInstance<SoundKitsReviewFragment>().firstOrNull()?.view }
        await { texts(list).takeIf { "Drum Vault" in it && "PUBLISHED" in it } }
        views(list).first { it.id == com.galvoto.content.R.id.soundKitReviewMoreOptionsButton && it.isShown }.performClick()
        settle(500)
        tap(top(main), "Share")
        val link = org.robolectric.Shadows.shadowOf(main.get()).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)
        assertTrue(link.toString(), java.net.URL(link).readText().contains("Drum Vault"))
    }
}
