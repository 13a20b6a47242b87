// Stand-in for StartApp's ad type, handed to the listeners.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
