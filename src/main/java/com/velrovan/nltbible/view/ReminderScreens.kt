package com.velrovan.nltbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity

@Composable
fun notificationScreen(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Notifications")

@Composable
fun NotificationHistory(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Notification History")
