package com.velrovan.nltbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity

@Composable
fun newSettingScreen(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Settings")

@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Font", fontDecorationScreenLambda1)

@Composable
fun themeColorSelectScreen(mainActivity: MainActivity, navController: NavHostController) =
    AppScreen("Theme Colour", ComposableSingletonsThemeColorSelectScreen.lambda1)

@Composable
fun resetScreen(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Reset")

@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Privacy and Terms")

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) = AppScreen("Privacy Policy")

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) = AppScreen("Terms and Conditions")

@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) = AppScreen("About Us")

@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) = AppScreen("Feedback")

@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Talk to Support")

@Composable
fun rateusscreen(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Rate Us")

@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Donation", fundonationLambda1)
