/* Stand-in server: every area of endpoints, in one list. */
package stubserver;

public final class Areas {
    static final Area[] ALL = {
            new AccountApi(), new HomeApi(), new OnboardApi(), new IncomingApi(), new MerchantApi(),
            new DeviceApi(), new TeamApi(), new RevenueApi(), new DataApi(), new IncomeApi(), new MineApi(),
            new SalesmanApi(),
    };

    private Areas() {
    }
}
