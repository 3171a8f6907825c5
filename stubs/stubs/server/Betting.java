// Stand-in for the sports vendors' servers: the bet book they share. A bet is kept with its legs,
// its stake is deducted from the account's balance, a cash-out pays the offered price back, and a
// settlement (settle, for tests) pays the winnings. Each vendor's routes render bets in their shape.
package stubs.server;

import java.util.ArrayList;
import java.util.List;

public final class Betting {
    private Betting() {}

    public static final double MIN_STAKE = 10;
    public static final double MAX_STAKE = 50000;

    public static final class BetError extends Exception {
        public final String reason;

        public BetError(String reason, String message) {
            super(message);
            this.reason = reason;
        }
    }

    /**
     * Places one bet of `combos` units of `unitStake` on the legs (one leg: a single bet).
     * Throws when not logged in, the stake is out of range, a market is closed or the balance is short.
     */
    public static State.Bet place(BackendServer s, String vendor, State.Account a, List<Sports.Selection> legs,
                                  double unitStake, int combos, boolean parlay) throws BetError {
        return place(s, vendor, a, legs, unitStake, combos, parlay, legs.size());
    }

    /**
     * As above, for the `combos` combos of `fold` legs each (0: every combo of two legs or more); the bet's odds
     * are their summed odds over `combos`, so that its stake times its odds is what it returns if every leg wins.
     */
    public static State.Bet place(BackendServer s, String vendor, State.Account a, List<Sports.Selection> legs,
                                  double unitStake, int combos, boolean parlay, int fold) throws BetError {
        State st = s.state();
        if (a == null || a == st.guest) throw new BetError("login", "Please log in to bet");
        if (legs.isEmpty()) throw new BetError("market", "Selection not found");
        for (Sports.Selection sel : legs) {
            if (sel == null) throw new BetError("market", "Selection not found");
            if (!sel.market.open || sel.market.match.finished) throw new BetError("closed", "Market closed");
        }
        if (unitStake < MIN_STAKE || unitStake > MAX_STAKE) {
            throw new BetError("stake", "Stake must be between " + (int) MIN_STAKE + " and " + (int) MAX_STAKE);
        }
        double total = unitStake * Math.max(1, combos);
        synchronized (st) {
            if (a.balance < total) throw new BetError("balance", "Insufficient balance");
            a.balance = round(a.balance - total);
            State.Bet b = new State.Bet();
            b.id = String.valueOf(st.nextId());
            b.vendor = vendor;
            b.accountId = a.id;
            b.parlay = parlay;
            b.stake = total;
            List<Double> odds = new ArrayList<>();
            for (Sports.Selection sel : legs) {
                b.legs.add(Sports.leg(sel));
                odds.add(sel.odds);
            }
            // one combo keeps the accumulator's odds rounded as quoted; several keep their exact mean
            double mean = FbRoutes.comboOdds(odds, fold) / Math.max(1, combos);
            b.odds = combos > 1 ? mean : round(mean);
            st.bets.add(b);
            return b;
        }
    }

    /** Takes back the bets a refused ticket booked before it was refused: out of the book, their stakes refunded. */
    public static void takeBack(BackendServer s, List<State.Bet> booked) {
        synchronized (s.state()) {
            for (State.Bet b : booked) {
                s.state().bets.remove(b);
                State.Account a = s.state().accounts.get(b.accountId);
                if (a != null) a.balance = round(a.balance + b.stake);
            }
        }
    }

    /** What a cash-out of an unsettled bet pays now (0 when it can't be cashed out). */
    public static double cashOutPrice(State.Bet b) {
        if (b.status != 0) return 0;
        return round(b.stake * 0.9);
    }

    /** Cashes a bet out at the current price; returns the amount paid, or -1 when not possible. */
    public static double cashOut(BackendServer s, State.Bet b) {
        synchronized (s.state()) {
            double price = cashOutPrice(b);
            if (price <= 0) return -1;
            State.Account a = s.state().accounts.get(b.accountId);
            b.status = 4;
            b.cashOut = price;
            b.payout = price;
            b.settleTime = System.currentTimeMillis();
            if (a != null) a.balance = round(a.balance + price);
            return price;
        }
    }

    /** Settles a bet as won (pays stake x odds) or lost. */
    public static void settle(BackendServer s, State.Bet b, boolean won) {
        synchronized (s.state()) {
            if (b.status != 0) return;
            b.confirmed = true;
            b.status = won ? 1 : 2;
            b.payout = won ? round(b.stake * b.odds) : 0;
            b.settleTime = System.currentTimeMillis();
            State.Account a = s.state().accounts.get(b.accountId);
            if (a != null && won) a.balance = round(a.balance + b.payout);
        }
    }

    /** Cancels an unsettled bet and refunds the stake. */
    public static void cancel(BackendServer s, State.Bet b) {
        synchronized (s.state()) {
            if (b.status != 0) return;
            b.status = 3;
            b.settleTime = System.currentTimeMillis();
            State.Account a = s.state().accounts.get(b.accountId);
            if (a != null) a.balance = round(a.balance + b.stake);
        }
    }

    /** What a bet can win beyond its stake. */
    public static double maxWin(State.Bet b) {
        return round(b.stake * (b.odds - 1));
    }

    public static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** n choose k. */
    public static int choose(int n, int k) {
        if (k < 0 || k > n) return 0;
        long r = 1;
        for (int i = 1; i <= k; i++) r = r * (n - k + i) / i;
        return (int) r;
    }
}
