package com.galvoto.studio.stats

import android.widget.ImageView
import android.widget.TextView
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** More → Stats (job 27) for a member whose plan grants statistics: its plays and top tracks, fans, countries and sources, which the listeners' plays make. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class UserStatsScreenTest : DeepScreenKit() {

    @Test
    fun `the plays and the top tracks are shown`() {
        StandInSeed(backend, "producer").apply {
            add("ExposedConfiguration", mapOf("statistics" to mapOf("permissions" to mapOf("canUse" to true)))) // a paid plan's
            rest("activity/stats/count/all", mapOf("PLAYED" to mapOf("count" to 42)))
            rest("activity/stats/histogram", mapOf(java.time.LocalDate.now().toString() to 42))
            // each kind's top list, which the app asks for by the kind in its body
            rest("activity/stats/top", mapOf("OBJECT" to listOf(mapOf("count" to 42, "object" to mapOf("id" to 10, "title" to "Night Drive"))),
                "ACTOR" to listOf(mapOf("count" to 12, "object" to mapOf("id" to 77, "display_name" to "Big Fan", "profile" to mapOf("user_id" to 77)))),
                "COUNTRY" to listOf(mapOf("count" to 35, "object" to mapOf("iso" to "FR", "name" to "France"))),
                "SOURCE" to listOf(mapOf("count" to 22, "object" to mapOf("app" to "web", "id" to "s1", "name" to "Website")))))
        }
        val main = signIn()
        more(main)
        tap(top(main), "Stats")
        find(top(main)) { it is TextView && it.text == "42" }
        find(top(main)) { it is TextView && it.text == "Night Drive" }
        listOf("Big Fan", "France", "Website").forEach { name -> find(top(main)) { it is TextView && it.text == name } }
        listOf("France", "Big Fan").forEach { tap(top(main), it); settle() } // a country, then a fan: their chips side by side in the header
        find(top(main)) { it.id == com.galvoto.studio.R.id.statsItemFilterNameTextView && (it as TextView).text == "Big Fan" }
        find(top(main)) { it.id == com.galvoto.studio.R.id.statsItemFilterCloseButton && (it as ImageView).drawable != null } // its close icon
    }
}
