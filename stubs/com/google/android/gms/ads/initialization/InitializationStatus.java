/* Stand-in for Google Mobile Ads' InitializationStatus: nothing in the app reads it. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
