// Stand-in for Facebook Audience Network's NativeBannerAd: the app only declares fields of this type.
package com.facebook.ads;

public class NativeBannerAd {
}
