/*
 * The screen side of the press list, adding delivery of fetched press items to BaseView's loading
 * and error calls.
 */
package com.melvetro.egyouth.Press;

import com.melvetro.egyouth.Base.BaseView;
import com.melvetro.egyouth.Press.Model.PressItem;

import java.util.ArrayList;

public interface PressView extends BaseView{
    void setPressList(ArrayList<PressItem> pressList);
}
