/* Stand-in server: endpoints of the Mine tab, profit bills, private-agent withdrawal and records. */
package stubserver;

public class MineApi implements Area {

    @Override
    public void register(StubServer s) {
    }
}
