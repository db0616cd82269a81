package com.velrovan.nltbible.view.Image

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen

@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, categoryId: String, categoryName: String) = AppScreen("Images")
