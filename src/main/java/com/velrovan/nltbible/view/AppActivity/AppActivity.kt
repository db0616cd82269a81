package com.velrovan.nltbible.view.AppActivity

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen

@Composable
fun AppActivity(mainActivity: MainActivity, navController: NavHostController) = AppScreen("App Activity")
