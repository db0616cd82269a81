package com.velrovan.nltbible.data

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDate

/** A verse: book, chapter and verse numbers counted from 1. */
data class VerseRef(val book: Int, val chapter: Int, val verse: Int) : java.io.Serializable

/** A bundled translation: its books, each a list of chapters, each a list of verses. */
class Translation(val name: String, val books: List<Pair<String, List<List<String>>>>)

/** The bundled Bible text (assets/bible.json) and the list the daily verse is picked from. */
class Bible(val translations: List<Translation>, private val daily: List<VerseRef>) {
    /**
     * books, reference and search read only the first translation, so translations must not be
     * empty.
     */
    val books get() = translations[0].books

    /**
     * Numbers count from 1. A book or chapter out of range gives an empty list rather than
     * throwing.
     */
    fun chapter(book: Int, chapter: Int, translation: Int = 0): List<String> =
        translations[translation].books.getOrNull(book - 1)?.second?.getOrNull(chapter - 1).orEmpty()

    /**
     * null where the verse number is past the end of the chapter or below 1.
     */
    fun text(ref: VerseRef, translation: Int = 0) = chapter(ref.book, ref.chapter, translation).getOrNull(ref.verse - 1)

    /**
     * Unlike chapter, this throws on a book number out of range. The form is the book's name then
     * " chapter:verse", as in " 3:16".
     */
    fun reference(ref: VerseRef) = "${books[ref.book - 1].first} ${ref.chapter}:${ref.verse}"

    /** Verses of the first translation that hold [word], ignoring case; none for a blank word. */
    fun search(word: String): List<VerseRef> = if (word.isBlank()) emptyList() else
        books.flatMapIndexed { b, (_, chapters) ->
            chapters.flatMapIndexed { c, verses ->
                verses.indices.filter { verses[it].contains(word.trim(), ignoreCase = true) }.map { VerseRef(b + 1, c + 1, it + 1) }
            }
        }

    /**
     * The epoch day modulo the list size cycles through daily. With 10 entries, epoch day 19000
     * picks index 0 and the next day picks index 1. daily must not be empty.
     */
    fun dailyVerse(date: LocalDate) = daily[(date.toEpochDay() % daily.size).toInt()]

    companion object {
        fun load(context: Context): Bible {
            // Reads and parses the whole asset on the calling thread. Malformed JSON throws
            // JSONException.
            val json = context.assetJson("bible.json")
            val translations = json.getJSONArray("translations").objects().map { t ->
                Translation(t.getString("name"), t.getJSONArray("books").objects().map { b ->
                    b.getString("name") to b.getJSONArray("chapters").arrays().map { c -> List(c.length()) { c.getString(it) } }
                })
            }
            // Each daily entry is an array [book, chapter, verse], numbered from 1.
            val daily = json.getJSONArray("daily").arrays().map { VerseRef(it.getInt(0), it.getInt(1), it.getInt(2)) }
            return Bible(translations, daily)
        }
    }
}

/**
 * use closes the reader, and with it the asset stream, even when reading throws.
 */
fun Context.assetText(name: String) = assets.open(name).bufferedReader().use { it.readText() }
fun Context.assetJson(name: String) = JSONObject(assetText(name))
fun JSONArray.objects(): List<JSONObject> = List(length()) { getJSONObject(it) }
fun JSONArray.arrays(): List<JSONArray> = List(length()) { getJSONArray(it) }
