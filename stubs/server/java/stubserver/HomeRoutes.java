package stubserver;

/** Routes of the Home area. */
class HomeRoutes {
    static void register(final StubServer server) {
    }
}
