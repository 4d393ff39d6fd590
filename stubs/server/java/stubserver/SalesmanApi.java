/* Stand-in server: endpoints of the salesman's own home, merchants and data. */
package stubserver;

public class SalesmanApi implements Area {

    @Override
    public void register(StubServer s) {
    }
}
