package com.velrovan.nltbible.data

import android.content.Context
import org.json.JSONArray
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** A bundled reading plan (assets/readingplans.json): per day, the chapters to read as (book, chapter). */
class ReadingPlan(val id: Int, val title: String, val category: String, val description: String, val image: String, val days: List<List<Pair<Int, Int>>>) {
    /**
     * Days are indexed from 0 here, while book numbers count from 1. A day out of range throws.
     */
    fun dayText(bible: Bible, day: Int) = days[day].joinToString(", ") { (b, c) -> "${bible.books[b - 1].first} $c" }

    companion object {
        fun load(context: Context): List<ReadingPlan> =
            JSONArray(context.assetText("readingplans.json")).objects().map { p ->
                ReadingPlan(p.getInt("id"), p.getString("title"), p.getString("category"), p.getString("description"), p.getString("image"),
                    p.getJSONArray("days").arrays().map { day -> day.arrays().map { it.getInt(0) to it.getInt(1) } })
            }
    }
}

/** A plan the user started: its row in the plans table. */
data class PlanProgress(val id: Long, val plan: ReadingPlan, val started: LocalDate, val completed: Boolean, val read: Set<Int>) {
    /** The day the date falls on, counted from the start, within the plan's days. */
    fun today(date: LocalDate = LocalDate.now()) = ChronoUnit.DAYS.between(started, date).toInt().coerceIn(0, plan.days.lastIndex)
}

/**
 * Runs one extra query per plan row for its read days. Rows whose plan_id matches no bundled plan
 * are dropped.
 */
fun AppDatabase.progress(plans: List<ReadingPlan>, completed: Boolean): List<PlanProgress> =
    rows("plans", "completed = ?", if (completed) 1 else 0).mapNotNull { row ->
        val id = row["id"] as Long
        // rows returns integers as Long, so the Int id is widened first. An Int compared with a
        // boxed Long is never equal.
        plans.firstOrNull { it.id.toLong() == row["plan_id"] }?.let { plan ->
            PlanProgress(id, plan, LocalDate.parse(row["started"] as String), completed,
                rows("plan_days", "plan = ?", id).map { (it["day"] as Long).toInt() }.toSet())
        }
    }

/** Starts [plan] from [date]; a plan already active is not started twice. */
fun AppDatabase.startPlan(plan: ReadingPlan, date: LocalDate = LocalDate.now()) {
    // Only an active row (completed = 0) blocks a start. A completed plan can be started again as
    // a new row.
    if (rows("plans", "plan_id = ? AND completed = 0", plan.id).isEmpty())
        insert("plans", "plan_id" to plan.id, "started" to date.toString(), "completed" to 0)
}

/** Marks [day] of a started plan read; when every day is read the plan becomes completed. */
fun AppDatabase.markRead(progress: PlanProgress, day: Int) {
    // The check uses the progress snapshot, so a repeated call with the same snapshot can insert
    // the same day twice.
    if (day !in progress.read) insert("plan_days", "plan" to progress.id, "day" to day)
    // The count is of distinct days. For a 7-day plan with days 0 to 5 read, marking 6 gives 7 and
    // completes the plan. progress itself is not updated, so callers must reload it.
    if ((progress.read + day).size == progress.plan.days.size) update("plans", progress.id, "completed" to 1)
}

/** Stops a started plan, or deletes a completed one, with its read days. */
fun AppDatabase.removePlan(id: Long) {
    // plan_days rows point to plans only through plan = plans.id, with no foreign key. The read
    // days must be deleted here, or they are left behind.
    delete("plan_days", "plan = ?", id)
    delete("plans", "id = ?", id)
}
