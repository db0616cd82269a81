/*
 * A login screen that switches on a profile name stored under PROFILE_NAME. When a name is stored,
 * it shows the name and a button that removes the key and switches to the sign-in view. When none
 * is stored, it shows an email field and a button that opens the social login address. If that
 * address cannot be opened, a note with a close button appears below.
 */
package com.velrovan.nltbible.view.loginscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.R
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.CANT_OPEN
import com.velrovan.nltbible.view.address
import com.velrovan.nltbible.view.openUri
import com.velrovan.nltbible.view.themeColor
import com.velrovan.nltbible.view.utils

/** Key of sharedHelper holding the signed-in profile's name. */
const val PROFILE_NAME = "profile_name"

/** Sign-in through the social login page; a kept profile shows its name and can be deleted. */
@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) {
    // Read once when the screen first composes; null means no stored profile.
    var profile by remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, PROFILE_NAME)) }
    var email by remember { mutableStateOf("") }
    var note by remember { mutableStateOf<String?>(null) }
    AppScreen("Login", { BackArrowIcon() }) {
        Column(Modifier.fillMaxSize().background(themeColor()).verticalScroll(rememberScrollState()).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Column(Modifier.size(96.dp)) { resImage(R.drawable.ic_my_library) }
            optionalSpacer55(null)
            // Copied to a local so the null check smart-casts; profile is a delegated var and
            // cannot be smart-cast itself.
            val name = profile
            if (name != null) {
                Text(name, color = Color.White)
                optionalSpacer20(null)
                // Removes the key from the "nltbible" preferences, opened with mode 0, and sets
                // profile to null so the sign-in view shows.
                Button({ mainActivity.getSharedPreferences("nltbible", 0).edit().remove(PROFILE_NAME).apply(); profile = null }) {
                    DeleteAccountButtonText()
                }
            } else {
                Text("Sign in to keep your data", color = Color.White)
                optionalSpacer20(null)
                OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), placeholder = { TypeHerePlaceholder() })
                optionalSpacer45(null)
                // openUri returns false when the address cannot be opened, and the CANT_OPEN note
                // is then shown.
                Button({ if (!openUri(mainActivity, address { getSoicalLoginURL() })) note = CANT_OPEN }) { Text("Sign in") }
            }
            // The note stays until its close button sets it back to null.
            note?.let {
                optionalSpacer20(null)
                Text(it, color = Color.White)
                IconButton({ note = null }, content = closeIconContent)
            }
        }
    }
}
