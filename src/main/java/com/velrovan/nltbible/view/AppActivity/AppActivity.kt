package com.velrovan.nltbible.view.AppActivity

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.ListRow

/** What the user has done in the app, counted from the app's own tables. */
val activityCounts = listOf(
    "Verse comments" to "comments", "Verse images" to "verse_images", "Plan days read" to "plan_days", "Calendar notes" to "calendar_notes",
    "Favourite quotes" to "text_favourites", "Favourite wallpapers" to "wallpaper_favourites",
    "Favourite videos" to "video_favourites", "Stories read" to "story_read",
    "Prayer requests" to "prayer_requests", "Kept churches" to "kept_churches", "Favourite products" to "product_favourites",
)

@Composable
fun AppActivity(mainActivity: MainActivity, navController: NavHostController) = AppScreen("App Activity") {
    val database = AppModule.homeViewmodelobj().database
    activityCounts.forEach { (label, table) -> ListRow(label, database.rows(table).size.toString()) }
}
