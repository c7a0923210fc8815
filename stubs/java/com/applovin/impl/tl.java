// Stand-in for an AppLovin internal ad-source type (not served).
package com.applovin.impl;

public class tl {
}
