/*
 * Builds the nearby-church screens: a list of the bundled churches, a detail page for one church,
 * and a "keep" action stored in the kept_churches table. Church data is parsed from assets by
 * loadChurches, and FHomeScreen sorts it by distance once a location is known. A tap goes through
 * openChurch, which stores the displayed list and the tapped index in utils.homeScreenList and
 * utils.selectedImagePosition before navigating. ChurchPage and both detail destinations read the
 * church back from those shared fields, so openChurch must run before either page is shown. The
 * global webviewClicked flag switches ChurchPage between the details and an embedded web page.
 */
package com.velrovan.nltbible.view.nearbychurch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.nltbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.data.assetText
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.data.objects
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.ListRow
import com.velrovan.nltbible.view.utils
import org.json.JSONArray

/** Raised when the church's address is tapped: the page then opens utils.homeChurchUrl. */
val webviewClicked = mutableStateOf(false)

/** The bundled churches (assets/churches.json). */
fun loadChurches(context: Context) = JSONArray(context.assetText("churches.json")).objects().map {
    // Every JSON object needs all eight keys, because getString and getDouble throw on a missing
    // key and one bad entry fails the whole load; the values are passed to Data by position in the
    // order id, name, address, latitude, longitude, church_url, landline, timing.
    Data(it.getString("id"), it.getString("name"), it.getString("address"), it.getDouble("latitude"), it.getDouble("longitude"),
        it.getString("church_url"), it.getString("landline"), it.getString("timing"))
}

/** The device's last known location, where there is one and the app may read it. */
fun lastLocation(context: Context): Location? = context.getSystemService(LocationManager::class.java)?.let { manager ->
    listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).firstNotNullOfOrNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
}

/**
 * distanceBetween writes the distance in metres into the one-element array, and dividing by 1000
 * gives kilometres, so 2500 m becomes 2.5 km.
 */
fun distanceKm(from: Location, church: Data) = FloatArray(1).also { Location.distanceBetween(from.latitude, from.longitude, church.latitude, church.longitude, it) }[0] / 1000

/** Opens [screen] on the church at [i] of [list], which the page reads from utils.homeScreenList and utils.selectedImagePosition. */
fun openChurch(navController: NavHostController, list: List<Data>, i: Int, screen: Screen) {
    // Both shared fields are set before navigate, because the destination reads them when it
    // composes.
    utils.homeScreenList = list
    utils.selectedImagePosition = i
    navController.navigate(screen.route)
}

/** The churches kept from their page, which My Library lists. */
fun keptChurches(context: Context): List<Data> {
    // The whole asset file is parsed again on each call.
    val all = loadChurches(context)
    // A stored id with no match among the bundled churches is dropped by mapNotNull, results
    // follow the row order of the table, and two rows with the same id list that church twice.
    return AppModule.homeViewmodelobj().database.rows("kept_churches").mapNotNull { row -> all.firstOrNull { it.id == row["church_id"] } }
}

/**
 * The churches nearest first from the last known location, in the data's order without one. Without the
 * location permission it is asked for, and the list is ordered once it is granted.
 */
@Composable
fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // This is a local function, so each call checks the permission at that moment rather than
    // reusing an earlier answer.
    fun granted() = mainActivity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    // The starting location is read only on first composition, because remember has no key.
    var here by remember { mutableStateOf(if (granted()) lastLocation(mainActivity) else null) }
    // Only a grant reads the location; a denial leaves here null, so the list keeps its file
    // order. Assigning here recomposes the screen and re-runs the sort keyed on it.
    val ask = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) here = lastLocation(mainActivity) }
    // LaunchedEffect(Unit) runs once when the screen enters composition, so the prompt appears
    // once per visit while the permission is missing.
    LaunchedEffect(Unit) { if (!granted()) ask.launch(Manifest.permission.ACCESS_COARSE_LOCATION) }
    // The list is reloaded and sorted only when here changes. sortedBy is stable, so churches at
    // equal distance keep their file order.
    val churches = remember(here) { loadChurches(mainActivity).let { list -> here?.let { h -> list.sortedBy { distanceKm(h, it) } } ?: list } }
    AppScreen("Nearby Churches") {
        LazyColumn {
            itemsIndexed(churches) { i, church ->
                ListRow(church.name, church.address + (here?.let { " · %.1f km".format(distanceKm(it, church)) } ?: ""), {
                    // The sorted list is passed, so index i matches the row the user tapped.
                    openChurch(navController, churches, i, Screen.description_page)
                })
            }
        }
    }
}

