/*
 * Opens the image list for one category. It records the route with both the image module and utils
 * and sets the back key. It then reads the category id and name from the entry's arguments and
 * passes them to images.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.Image.images
import com.velrovan.nltbible.view.image.setFindPrevious_Screen
import com.velrovan.nltbible.view.utils

class ImageShowDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        setFindPrevious_Screen(Screen.imageshow.route)
        utils.setReadingplanScreenHandler(Screen.imageshow.route)
        utils.setScreenBackCondition("ImageScreen")
        // A missing bundle or key gives the literal text "null", not a Kotlin null, because
        // toString is called on a nullable result, so images always receives a string.
        val categoryId = it.arguments?.getString("imagecategoryid").toString()
        val categoryName = it.arguments?.getString("imagecategoryname").toString()
        images(mainActivity, navController, categoryId, categoryName)
    }
}
