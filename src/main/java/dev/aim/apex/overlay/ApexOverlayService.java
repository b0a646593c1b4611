package dev.aim.apex.overlay;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/** The overlay service (issue 5 and the overlay issue write its overlay); started and stopped by the app. */
public class ApexOverlayService extends Service {
    public static void start(Context context) {
        context.startService(new Intent(context, ApexOverlayService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
