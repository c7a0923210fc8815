// Stand-in for denzcoskun's ImageSlider (not served): a pager of slides, each its image (Glide) and title.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import slider.BannerSlide;

/**
 * Unlike denzcoskun's ImageSlider, which can cycle its slides on a timer and draws position
 * indicators, this stub is a plain ViewPager with neither.
 */
public class ImageSlider extends ViewPager {
    private final List<BannerSlide> slides = new ArrayList<>();
    private ItemClickListener listener;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageList(List<BannerSlide> imageList) {
        slides.clear();
        slides.addAll(imageList);
        setAdapter(new SlideAdapter());
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    private final class SlideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BannerSlide slide = slides.get(position);
            FrameLayout page = new FrameLayout(container.getContext());
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(image, new FrameLayout.LayoutParams(-1, -1));
            TextView title = new TextView(container.getContext());
            title.setText(slide.title);
            title.setTextColor(Color.WHITE);
            page.addView(title, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            page.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            });
            Glide.with(image).load(slide.imageUrl).into(image);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
