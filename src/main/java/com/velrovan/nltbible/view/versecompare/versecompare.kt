package com.velrovan.nltbible.view.versecompare

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen

@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Compare Verse")
