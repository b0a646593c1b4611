package dev.aim.apex.overlay;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.ChatViewModel;
import unnamed.UiKt;

/** The overlay over other apps (the overlay issue writes its overlay); started and stopped by the app. */
public class ApexOverlayService extends Service {
    /** The extra naming the routine the overlay is opened for. */
    public static final String EXTRA_ROUTINE_ID = "routine_id";

    /** Starts the overlay for a routine that came due or was resumed. */
    public static void showOverlay(Context context, String routineId) {
        context.startService(new Intent(context, ApexOverlayService.class).putExtra(EXTRA_ROUTINE_ID, routineId));
    }

    /** The overlay's chat controller: asks the AI model and shows the answer. */
    public ChatViewModel controller;

    /** The running overlay service, or null (typed tasks act for it). */
    public static volatile ApexOverlayService instance;

    /** Whether the overlay service runs (the setup screen shows it). */
    public static final MutableStateFlow<Boolean> running = StateFlowKt.MutableStateFlow(false);

    @Override
    public void onCreate() {
        super.onCreate();
        controller = new ChatViewModel(UiKt.appGraph(this));
        controller.overlay = this;
        instance = this;
        running.setValue(true);
    }

    @Override
    public void onDestroy() {
        if (instance == this) instance = null;
        running.setValue(false);
        super.onDestroy();
    }

    public static void start(Context context) {
        context.startService(new Intent(context, ApexOverlayService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
