package com.galdalio.broadcaster.lib;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cropToParent = 2130968863;
        public static final int denominator = 2130968889;
        public static final int numerator = 2130969259;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int SurfaceViewWithAutoAR_cropToParent = 0;
        public static final int SurfaceViewWithAutoAR_denominator = 1;
        public static final int SurfaceViewWithAutoAR_numerator = 2;
        public static final int[] SurfaceViewWithAutoAR = {R.attr.cropToParent, R.attr.denominator, R.attr.numerator};

        private styleable() {
        }
    }
}
