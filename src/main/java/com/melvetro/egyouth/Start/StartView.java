/*
 * Marker interface: a start view adds nothing to BaseView.
 */
package com.melvetro.egyouth.Start;

import com.melvetro.egyouth.Base.BaseView;

public interface StartView extends BaseView {
}
