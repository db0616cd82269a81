/*
 * Verse image destination: sets only the back-condition label, reads indextext, booknum and
 * chapternum from the back-stack entry and hands them to verseimage.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.utils
import com.velrovan.nltbible.view.verseeditor.verseimage

internal class VerseImageByIndexTextScreen(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        utils.setScreenBackCondition("quotesImage")

        // Each !! throws if the entry has no arguments bundle, while a missing key gives null,
        // which is passed on unchanged.
        val indextext  = backStackEntry.arguments!!.getString("indextext")
        val bookNum  = backStackEntry.arguments!!.getString("booknum")
        val chapterNum  = backStackEntry.arguments!!.getString("chapternum")

        verseimage(mainActivity,navController, indextext,bookNum,chapterNum)
    }
}
