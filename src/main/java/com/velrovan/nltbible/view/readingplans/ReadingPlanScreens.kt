package com.velrovan.nltbible.view.readingplans

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen

/** The image of the plan the user chose. */
fun getPlanImage(): Any? = null

@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Reading Plans")

@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) =
    AppScreen("All Plans", `ComposableSingletons$OverAllreadingPlansKt`.lambda1)

@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) =
    AppScreen("Plans by Category", `ComposableSingletons$PlansbycategoryKt`.lambda1)

@Composable
fun readingplandesc(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Plan")

@Composable
fun activePlanScreen(mainActivity: MainActivity, navController: NavHostController) =
    AppScreen("My Plans", ComposableSingletonsActivePlanScreenKt.lambda1)

@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Completed Plans", completedPlansLambda1)

@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Search Plans")
