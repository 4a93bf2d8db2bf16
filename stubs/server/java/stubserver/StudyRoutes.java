package stubserver;

/** Routes of the Study area. */
class StudyRoutes {
    static void register(final StubServer server) {
    }
}
