/*
 * Shows the view model's selectedVerse in every translation of vm.bible, titled with the verse's
 * reference. A translation without the verse shows a placeholder line.
 */
package com.velrovan.nltbible.view.versecompare

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.ListRow

/** The verse chosen on the home screen, in each bundled translation. */
@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) {
    val vm = AppModule.homeViewmodelobj()
    val ref = vm.selectedVerse
    AppScreen(vm.bible.reference(ref)) {
        LazyColumn {
            // Indices are used so the same t selects both the translation's name and its text.
            items(vm.bible.translations.indices.toList()) { t ->
                ListRow(vm.bible.translations[t].name, vm.bible.text(ref, t) ?: "This verse is not in this translation.")
            }
        }
    }
}
