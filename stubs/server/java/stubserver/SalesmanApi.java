/*
 * Stand-in server: endpoints of the salesman's own home, merchants and data.
 *
 * A salesman sees only his own rows (salesmanId of merchants, devices and transactions). The other calls of
 * the salesman's screens are served by the areas that own them: login/info, banners and messages (HomeApi,
 * AccountApi), salesman/detail/id (TeamApi), merchant lists and details (MerchantApi), results chart and
 * statistics list (HomeApi), trade and activity statistics and lost merchants (DataApi).
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;

public class SalesmanApi implements Area {

    private Store st;

    @Override
    public void register(StubServer s) {
        st = s.store;
        // home tiles (type 1) and data tab summary: 1 today, 2 yesterday, 3 this month, 4 last month, 5 all
        s.route("GET", "/app/v1/salesman/total/performance/summary", req -> {
            LocalDate[] w = DataApi.summaryWindow(req.getInt("type", 1));
            return figures(salesmanId(req), w[0], w[1]);
        });
        // totals of the statistics screen over [startTime, endTime] (no startTime: from the beginning)
        s.route("GET", "/app/v1/salesman/total/statistics", req -> {
            long id = salesmanId(req);
            String asked = req.get("salesmanId");
            if (asked != null && Long.parseLong(asked) != id) {
                throw new StubServer.ApiError(StubServer.FAIL, "无权查看该业务员");
            }
            LocalDate end = DataApi.day(req.get("endTime"));
            LocalDate start = DataApi.day(req.get("startTime"));
            return figures(id, start == null ? LocalDate.of(1970, 1, 1) : start, end == null ? LocalDate.now() : end);
        });
    }

    /** The calling salesman's id; an agent's account is refused. */
    private static long salesmanId(Req req) {
        JSONObject account = req.user();
        if (account.getIntValue("userType") != 2 || account.get("salesmanId") == null) {
            throw new StubServer.ApiError(StubServer.FAIL, "仅业务经理可查看");
        }
        return account.getLongValue("salesmanId");
    }

    /** Amount and count of a salesman's trades, his new merchants and newly bound devices in [from, to]. */
    private JSONObject figures(long salesmanId, LocalDate from, LocalDate to) {
        BigDecimal amount = BigDecimal.ZERO;
        int num = 0;
        for (JSONObject t : st.where("transactions", r -> mine(r, salesmanId)
                && DataApi.within(DataApi.day(r.getString("tradeTime")), from, to))) {
            amount = amount.add(DataApi.amountOf(t));
            num++;
        }
        JSONObject out = new JSONObject(true);
        out.put("transAmount", amount);
        out.put("transNum", num);
        out.put("merchantNum", st.where("merchants", m -> mine(m, salesmanId)
                && DataApi.within(DataApi.openDay(m), from, to)).size());
        out.put("deviceNum", st.where("devices", d -> mine(d, salesmanId)
                && DataApi.within(DataApi.day(d.getString("bindTime")), from, to)).size());
        return out;
    }

    private static boolean mine(JSONObject row, long salesmanId) {
        return row.get("salesmanId") != null && row.getLongValue("salesmanId") == salesmanId;
    }
}
