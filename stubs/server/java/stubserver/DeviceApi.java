/* Stand-in server: endpoints of devices (stock, search, details, bind, allocate, recall, flow records). */
package stubserver;

public class DeviceApi implements Area {

    @Override
    public void register(StubServer s) {
    }
}
