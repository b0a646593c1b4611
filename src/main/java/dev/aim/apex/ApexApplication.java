package dev.aim.apex;

import android.app.Application;
import unnamed.AppContainer;

/** The application: creates the app's parts once and joins them in its container. */
public class ApexApplication extends Application {
    public AppContainer container;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per process in onCreate, before any activity, service or receiver of the
        // app runs.
        container = new AppContainer(this);
    }
}
