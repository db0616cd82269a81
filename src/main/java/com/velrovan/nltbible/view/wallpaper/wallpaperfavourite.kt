package com.velrovan.nltbible.view.wallpaper

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen

@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) = AppScreen("Favourite Wallpapers")
