/*
 * Shows an info screen with address, email and about text and a fixed map marker. The data is
 * loaded through InfoPresenter each time the view is created. The map is a SupportMapFragment
 * added as a child fragment. setInfo fills the text at once, but the marker and the camera wait
 * for the asynchronous map callback. After an error, a refresh view is shown; tapping it hides the
 * view and repeats the fetch.
 */
package com.melvetro.egyouth.Info;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvetro.egyouth.Base.BaseFragment;
import com.melvetro.egyouth.Info.Model.Info;
import com.melvetro.egyouth.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class InfoFragment extends BaseFragment implements InfoView {
    private InfoPresenter infoPresenter;
    private View rootView;

    private View refreshView;
    private View containerView;
    
    private TextView addressTextView;
    private TextView emailTextView;
    private TextView aboutTextView;

    private SupportMapFragment mapFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new presenter is made on every view creation and must exist before the getInfo calls
        // below and in the refresh listener.
        infoPresenter = new InfoPresenter(this);
        rootView = inflater.inflate(R.layout.fragment_info, container, false);

        refreshView = rootView.findViewById(R.id.refreshView);
        containerView = rootView.findViewById(R.id.containerScrollView);

        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshView.setVisibility(View.GONE);
                infoPresenter.getInfo();
            }
        });

        addressTextView = rootView.findViewById(R.id.addressTextView);
        emailTextView = rootView.findViewById(R.id.emailTextView);
        aboutTextView = rootView.findViewById(R.id.aboutTextView);

        // A fresh map fragment is created on each view creation and replaces whatever fragment the
        // container held.
        mapFragment = new SupportMapFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.mapContainerFrameLayout, mapFragment).commit();

        infoPresenter.getInfo();

        return rootView;
    }

    @Override
    public void setInfo(final Info info) {
        // Shown only here, so the scroll container becomes visible on the first successful load;
        // showError never touches it.
        containerView.setVisibility(View.VISIBLE);

        // The marker options are built now and captured by the callback, which may run later, once
        // the map is ready.
        final MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(info.getLatitude(), info.getLongitude()));

        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // With every gesture off, the map cannot be panned or zoomed, so it stays centred
                // on the marker.
                googleMap.getUiSettings().setAllGesturesEnabled(false);

                googleMap.addMarker(markerOptions);
                // Camera at zoom level 15, tilt 0 and bearing 0, pointing straight down at the
                // same point as the marker.
                CameraUpdate center =
                        CameraUpdateFactory.newCameraPosition(
                                new CameraPosition(new LatLng(info.getLatitude(), info.getLongitude()), 15, 0, 0));
                googleMap.animateCamera(center);
            }
        });

        addressTextView.setText(info.getAddress());
        emailTextView.setText(info.getEmail());
        aboutTextView.setText(info.getAbout());
    }

    @Override
    public void showError() {
        // Only reveals the retry view; the presenter has already hidden loading before it calls
        // this.
        refreshView.setVisibility(View.VISIBLE);
    }
}
