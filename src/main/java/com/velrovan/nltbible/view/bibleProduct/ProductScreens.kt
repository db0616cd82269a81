/*
 * Product screens built from assets/products.json, with favourites kept in the product_favourites
 * table. Routes carry no index, so the list screens write the tapped position into selectedProduct
 * or selectedFavourite before navigating, and the detail screens read it back. ProductHome and
 * ProductDetails index the full product list. ProductFavourite and FavouriteDetail each rebuild
 * the favourites list and index into that one. Both detail screens draw through ProductPage, which
 * clamps the index, opens the product page and flips the favourite row.
 */
package com.velrovan.nltbible.view.bibleProduct

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nltbible.data.assetText
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.data.objects
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.ListRow
import com.velrovan.nltbible.view.image.drawableId
import com.velrovan.nltbible.view.openUri
import org.json.JSONArray

/** A bundled product (assets/products.json) with the address of its page. */
class Product(val id: String, val name: String, val description: String, val price: String, val image: String, val page: String)

/**
 * Each array element must carry all six string keys, because a missing one makes getString throw
 * and fails the whole load.
 */
fun loadProducts(context: Context) = JSONArray(context.assetText("products.json")).objects().map {
    Product(it.getString("id"), it.getString("name"), it.getString("description"), it.getString("price"), it.getString("image"), it.getString("page"))
}

/** The product that ProductDetails shows, and the favourite that FavouriteDetail shows. */
var selectedProduct = 0
/**
 * Indexes the list built by favourites, not the full product list.
 */
var selectedFavourite = 0

/**
 * Keeps the order in which the rows come back and drops any product_id that matches no bundled
 * product; if ids repeat, the first product wins.
 */
private fun favourites(products: List<Product>) =
    AppModule.homeViewmodelobj().database.rows("product_favourites").mapNotNull { row -> products.firstOrNull { it.id == row["product_id"] } }

/** The product at [index] of [list]: "Buy Now" with its arrow opens its page; favourite on/off. */
@Composable
private fun ProductPage(title: String, list: List<Product>, index: Int, back: @Composable () -> Unit, buy: @Composable RowScope.() -> Unit, arrow: @Composable () -> Unit) {
    val context = LocalContext.current
    val database = AppModule.homeViewmodelobj().database
    var changes by remember { mutableStateOf(0) }
    AppScreen(title, back) {
        // An index past the end shows the last product (index 5 of three shows 2). An empty list
        // or a negative index yields null, and the body stays blank.
        val product = list.getOrNull(index.coerceAtMost(list.lastIndex)) ?: return@AppScreen
        // Keyed on product as well as changes, so switching products asks the table again.
        val favourite = remember(changes, product) { database.rows("product_favourites", "product_id = ?", product.id).isNotEmpty() }
        Image(painterResource(drawableId(product.image)), product.name, Modifier.fillMaxWidth().height(200.dp), contentScale = ContentScale.FillBounds)
        ListRow(product.name, "${product.price}\n${product.description}")
        Row(Modifier.padding(8.dp)) {
            // The buy text and the arrow are both placed inside the button's row content.
            Button({ openUri(context, product.page) }) { buy(); arrow() }
            TextButton({
                if (favourite) database.delete("product_favourites", "product_id = ?", product.id) else database.insert("product_favourites", "product_id" to product.id)
                // Bumping changes re-runs the favourite query above, which flips the button label.
                changes++
            }) { Text(if (favourite) "Unfavourite" else "Favourite") }
        }
    }
}

@Composable
fun ProductHome(navController: NavHostController) {
    val context = LocalContext.current
    val products = remember { loadProducts(context) }
    AppScreen("Bible Products", actions = { TextButton({ navController.navigate(Screen.ProductFavourite.route) }) { Text("Favourites", color = Color.White) } }) {
        LazyColumn {
            // selectedProduct has to be written before navigate, because ProductDetails takes its
            // default index from it.
            itemsIndexed(products) { i, p -> ListRow(p.name, p.price, { selectedProduct = i; navController.navigate(Screen.ProductDetails.route) }) }
        }
    }
}

@Composable
fun ProductDetails(navController: NavHostController, index: Int = selectedProduct) {
    val context = LocalContext.current
    // The default index is read from selectedProduct when this screen composes.
    ProductPage("Product", remember { loadProducts(context) }, index, { ProductDetailsBackArrow() }, { ProductDetailsBuyNowText() }, { ProductDetailsNextArrow() })
}

@Composable
fun ProductFavourite(navController: NavHostController) {
    val context = LocalContext.current
    // Built once while this screen stays in composition; toggles made elsewhere show only after it
    // is composed again.
    val list = remember { favourites(loadProducts(context)) }
    AppScreen("Favourite Products") {
        LazyColumn {
            // Stores the position within the favourites list, which FavouriteDetail rebuilds in
            // the same order.
            itemsIndexed(list) { i, p -> ListRow(p.name, p.price, { selectedFavourite = i; navController.navigate(Screen.FavouriteDetail.route) }) }
        }
    }
}

@Composable
fun FavouriteDetail(navController: NavHostController) {
    val context = LocalContext.current
    // The rebuilt list lines up with selectedFavourite only if product_favourites has not changed
    // since ProductFavourite built its own.
    ProductPage("Favourite Product", remember { favourites(loadProducts(context)) }, selectedFavourite,
        { FavouriteDetailBackArrow() }, { FavouriteDetailBuyNowText() }, { FavouriteDetailNextArrow() })
}
