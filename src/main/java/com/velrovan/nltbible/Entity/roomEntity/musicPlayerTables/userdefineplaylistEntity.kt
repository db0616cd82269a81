package com.velrovan.nltbible.Entity.roomEntity.musicPlayerTables

/** A song of a playlist the user made. */
data class userdefineplaylistEntity(val id: Long, val song_image: String)
