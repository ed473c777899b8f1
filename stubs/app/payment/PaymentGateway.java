package payment;

/**
 * Stand-in for the online payment gateway that PayUMoneyActivity pays through: a billing service
 * that can't be had here. It takes no money and answers unpaid; only a test's own call to
 * setPaidForTest makes it answer paid.
 */
public class PaymentGateway {
    private static boolean paid = false;

    public static void setPaidForTest(boolean paid) {
        PaymentGateway.paid = paid;
    }

    /**
     * Whether the payment of amount by userid went through.
     */
    public static boolean pay(String userid, String amount) {
        return paid;
    }
}
