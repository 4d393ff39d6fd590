/* Stand-in server: endpoints of merchant onboarding (micro merchants, map, drafts). */
package stubserver;

public class OnboardApi implements Area {

    @Override
    public void register(StubServer s) {
    }
}
