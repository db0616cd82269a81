package com.velrovan.nltbible.view

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity

/** Date of the notes that the delete dialog removes; SetDateAndDeleteAction sets it. */
var dater = ""

/** Raised to show the delete dialog. */
val delete = mutableStateOf(false)

/** Whether the calendar was opened from the app-info panel; the destination clears it. */
@JvmField var calenderAppinfocall = false
fun setCalenderAppinfocall(value: Boolean) { calenderAppinfocall = value }

@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Calendar")
