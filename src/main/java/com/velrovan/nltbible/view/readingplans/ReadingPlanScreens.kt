/*
 * Reading-plan screens: a menu, all plans grouped by category, plans for one category, a plan's
 * description, the active plan with its days, completed plans, and a title search. The chosen plan
 * and category travel between screens in the top-level vars selectedPlan and selectedCategory,
 * which are set before navigating. Progress is kept in the database through startPlan, markRead,
 * removePlan and progress. Screens that write keep a changes counter that is bumped after each
 * write, which re-runs their remembered progress query.
 */
package com.velrovan.nltbible.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.data.PlanProgress
import com.velrovan.nltbible.data.ReadingPlan
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.data.markRead
import com.velrovan.nltbible.data.progress
import com.velrovan.nltbible.data.removePlan
import com.velrovan.nltbible.data.startPlan
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.readingplan_reminder.Reminder
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.ListRow
import com.velrovan.nltbible.view.MenuList
import com.velrovan.nltbible.view.image.drawableId
import com.velrovan.nltbible.view.themeColor

/** The plan the user chose last; readingplandesc and activePlanScreen show it. */
var selectedPlan: ReadingPlan? = null

/** The category that plansbycategory lists. */
var selectedCategory: String? = null

/** The image of the chosen plan: its drawable's id. */
fun getPlanImage(): Any? = selectedPlan?.let { drawableId(it.image) }

/**
 * This is a getter, so each access reads the view model's plans again.
 */
private val plans get() = AppModule.homeViewmodelobj().plans

/** A list of plans; choosing one opens its description. */
@Composable
private fun PlanList(list: List<ReadingPlan>, navController: NavHostController) = list.forEach { plan ->
    ListRow(plan.title, "${plan.category} · ${plan.days.size} days", {
        // This must be set before navigating, because readingplandesc reads selectedPlan when it
        // composes.
        selectedPlan = plan
        navController.navigate(Screen.readingplansdesc.route)
    })
}

@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) = AppScreen("Reading Plans") {
    // Each menu title is paired with a lambda that navigates to its screen's route.
    MenuList(listOf(
        "My Active Plans" to Screen.activePlanScreen, "Plans by Category" to Screen.plansbycategory, "All Plans" to Screen.overAllreadingPlans,
        "Completed Plans" to Screen.completedPlans, "Search Plans" to Screen.readingplansearchScreen,
    ).map { (title, screen) -> title to { navController.navigate(screen.route) } })
}

@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) =
    AppScreen("All Plans", OverallReadingPlansParts.backArrow) {
        LazyColumn {
            // groupBy keeps categories in the order they first appear, and plans in their original
            // order within each category.
            plans.groupBy { it.category }.forEach { (category, list) ->
                item(content = OverallReadingPlansParts.categorySpacer)
                item { Text(category, Modifier.padding(horizontal = 16.dp), color = themeColor()) }
                // A whole category's PlanList is a single lazy item, so all of its rows are
                // composed together.
                item { PlanList(list, navController) }
            }
            item(content = OverallReadingPlansParts.endSpacer)
        }
    }

@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) {
    // distinct keeps the order in which categories first appear. first() on the next line needs at
    // least one plan.
    val categories = plans.map { it.category }.distinct()
    // The remembered choice starts from the saved category. A tap updates both the local state,
    // which recomposes, and the global, which keeps the choice for the next visit.
    var category by remember { mutableStateOf(selectedCategory ?: categories.first()) }
    AppScreen("Plans by Category", PlansByCategoryParts.backArrow) {
        Row { categories.forEach { c -> TextButton({ category = c; selectedCategory = c }) { Text(c) } } }
        LazyColumn {
            item { PlanList(plans.filter { it.category == category }, navController) }
            item(content = PlansByCategoryParts.endSpacer)
        }
    }
}

/** The chosen plan's description and days; "Start" makes it active from today. */
@Composable
fun readingplandesc(mainActivity: MainActivity, navController: NavHostController) {
    // Falls back to the first plan when none has been chosen.
    val plan = selectedPlan ?: plans.first()
    val vm = AppModule.homeViewmodelobj()
    AppScreen("Plan") {
        LazyColumn {
            item { ListRow(plan.title, plan.description) }
            // Days are shown 1-based ("Day 1"), while dayText receives the 0-based index.
            items(plan.days.indices.toList()) { day -> ListRow("Day ${day + 1}", plan.dayText(vm.bible, day)) }
            item {
                Button({
                    // Setting selectedPlan lets activePlanScreen pick this plan out of the active
                    // list.
                    selectedPlan = plan
                    vm.database.startPlan(plan)
                    navController.navigate(Screen.activePlanScreen.route)
                }, Modifier.padding(16.dp)) { Text("Start") }
            }
        }
    }
}

