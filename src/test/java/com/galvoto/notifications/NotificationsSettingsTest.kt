/*
 * Exercises NotificationsStore and NotificationsWrapper without any screen. The cases cover
 * marking all read, saving the theme, loading without page params, and switching one notification
 * setting off. The backend runs once for the class. Cases that call the server sign in a member
 * first and build the store with SuperParams().
 */
package com.galvoto.notifications

import com.galvoto.api.SuperParams
import com.galvoto.api.app.enums.SystemUiModeState
import com.galvoto.notifications.stores.NotificationsStore
import com.galvoto.testing.StandInBackend
import com.galvoto.global.exceptions.AppExceptions
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notifications and app settings job (30) through the app's own notifications store and wrapper, as the
 * application wires them, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsSettingsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `marking all notifications read leaves none unread`() {
        StandInBackend.signIn("producer")
        // SuperParams() supplies the page params that the list load requires; without them the
        // load throws, as the third case shows.
        val store = NotificationsStore(SuperParams())

        // The page is read before clearing and is empty for this member.
        val page = store.fetchDataAsyncSingle().blockingGet()
        val result = store.clearAllNotifications().blockingGet()

        assertEquals(emptyList<Any>(), page)
        // A null amountOfUnread counts as 0.
        assertEquals(0, result.amountOfUnread ?: 0)
        assertEquals(0, store.getUnreadNotificationMessages().blockingGet())
    }

    @Test
    fun `the theme chosen in app settings is the theme read back`() {
        // Saved and read through the wrapper alone, with no sign-in or backend call.
        NotificationsWrapper.saveUiTheme(SystemUiModeState.DARK)

        assertEquals(SystemUiModeState.DARK, NotificationsWrapper.getSavedSystemUiMode())
    }

    /**
     * The exception has to come from fetchDataAsyncSingle itself, since the returned Single is
     * never subscribed.
     */
    @Test(expected = AppExceptions::class)
    fun `the notifications list refuses to load without page params`() {
        NotificationsStore().fetchDataAsyncSingle()
    }

    @Test
    fun `a notification setting switched off reads back off, the others stay on`() {
        StandInBackend.signIn("switcher")
        val store = NotificationsStore(SuperParams())
        // Takes the first group with more than one setting, so one can go off while the others
        // show they stayed on.
        val sales = store.getNotificationsSettingsByApp().blockingGet().first { it.settings.size > 1 }
        // apply switches the first setting off in place and returns it; that setting still belongs
        // to the group passed with it.
        val email = sales.settings.first().apply { enabled = false }

        store.updateNotificationSettings(sales, email).blockingGet()
        // The group is matched by its type, not by position.
        val again = store.getNotificationsSettingsByApp().blockingGet().first { it.notificationSettingsType == sales.notificationSettingsType }

        // For example, three settings give the expected list [false, true, true].
        assertEquals(listOf(false) + List(again.settings.size - 1) { true }, again.settings.map { it.enabled })
    }
}
