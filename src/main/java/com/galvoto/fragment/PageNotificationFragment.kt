/*
 * Holds one page of notifications: the content elements plus paging flags and counts, where only
 * content and its elements may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageNotificationFragment(val content: List<Content?>?, val first: Boolean, val last: Boolean,
                                    val number: Int, val numberOfElements: Int, val size: Int,
                                    val totalElements: Long, val totalPages: Int) : Fragment.Data {

    data class Content(val __typename: String, val notificationFragment: NotificationFragment)
}
