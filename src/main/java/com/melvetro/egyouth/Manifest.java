/*
 * Exposes one permission name, scoped by the app package, as a constant.
 */
package com.melvetro.egyouth;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.melvetro.egyouth.permission.C2D_MESSAGE";
    }
}
