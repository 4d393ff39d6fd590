/* Stand-in server: endpoints of merchant management, details, rates and settlement. */
package stubserver;

public class MerchantApi implements Area {

    @Override
    public void register(StubServer s) {
    }
}
