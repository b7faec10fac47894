package com.galvoto.models.auth

class AppleMusicArtist(val id: String, val name: String)
