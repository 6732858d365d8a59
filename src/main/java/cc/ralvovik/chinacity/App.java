package cc.ralvovik.chinacity;

import android.app.Application;

import cc.ralvovik.chinacity.utils.PrefUtils;

/**
 * Gives the static preference helpers their context before any screen starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PrefUtils.init(this);
    }
}
