package com.velrovan.nltbible.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.nltbible.R
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity

/** The bundled fonts that the reading screen can use, by name. */
val bundledFonts = listOf("Regular" to R.font.regular, "Medium" to R.font.roboto_medium)

/** The font the user chose for reading (sharedHelper "font_family"), Regular until one is chosen. */
@Composable
fun readingFont(): FontFamily {
    val name = utils.sharedHelper.getString(LocalContext.current, "font_family")
    return FontFamily(Font(bundledFonts.firstOrNull { it.first == name }?.second ?: R.font.regular))
}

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
