/*
 * Empty common parent of the fragment presenters; it holds no state.
 */
package com.melvetro.egyouth.Base;

public class BaseFragmentPresenter {
}
