package com.velrovan.nltbible.view.nearbychurch

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen

/** Raised when the church's address is tapped: the page then opens utils.homeChurchUrl. */
val webviewClicked = mutableStateOf(false)

@Composable
fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Nearby Churches")

@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Church")

@Composable
fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Kept Church")

@Composable
fun ChruchAddressLandlineContent(landline: String, isDark: Boolean, mainActivity: MainActivity) {}

@Composable
fun openingTimingDealiedScreen(position: Int, mainActivity: MainActivity, isDark: Boolean) {}
