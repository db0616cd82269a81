package com.velrovan.nltbible.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen

@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Login", { BackArrowIcon() })
