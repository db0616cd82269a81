/*
 * Holds ready-made composable lambdas for the completed plans screen: a white back arrow, a light
 * red delete icon, and a spacer shaped as a lazy list item. Each is a val on an object, so one
 * lambda instance is created and reused wherever it is passed.
 */
package com.velrovan.nltbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.nltbible.R
import com.velrovan.nltbible.view.utils

/**
 * Composable lambdas shared by the completed plans screen.
 */
object CompletedPlansParts {
    /**
     * The icon's side length comes from utils.iconfortopbar converted to dp; it is tinted white
     * and given an empty content description.
     */
    internal val backArrow: @Composable () -> Unit = {
                    Icon(Icons.Default.KeyboardArrowLeft, "", modifier = Modifier.size(utils.iconfortopbar.dp), tint = Color.White)
                }
    // Delete icon tinted light red
    internal val deleteIcon: @Composable () -> Unit = {
                    Image(
                        painter = painterResource(R.drawable.ic_baseline_delete_24),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp),
                        contentScale = ContentScale.FillBounds,
                        colorFilter = ColorFilter.tint(Color(android.graphics.Color.parseColor("#fc9797")))
                    )
                }
    /**
     * The LazyItemScope receiver lets this be passed straight as the content of a lazy list item;
     * 50.dp of padding on every side of an otherwise empty Spacer gives it 100.dp of height.
     */
    internal val endSpacer: @Composable LazyItemScope.() -> Unit = {
                    Spacer(modifier = Modifier.padding(50.dp))
                }
}
