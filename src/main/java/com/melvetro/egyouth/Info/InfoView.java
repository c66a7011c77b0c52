/*
 * View side of the info screen; it receives the loaded Info record.
 */
package com.melvetro.egyouth.Info;

import com.melvetro.egyouth.Base.BaseView;
import com.melvetro.egyouth.Info.Model.Info;

public interface InfoView extends BaseView {
    void setInfo(Info info);
}
