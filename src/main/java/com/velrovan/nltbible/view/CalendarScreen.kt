package com.velrovan.nltbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nltbible.Entity.roomEntity.calendar_notes
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.data.di.AppModule
import java.time.LocalDate
import java.time.YearMonth
import kotlin.jvm.internal.Ref

/** Date of the notes that the delete dialog removes; SetDateAndDeleteAction sets it. */
var dater = ""

/** Raised to show the delete dialog. */
val delete = mutableStateOf(false)

/** Whether the calendar was opened from the app-info panel; the destination clears it. */
@JvmField var calenderAppinfocall = false
fun setCalenderAppinfocall(value: Boolean) { calenderAppinfocall = value }

/** A month calendar: the chosen date's notes, a field to add one, and delete of that date's notes. */
@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    val database = AppModule.homeViewmodelobj().database
    var month by remember { mutableStateOf(YearMonth.now()) }
    var date by remember { mutableStateOf(LocalDate.now()) }
    var title by remember { mutableStateOf("") }
    var changes by remember { mutableStateOf(0) }
    val noted = remember(changes) { database.rows("calendar_notes").map { it["date"] as String }.toSet() }
    val notes = remember(changes, date) {
        Ref.ObjectRef<ArrayList<calendar_notes>>().apply {
            element = ArrayList(database.rows("calendar_notes", "date = ?", date).map { calendar_notes(it["id"] as Long, it["date"] as String, it["title"] as String) })
        }
    }
    AppScreen("Calendar") {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ month = month.minusMonths(1) }) { Text("<") }
            Text("${month.month.name.lowercase().replaceFirstChar { it.uppercase() }} ${month.year}", Modifier.weight(1f), fontWeight = FontWeight.Bold)
            TextButton({ month = month.plusMonths(1) }) { Text(">") }
        }
        val offset = month.atDay(1).dayOfWeek.value - 1
        (0 until (offset + month.lengthOfMonth() + 6) / 7).forEach { week ->
            Row {
                (0..6).forEach { col ->
                    val day = week * 7 + col - offset + 1
                    Box(Modifier.weight(1f).height(32.dp), contentAlignment = Alignment.Center) {
                        if (day in 1..month.lengthOfMonth()) {
                            val d = month.atDay(day)
                            Text("$day", Modifier.clickable { date = d }
                                .background(if (d == date) themeColor().copy(alpha = 0.3f) else Color.Transparent, CircleShape).padding(4.dp),
                                fontWeight = if (d.toString() in noted) FontWeight.Bold else FontWeight.Normal)
                        }
                    }
                }
            }
        }
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Notes of $date", Modifier.weight(1f))
            if (notes.element.isNotEmpty()) TextButton(SetDateAndDeleteAction(notes, 0)) { CalendarDeleteLabel() }
        }
        OutlinedTextField(title, { title = it }, Modifier.fillMaxWidth().padding(8.dp, 0.dp),
            placeholder = { CalendarTitleHint() })
        Button({
            if (title.isNotBlank()) {
                database.insert("calendar_notes", "date" to date.toString(), "title" to title.trim())
                title = ""
                changes++
            }
        }, Modifier.padding(8.dp), colors = ButtonDefaults.buttonColors(themeColor())) { CalendarSaveChangesLabel() }
        LazyColumn {
            itemsIndexed(notes.element) { i, note -> ListRow(note.title) { TextButton(SetDateAndDeleteAction(notes, i)) { CalendarDeleteLabel() } } }
        }
    }
    if (delete.value) AlertDialog(
        onDismissRequest = { delete.value = false },
        text = { Text("Delete the notes of $dater?") },
        confirmButton = {
            Button({
                database.delete("calendar_notes", "date = ?", dater)
                delete.value = false
                changes++
            }, colors = ButtonDefaults.buttonColors(Color(0xFFD32F2F))) { CalendarDeleteWhiteLabel() }
        },
        dismissButton = { TextButton({ delete.value = false }) { CalendarCancelLabel() } },
    )
}
