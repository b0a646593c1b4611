// Stand-in for androidx.compose.ui.platform.ComposeView: a View that hosts a composition for an Activity
// (setContent) or for a window the overlay service adds. It provides the Android composition locals,
// composes the content into a tree of UiNodes (read and used through UiTree) and disposes it when detached.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function2;

public class ComposeHost extends FrameLayout {
    public final UiNode root = new UiNode();
    private Composer composer;

    public ComposeHost(Context context) {
        super(context);
    }

    /** Composes the content here, replacing what was composed before. */
    public void setContent(Function2<? super Composer, ? super Integer, ?> content) {
        if (composer != null) {
            composer.dispose();
        }
        composer = new Composer(root, HostLocals.forContext(getContext(), this));
        composer.setOnComposed(this::invalidate);
        composer.setContent(content);
    }

    /** Activity.setContent: a host as the activity's content view, composing the content. */
    public static ComposeHost setContent(Activity activity, Function2<? super Composer, ? super Integer, ?> content) {
        ComposeHost host = new ComposeHost(activity);
        activity.setContentView(host);
        host.setContent(content);
        return host;
    }

    /** The host in a view hierarchy (an activity's content, a window's view), or null. */
    public static ComposeHost find(View view) {
        if (view instanceof ComposeHost) {
            return (ComposeHost) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ComposeHost host = find(group.getChildAt(i));
                if (host != null) {
                    return host;
                }
            }
        }
        return null;
    }

    public void dispose() {
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Attached again, the host stays empty; ComposeView composes its content anew on attach.
        dispose();
    }
}
