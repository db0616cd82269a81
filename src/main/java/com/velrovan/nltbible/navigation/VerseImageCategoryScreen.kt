/*
 * Verse image destination for a category: sets only the back-condition label, reads index, booknum
 * and chapternum from the back-stack entry and calls the same verseimage as
 * VerseImageByIndexTextScreen.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.utils
import com.velrovan.nltbible.view.verseeditor.verseimage

internal class VerseImageCategoryScreen(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        utils.setScreenBackCondition("quotesImagecategory")

        // Passed in the position where VerseImageByIndexTextScreen passes indextext, and the label
        // quotesImagecategory is what differs.
        val index  = backStackEntry.arguments!!.getString("index")
        val bookNum  = backStackEntry.arguments!!.getString("booknum")
        val chapterNum  = backStackEntry.arguments!!.getString("chapternum")

        verseimage(mainActivity,navController, index,bookNum,chapterNum)
    }
}