/** The church at utils.selectedImagePosition: its website (opened in a WebView), landline and opening times. */
@Composable
private fun ChurchPage(title: String, mainActivity: MainActivity, action: @Composable () -> Unit) = AppScreen(title) {
    // getOrNull and the safe cast make a stale index or an empty list show only the title instead
    // of throwing.
    val church = utils.homeScreenList.getOrNull(utils.selectedImagePosition) as? Data ?: return@AppScreen
    // While the global flag is true, the details and the action slot are replaced by the web page,
    // and this persists across pages until "Close page" clears it.
    if (webviewClicked.value) {
        Button({ webviewClicked.value = false }, Modifier.padding(8.dp)) { Text("Close page") }
        // The factory lambda runs only when the view is created, so a later change to
        // homeChurchUrl does not reload an open page.
        AndroidView({ WebView(it).apply { loadUrl(utils.homeChurchUrl) } }, Modifier.weight(1f))
        return@AppScreen
    }
    ListRow(church.name, church.address)
    Box(Modifier.fillMaxWidth()) { ChurchAddressUrlBubble(Modifier, false) }
    Box(Modifier.fillMaxWidth()) { ChurchAddressLandlineBubble(Modifier, church.landline, false, mainActivity) }
    Box(Modifier.fillMaxWidth()) { ChurchAddressTimingBubble(Modifier, mainActivity, false) }
    // This is the slot for each destination's own button, drawn below the details.
    action()
}

@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) = ChurchPage("Church", mainActivity) {
    // This read uses indexing and a hard cast, but action only runs after ChurchPage has found a
    // valid Data at the same position, so it succeeds here.
    val church = utils.homeScreenList[utils.selectedImagePosition] as Data
    val database = AppModule.homeViewmodelobj().database
    // The flag is computed once per visit from whether any kept_churches row has this church's id.
    val kept = remember { mutableStateOf(database.rows("kept_churches", "church_id = ?", church.id).isNotEmpty()) }
    // After the insert, the flag disables the button, so this screen cannot insert the same church
    // a second time.
    Button({ database.insert("kept_churches", "church_id" to church.id); kept.value = true }, Modifier.padding(16.dp), enabled = !kept.value) {
        Text(if (kept.value) "Kept" else "Keep")
    }
}

@Composable
fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) = ChurchPage("Kept Church", mainActivity) {
    Button({
        // Every kept row with this id is deleted, and the user is then returned to the previous
        // screen.
        AppModule.homeViewmodelobj().database.delete("kept_churches", "church_id = ?", (utils.homeScreenList[utils.selectedImagePosition] as Data).id)
        navController.popBackStack()
    }, Modifier.padding(16.dp)) { Text("Remove") }
}

/** The landline; a tap dials it (ACTION_DIAL). */
@Composable
fun ChurchAddressLandlineContent(landline: String, isDark: Boolean, mainActivity: MainActivity) =
    Text(landline, Modifier.clickable { mainActivity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$landline"))) }.padding(8.dp),
        color = if (isDark) Color.White else Color.Black)

/** The opening times of the church at [position] of utils.homeScreenList. */
@Composable
fun openingTimingDealiedScreen(position: Int, mainActivity: MainActivity, isDark: Boolean) =
    Text("Open: " + (utils.homeScreenList[position] as Data).timing, Modifier.padding(8.dp), color = if (isDark) Color.White else Color.Black)
