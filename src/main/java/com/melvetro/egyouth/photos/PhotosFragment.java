/*
 * Shows a grid of photo URLs fetched by PhotosFragmentPresenter, with a full-size preview and a
 * retry control. onCreateView wires the views, then asks the presenter for photos, and the
 * presenter answers through setPhotos or showError. Tapping a grid item loads its URL into the
 * preview overlay, and tapping the preview hides it again. Tapping the refresh view hides it and
 * fetches again.
 */
package com.melvetro.egyouth.photos;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvetro.egyouth.Base.BaseFragment;
import com.melvetro.egyouth.R;
import com.melvetro.egyouth.photos.adapter.PhotosAdapter;
import com.bumptech.glide.Glide;
import com.selretro.library.views.StaggeredGridView;

import java.util.ArrayList;

public class PhotosFragment extends BaseFragment implements PhotosView {

    private View rootView;
    private PhotosFragmentPresenter photosFragmentPresenter;
    private StaggeredGridView staggeredGridView;
    private ImageView previewImageView;
    private View refreshView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_photos, container, false);

        staggeredGridView = rootView.findViewById(R.id.photosGridView);
        previewImageView = rootView.findViewById(R.id.previewImageView);
        refreshView = rootView.findViewById(R.id.refreshView);

        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photosFragmentPresenter.getPhotos();
                // Hidden on retry, so it comes back only if showError is called again.
                refreshView.setVisibility(View.GONE);
            }
        });

        previewImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewImageView.setVisibility(View.GONE);
            }
        });

        // The refresh listener reads this field only when clicked, so it is already set by the
        // time it runs, even though it is created after the listeners.
        photosFragmentPresenter = new PhotosFragmentPresenter(this);
        photosFragmentPresenter.getPhotos();

        return rootView;
    }


    @Override
    public void setPhotos(final ArrayList<String> urls) {
        // Each call builds a new adapter and click listener over the given list, replacing any
        // earlier grid contents.
        PhotosAdapter photosAdapter = new PhotosAdapter(getAttachedActivity(), 0, urls);
        staggeredGridView.setAdapter(photosAdapter);
        staggeredGridView.setOnItemClickListener(new StaggeredGridView.OnItemClickListener() {
            @Override
            public void onItemClick(StaggeredGridView parent, View view, int position, long id) {
                previewImageView.setVisibility(View.VISIBLE);
                // position indexes the same urls list the adapter was built from.
                Glide.with(getAttachedActivity()).load(urls.get(position)).into(previewImageView);
            }
        });
    }

    @Override
    public void showError() {
        refreshView.setVisibility(View.VISIBLE);
    }
}
