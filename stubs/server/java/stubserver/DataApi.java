/* Stand-in server: endpoints of the data tab (overview, results, trade analysis, active and lost merchants). */
package stubserver;

public class DataApi implements Area {

    @Override
    public void register(StubServer s) {
    }
}
