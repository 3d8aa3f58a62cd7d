// Stand-in for the Google Mobile Ads SDK: the app names this type for a field only.
package com.google.android.gms.ads;

/**
 * A plain class here, unlike the SDK's AdView, which is a View.
 */
public class AdView {
}
