/* Stand-in server: one area of endpoints adds its routes. */
package stubserver;

public interface Area {
    void register(StubServer s);
}
