package com.velrovan.nltbible.Entity.roomEntity

/** A text quote the user saved. */
data class textfavourite(val id: Long, val author: String, val text_id: String, val text: String)
