// Stand-in for rapidx's RapidImageView (not served): an ImageView.
package com.fom.rapidx.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RapidImageView extends AppCompatImageView {
    public RapidImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
