// Stand-in for the Android support library's DialogFragment, which OneSignal links against.
package android.support.v4.app;

public class DialogFragment extends Fragment {
}
