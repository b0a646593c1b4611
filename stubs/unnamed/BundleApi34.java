// Stand-in for androidx.core.os.BundleCompat's API 33+ typed getParcelable(key, ActivityResult).
package unnamed;

public final class BundleApi34 {
    private BundleApi34() {
    }

    public static Object getParcelable(String key, android.os.Bundle bundle) {
        Object value = bundle.getParcelable(key);
        return value instanceof ResultParcel ? value : null;
    }
}
