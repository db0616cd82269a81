/*
 * Builds the settings screens: text size and reading font, theme colour, reset, web pages, and
 * ways to contact, rate or donate. Size, font and theme are written both to utils, which other
 * screens read while drawing, and to sharedHelper, which loadSettings reads back at start.
 * External addresses come from Development getters through address, which turns any throw into
 * null, and openUri reports whether another app was started, so screens can show CANT_OPEN when
 * either fails.
 */
package com.velrovan.nltbible.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.R
import com.velrovan.nltbible.Utils.Development
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.getNonScaledSp
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.readingplan_reminder.Reminder
import com.velrovan.nltbible.view.AlarmScreens.alarms
import com.velrovan.nltbible.view.AlarmScreens.cancelAlarm

/** The bundled fonts that the reading screen can use, by name. */
val bundledFonts = listOf("Regular" to R.font.regular, "Medium" to R.font.roboto_medium)

/** Bounds of utils.default_fontSize. */
val fontSizes = 12..30

/** The font the user chose for reading (sharedHelper "font_family"), Regular until one is chosen. */
@Composable
fun readingFont(name: String? = utils.sharedHelper.getString(LocalContext.current, "font_family")): FontFamily {
    // An unknown or null name falls back to Regular; a saved "Light", for example, gives
    // R.font.regular.
    return FontFamily(Font(bundledFonts.firstOrNull { it.first == name }?.second ?: R.font.regular))
}

/** Puts the saved text size and theme into utils, as the app starts. */
fun loadSettings(context: Context) {
    // Only a saved size within 12..30 is used; a stored 40 or 5 becomes 18.
    utils.default_fontSize = utils.sharedHelper.getInt(context, "font_size").takeIf { it in fontSizes } ?: 18
    // The theme index is taken as stored, with no range check.
    utils.APPTHEME = utils.sharedHelper.getInt(context, "app_theme")
}

/** The address a Development getter gives, or null where the native library that holds it is absent. */
fun address(getter: Development.() -> String): String? = runCatching { Development().getter() }.getOrNull()

/**
 * Shown wherever address returns null or openUri returns false.
 */
const val CANT_OPEN = "This page can't be opened here."

/** Opens [uri] in another app; false where no address or no app could take it. */
fun openUri(context: Context, uri: String?, action: String = Intent.ACTION_VIEW) = uri != null &&
    runCatching { context.startActivity(Intent(action, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }.isSuccess

/** A web page whose address Development holds, or the line that it can't be opened. */
@Composable
fun WebPage(title: String, getter: Development.() -> String, top: @Composable () -> Unit = {}) = AppScreen(title) {
    // Drawn above the page; AboutUs uses it for the app name and version.
    top()
    // Resolved once per screen; the getter runs inside runCatching, so any throw gives null.
    val url = remember { address(getter) }
    // With no address the CANT_OPEN line replaces the WebView; otherwise the WebView takes the
    // remaining height.
    if (url == null) Text(CANT_OPEN, Modifier.padding(16.dp))
    else AndroidView({ WebView(it).apply { loadUrl(url) } }, Modifier.weight(1f))
}

/**
 * The settings menu; each title navigates to the route of its paired screen.
 */
@Composable
fun newSettingScreen(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Settings") {
    MenuList(listOf(
        "Font" to Screen.fontDecorationScreen, "Theme Colour" to Screen.themeColorSelectScreen,
        "Notifications" to Screen.notificationScreen, "Privacy and Terms" to Screen.settingMenuprivacyandterms, "Reset" to Screen.resetScreen,
    ).map { (title, screen) -> title to { navController.navigate(screen.route) } })
}

/** Text size (−/+, saved) with a sample line that follows it, and the reading font. */
@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Starts from the size already in utils, set by loadSettings or an earlier change.
    var size by remember { mutableStateOf(utils.default_fontSize) }
    // Shows Regular as chosen when nothing is saved, matching the fallback in readingFont.
    var family by remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, "font_family") ?: "Regular") }
    // Null until the effect below runs, so the list shows fontFamilyLoadingItem first.
    var fonts by remember { mutableStateOf<List<Pair<String, Int>>?>(null) }
    // Keyed on Unit, so it runs once while this screen stays composed.
    LaunchedEffect(Unit) { fonts = bundledFonts }
    fun change(by: Int) {
        // Clamped to fontSizes: at 30 a + press stays 30, at 12 a − press stays 12. The clamped
        // value then goes to utils and to storage, keeping the two equal.
        size = (size + by).coerceIn(fontSizes)
        utils.default_fontSize = size
        utils.sharedHelper.putInt(mainActivity, "font_size", size)
    }
    AppScreen("Font", fontScreenBackArrow) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Text size $size", Modifier.weight(1f))
            Button({ change(-1) }, Modifier.size(48.dp)) { fontSizeMinusLabel() }
            Button({ change(1) }, Modifier.padding(start = 8.dp).size(48.dp)) { fontSizePlusLabel() }
        }
        // The sample follows both the current size and the chosen family, through getNonScaledSp
        // and readingFont.
        Text("In the beginning was the Word.", Modifier.padding(16.dp), fontSize = size.getNonScaledSp(), fontFamily = readingFont(family))
        LazyColumn {
            val list = fonts
            // The loading row shows while fonts is still null; after that, each font is a row, and
            // a tap saves its name.
            if (list == null) item(content = fontFamilyLoadingItem)
            else items(list) { (name, font) ->
                ListRow(name, onClick = {
                    family = name
                    utils.sharedHelper.putString(mainActivity, "font_family", name)
                }) { if (name == family) Icon(Icons.Default.Check, "Chosen") }
            }
        }
    }
}

