/*
 * Checks that every listed destination renders: each Screen's route is filled in with sample
 * arguments, opened through the app's NavHost and expected to show a known text. All routes open
 * one after another in the same activity, so each destination is pushed on top of the ones before
 * it.
 */
package com.velrovan.nltbible

import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.nltbible.navigation.Screen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class RoutesTest {
    @get:Rule
    val rule = appRule()

    /**
     * Pairs each Screen with text that must appear as the whole text of some node; verseimage and
     * verseimagetext share "Verse Image".
     */
    private val titles = mapOf(
        Screen.onboard to "Welcome", Screen.themesixhomeScreen to "Psalms 1", Screen.hambarMenuScreen to "Menu",
        Screen.menu to "Features", Screen.bibleListScreen to "Books", Screen.daily_verse to "Daily Verse",
        Screen.versecompare to "Psalms 1:1", Screen.commentview to "Comments", Screen.mylib to "My Library",
        Screen.newSettingScreen to "Settings", Screen.fontDecorationScreen to "Font", Screen.themeColorSelectScreen to "Theme Colour",
        Screen.resetScreen to "Reset", Screen.settingMenuprivacyandterms to "Privacy and Terms", Screen.privacy to "Privacy Policy",
        Screen.termsandCondition to "Terms and Conditions", Screen.AboutUs to "About Us", Screen.feedback to "Feedback",
        Screen.talktosupport to "Talk to Support", Screen.rateusscreen to "Rate Us", Screen.fundDonation to "Donation",
        Screen.subscription to "Subscription", Screen.loginscreen to "Login", Screen.AppActivity to "App Activity",
        Screen.readingplanshome to "Reading Plans", Screen.overAllreadingPlans to "All Plans", Screen.plansbycategory to "Plans by Category",
        Screen.readingplansdesc to "Plan", Screen.activePlanScreen to "My Plans", Screen.completedPlans to "Completed Plans",
        Screen.readingplansearchScreen to "Search Plans", Screen.notificationScreen to "Notifications",
        Screen.NotificationHistory to "Notification History", Screen.alarmHomeScreen to "Alarms", Screen.alarmEditScreen to "Edit Alarm",
        Screen.alarmTriggerScreen to "Alarm", Screen.CalendarScreen to "Calendar", Screen.quotes to "Quotes", Screen.imageshow to "Images",
        Screen.singleimage to "Image", Screen.wallapaperfav to "Favourite Wallpapers", Screen.textquoteseditor to "Quote",
        Screen.fav to "Favourite Quotes", Screen.verseimage to "Verse Image", Screen.verseimagetext to "Verse Image",
        Screen.Imageedit to "Edit Image", Screen.videocategory to "Videos", Screen.videoshow to "Category Videos",
        Screen.videoplay to "Video", Screen.videofav to "Favourite Videos", Screen.bibleStoryHomeScreen to "Bible Stories",
        Screen.detailScreen to "Story", Screen.biblestory_mylibrary to "Story Library", Screen.markasread_list to "Read Stories",
        Screen.bibleStorySearchScreen to "Search Stories", Screen.search_page to "Found Story", Screen.miracelHome to "Miracle Prayers",
        Screen.description to "Miracle Prayer", Screen.popularverse_category to "Popular Verses", Screen.popularverse to "Verses",
        Screen.Praises_homeScreen to "Praises", Screen.ParisesList to "Praise", Screen.Requestview to "Prayer Requests",
        Screen.FHomeScreen to "Nearby Churches", Screen.description_page to "Church", Screen.nearbychurchDescriptionFromMyLib to "Kept Church",
        Screen.ProductHome to "Bible Products", Screen.ProductDetails to "Product", Screen.ProductFavourite to "Favourite Products",
        Screen.FavouriteDetail to "Favourite Product",
    )

    @Test
    fun everyRouteOpensWithItsTitle() {
        for ((screen, title) in titles) {
            // sample() replaces every {argument} placeholder with "1", so each id, index or flag
            // in a route gets the same value.
            rule.open(screen.sample())
            // The title doubles as the failure message, so a failing run names the text that did
            // not show; with no match fetchSemanticsNodes returns an empty list rather than
            // failing.
            assertTrue(title, rule.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty())
        }
    }
}
