package listeners;

import android.view.View;
import android.view.animation.Animation;

/**
 * Starts the shine animation again each time it ends.
 */
public final class ShineAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final Animation animation;

    public ShineAnimationListener(View view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
