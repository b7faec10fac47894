package com.galvoto.content.tracks

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import com.apollographql.apollo3.api.Optional
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.content.bulk.models.BulkForm
import com.galvoto.content.bulk.models.DescriptionForm
import com.galvoto.content.bulk.models.SoundKitCategoryForm
import com.galvoto.content.preferences.tracks.fragments.PreferencePricingFragment
import com.galvoto.content.preferences.tracks.fragments.PreferenceVoiceTagFragment
import com.galvoto.content.tracks.sheets.TrackListMoreOptionsSheetFragment
import com.galvoto.models.auth.AbFeature
import com.galvoto.profile.account.AccountStore
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.studioapi.voicetag.VoiceTagRequestsApollo
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import com.galvoto.type.ItemType
import com.galvoto.type.TrackInput
import com.galvoto.type.Visibility
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Tracks in the new experience (jobs 5, 6, 10, 13), switched to from the More tab (the member keeps it): Collaborations lists the two
 * invitations other producers sent (each row binds its own subtitle view); Uploaded → ⋯ → Select tracks → Visibility → Private
 * on two tracks leaves both private when the list is read again, and → Genres → Hip Hop gives both that genre (bulkSaveTracks);
 * and ⋯ → Track preferences opens the preferences, whose Metadata → Genres picks a genre that is saved and shown when they open
 * again, and whose Voice tags tab (preloading Pricing), holding the platform's default at first, lists the two made from uploaded files,
 * one of which is then set as the default, and whose Personalized voice tag form offers the server's languages and voices.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class TracksNewExperienceScreenTest : DeepScreenKit() {

    @Test
    fun `Collaborations lists both invitations, and Track preferences opens on its Voice tags tab, where an uploaded one is created`() {
        StandInSeed(backend, "producer").apply {
            listOf("Night Drive" to "Nightowl", "Morning Run" to "Sunrise").forEachIndexed { i, (title, from) ->
                add("Collaboration", mapOf("itemId" to "${900 + i}", "collaboratorId" to memberId.toString(), "status" to "INVITED",
                    "profitShare" to 30.0, "publishingShare" to 40.0, "confirmation" to false,
                    "collaborationItem" to mapOf("__typename" to "CollaborationItem", "id" to "${900 + i}", "title" to title, "memberId" to "7$i"),
                    "mainCollaborator" to mapOf("__typename" to "Profile", "memberId" to "7$i", "v2Id" to 70 + i, "displayName" to from, "username" to from.lowercase()),
                    "guestCollaborator" to mapOf("__typename" to "Profile", "memberId" to memberId.toString(), "v2Id" to memberId, "displayName" to "Producer", "username" to "producer")))
            }
        }
        val main = signIn()
        val ids = listOf("Blue Hour", "Last Call").map { title -> TracksRequestsApollo.create().blockingGet().id!!.also { id ->
            TracksRequestsApollo.publish(TracksRequestsApollo.PostParams {
                trackId = id
                trackInput = TrackInput(title = Optional.present(title), visibility = Optional.present(Visibility.PUBLIC))
            }).blockingGet()
        } }
        more(main)
        val root = main.get().window.decorView
        tap(root, "Try the new experience")
        find(root) { it is TextView && it.text.toString() == "Go back to the classic experience" }
        // the switch sent optInAbFeature: the stand-in's member, read again, holds the new flow
        assertTrue(AccountStore().fetchFullUser().blockingGet().config?.abFeature?.contains(AbFeature.MIGRATION_STUDIO_2) == true)

        tap(root, "Tracks")
        tap(root, "Collaborations")
        find(root) { it is TextView && it.text.toString() == "2 results" }
        find(root) { it is TextView && it.text.toString() == "Sunrise" }
        val rows = listOf("Nightowl", "Night Drive", "Sunrise", "Morning Run") // each row: who invited, on which track
        assertEquals(rows, texts(root).filter { it in rows })

        main.get().onBackPressed()
        tap(root, "Uploaded")
        fun bulkEdit(option: String) { // ⋯ → Select tracks, both, then the bulk sheet's option
            find(root) { it is ActionMenuItemView && it.itemData.itemId == com.galvoto.fragments.R.id.contentActionMoreOptionsHorizontal }.performClick()
            val select = await { fragments(main.get()).filterIsInstance<TrackListMoreOptionsSheetFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
            tap(select.window!!.decorView, "Select tracks")
            settle()
            listOf("Blue Hour", "Last Call").forEach { tap(root, it) }
            root.findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
            settle()
            tap(top(main), option)
        }
        bulkEdit("Visibility")
        settle()
        tap(top(main), "Private")
        tap(top(main), "Save")
        await { Unit.takeIf { fragments(main.get()).none { it is BulkEditNavDialogFragment } } }
        main.get().onBackPressed()
        settle()
        tap(root, "Uploaded") // read again
        await { texts(root).takeIf { "Last Call" in it && it.count { t -> t == "Private" } == 2 && "Public" !in it } }
        bulkEdit("Genres")
        settle()
        tap(top(main), "Genres") // its picker
        settle()
        tap(top(main), "Hip Hop")
        tap(top(main), "Save") // the picker's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the sheet closes after its delay
        tap(top(main), "Save")
        await { Unit.takeIf { fragments(main.get()).none { it is BulkEditNavDialogFragment } } }
        main.get().onBackPressed()
        settle()
        tap(root, "Uploaded")
        // both tracks hold the genre when read again
        assertEquals(listOf(listOf("HIP_HOP"), listOf("HIP_HOP")), ids.map { id ->
            TracksRequestsApollo.getTrackReview(id).blockingGet().metadata?.metadataFragment?.genres?.map { it?.stringPairFragment?.key } })
        fun preferences() { // ⋯ → Track preferences
            find(root) { it is ActionMenuItemView && it.itemData.itemId == com.galvoto.fragments.R.id.contentActionMoreOptionsHorizontal }.performClick()
            val sheet = await { fragments(main.get()).filterIsInstance<TrackListMoreOptionsSheetFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
            tap(sheet.window!!.decorView, "Track preferences")
            await { main.get().title?.takeIf { it == "Track preferences" } }
        }
        preferences()
        tap(root, "Genres") // Metadata's picker opens; the genre picked is saved and shown when the preferences open again
        settle()
        tap(top(main), "Hip Hop")
        tap(top(main), "Save")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        tap(root, "Save preferences")
        await { Unit.takeIf { main.get().title != "Track preferences" } }
        preferences()
        find(root) { it is TextView && it.text.toString() == "Hip Hop" }
        tap(root, "Voice tags")
        await { fragments(main.get()).filterIsInstance<PreferencePricingFragment>().firstOrNull()?.view }
        val tabs = find(root) { it is TabLayout } as TabLayout
        assertEquals("Voice tags", tabs.getTabAt(tabs.selectedTabPosition)?.text)
        val voiceTags = fragments(main.get()).filterIsInstance<PreferenceVoiceTagFragment>().single().requireView()
        find(voiceTags) { it is TextView && it.text.toString() == "1 result" } // the platform's, the default (not the generic error of an empty list)

        listOf("tag", "hook").forEach { name ->
            find(root) { it.id == com.galvoto.studio.R.id.contentMenuImageButton }.performClick() // the current tab's create sheet
            settle()
            tap(top(main), "Upload voice tag file")
            settle()
            find(top(main)) { it.id == com.galvoto.files.R.id.formAddUploadFileButton }.performClick()
            settle()
            tap(top(main), "Upload")
            pick(main, File(main.get().cacheDir, "$name.wav").apply { writeBytes("RIFF".toByteArray() + ByteArray(40)) })
            find(top(main)) { it is EditText && it.text.toString() == name } // the title comes with the published asset's name
            tap(top(main), "Create")
            find(voiceTags) { it is TextView && it.text.toString() == name } // shown, not behind the empty list's message
        }
        find(voiceTags) { it is TextView && it.text.toString() == "3 results" }
        assertTrue("Something went wrong" !in texts(voiceTags))
        // one made from an upload is converted at once, so it can be set as the default in the platform's place
        fun row(name: String): View { var v = find(voiceTags) { it is TextView && it.text.toString() == name }
            while (views(v).none { it.id == com.galvoto.views.R.id.fullPlayBadgeExtraLargeButton }) v = v.parent as View; return v }
        row("hook").findViewById<View>(com.galvoto.views.R.id.fullPlayBadgeExtraLargeButton).performClick()
        settle()
        tap(top(main), "Set as default")
        await { Unit.takeIf { "DEFAULT" in texts(row("hook")) && "DEFAULT" !in texts(row("GalvoTo voice tag")) } }
        val chosen = VoiceTagRequestsApollo.getDefaultVoiceTag().blockingGet() // read as the default, it plays the file uploaded for it
        assertEquals("hook", chosen.title)
        assertTrue(chosen.signedUrl.orEmpty().endsWith("files/${chosen.originalFile?.audioFileFragment?.assetId}"))
        find(root) { it.id == com.galvoto.studio.R.id.contentMenuImageButton }.performClick() // a personalized one is spoken in a language offered
        tap(await { top(main).takeIf { "Personalized voice tag" in texts(it) } }, "Personalized voice tag")
        await { top(main).takeIf { "English (US) Female" in texts(it) } } // its voice, not "List is empty."
    }

    @Test
    fun `a bulk description or sound kit category edit of all items keeps the list's filters`() {
        val filters = mapOf("visibility" to "PRIVATE") // Select all on a filtered list
        assertEquals(filters, DescriptionForm.initWith(BulkForm(listOf(), ItemType.TRACK, filters)).getParams(true)?.filters)
        assertEquals(filters, SoundKitCategoryForm.initWith(BulkForm(listOf(), ItemType.SOUNDKIT, filters)).getParams(true).filters)
    }
}
