/*
 * Holds six composable row-content lambdas that draw the Edit and Delete entries of a comment
 * menu, each an icon followed by a text label. Each one is a RowScope extension, so a caller must
 * invoke it with a RowScope receiver, such as inside a Row, which lays the icon and text side by
 * side. The three Edit lambdas share one body, as do the three Delete ones. They keep no state, so
 * they can be called in any order and any number of times.
 */
package com.velrovan.nltbible.view.versecomment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.nltbible.R
import com.velrovan.nltbible.getNonScaledSp
import com.velrovan.nltbible.view.utils

/**
 * As a singleton object, each lambda is built once and the same instance is shared by every
 * caller.
 */
object CommentMenuItems {
    /**
     * Draws the editpen icon at utils.size18 dp, tinted black, then the black Edit label in the
     * regular font, 5 dp to its right.
     */
    internal val editItem: @Composable RowScope.() -> Unit = {
        Icon(painterResource(R.drawable.editpen), "", Modifier.size(utils.size18.dp),tint = Color.Black)
        Text(text = "Edit", modifier = Modifier.padding(start = 5.dp), color = Color.Black, fontSize = utils.size14.getNonScaledSp(), fontFamily = FontFamily(Font(R.font.regular)))
    }

    /**
     * This is the Delete item for the Edit item in editItem. It uses the same 18 size, 5 dp gap
     * and 14 font size, so the two rows line up.
     */
    internal val deleteItem: @Composable RowScope.() -> Unit = {
        Icon(painterResource(R.drawable.alarm_deleteicon), "", Modifier.size(utils.size18.dp), tint = Color.Black)
        Text(text = "Delete", modifier = Modifier.padding(start = 5.dp), color = Color.Black, fontSize = utils.size14.getNonScaledSp(), fontFamily = FontFamily(Font(R.font.regular)))
    }

    /**
     * Matches editItem exactly, so a style change to one Edit entry has to be copied to the other
     * two to keep them alike.
     */
    internal val editItemCopy: @Composable RowScope.() -> Unit = {
        Icon(painterResource(R.drawable.editpen), "", Modifier.size(utils.size18.dp),tint = Color.Black)
        Text(text = "Edit", modifier = Modifier.padding(start = 5.dp), color = Color.Black, fontSize = utils.size14.getNonScaledSp(), fontFamily = FontFamily(Font(R.font.regular)))
    }

    /**
     * Matches deleteItem exactly, with the same icon, sizes, gap and font.
     */
    internal val deleteItemCopy: @Composable RowScope.() -> Unit = {
        Icon(painterResource(R.drawable.alarm_deleteicon), "", Modifier.size(utils.size18.dp), tint = Color.Black)
        Text(text = "Delete", modifier = Modifier.padding(start = 5.dp), color = Color.Black, fontSize = utils.size14.getNonScaledSp(), fontFamily = FontFamily(Font(R.font.regular)))
    }

    /**
     * Third identical Edit entry, kept in step with editItem and editItemCopy.
     */
    internal val editItemSecondCopy: @Composable RowScope.() -> Unit = {
        Icon(painterResource(R.drawable.editpen), "", Modifier.size(utils.size18.dp),tint = Color.Black)
        Text(text = "Edit", modifier = Modifier.padding(start = 5.dp), color = Color.Black, fontSize = utils.size14.getNonScaledSp(), fontFamily = FontFamily(Font(R.font.regular)))
    }

    /**
     * Third identical Delete entry, kept in step with deleteItem and deleteItemCopy.
     */
    internal val deleteItemSecondCopy: @Composable RowScope.() -> Unit = {
        Icon(painterResource(R.drawable.alarm_deleteicon), "", Modifier.size(utils.size18.dp), tint = Color.Black)
        Text(text = "Delete", modifier = Modifier.padding(start = 5.dp), color = Color.Black, fontSize = utils.size14.getNonScaledSp(), fontFamily = FontFamily(Font(R.font.regular)))
    }
}
