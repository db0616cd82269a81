// Stand-in for the app store's billing service, which can't be had here: not the real service.
// Every purchase is answered unpaid; only a test's own call to grantForTest sets a purchase.
package billing

object Billing {
    private val purchased = mutableSetOf<String>()

    fun isPurchased(plan: String) = plan in purchased

    /** Asks the store to buy [plan]; the answer comes back as (paid, message). */
    fun purchase(plan: String, answer: (Boolean, String) -> Unit) = answer(false, "Payment not completed: $plan was not bought.")

    fun grantForTest(plan: String) {
        purchased += plan
    }

    fun clearForTest() = purchased.clear()
}
