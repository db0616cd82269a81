package com.velrovan.nltbible.view.Popularverse

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen

@Composable
fun popularverse_category(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Popular Verses")

@Composable
fun popularverse(mainActivity: MainActivity, navController: NavHostController, category: String, categoryname: String) = AppScreen("Verses")
