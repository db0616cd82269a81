/*
 * Shows the praise collections. The home screen lists each collection's name, stores the chosen
 * index in selectedPraises, and navigates to ParisesList. ParisesList loads the collections again
 * and shows the title and items of the chosen one. Both screens call prayers with the same
 * arguments, so an index from the first screen points to the same collection on the second.
 */
package com.velrovan.nltbible.view.praises

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.data.objects
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.ListRow
import com.velrovan.nltbible.view.MenuList
import com.velrovan.nltbible.view.prayers
import org.json.JSONArray

/** The praise collection chosen on the home screen of praises, which ParisesList shows. */
var selectedPraises = 0

@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Loaded once per visit, because remember has no key.
    val collections = remember { prayers(mainActivity, "praises", "name", "items") }
    AppScreen("Praises") {
        // Each row's lambda captures its own index i.
        MenuList(collections.mapIndexed { i, (name, _) -> name to { selectedPraises = i; navController.navigate(Screen.ParisesList.route) } })
    }
}

@Composable
fun ParisesList(mainActivity: MainActivity, navController: NavHostController) {
    // getOrElse falls back to the first collection when selectedPraises is out of range. An empty
    // list still fails at it[0].
    val (name, items) = remember { prayers(mainActivity, "praises", "name", "items").let { it.getOrElse(selectedPraises) { _ -> it[0] } } }
    AppScreen("Praise") {
        LazyColumn {
            item { ListRow(name) }
            // The items value must be a JSONArray, and each of its objects must have "title" and
            // "text".
            items((items as JSONArray).objects()) { ListRow(it.getString("title"), it.getString("text")) }
        }
    }
}