/** Picks the theme colour, saved as utils.APPTHEME; the bars of every screen follow it. */
@Composable
fun themeColorSelectScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Index into themeColors; it decides which circle shows a white check.
    var theme by remember { mutableStateOf(utils.APPTHEME) }
    AppScreen("Theme Colour", ThemeColorSelectIcons.backArrow) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            themeColors.forEachIndexed { i, color ->
                Box(Modifier.size(48.dp).background(color, CircleShape).clickable {
                    // The index is kept in three places: local state for the check, utils for
                    // screens drawn now, and sharedHelper for the next start.
                    theme = i
                    utils.APPTHEME = i
                    utils.sharedHelper.putInt(mainActivity, "app_theme", i)
                }, contentAlignment = Alignment.Center) {
                    // Every circle holds a check, transparent unless it is the chosen one, so all
                    // circles draw alike.
                    Icon(Icons.Default.Check, "Theme ${i + 1}", tint = if (i == theme) Color.White else Color.Transparent)
                }
            }
        }
    }
}

/** After a confirmation, cancels the alarms and the reading reminder, clears the saved settings and the user's rows, and returns home. */
@Composable
fun resetScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Whether the confirmation dialog is showing.
    var asking by remember { mutableStateOf(false) }
    AppScreen("Reset") {
        Text("Reset clears your settings and everything you saved: comments, notes, favourites and plans.", Modifier.padding(16.dp))
        Button({ asking = true }, Modifier.padding(16.dp)) { Text("Reset") }
    }
    // The dialog is drawn outside AppScreen, over the page.
    if (asking) AlertDialog(
        onDismissRequest = { asking = false },
        text = { Text("Clear all your settings and saved data?") },
        confirmButton = {
            TextButton({
                // Read before the preferences are cleared, so the onboarding flag survives the
                // reset.
                val onboarded = utils.sharedHelper.getString(mainActivity, ONBOARDED)
                // Every alarm from alarms() is cancelled by its id.
                alarms().forEach { cancelAlarm(mainActivity, it.id) }
                // Turns the reminder off while keeping its current time.
                Reminder.set(mainActivity, false, Reminder.time(mainActivity))
                // commit writes at once, before the flag is restored and loadSettings reads the
                // settings again.
                mainActivity.getSharedPreferences("nltbible", Context.MODE_PRIVATE).edit().clear().commit()
                // Restored only if it had been set.
                onboarded?.let { utils.sharedHelper.putString(mainActivity, ONBOARDED, it) }
                // Clears the user's rows in the app database.
                AppModule.homeViewmodelobj().database.clear()
                // Refreshes utils from the cleared settings before the home screen draws.
                loadSettings(mainActivity)
                // popUpTo(0) removes every earlier screen from the back stack, so Back cannot
                // return to the settings.
                navController.navigate(Screen.themesixhomeScreen.route) { popUpTo(0) }
            }) { Text("Clear") }
        },
        dismissButton = { TextButton({ asking = false }) { Text("Cancel") } },
    )
}

/**
 * Two entries, opening the privacy policy and the terms screens.
 */
@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Privacy and Terms") {
    MenuList(listOf(
        "Privacy Policy" to { navController.navigate(Screen.privacy.route) },
        "Terms and Conditions" to { navController.navigate(Screen.termsandCondition.route) },
    ))
}

