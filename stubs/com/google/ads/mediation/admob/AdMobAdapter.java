// Stand-in for the AdMob adapter: its class keys the network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
