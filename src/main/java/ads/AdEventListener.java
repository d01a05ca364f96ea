/*
 * Callbacks reporting an ad became ready, was displayed, or failed.
 */
package ads;

public interface AdEventListener {
    void onAdReady();
    void onAdDisplayed(String unitId, int unitType);
    void onAdFailed();
}
