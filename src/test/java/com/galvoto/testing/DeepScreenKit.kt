package com.galvoto.testing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvoto.files.services.FileManagerService
import com.yalantis.ucrop.UCrop
import java.io.File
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

    /** Answers the file picker the app opened (and its cropper, when it crops) with [file], and runs the upload service it starts. */
    fun upload(main: ActivityController<out Activity>, file: File) {
        val activity = shadowOf(main.get())
        val pick = await { generateSequence { activity.nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT } }
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        await { Unit }
        activity.nextStartedActivityForResult?.intent?.takeIf { it.hasExtra(UCrop.EXTRA_OUTPUT_URI) }?.let { crop ->
            val out = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!.also { file.copyTo(File(it.path!!), true) }
            activity.receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val service = await { generateSequence { app.nextStartedService }.firstOrNull { it.component?.className == FileManagerService::class.java.name } }
        Robolectric.buildService(FileManagerService::class.java, service).create().startCommand(0, 1)
    }

    /** Lets the app's requests answer and the main looper run for [ms]. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        await { if (System.currentTimeMillis() >= end) Unit else null }
    }
}
