/*
 * Drives an ArcProgress by setting its progress on every animation frame, moving linearly between
 * the two values given at construction.
 */
package app.progress;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.github.lzyzsd.circleprogress.ArcProgress;

/**
 * Sweeps the arc's progress from one value to another.
 */
public class ProgressAnimation extends Animation {
    private final ArcProgress arcProgress;
    private final float from;
    private final float to;

    public ProgressAnimation(ArcProgress arcProgress, float from, float to) {
        this.arcProgress = arcProgress;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // The int cast truncates: from 0 to 75 at time 0.5 sets 37.
        arcProgress.setProgress((int) (from + (to - from) * interpolatedTime));
    }
}
