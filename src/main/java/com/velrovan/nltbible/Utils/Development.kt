/*
 * Supplies a set of string values from the native library "development" through JNI instead of
 * defining them in Kotlin. The companion object's initializer loads that library when the class is
 * initialized, which binds the external methods, and each getter returns whatever its native
 * counterpart produces.
 */
package com.velrovan.nltbible.Utils

class Development {

    /**
     * Each external function is implemented in native code, so calling one when no matching native
     * symbol was bound throws UnsatisfiedLinkError at call time.
     */
    external fun getDevloperUrl(): String
    external fun getAdsManager(): String
    external fun getFAQUrl(): String
    external fun getFeedbackUrl(): String
    external fun getShareUrl(): String
    external fun getTalktoSupport(): String
    external fun getDontationUrl(): String
    external fun getDontationDashboardUrl(): String
    external fun getSoicalLoginURL(): String
    external fun getVelrovanWebsite(): String
    external fun getMailId(): String
    external fun getDevelopmentOlyBible(): String
    external fun getOlyBible(): String
    external fun getReadingPlanUrl(): String
    external fun getBibleTermsCondition(): String
    external fun getBiblePrivacyPolicy(): String
    external fun getGuranTermsCondition(): String
    external fun getGuranPrivacyPolicy(): String
    external fun getPasswordDB(): String
    external fun getZIPPasswordl(): String
    external fun getfeedbackLink(): String
    external fun getskyraanappsApi(): String
    external fun getsurvayUrl(): String
    external fun getcommentrybibleUrl(): String
    external fun getLiveUrl(): String
    external fun getFontUrl(): String
    external fun getMusicUrl(): String
    external fun getReadingPlanUrlplanDetailsbyPlanId(): String
    external fun nearByChurchApi(): String
    external fun getfreshergateApi(): String
    external fun getDPPaaword(): String

    companion object {
        /**
         * Runs once as part of class initialization, before any instance method can be invoked.
         */
        init {
            try {
                System.loadLibrary("development")
            } catch (e: UnsatisfiedLinkError) {
                // A load failure is only printed, so the class still initializes and the error
                // surfaces later on the first native call.
                e.printStackTrace()
            }
        }
    }

}
