/*
 * Photo screen contract: BaseView plus setPhotos for the fetched image URLs.
 */
package com.melvetro.egyouth.photos;

import com.melvetro.egyouth.Base.BaseView;

import java.util.ArrayList;

public interface PhotosView extends BaseView {
    void setPhotos(ArrayList<String> photos);
}
