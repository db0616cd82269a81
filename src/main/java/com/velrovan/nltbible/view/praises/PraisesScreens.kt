package com.velrovan.nltbible.view.praises

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen

@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Praises")

@Composable
fun ParisesList(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Praise")
