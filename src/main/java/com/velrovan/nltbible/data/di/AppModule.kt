package com.velrovan.nltbible.data.di

import com.velrovan.nltbible.view.home.homeViewmodel

/** Provides the app's one homeViewmodel, made on first use. */
object AppModule {
    /**
     * lazy is synchronized by default, so threads that ask at the same time all get one instance.
     */
    private val homeViewmodel by lazy { homeViewmodel() }

    fun homeViewmodelobj(): homeViewmodel = homeViewmodel
}
