/*
 * Holds four fixed sets of daily budget amounts, shared by all callers, that can be offered as
 * selectable tags. Each set has five ascending values. The 30, 50 and 100 sets end at the limit in
 * their names, while the "greater_100" set goes up to 200.
 */
package com.galvoto.studio.promote.models.form

import com.galvoto.forms.models.SelectOptionTagForm

class DailyBudgetListUtils {
    companion object {
        /**
         * Amounts are stored as text labels, not numbers, so any arithmetic on a picked value must
         * parse it first.
         */
        val list_budget_limit_greater_100: List<SelectOptionTagForm> = mutableListOf<SelectOptionTagForm>().apply {
            add(SelectOptionTagForm("10"))
            add(SelectOptionTagForm("25"))
            add(SelectOptionTagForm("50"))
            add(SelectOptionTagForm("100"))
            add(SelectOptionTagForm("200"))
        }
        /**
         * The same ascending five-value pattern repeats below, with smaller steps as the limit
         * drops.
         */
        val list_budget_limit_100: List<SelectOptionTagForm> = mutableListOf<SelectOptionTagForm>().apply {
            add(SelectOptionTagForm("10"))
            add(SelectOptionTagForm("30"))
            add(SelectOptionTagForm("50"))
            add(SelectOptionTagForm("70"))
            add(SelectOptionTagForm("100"))
        }
        val list_budget_limit_50: List<SelectOptionTagForm> = mutableListOf<SelectOptionTagForm>().apply {
            add(SelectOptionTagForm("10"))
            add(SelectOptionTagForm("20"))
            add(SelectOptionTagForm("30"))
            add(SelectOptionTagForm("40"))
            add(SelectOptionTagForm("50"))
        }
        /**
         * Only this set starts at 5 instead of 10, giving finer steps under the lowest cap.
         */
        val list_budget_limit_30: List<SelectOptionTagForm> = mutableListOf<SelectOptionTagForm>().apply {
            add(SelectOptionTagForm("5"))
            add(SelectOptionTagForm("10"))
            add(SelectOptionTagForm("15"))
            add(SelectOptionTagForm("20"))
            add(SelectOptionTagForm("30"))
        }
    }
}
