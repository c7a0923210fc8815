// Stand-in for ImageSlider's ItemClickListener (not served).
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
