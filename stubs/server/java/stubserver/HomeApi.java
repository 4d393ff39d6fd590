/* Stand-in server: endpoints of home dashboard, leaderboard, identity, profile and withdrawal account. */
package stubserver;

public class HomeApi implements Area {

    @Override
    public void register(StubServer s) {
    }
}