/**
 * The privacy policy page from Development, or the CANT_OPEN line.
 */
@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) = WebPage("Privacy Policy", { getBiblePrivacyPolicy() })

/**
 * The terms page from Development, or the CANT_OPEN line.
 */
@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) =
    WebPage("Terms and Conditions", { getBibleTermsCondition() })

/** The app's name and version, and the maker's website. */
@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) = WebPage("About Us", { getVelrovanWebsite() }) {
    // Package info of this installed app, read for its versionName.
    val info = mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 0)
    // The app label from the package manager, followed by the version name.
    Text("${mainActivity.applicationInfo.loadLabel(mainActivity.packageManager)} ${info.versionName}", Modifier.padding(16.dp))
}

/** A message to the feedback address, naming the screen it came from; an empty one is refused. */
@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) {
    // The message being typed.
    var message by remember { mutableStateOf("") }
    // Result line under the Send button.
    var note by remember { mutableStateOf("") }
    AppScreen("Feedback") {
        OutlinedTextField(message, { message = it }, Modifier.fillMaxWidth().padding(16.dp), label = { Text("Your message") })
        Button({
            // Three outcomes: a blank message, a started app, or no address or app to take it.
            note = when {
                message.isBlank() -> "Please write your message first."
                // Screen and message are added as encoded query parameters, so a screen name of
                // "Rate Us" is sent as screen=Rate%20Us.
                openUri(mainActivity, address { getFeedbackUrl() }?.let {
                    Uri.parse(it).buildUpon().appendQueryParameter("screen", screenName).appendQueryParameter("message", message).toString()
                }) -> "Thank you for your feedback."
                else -> "Feedback can't be sent here."
            }
        }, Modifier.padding(horizontal = 16.dp)) { Text("Send") }
        // Empty until Send is pressed.
        Text(note, Modifier.padding(16.dp))
    }
}

/** Mail to support and the FAQ. */
@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController) {
    // Set to CANT_OPEN when either entry fails.
    var note by remember { mutableStateOf("") }
    AppScreen("Talk to Support") {
        // Mail sends a mailto: address with ACTION_SENDTO; FAQ opens its address with the default
        // view action.
        MenuList(listOf(
            "Mail us" to { if (!openUri(mainActivity, address { getMailId() }?.let { "mailto:$it" }, Intent.ACTION_SENDTO)) note = CANT_OPEN },
            "FAQ" to { if (!openUri(mainActivity, address { getFAQUrl() })) note = CANT_OPEN },
        ))
        Text(note, Modifier.padding(16.dp))
    }
}

/** 1–5 stars: 4 or 5 opens the app's store page, fewer opens feedback. */
@Composable
fun rateusscreen(mainActivity: MainActivity, navController: NavHostController) {
    // 0 means no star chosen, which keeps Submit disabled.
    var stars by remember { mutableStateOf(0) }
    AppScreen("Rate Us") {
        Row(Modifier.padding(16.dp)) {
            (1..5).forEach { n ->
                IconButton({ stars = n }) { Icon(Icons.Default.Star, "$n stars", tint = if (n <= stars) Color(0xFFFFB300) else Color.LightGray) }
            }
        }
        Button({
            // 4 or 5 stars open the store page for this package; 1 to 3 go to feedback with "Rate
            // Us" as the screen name.
            if (stars >= 4) openUri(mainActivity, "market://details?id=${mainActivity.packageName}")
            else navController.navigate(Screen.feedback.withArgs("Rate Us"))
        }, Modifier.padding(16.dp), enabled = stars > 0) { Text("Submit") }
    }
}

/** About the app, and the donation page. */
@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) {
    // Holds either the about text or CANT_OPEN, depending on the button pressed last.
    var note by remember { mutableStateOf("") }
    AppScreen("Donation", fundDonationBackArrow) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Shows a fixed line about the app in the note below.
            Button({ note = "This app brings the Bible, plans, stories and prayers to you free of charge." },
                colors = ButtonDefaults.buttonColors(Color.White), content = aboutBibleButtonText)
            // Opens the donation address in another app, or shows CANT_OPEN when none is found.
            Button({ if (!openUri(mainActivity, address { getDontationUrl() })) note = CANT_OPEN }, content = donateButtonText)
        }
        // Empty until a button is pressed.
        Text(note, Modifier.padding(16.dp))
    }
}
