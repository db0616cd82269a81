package com.velrovan.nltbible.view.PrayerRequest

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen

@Composable
fun Requestview(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Prayer Requests")