/** The active plan's days with mark-as-read; the last day read completes the plan. */
@Composable
fun activePlanScreen(mainActivity: MainActivity, navController: NavHostController) {
    val vm = AppModule.homeViewmodelobj()
    // Bumping this counter after every database write re-runs the progress query keyed on it.
    var changes by remember { mutableStateOf(0) }
    // This screen asks progress with false, while completedPlans asks with true.
    val active = remember(changes) { vm.database.progress(vm.plans, false) }
    // The entry whose plan equals selectedPlan is shown, and otherwise the first active entry.
    val current: PlanProgress? = active.firstOrNull { it.plan == selectedPlan } ?: active.firstOrNull()
    // This writes back to the global during composition, so selectedPlan matches the plan on
    // screen.
    current?.let { selectedPlan = it.plan }
    AppScreen("My Plans", ActivePlanScreenParts.backArrow, actions = {
        IconButton({ navController.navigate(Screen.readingplansearchScreen.route) }, content = ActivePlanScreenParts.searchIcon)
        if (current != null) IconButton({ vm.database.removePlan(current.id); changes++ }, content = ActivePlanScreenParts.removeIcon)
    }) {
        if (current == null) {
            Text("No active plan. Choose one from the reading plans.", Modifier.padding(16.dp))
            return@AppScreen
        }
        LazyColumn {
            item { Box(Modifier.fillMaxWidth().height(120.dp)) { ActivePlanScreenParts.planImage() } }
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // selectedPlan is not Compose state, so changes++ is what recomposes the
                    // screen to show the tapped plan.
                    active.forEach { p -> TextButton({ selectedPlan = p.plan; changes++ }) { Text(p.plan.title) } }
                    Box(Modifier.size(32.dp).clickable { navController.navigate(Screen.notificationScreen.route) }) {
                        // The reminder state is read at composition and only refreshes when the
                        // screen recomposes.
                        if (Reminder.isOn(mainActivity)) ActivePlanScreenParts.reminderOnImage()
                        else ActivePlanScreenParts.reminderOffImage()
                    }
                }
            }
            items(current.plan.days.indices.toList()) { day ->
                ListRow("Day ${day + 1}", current.plan.dayText(vm.bible, day)) {
                    // A read day's checkbox is disabled, so a day cannot be unmarked here; after
                    // markRead, changes++ reloads the progress.
                    Checkbox(day in current.read, { vm.database.markRead(current, day); changes++ }, enabled = day !in current.read)
                }
            }
            item(content = ActivePlanScreenParts.endSpacer)
        }
    }
}

@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) {
    val vm = AppModule.homeViewmodelobj()
    var changes by remember { mutableStateOf(0) }
    // Reloaded whenever changes is bumped by a delete.
    val done = remember(changes) { vm.database.progress(vm.plans, true) }
    AppScreen("Completed Plans", completedPlansBackArrow, actions = {
        IconButton({ navController.navigate(Screen.readingplansearchScreen.route) }, content = completedPlansSearchIcon)
    }) {
        LazyColumn {
            items(done) { p ->
                ListRow(p.plan.title, "Started ${p.started}") {
                    // Removes this progress entry and bumps the counter so the list reloads.
                    IconButton({ vm.database.removePlan(p.id); changes++ }, content = CompletedPlansParts.deleteIcon)
                }
            }
            item(content = CompletedPlansParts.endSpacer)
        }
    }
}

/** Plans whose title holds the typed text; an empty query lists nothing. */
@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    var query by remember { mutableStateOf("") }
    AppScreen("Search Plans") {
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth().padding(8.dp), label = { Text("Plan title") }, singleLine = true)
        // The query is trimmed and matched as a case-insensitive substring, so " john " matches
        // "Gospel of John"; a query of only spaces lists nothing.
        if (query.isNotBlank()) PlanList(plans.filter { it.title.contains(query.trim(), ignoreCase = true) }, navController)
    }
}
