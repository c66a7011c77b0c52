/*
 * Shows one hall's feeds and a live list of comments. On view creation it asks
 * LiveFeedDetailsPresenter for the hall whose id is in the arguments. When the feeds arrive, it
 * fills the feed list and subscribes to a Firebase Realtime Database node named from the first
 * feed's id and the hall id. Each snapshot from that node rebuilds the comment list. The reference
 * and listener are kept in fields so that a later fetch or onDestroyView can remove the
 * subscription. Errors reveal a refresh view whose tap repeats the fetch.
 */
package com.melvetro.egyouth.Live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvetro.egyouth.Live.Model.Comment;
import com.melvetro.egyouth.Live.Model.LiveFeed;
import com.melvetro.egyouth.Live.adapter.CommentsAdapter;
import com.melvetro.egyouth.Live.adapter.LiveFeedAdapter;
import com.melvetro.egyouth.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class LiveFeedDetailsFragment extends LiveFeedBaseFragment implements LiveFeedDetailsView {
    private View rootView;
    private RecyclerView liveFeedRecyclerView;
    private RecyclerView commentsRecyclerView;
    private LiveFeedDetailsPresenter liveFeedDetailsPresenter;
    private View refreshView;
    private DatabaseReference commentsReference;
    private ValueEventListener commentsListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_live_feed_details, container, false);

        refreshView = rootView.findViewById(R.id.refreshView);

        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshView.setVisibility(View.GONE);
                getLiveFeed();
            }
        });

        liveFeedRecyclerView = rootView.findViewById(R.id.liveFeedRecyclerView);
        commentsRecyclerView = rootView.findViewById(R.id.commentsRecyclerView);

        // Each RecyclerView needs its own LinearLayoutManager, so the comments list gets a second
        // instance below.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getAttachedActivity());
        liveFeedRecyclerView.setLayoutManager(layoutManager);
        liveFeedRecyclerView.addItemDecoration(new DividerItemDecoration(getAttachedActivity(), DividerItemDecoration.VERTICAL));


        commentsRecyclerView.setLayoutManager(new LinearLayoutManager(getAttachedActivity()));
        commentsRecyclerView.addItemDecoration(new DividerItemDecoration(getAttachedActivity(), DividerItemDecoration.VERTICAL));
        liveFeedDetailsPresenter = new LiveFeedDetailsPresenter(this);

        getLiveFeed();
        return rootView;
    }

    /**
     * The hall id comes from the arguments set in LiveFeedFragment.openHall.
     */
    private void getLiveFeed() {
        // Requires an arguments Bundle; Bundle.getInt returns 0 when the HALL_ID key is absent.
        liveFeedDetailsPresenter.getLiveFeed(getArguments().getInt(LiveFeedFragment.HALL_ID));
    }

    @Override
    public void setLiveFeedList(ArrayList<LiveFeed> liveFeedList) {
        // With an empty list nothing changes: no adapter is set, no subscription is made, and any
        // earlier feeds and comments stay on screen.
        if(liveFeedList.size()>0){
            LiveFeedAdapter liveFeedAdapter = new LiveFeedAdapter(liveFeedList, getAttachedActivity());
            liveFeedRecyclerView.setAdapter(liveFeedAdapter);

            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
            // The path is the fixed prefix, a slash, then the first feed's id, a dash and the hall
            // id; for example, feed id 12 in hall 3 gives the prefix followed by "/12-3".
            DatabaseReference databaseReference = firebaseDatabase.getReference("lifeevents-a2f40/"+liveFeedList.get(0).getId()+"-"+getArguments().getInt(LiveFeedFragment.HALL_ID));
            // This listener fires once with the current data and again on every change, rebuilding
            // the whole comment list each time. It replaces the one of an earlier fetch and is
            // removed when the view goes.
            removeCommentsListener();
            commentsReference = databaseReference;
            commentsListener = databaseReference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    ArrayList<Comment> comments = new ArrayList<>();
                    for (DataSnapshot child: dataSnapshot.getChildren()) {
                        // Each child is mapped onto a Comment; image_url is then read by hand and
                        // set on it separately.
                        Comment comment = child.getValue(Comment.class);
                        // The cast throws ClassCastException if image_url holds a non-string
                        // value; a missing key gives null.
                        comment.setImageUrl((String) child.child("image_url").getValue());
                        comments.add(comment);
                    }
                    // The whole adapter is replaced on every change, so the comment list is
                    // rebuilt from the full snapshot each time.
                    CommentsAdapter commentsAdapter = new CommentsAdapter(comments, getAttachedActivity());
                    commentsRecyclerView.setAdapter(commentsAdapter);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the view is torn down, so later database updates do not
        // reach a dead view.
        removeCommentsListener();
        super.onDestroyView();
    }

    private void removeCommentsListener() {
        // The null check covers a view that never received a non-empty feed list and so never
        // subscribed.
        if (commentsReference != null)
            commentsReference.removeEventListener(commentsListener);
    }

    @Override
    public void showError() {
        refreshView.setVisibility(View.VISIBLE);
    }
}
