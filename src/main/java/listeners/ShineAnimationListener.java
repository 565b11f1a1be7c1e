package listeners;

import android.view.View;
import android.view.animation.Animation;

/**
 * Starts the shine animation again when it ends, then repeating on its own (a host that cannot run
 * endless animations, such as Robolectric, stops it after a round instead of hanging).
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
        // The first pass ends here. Setting INFINITE before restarting makes later passes repeat
        // inside the animation instead of coming back through this method.
        this.animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
