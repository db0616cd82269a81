/*
 * Holds reusable composable lambdas for the active reading plan screen: arrow and search icons,
 * reminder on and off images, a plan cover image and a remove icon. Each is a stored value rather
 * than a function, so callers can pass it straight into a slot parameter. Every one sets
 * contentDescription to null, so accessibility services treat it as decorative.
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
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.nltbible.R
import com.velrovan.nltbible.view.utils

object ActivePlanScreenParts {

    /**
     * Sized by utils.iconfortopbar read as dp, so changing that value resizes this arrow and
     * completedPlansBackArrow together.
     */
    val backArrow: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(utils.iconfortopbar.dp),
            imageVector = Icons.Default.KeyboardArrowLeft,
            tint = Color.White,
            contentDescription = null
        )
    }


    val searchIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Search, contentDescription = null, tint = Color.White)
    }
    val reminderOnImage: @Composable () -> Unit = {
        Image(
        painter = painterResource(id = R.drawable.active),
        contentDescription = null,

        )
    }
    val reminderOffImage: @Composable () -> Unit = {
        Image(
        painter = painterResource(id = R.drawable.ic_notification_disable),
        contentDescription = null,
    )
    }
    /**
     * The LazyItemScope receiver limits it to lazy list item content; 100.dp padding on every side
     * makes the empty Spacer take 200dp in each direction.
     */
    val endSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.padding(100.dp)) }
    /**
     * Coil loads getPlanImage() asynchronously and shows placeholder_reading_plan both while
     * loading and when the request fails; FillBounds stretches the result to its bounds without
     * keeping the aspect ratio.
     */
    val planImage: @Composable () -> Unit = { Image(
        painter = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current)

            .data(getPlanImage())
            .placeholder(R.drawable.placeholder_reading_plan)
            .error(R.drawable.placeholder_reading_plan)
            .build()),
        contentDescription = null,
        contentScale = ContentScale.FillBounds
    )
    }
    val removeIcon: @Composable () -> Unit = { Icon(painter = painterResource(id = R.drawable.cancel), contentDescription = null, tint = Color.White) }
}
