package com.velrovan.nltbible.view.bibleProduct

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nltbible.view.AppScreen

@Composable
fun ProductHome(navController: NavHostController) = AppScreen("Bible Products")

@Composable
fun ProductDetails(navController: NavHostController, fromFavourite: Boolean = false) = AppScreen("Product", { ProductDetailsLambda1() })

@Composable
fun ProductFavourite(navController: NavHostController) = AppScreen("Favourite Products")

@Composable
fun FavouriteDetail(navController: NavHostController) = AppScreen("Favourite Product", { FavouriteDetailLambda1() })
