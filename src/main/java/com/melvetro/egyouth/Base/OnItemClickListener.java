/*
 * Item tap callback; receivers cast the Object to the type they expect.
 */
package com.melvetro.egyouth.Base;

public interface OnItemClickListener {
    void onItemClickListener(Object object);
}
