/*
 * Lambda that returns MeRequestsApollo.Holder.INSTANCE on each call, so every caller gets that
 * same object.
 */
package com.galvoto.studioapi.account

internal object InstanceProvider: () -> MeRequestsApollo {

    override fun invoke(): MeRequestsApollo = MeRequestsApollo.Holder.INSTANCE

}
