/* Stand-in server: endpoints of merchant onboarding (individual and enterprise, letters, edit and resubmit). */
package stubserver;

public class IncomingApi implements Area {

    @Override
    public void register(StubServer s) {
    }
}
