/* Stand-in server: endpoints of team, profit templates and agent invites. */
package stubserver;

public class TeamApi implements Area {

    @Override
    public void register(StubServer s) {
    }
}
