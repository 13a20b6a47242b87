// Stand-in for StartApp's native ad details: the app only declares a field of this type.
package com.startapp.android.publish.ads.nativead;

public class NativeAdDetails {
}
