package com.velrovan.nltbible.view.bible_story

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen

@Composable
fun bibleStoryHomeScreen(navController: NavHostController, mainActivity: MainActivity) =
    AppScreen("Bible Stories", if (navController.previousBackStackEntry != null) arrowLeftWhite else arrowLeftTransparent)

@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Story Library")

@Composable
fun bibleStorySearchScreen(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Search Stories")

@Composable
fun detailScreen(
    mainActivity: MainActivity, navController: NavHostController, qid: String, index: String,
    is_sub_category_avalilable: String, subcatindex: String, question_version: String,
) = AppScreen("Story")

@Composable
fun markasread_list(mainActivity: MainActivity, navController: NavHostController, index: String) = AppScreen("Read Stories")

@Composable
fun search_page(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String) = AppScreen("Found Story")
