// Stand-in for the Android support library's Fragment, which OneSignal links against.
package android.support.v4.app;

public class Fragment {
    public boolean isVisible() {
        // Always false here, whereas the support library's isVisible is true for an added, shown
        // fragment.
        return false;
    }
}
