package com.velrovan.nltbible.Entity.ApiEntity.nearbychurch.long_lat_church

/** A church of the nearby church list. */
data class Data(
    val id: String,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val church_url: String,
    val landline: String,
    val timing: String,
)
