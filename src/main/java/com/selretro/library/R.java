package com.selretro.library;

public final class R {
    public static final class attr {
        public static final int drawSelectorOnTop = 2130772248;
        public static final int itemMargin = 2130772250;
        public static final int numColumns = 2130772249;
    }

    public static final class styleable {
        public static final int[] StaggeredGridView = {2130772248, 2130772249, 2130772250};
        public static final int StaggeredGridView_drawSelectorOnTop = 0;
        public static final int StaggeredGridView_itemMargin = 2;
        public static final int StaggeredGridView_numColumns = 1;
    }
}
