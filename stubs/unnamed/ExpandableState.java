// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (rememberLauncherForActivityResult):
// launch starts the contract's intent for a result from the activity hosting the composition (through a
// headless framework Fragment, so any Activity can host it), and the parsed result reaches onResult.
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

public final class ExpandableState {
    private static int nextCode = 0x5e00;
    private final Context context;
    private final ResultContract contract;
    private final int requestCode = nextCode++;
    public Object onResult;

    public ExpandableState(Context context, Object contract) {
        this.context = context;
        this.contract = (ResultContract) contract;
    }

    /** launch(input). */
    public void launch(Object input) {
        Context at = context;
        while (!(at instanceof Activity) && at instanceof ContextWrapper) {
            at = ((ContextWrapper) at).getBaseContext();
        }
        FragmentManager manager = ((Activity) at).getFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(ResultFragment.TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, ResultFragment.TAG).commitNow();
        }
        fragment.pending.put(requestCode, this);
        fragment.startActivityForResult(contract.createIntent(context, input), requestCode);
    }

    /** The fragment that receives the results for the launchers of its activity. */
    public static final class ResultFragment extends Fragment {
        static final String TAG = "unnamed.results";
        /**
         * Not saved, so a result that arrives after the activity is recreated is dropped;
         * Compose's registry restores pending launches.
         */
        final java.util.HashMap<Integer, ExpandableState> pending = new java.util.HashMap<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            ExpandableState launcher = pending.remove(requestCode);
            if (launcher != null) {
                Lambdas.call1(launcher.onResult, launcher.contract.parseResult(resultCode, data));
            }
        }
    }
}
