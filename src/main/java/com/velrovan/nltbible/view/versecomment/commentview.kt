package com.velrovan.nltbible.view.versecomment

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen

@Composable
fun commentview(mainActivity: MainActivity, navController: NavHostController, booknum: String, chapternum: String, versenum: String) =
    AppScreen("Comments")
