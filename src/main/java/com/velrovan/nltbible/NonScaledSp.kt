package com.velrovan.nltbible

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Sp that ignore the user's font scale: the app sizes its text itself. */
@Composable
fun getNonScaledSp(size: Int): TextUnit = (size / LocalDensity.current.fontScale).sp

/**
 * Dividing by fontScale undoes it: at scale 1.3, 13 gives 10 sp, which the system shows at 13. On
 * the JVM this extension compiles to getNonScaledSp(int), the same as the top-level function, so
 * it needs its own JvmName.
 */
@Composable
@JvmName("getNonScaledSpOf")
fun Int.getNonScaledSp(): TextUnit = getNonScaledSp(this)

/**
 * The getter would also compile to getNonScaledSp(int), hence another JvmName.
 */
val Int.nonScaledSp: TextUnit
    @Composable @JvmName("nonScaledSpOf") get() = getNonScaledSp(this)
