/*
 * ArrayAdapter over photo URL strings whose cells are ImageViews built in code, center-cropped and
 * filled by Glide.
 */
package com.melvetro.egyouth.photos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One grid cell a photo URL, its image loaded with Glide.
 */
public class PhotosAdapter extends ArrayAdapter<String> {

    public PhotosAdapter(Context context, int resource, List<String> urls) {
        super(context, resource, urls);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is an ImageView; otherwise a new one is made, so
        // the resource passed to the constructor never inflates a cell here.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Cells are at least a third of the screen width tall: a 1080 px wide screen gives 360 px.
        imageView.setMinimumHeight(getContext().getResources().getDisplayMetrics().widthPixels / 3);
        Glide.with(getContext()).load(getItem(position)).into(imageView);
        return imageView;
    }
}
