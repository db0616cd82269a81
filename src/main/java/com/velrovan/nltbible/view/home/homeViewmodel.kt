package com.velrovan.nltbible.view.home

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.velrovan.nltbible.data.AppDatabase
import com.velrovan.nltbible.data.Bible
import com.velrovan.nltbible.data.ReadingPlan
import com.velrovan.nltbible.data.VerseRef

/** The app's one holder of shared state: the Bible text and reading plans, the book and chapter being read, the database. */
class homeViewmodel {
    /**
     * These three are set by open(). Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: AppDatabase
    lateinit var bible: Bible
    lateinit var plans: List<ReadingPlan>
    val book = mutableIntStateOf(1)
    val chapter = mutableIntStateOf(1)

    /** The verse chosen on the home screen, which the compare screen shows. */
    var selectedVerse = VerseRef(1, 1, 1)

    /** Opens the database, the Bible text and the reading plans at the start of the app, reading from the first book. */
    fun open(context: Context) {
        database = AppDatabase(context)
        bible = Bible.load(context)
        plans = ReadingPlan.load(context)
        book.intValue = 1
        chapter.intValue = 1
        selectedVerse = VerseRef(1, 1, 1)
    }

    /** Steps [by] one chapter, on into the next or previous book at a book's end; stays at the Bible's ends. */
    fun stepChapter(by: Int) {
        val books = bible.books
        var b = book.intValue
        var c = chapter.intValue + by
        if (c < 1) {
            if (b == 1) return
            // --b moves to the previous book first, and c becomes its last chapter. books is
            // 0-based while b is 1-based. For example, book 2 chapter 1 with by = -1 gives book 1
            // at its final chapter.
            c = books[--b - 1].second.size
        } else if (c > books[b - 1].second.size) {
            if (b == books.size) return
            b++
            c = 1
        }
        book.intValue = b
        chapter.intValue = c
    }
}

/** Raised when a banner has loaded on the home screen. */
val adchanger = mutableStateOf(false)

/** Set to 1 once a banner has loaded, so the home screen stops refreshing its mark-as-read state. */
@JvmField var markusReadRefreshStop = 0
fun setMarkusReadRefreshStop(value: Int) { markusReadRefreshStop = value }
