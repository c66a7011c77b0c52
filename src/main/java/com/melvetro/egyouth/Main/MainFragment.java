/*
 * Shows the dashboard: an image plus a tappable YouTube thumbnail with its title. On first view
 * creation it builds a MainFragmentPresenter and asks for the image. When the url arrives,
 * setHomeImage loads it and asks the presenter for the video, and setHomeVideo then fills the
 * title and thumbnail. Each request shows a blocking progress dialog that the presenter dismisses
 * on success or error.
 */
package com.melvetro.egyouth.Main;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvetro.egyouth.R;
import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

public class MainFragment extends Fragment implements MainView {
    private ProgressDialog progressDialog;

    /**
     * Cached layout, kept across view re-creation so the loaded image and video stay without new
     * requests.
     */
    private View rootView;
    private YouTubeThumbnailView youTubeThumbnailView;
    private ImageView dashboardImageView;
    private TextView dashboardTextView;

    private MainFragmentPresenter mainFragmentPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflate the root view only once and reuse it afterwards
        if (rootView == null) {
            // Everything in this branch runs once per fragment instance: the presenter is created
            // and the image is requested only here, so a repeated onCreateView sends no new
            // requests.
            rootView = inflater.inflate(R.layout.fragment_main, container, false);

            // init views
            youTubeThumbnailView = rootView.findViewById(R.id.youTubeThumbnailView);
            dashboardImageView = rootView.findViewById(R.id.dashboardImageView);
            dashboardTextView = rootView.findViewById(R.id.dashboardTextView);

            // init presenter
            mainFragmentPresenter = new MainFragmentPresenter(this);

            // get dashboard image
            mainFragmentPresenter.getHomeImage();
        } else {
            // clear the container before the existing root view is returned again
            container.removeAllViews();
        }

        return rootView;
    }

    // get the current Activity
    @Override
    public Activity getAttachedActivity() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog and replaces the field. The presenter calls hideLoading
        // before setHomeImage starts the video request, so the image dialog is gone before the
        // video dialog opens.
        progressDialog = new ProgressDialog(getAttachedActivity());

        progressDialog.setCanceledOnTouchOutside(false);
        // The dialog cannot be cancelled by back or an outside tap, so it stays until hideLoading
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // A call with no dialog, or one already dismissed, does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void setHomeImage(String imageUrl) {
        // set dashboard image

        Glide.with(getAttachedActivity())
                .load(imageUrl)
                .into(dashboardImageView);

        // get the video
        mainFragmentPresenter.getHomeVideo();
    }

    @Override
    public void setHomeVideo(String videoName, final String videoId) {
        dashboardTextView.setText(videoName);
        // The thumbnail view initializes asynchronously with the key from resources. The click
        // handler is attached only on success, so this code sets no handler before that or after a
        // failure.
        youTubeThumbnailView.initialize(getString(R.string.youtube_key), new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {
                youTubeThumbnailLoader.setVideo(videoId);

                youTubeThumbnailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = YouTubeStandalonePlayer.createVideoIntent(getAttachedActivity(), getString(R.string.youtube_key), videoId);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }
}
