package com.galvoto.content.extensions

import com.galvoto.collaborations.models.enums.CollaborationStatus

/*
* This extension converts the domain collaboration status back into the GraphQL api collaboration status
* */
fun CollaborationStatus.getCollaborationStatusApi(): com.galvoto.type.CollaborationStatus =
    when (this) {
        // The when is exhaustive, so a new domain status will not compile until it is mapped here.
        CollaborationStatus.ACTIVE -> com.galvoto.type.CollaborationStatus.ACTIVE
        CollaborationStatus.ARCHIVED -> com.galvoto.type.CollaborationStatus.ARCHIVED
        CollaborationStatus.INVITED -> com.galvoto.type.CollaborationStatus.INVITED
        // The names differ: domain DECLINED is sent to the API as REJECTED.
        CollaborationStatus.DECLINED -> com.galvoto.type.CollaborationStatus.REJECTED
    }
