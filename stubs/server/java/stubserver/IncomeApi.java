/* Stand-in server: endpoints of the income tab (earnings overview and profit details). */
package stubserver;

public class IncomeApi implements Area {

    @Override
    public void register(StubServer s) {
    }
}
