package com.velrovan.nltbible.view.image

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen

/** Route of the screen the image screens were opened from. */
@JvmField var findPrevious_Screen = ""
fun setFindPrevious_Screen(route: String) { findPrevious_Screen = route }

@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Quotes")

@Composable
fun singleimage(index: String, mainActivity: MainActivity, navController: NavHostController, value: String, id: String) = AppScreen("Image")

@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) = AppScreen("Favourite Quotes")
