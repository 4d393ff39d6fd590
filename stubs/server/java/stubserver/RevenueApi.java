/* Stand-in server: endpoints of revenue, activities, special industry and messages. */
package stubserver;

public class RevenueApi implements Area {

    @Override
    public void register(StubServer s) {
    }
}
