/*
 * Records lifecycle callbacks as public boolean flags for other code to read: paused and stopped
 * switch back off on resume and start, while finished and destroyed are only ever set to true.
 */
package unnamed;

public final class ActivityLifecycleState extends BaseYtkActivity {
    public boolean destroyed;

    public boolean finished;

    public boolean paused;

    public boolean stopped;

    @Override
    public void onFinish() {
        this.finished = true;
    }

    @Override
    public void onDestroy() {
        this.destroyed = true;
    }

    @Override
    public void onPause() {
        this.paused = true;
    }

    @Override
    public void onResume() {
        this.paused = false;
    }

    @Override
    public void onStart() {
        this.stopped = false;
    }

    @Override
    public void onStop() {
        this.stopped = true;
    }
}
