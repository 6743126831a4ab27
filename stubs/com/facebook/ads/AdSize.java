// Stand-in for Facebook Audience Network AdSize: only the 50 dp banner height.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
