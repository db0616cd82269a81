/*
 * Provides a Composer-and-flags slot whose invoke emits no UI, so calling it draws nothing.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composer

@Suppress("FunctionName")
internal object AddNewPlayListEmptyContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Intentionally emits nothing.
    }
}
