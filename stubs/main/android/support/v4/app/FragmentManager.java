// Stand-in for the Android support library's FragmentManager, which OneSignal links against.
package android.support.v4.app;

import java.util.List;

public abstract class FragmentManager {

    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentDetached(FragmentManager fm, Fragment f) {
        }
    }

    public abstract void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb, boolean recursive);

    public abstract void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb);

    public abstract List<Fragment> getFragments();
}
