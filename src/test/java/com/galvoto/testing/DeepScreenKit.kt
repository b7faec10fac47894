package com.galvoto.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvoto.downloads.services.DownloadManagerService
import com.galvoto.files.services.FileManagerService
import com.galvoto.mainuser.WebSocketManager
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.time.Duration
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** ScreenKit for screens past the first ones: the window on top (a dialog or the activity) and the More tab's list. */
abstract class DeepScreenKit : ScreenKit() {

    /** The decor view of the dialog shown on top, else the activity's. */
    fun top(main: ActivityController<out Activity>): View =
        fragments(main.get()).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
            .lastOrNull() ?: main.get().window.decorView

    /** Opens the More tab and closes the sheets a new producer is shown there first. */
    fun more(main: ActivityController<out Activity>) {
        tab(main, "More")
        settle()
        dismissDialogs(main)
    }

    /** Logs the member out (More → Logout), so that signIn signs another member in. */
    fun logOut(main: ActivityController<out Activity>) {
        more(main)
        tap(top(main), "Logout")
        await { main.get().isFinishing.takeIf { it } }
        main.pause().stop().destroy() // as Android ends it: a finished activity left alive answers the next member's sign-in too
    }

    /** Closes the dialogs shown over the activity, the top one first. */
    fun dismissDialogs(main: ActivityController<out Activity>) = repeat(3) {
        fragments(main.get()).filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }?.dismiss()
        settle(500)
    }

    /** Types [text] into the input titled [title] (a label beside an input, not a screen title). */
    fun typeIn(root: View, title: String, text: String) {
        val label = find(root) { it is TextView && it !is EditText && it.text.toString() == title && views(it.parent as View).any { e -> e is EditText } }
        views(label.parent as View).filterIsInstance<EditText>().first().setText(text)
    }

    /** Lets the app's requests answer and the main looper run for [ms]. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        await { if (System.currentTimeMillis() >= end) Unit else null }
    }

    /** Takes a new content's create flow from its artwork step to its summary: an uploaded 1400×1400 cover, [title] and three suggested tags. */
    fun fillArtworkTitleTags(main: ActivityController<out Activity>, title: String) {
        tap(top(main), "Add artwork")
        tap(top(main), "Upload")
        val cover = File(RuntimeEnvironment.getApplication().cacheDir, "cover.png")
        cover.outputStream().use { Bitmap.createBitmap(1400, 1400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        pick(main, cover)
        await { texts(top(main)).takeIf { "Edit cover art" in it } }
        tap(top(main), "Continue")
        type(top(main), "Title", title)
        tap(top(main), "Continue")
        listOf("Trap", "Lo-fi", "Chill").forEach { tap(top(main), it) }
        tap(top(main), "Continue")
    }

    /** Creates a beat from the create sheet up to its summary: a second of silence as its WAV (the player can play it), an
     *  uploaded cover, the title "Night Drive", Public and three suggested tags. */
    fun createBeat(main: ActivityController<out Activity>) {
        find(main.get().window.decorView) { it.id == com.galvoto.studio.R.id.contentMenuImageButton }.performClick()
        settle() // the create sheet opens
        tap(top(main), "Create track")
        settle()
        tap(top(main), "Skip") // the track preferences' welcome sheet
        settle()
        tap(top(main), "Get started")
        tap(top(main), "Beat")
        tap(top(main), "Upload audio files")
        find(top(main)) { it.id == com.galvoto.files.R.id.formAddUploadFileButton && it.isEnabled }.performClick()
        settle()
        tap(top(main), "Upload")
        val processed = WebSocketManager.getInstance().onAssetObserver.firstElement().test()
        pick(main, File(main.get().cacheDir, "night-drive.wav").apply { // a second of silence that the player can play
            AudioSystem.write(AudioInputStream(ByteArray(16000).inputStream(), AudioFormat(8000f, 16, 1, true, false), 8000), AudioFileFormat.Type.WAVE, this) })
        await { processed.values().firstOrNull() } // the audio's processed notice: the artwork step takes any upload's as its cover
        tap(top(main), "Continue")
        tap(top(main), "Add artwork")
        settle()
        tap(top(main), "Upload")
        pick(main, File(main.get().cacheDir, "cover.png").apply {
            outputStream().use { Bitmap.createBitmap(1500, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } })
        find(top(main)) { it is TextView && it.text.toString() == "Edit cover art" }
        tap(top(main), "Continue")
        type(top(main), "Title", "Night Drive")
        tap(top(main), "Tap to choose")
        settle()
        tap(top(main), "Public")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the sheet closes after its delay
        tap(top(main), "Continue")
        settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // the AI notice shows 2 to 4 s before the tags
        listOf("Trap", "Lo-fi", "Chill").forEach { tap(top(main), it) }
        tap(top(main), "Continue")
    }

    /** Answers the file picker the app opened with [file] (and the cropper that may follow, with it uncropped), then runs
     *  the upload service that the app started, as the device would. */
    fun pick(main: ActivityController<out Activity>, file: File) {
        val shadow = shadowOf(main.get())
        fun started(what: (Intent) -> Boolean) = generateSequence { shadow.nextStartedActivityForResult?.intent }.firstOrNull(what)
        shadow.receiveResult(await { started { it.action == Intent.ACTION_GET_CONTENT } }, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
        started { it.component?.className == UCropActivity::class.java.name }?.let { crop ->
            val out = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
            file.copyTo(File(out.path!!), true)
            shadow.receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
        }
        val upload = await { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .firstOrNull { it.component?.className == FileManagerService::class.java.name } }
        Robolectric.buildService(FileManagerService::class.java, upload).create().startCommand(0, 1)
    }

    /** Runs the download service's work for link [link] of the download [uuid], as the host's JobScheduler would. */
    fun runDownload(uuid: String?, link: Int = 0) {
        DownloadManagerService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }.invoke(
            Robolectric.buildService(DownloadManagerService::class.java).create().get(),
            Intent().putExtra(DownloadManagerService.KEY_DOWNLOAD_UUID, uuid).putExtra(DownloadManagerService.KEY_DOWNLOAD_LINK_POSITION, link))
    }
}
