/*
 * Shows one news item that the caller put in the fragment arguments under the key "News". It fills
 * the title, publish time, HTML body and image views, and fetches nothing itself.
 */
package com.melvetro.egyouth.News;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvetro.egyouth.Base.BaseFragment;
import com.melvetro.egyouth.News.Model.News;
import com.melvetro.egyouth.R;
import com.bumptech.glide.Glide;

public class NewsDetailsFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If the fragment was created without arguments, getArguments() returns null and this
        // throws. A missing "News" entry gives null instead, and the inflated layout is returned
        // with its views left unfilled.
        News news = getArguments().getParcelable("News");
        View rootView = inflater.inflate(R.layout.fragment_news_details,container,false);

        TextView titleTextView = rootView.findViewById(R.id.newsTitleTextView);
        TextView dateTextView = rootView.findViewById(R.id.newsDateTextView);
        WebView bodyWebView = rootView.findViewById(R.id.newsBodyWebView);
        ImageView newsImageView = rootView.findViewById(R.id.newsImageView);

        if (news != null) {
            titleTextView.setText(news.getTitle());
            dateTextView.setText(news.getPublishTime());
            // The body is HTML, so it goes into a WebView, unencoded and read as UTF-8.
            bodyWebView.loadDataWithBaseURL(null, news.getBody(),"text/html","UTF-8",null);
            // Glide loads the image asynchronously, bound to the attached activity's lifecycle,
            // and fills the view when the download finishes.
            Glide.with(getAttachedActivity()).load(news.getImageUrl()).into(newsImageView);
        }
        return rootView;
    }
}
