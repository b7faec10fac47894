/*
 * Renders one SelectOptionInputHolder with two tags in a RecyclerView inside a bare
 * AppCompatActivity. The test taps the tags in turn and checks which tag view is drawn selected.
 */
package com.galvoto.forms

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.SelectOptionInputForm
import com.galvoto.forms.models.SelectOptionTagForm
import com.galvoto.forms.tags.SelectOptionInputHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tags under a form input (a promotion's daily budget): the one tapped is drawn selected, and only that one. */
@RunWith(RobolectricTestRunner::class)
class SelectOptionInputHolderTest {

    @Test
    fun `a tag tapped is drawn selected in place of the one before`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val form = SelectOptionInputForm(DataInputForm(1, DataInputEditForm()), mutableListOf(SelectOptionTagForm("10"), SelectOptionTagForm("20")))
        // The label lambda puts a dollar sign before each tag value, and that text is what the tag
        // helper searches for. isPossibleToSelect returns true for every tag, so every tap may
        // select.
        list.adapter = FlexibleAdapter(listOf(SelectOptionInputHolder(form, { "\$$it" }, isPossibleToSelect = { true })))
        // Each lookup drains the main looper and forces an exact 800 by 1200 measure and layout,
        // so rebinds after a click are drawn before the tree is walked. It returns the matching
        // TextView's parent, the view that takes the click.
        fun tag(text: String): View {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 800, 1200)
            fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
            return all(list).first { it is TextView && it.text.toString() == text }.parent as View
        }

        tag("\$10").performClick()
        tag("\$20").performClick()

        // Both states are read after the second tap, showing that selecting 20 cleared the earlier
        // selection of 10.
        assertEquals(listOf(false, true), listOf(tag("\$10").isSelected, tag("\$20").isSelected))
    }
}
