package com.velrovan.nltbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity

@Composable
fun MiraclePrayers(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Miracle Prayers")

@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String) = AppScreen("Miracle Prayer")
