package com.velrovan.nltbible.view.loginscreen

import androidx.compose.runtime.Composable

/**
 * Held as top-level values so each lambda instance is created once and reused across
 * recompositions.
 */
internal val `lambda-4`: @Composable ((@Composable () -> Unit)?) -> Unit = { content -> OptionalContentSpacer55(content) }
internal val `lambda-5`: @Composable ((@Composable () -> Unit)?) -> Unit = { content -> OptionalContentSpacer20(content) }
internal val `lambda-6`: @Composable ((@Composable () -> Unit)?) -> Unit = { content -> OptionalContentSpacer45(content) }
internal val `lambda-7`: @Composable () -> Unit = { CloseIcon() }
internal val `lambda-8`: @Composable (Int) -> Unit = { resId -> ImageByResId(resId) }
