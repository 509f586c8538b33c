// Part of the stand-in backend (see BackendServer): the routes of the mine tab's jobs (certification, membership,
// brands, companies, banks, e-account, recharge and payment status).
package stubserver;

final class MineRoutes {
    private MineRoutes() {
    }

    static void register(BackendServer s) {
    }
}
