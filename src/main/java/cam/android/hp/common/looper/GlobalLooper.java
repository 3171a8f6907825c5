package cam.android.hp.common.looper;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs actions on the main thread, after a delay or at a fixed period, grouped by the tag (an activity, a fragment
 * or a scope) that created them so that one call cancels them all.
 */
public class GlobalLooper {

    private static final GlobalLooper INSTANCE = new GlobalLooper();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Builder> running = new ArrayList<>();

    public static GlobalLooper getInstance() {
        return INSTANCE;
    }

    public Builder newBuilder(Object tag) {
        return new Builder(tag);
    }

    /**
     * Cancels every task started under this tag.
     */
    public void cancel(Object tag) {
        for (Builder builder : new ArrayList<>(running)) {
            if (builder.tag == tag) builder.cancel();
        }
    }

    public class Builder {
        private final Object tag;
        private Action action;
        private TaskType type = TaskType.DELAY_EXECUTE;
        private long delayMillis = 0;
        private long periodMillis = 0;
        private final Runnable task = new Runnable() {
            @Override
            public void run() {
                if (type == TaskType.LOOP_EXECUTE) handler.postDelayed(this, periodMillis);
                else running.remove(Builder.this);
                try {
                    if (action != null) action.run();
                } catch (Exception e) {
                    Log.e("GlobalLooper", "task failed", e);
                }
            }
        };

        Builder(Object tag) {
            this.tag = tag;
        }

        public Builder accept(Action action) {
            this.action = action;
            return this;
        }

        /**
         * Runs now, then every period.
         */
        public Builder period(long period, TimeUnit unit) {
            return period(0, period, unit);
        }

        public Builder period(long initialDelay, long period, TimeUnit unit) {
            type = TaskType.LOOP_EXECUTE;
            delayMillis = unit.toMillis(initialDelay);
            periodMillis = unit.toMillis(period);
            return this;
        }

        /**
         * Starts the task; a task already running starts over.
         */
        public Builder start() {
            handler.removeCallbacks(task);
            if (!running.contains(this)) running.add(this);
            handler.postDelayed(task, delayMillis);
            return this;
        }

        public void cancel() {
            handler.removeCallbacks(task);
            running.remove(this);
        }

        /**
         * Stops the task until resume; it stays registered under its tag.
         */
        public void pause() {
            handler.removeCallbacks(task);
        }

        /**
         * Starts a paused task again; a task never started or cancelled stays stopped.
         */
        public void resume() {
            if (!running.contains(this)) return;
            handler.removeCallbacks(task);
            handler.postDelayed(task, delayMillis);
        }
    }
}
