/*
 * Robolectric tests for the church finder and product screens. They cover ordering churches by
 * distance, a church page's dial, site and keep actions, and a product's buy and favourite
 * actions. started reads the next intent the app launched, and top compares the on-screen
 * positions of list rows.
 */
package com.velrovan.nltbible

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ChurchProductTest {
    @get:Rule
    val rule = appRule()

    /**
     * Top edge in root coordinates; a smaller value means higher in the list.
     */
    private fun top(text: String) = rule.text(text).fetchSemanticsNode().boundsInRoot.top
    private fun started() = shadowOf(rule.activity.application).nextStartedActivity

    @Test
    fun churchesAreOrderedByDistanceOnceTheAskedLocationPermissionIsGranted() {
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.65; longitude = -73.95 }
        // The last known location is set before the screen opens, but the list follows it only
        // once the permission is granted.
        shadowOf(rule.activity.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        rule.open(Screen.FHomeScreen.route)
        // Before the grant, the list keeps an order in which Grace comes before Hope.
        assertTrue(top("Grace Community Church") < top("Hope Fellowship"))
        val asked = shadowOf(rule.activity).lastRequestedPermission
        // Only the coarse location permission is requested.
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        rule.runOnUiThread {
            shadowOf(rule.activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            // Robolectric does not answer the request, so the grant and the result callback are
            // applied by hand on the UI thread.
            rule.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        rule.waitForIdle()
        // Once sorted by distance from the set point, Hope comes first, then Grace, then St.
        // John's.
        assertTrue(top("Hope Fellowship") < top("Grace Community Church"))
        assertTrue(top("Grace Community Church") < top("St. John's Chapel"))
    }

    @Test
    fun churchPageOpensItsSiteDialsAndIsKeptInMyLibraryThenRemoved() {
        rule.open(Screen.FHomeScreen.route)
        rule.text("St. John's Chapel").performClick()
        rule.text("Sunday 10:00").assertIsDisplayed()
        rule.onNodeWithText("+1 555 0101").performClick()
        // The phone number opens the dialer with a tel: address rather than placing a call.
        started().let { assertEquals(Intent.ACTION_DIAL to "tel:+1 555 0101", it.action to it.dataString) }
        rule.onNodeWithText("https://example.org/stjohns").performClick()
        // The site link stores its address in utils.homeChurchUrl.
        assertEquals("https://example.org/stjohns", utils.homeChurchUrl)
        rule.onNodeWithText("Close page").performClick()
        rule.onNodeWithText("Keep").performClick()
        // Keep stores the church id, which here is c2.
        assertEquals(listOf("c2"), database.rows("kept_churches").map { it["church_id"] })
        rule.open(Screen.mylib.route)
        rule.text("St. John's Chapel").performClick()
        rule.text("Kept Church").assertIsDisplayed()
        rule.onNodeWithText("Remove").performClick()
        assertEquals(0, database.rows("kept_churches").size)
    }

    @Test
    fun productIsBoughtOnItsPageAndFavourited() {
        rule.open(Screen.ProductHome.route)
        rule.text("Scripture Journal").performClick()
        rule.onNodeWithText("Buy Now").performClick()
        // Buy Now opens the product's address with ACTION_VIEW.
        started().let { assertEquals(Intent.ACTION_VIEW to "https://example.org/products/journal", it.action to it.dataString) }
        rule.onNodeWithText("Favourite").performClick()
        assertEquals(listOf("p2"), database.rows("product_favourites").map { it["product_id"] })
        rule.open(Screen.ProductFavourite.route)
        rule.text("Scripture Journal").performClick()
        rule.text("Favourite Product").assertIsDisplayed()
        rule.onNodeWithText("Unfavourite").performClick()
        assertEquals(0, database.rows("product_favourites").size)
    }
}
