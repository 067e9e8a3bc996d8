// Stands in for the payment gateway / store billing service: records each purchase request and answers unpaid; only a test's own call may mark an item paid.
package billing;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BillingService {
    public static final class Request {
        public final String itemId;
        public final int itemType;
        public final long amount;

        Request(String itemId, int itemType, long amount) {
            this.itemId = itemId;
            this.itemType = itemType;
            this.amount = amount;
        }
    }

    private static final List<Request> requests = new ArrayList<>();
    private static final Set<String> paidItems = new HashSet<>();

    private BillingService() {
    }

    public static synchronized boolean purchase(String itemId, int itemType, long amount) {
        requests.add(new Request(itemId, itemType, amount));
        return paidItems.contains(itemType + ":" + itemId);
    }

    public static synchronized List<Request> getRequests() {
        return new ArrayList<>(requests);
    }

    public static synchronized void markPaid(String itemId, int itemType) {
        paidItems.add(itemType + ":" + itemId);
    }

    public static synchronized void reset() {
        requests.clear();
        paidItems.clear();
    }
}
