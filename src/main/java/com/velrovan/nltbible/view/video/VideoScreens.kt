package com.velrovan.nltbible.view.video

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) = AppScreen("Videos")

@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, category_id: String?, category_name: String?) =
    AppScreen("Category Videos")

@Composable
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, index: String?, category_name: String?) = AppScreen("Video")

@Composable
fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Favourite Videos")
