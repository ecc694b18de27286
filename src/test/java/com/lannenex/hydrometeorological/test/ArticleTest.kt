package com.lannenex.hydrometeorological.test

import androidx.recyclerview.widget.RecyclerView
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.TestBackend
import com.lannenex.hydrometeorological.api
import com.lannenex.hydrometeorological.rowView
import com.lannenex.hydrometeorological.texts
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleTest : AppTest() {

    @Test
    fun articlesAreListedPageByPage() {
        TestBackend.start()
        // Pages are numbered from 0, so 0..2 covers three pages of up to 10 articles each.
        val pages = (0..2).map { api("/article/list/$it/json?page_size=10", token = null).getJSONObject("data") }
        val titles = pages.flatMap { p -> p.getJSONArray("datas").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("title") } } }
        val list = Robolectric.buildActivity(ArticleActivity::class.java).setup().get().viewById<RecyclerView>(R.id.rv_article)
        // Each page is fetched as the list nears its end, until the last one.
        assertTrue(waitFor { list.adapter!!.itemCount == 23 })
        // Every row must show exactly one text, and the whole list must equal the backend's
        // titles. For the lists to be equal, the three pages must hold 10 + 10 + 3 = 23 articles.
        assertEquals(titles, (0 until 23).map { list.rowView(it).texts().single() })
    }
}
