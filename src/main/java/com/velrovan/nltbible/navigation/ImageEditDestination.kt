/*
 * Sets the shared back condition to "Imageeditor", reads four string arguments from the back-stack
 * entry and passes them, with the activity and nav controller, to Imageedit.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.utils
import com.velrovan.nltbible.view.verseeditor.Imageedit

class ImageEditDestination (private val navController: NavHostController,
                              private val mainActivity: MainActivity)
{
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        utils.screenBackCondition = "Imageeditor"

        // arguments!! throws a NullPointerException when the entry has no argument bundle; a
        // missing key instead yields null, which is passed on unchanged.
        val index: String? = entry.arguments!!.getString("index")
        val indextext: String? =entry.arguments!!.getString("indextext")
        val booknum: String? =entry.arguments!!.getString("booknum")
        val chapternum: String? =entry.arguments!!.getString("chapternum")

        // The four values follow navController and mainActivity by position, so their order must
        // match the order of Imageedit's parameters.
        Imageedit(navController=navController, mainActivity = mainActivity, index, indextext, booknum,  chapternum)

    }
}
