package stubserver;

/** Routes of the Left area. */
class LeftRoutes {
    static void register(final StubServer server) {
    }
}
