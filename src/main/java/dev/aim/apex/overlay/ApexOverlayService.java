package dev.aim.apex.overlay;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/** The overlay over other apps. */
public class ApexOverlayService extends Service {
    /** The extra naming the routine the overlay is opened for. */
    public static final String EXTRA_ROUTINE_ID = "routine_id";

    /** Starts the overlay for a routine that came due or was resumed. */
    public static void showOverlay(Context context, String routineId) {
        context.startService(new Intent(context, ApexOverlayService.class).putExtra(EXTRA_ROUTINE_ID, routineId));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
