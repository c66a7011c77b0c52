/*
 * Declares no members of its own; all of them come from BaseView.
 */
package com.melvetro.egyouth.Main;

import com.melvetro.egyouth.Base.BaseView;

public interface MainInterface extends BaseView {

}
