/*
 * Contract for hosts that swap BaseFragment screens and launch activities by class.
 */
package com.melvetro.egyouth.Base;

public interface BaseActivityView {
    void replaceFragment(BaseFragment fragment);
    void startActivity(Class activityClass);

    BaseFragment getCurrentFragment();
}
