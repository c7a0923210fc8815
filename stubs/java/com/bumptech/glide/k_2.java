// Stand-in for a library internal under a Glide name (meaning unknown): one action.
package com.bumptech.glide;

public interface k_2 {
    void c();
}
