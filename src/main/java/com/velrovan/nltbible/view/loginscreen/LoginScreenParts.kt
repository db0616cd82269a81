/*
 * Wraps composables of this package as function values, so loginscreen can call them through these
 * names.
 */
package com.velrovan.nltbible.view.loginscreen

import androidx.compose.runtime.Composable

/**
 * Each spacer value takes optional content and hands it on to its matching OptionalContentSpacer.
 */
internal val optionalSpacer55: @Composable ((@Composable () -> Unit)?) -> Unit = { content -> OptionalContentSpacer55(content) }
internal val optionalSpacer20: @Composable ((@Composable () -> Unit)?) -> Unit = { content -> OptionalContentSpacer20(content) }
internal val optionalSpacer45: @Composable ((@Composable () -> Unit)?) -> Unit = { content -> OptionalContentSpacer45(content) }
internal val closeIconContent: @Composable () -> Unit = { CloseIcon() }
internal val resImage: @Composable (Int) -> Unit = { resId -> ImageByResId(resId) }
