package com.velrovan.nltbible.Entity.roomEntity

/** A note the user keeps for a date (yyyy-MM-dd). */
data class calendar_notes(val id: Long, val date: String, val title: String)
