package stubserver;

/** Routes of the Login area. */
class LoginRoutes {
    static void register(final StubServer server) {
    }
}
