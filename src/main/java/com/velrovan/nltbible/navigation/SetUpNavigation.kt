package com.velrovan.nltbible.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.delay
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.velrovan.nltbible.R
import com.velrovan.nltbible.view.utils
import com.velrovan.nltbible.view.verseeditor.imageeditExit
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.velrovan.nltbible.MainActivity

/** The interstitial timer of the running activity; SetUpNavigation creates it and ticks it each second that the activity is resumed. */
var timerViewModel: TimerViewModel? = null

/**
 * The app's one NavHost: every destination of navigation/, starting at the splash screen. The system
 * back button pops the stack, asks before closing the app on the home screen or leaving the image
 * editor, returns from the plan
 * search to the screen in utils.readingplan_search_screen_backHandler, and closes the app where
 * nothing is left to pop (splash, onboarding).
 */
@Composable
fun SetUpNavigation(navController: NavHostController, mainActivity: MainActivity) {
    // remember keeps one TimerViewModel per composition of SetUpNavigation, and the global is
    // pointed at it on every recomposition. Other code therefore reaches the same timer through
    // timerViewModel, for example to reset it after an ad.
    timerViewModel = remember { TimerViewModel() }
    // The same state object goes to tick and then to FacebookAds, which can clear it; the Dialog
    // at the end of this function shows while it is true.
    val loadinDialogAds = remember { mutableStateOf(false) }
    // The Unit key starts this loop once and cancels it only when SetUpNavigation leaves
    // composition, so it lives as long as the activity's content.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            // Counts only seconds while the activity is resumed, so time in the background never
            // brings the interval closer. With INTERVAL 120, the ad path runs after about two
            // minutes of foreground use.
            if (mainActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) timerViewModel?.tick(mainActivity, loadinDialogAds)
        }
    }
    // Each composable block builds a new destination object every time that route is composed,
    // passing the activity and controller in the order its constructor declares. That order is not
    // the same for every class.
    NavHost(navController = navController, startDestination = Screen.splash.route) {
        // The splash route is the start destination, so the first back press there finds nothing
        // to pop and closes the app.
        composable(Screen.splash.route) { SplashScreenDestination(navController, mainActivity)(this, it) }
        composable(Screen.onboard.route) { OnboardingDestination(navController, mainActivity)(this, it) }
        composable(Screen.themesixhomeScreen.route) { ThemeSixHomeDestination(mainActivity, navController)(this, it) }
        composable(Screen.hambarMenuScreen.route) { MenuScreenDestination(navController, mainActivity)(this, it) }
        composable(Screen.menu.route) { FeaturesDestination(navController, mainActivity)(this, it) }
        composable(Screen.bibleListScreen.route) { BibleListScreenDestination(mainActivity, navController)(this, it) }
        composable(Screen.daily_verse.route) { DailyVerseDestination(mainActivity, navController)(this, it) }
        composable(Screen.versecompare.route) { VerseCompareDestination(mainActivity, navController)(this, it) }
        composable(Screen.commentview.route) { CommentDestination(mainActivity, navController)(this, it) }
        composable(Screen.mylib.route) { MyLibraryDestination(mainActivity, navController)(this, it) }
        composable(Screen.newSettingScreen.route) { NewSettingScreenDestination(mainActivity, navController)(this, it) }
        // Destinations written with with(...) { invoke(it) } are called with the back stack entry
        // alone, not with the AnimatedContentScope and entry pair.
        composable(Screen.fontDecorationScreen.route) { with(FontDecorationDestination(mainActivity, navController)) { invoke(it) } }
        composable(Screen.themeColorSelectScreen.route) { with(ThemeColorSelectDestination(mainActivity, navController)) { invoke(it) } }
        composable(Screen.resetScreen.route) { with(ResetDestination(mainActivity, navController)) { invoke(it) } }
        composable(Screen.settingMenuprivacyandterms.route) { SettingMenuPrivacyAndTermsDestination(mainActivity, navController)(this, it) }
        composable(Screen.privacy.route) { PrivacyPolicyScreen(navController, mainActivity)(this, it) }
        composable(Screen.termsandCondition.route) { TermsAndConditionScreen(navController, mainActivity)(this, it) }
        composable(Screen.AboutUs.route) { AboutUsScreen(navController, mainActivity)(this, it) }
        composable(Screen.feedback.route) { FeedbackScreen(navController, mainActivity)(this, it) }
        composable(Screen.talktosupport.route) { TalkToSupportDestination(mainActivity, navController)(this, it) }
        composable(Screen.rateusscreen.route) { with(RateUsDestination(mainActivity, navController)) { invoke(it) } }
        composable(Screen.fundDonation.route) { FundDonationDestination(mainActivity, navController)(this, it) }
        // SubscriptionDestination takes only the activity, and the product destinations below take
        // only the controller.
        composable(Screen.subscription.route) { SubscriptionDestination(mainActivity)(this, it) }
        composable(Screen.loginscreen.route) { LoginDestination(mainActivity, navController)(this, it) }
        composable(Screen.AppActivity.route) { AppActivityDestination(mainActivity, navController)(this, it) }
        composable(Screen.readingplanshome.route) { ReadingPlansHomeDestination(mainActivity, navController)(this, it) }
        composable(Screen.overAllreadingPlans.route) { OverallReadingPlansDestination(mainActivity, navController)(this, it) }
        composable(Screen.plansbycategory.route) { PlansByCategoryDestination(mainActivity, navController)(this, it) }
        composable(Screen.readingplansdesc.route) { ReadingPlanDescriptionDestination(mainActivity, navController)(this, it) }
        composable(Screen.activePlanScreen.route) { ActivePlanDestination(mainActivity, navController)(this, it) }
        composable(Screen.completedPlans.route) { CompletedPlansDestination(mainActivity, navController)(this, it) }
        composable(Screen.readingplansearchScreen.route) { ReadingPlanSearchDestination(mainActivity, navController)(this, it) }
        composable(Screen.notificationScreen.route) { with(NotificationDestination(mainActivity, navController)) { invoke(it) } }
        composable(Screen.NotificationHistory.route) { NotificationHistoryDestination(mainActivity, navController)(this, it) }
        composable(Screen.alarmHomeScreen.route) { AlarmHomeScreenDestination(mainActivity, navController)(this, it) }
        composable(Screen.alarmEditScreen.route) { AlarmEditScreenDestination(mainActivity, navController)(this, it) }
        composable(Screen.alarmTriggerScreen.route) { AlarmTriggerScreenDestination(mainActivity, navController)(this, it) }
        composable(Screen.CalendarScreen.route) { CalendarScreen(mainActivity, navController)(this, it) }
        composable(Screen.quotes.route) { QuotesDestination(mainActivity, navController)(this, it) }
        composable(Screen.imageshow.route) { ImageShowDestination(mainActivity, navController)(this, it) }
        composable(Screen.singleimage.route) { SingleImageDestination(mainActivity, navController)(this, it) }
        composable(Screen.wallapaperfav.route) { WallpaperFavouriteScreen(navController, mainActivity)(this, it) }
        composable(Screen.textquoteseditor.route) { TextQuotesEditorDestination(mainActivity, navController)(this, it) }
        composable(Screen.fav.route) { FavouriteQuotesDestination(navController, mainActivity)(this, it) }
        composable(Screen.verseimage.route) { VerseImageCategoryScreen(mainActivity, navController)(this, it) }
        composable(Screen.verseimagetext.route) { VerseImageByIndexTextScreen(mainActivity, navController)(this, it) }
        composable(Screen.Imageedit.route) { ImageEditDestination(navController, mainActivity)(this, it) }
        composable(Screen.videocategory.route) { VideoCategoryDestination(navController, mainActivity)(this, it) }
        composable(Screen.videoshow.route) { VideoShowDestination(navController, mainActivity)(this, it) }
        composable(Screen.videoplay.route) { VideoPlayDestination(mainActivity, navController)(this, it) }
        composable(Screen.videofav.route) { with(FavVideoDestination(mainActivity, navController)) { invoke(it) } }
        composable(Screen.bibleStoryHomeScreen.route) { with(BibleStoryHomeDestination(navController, mainActivity)) { invoke(it) } }
        composable(Screen.detailScreen.route) { with(DetailDestination(mainActivity, navController)) { invoke(it) } }
        composable(Screen.biblestory_mylibrary.route) { with(BibleStoryLibraryDestination(mainActivity, navController)) { invoke(it) } }
        composable(Screen.markasread_list.route) { MarkAsReadListDestination(mainActivity, navController)(this, it) }
        composable(Screen.bibleStorySearchScreen.route) { with(BibleStorySearchDestination(mainActivity, navController)) { invoke(it) } }
        composable(Screen.search_page.route) { with(SearchPageDestination(mainActivity, navController)) { invoke(it) } }
        composable(Screen.miracelHome.route) { MiracleHomeDestination(mainActivity, navController)(this, it) }
        composable(Screen.description.route) { MiraclePrayerDescriptionScreen(mainActivity, navController)(this, it) }
        composable(Screen.popularverse_category.route) { PopularverseCategoryDestination(mainActivity, navController)(this, it) }
        composable(Screen.popularverse.route) { PopularverseDestination(mainActivity, navController)(this, it) }
        composable(Screen.Praises_homeScreen.route) { PraisesHomeDestination(mainActivity, navController)(this, it) }
        composable(Screen.ParisesList.route) { PraisesListDestination(mainActivity, navController)(this, it) }
        composable(Screen.Requestview.route) { RequestDestination(mainActivity, navController)(this, it) }
        composable(Screen.FHomeScreen.route) { NearbyChurchesDestination(mainActivity, navController)(this, it) }
        composable(Screen.description_page.route) { ChurchDescriptionDestination(mainActivity, navController)(this, it) }
        composable(Screen.nearbychurchDescriptionFromMyLib.route) { KeptChurchDestination(mainActivity, navController)(this, it) }
        composable(Screen.ProductHome.route) { ProductHomeDestination(navController)(this, it) }
        composable(Screen.ProductDetails.route) { ProductDetailsDestination(navController)(this, it) }
        composable(Screen.ProductFavourite.route) { ProductFavouriteDestination(navController)(this, it) }
        composable(Screen.FavouriteDetail.route) { FavouriteDetailDestination(navController)(this, it) }
    }
    // A plain remember, so an open exit dialog is not kept when the activity is recreated.
    var askExit by remember { mutableStateOf(false) }
    // Branches are tried in order and their conditions have side effects. A popBackStack in a
    // condition has already changed the stack when the branch is chosen.
    BackHandler {
        val route = navController.currentDestination?.route
        when {
            // On the home screen, back only raises the exit dialog and never pops.
            route == Screen.themesixhomeScreen.route -> askExit = true
            // The image editor reads this flag to show its own leave prompt, so back does nothing
            // else here.
            route == Screen.Imageedit.route -> imageeditExit.value = true
            // Pops down to the stored route and keeps it on the stack. If that route is not on the
            // stack, popBackStack returns false and control falls to the last branch, which pops
            // one entry instead.
            route == Screen.readingplansearchScreen.route && navController.popBackStack(utils.readingplan_search_screen_backHandler, false) -> {}
            // popBackStack returns false when only the start entry is left, as on splash or
            // onboarding, so the activity finishes.
            !navController.popBackStack() -> mainActivity.finish()
        }
    }
    // An empty onDismissRequest makes this dialog ignore back and outside taps; it stays until
    // loadinDialogAds is set false.
    if (loadinDialogAds.value) Dialog({}) { CircularProgressIndicator() }
    // Confirm finishes the activity; cancel or a tap outside only hides the dialog.
    if (askExit) AlertDialog(
        onDismissRequest = { askExit = false },
        text = { Text("Close the app?") },
        confirmButton = { TextButton({ mainActivity.finish() }) { Text(stringResource(R.string.label_exit)) } },
        dismissButton = { TextButton({ askExit = false }) { Text(stringResource(R.string.label_cancel)) } },
    )
}
