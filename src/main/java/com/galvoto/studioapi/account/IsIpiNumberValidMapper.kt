/*
 * Maps the validation query response to a Boolean, treating a null validIpiNumber as false.
 */
package com.galvoto.studioapi.account

import com.galvoto.IsIPINumberValidQuery

internal object IsIpiNumberValidMapper: (IsIPINumberValidQuery.Data) -> Boolean {

    override fun invoke(data: IsIPINumberValidQuery.Data): Boolean {
        return data.validIpiNumber ?: false
    }

}
